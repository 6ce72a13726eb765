/*
 * Reports screen views and events to Google Analytics through the EasyTracker instance for the
 * given context; both methods are static, so this class keeps no state.
 */
package com.dalnerel.googleanalyticsplugin;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;

public class GoogleAnalyticsPlugin 
{
	public static void sendView(String message, Context ctx)
	{
		
		// The screen name is set on the tracker first so that the app-view hit sent next carries
		// it.
		EasyTracker.getInstance(ctx).set(Fields.SCREEN_NAME, message);
		EasyTracker.getInstance(ctx).send(MapBuilder.createAppView().build());
		
	}
	
	public static void sendEvent(String category, String action, String label,Context ctx)
	{
		
		EasyTracker easyTracker = EasyTracker.getInstance(ctx);
		easyTracker.send(MapBuilder.createEvent(category, action, label, null).build());
		
	}
}
