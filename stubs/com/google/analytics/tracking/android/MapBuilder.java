// Stand-in for the Google Analytics v3 SDK's hit builder: fills a hit's Measurement Protocol fields.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK class, this stub has no public constructor and no set or get methods.
 */
public class MapBuilder
{
	private final Map<String, String> hit = new HashMap<String, String>();

	private MapBuilder(String hitType)
	{
		hit.put("&t", hitType);
	}

	public static MapBuilder createAppView()
	{
		return new MapBuilder("appview");
	}

	public static MapBuilder createEvent(String category, String action, String label, Long value)
	{
		MapBuilder builder = new MapBuilder("event");
		builder.hit.put("&ec", category);
		builder.hit.put("&ea", action);
		builder.hit.put("&el", label);
		if (value != null)
		{
			builder.hit.put("&ev", value.toString());
		}
		return builder;
	}

	public Map<String, String> build()
	{
		return new HashMap<String, String>(hit);
	}
}
