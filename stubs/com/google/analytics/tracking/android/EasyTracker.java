// Stand-in for the Google Analytics v3 tracker: its collection server can't be reached,
// so each hit is written as one line to the Android log, all its fields in it.
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class EasyTracker
{
	private static EasyTracker instance;						//The one tracker of the app.
	private final Map<String, String> fields = new TreeMap<String, String>();	//Fields sent with every later hit.

	/**
	 * The context is ignored here, unlike the SDK, which reads the tracker's settings from the
	 * app's resources.
	 */
	public static synchronized EasyTracker getInstance(Context ctx)
	{
		if (instance == null)
		{
			instance = new EasyTracker();
		}
		return instance;
	}

	public void set(String field, String value)
	{
		fields.put(field, value);
	}

	public void send(Map<String, String> hit)
	{
		Map<String, String> merged = new TreeMap<String, String>(fields);
		merged.putAll(hit);
		Log.i("GoogleAnalytics", merged.toString());
	}
}
