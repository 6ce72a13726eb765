/*
 * Calls GoogleAnalyticsPlugin's static send methods and checks the hit logged under the tag
 * GoogleAnalytics. Each hit must carry its hit type and fields, written as &key=value pairs.
 */
package com.dalnerel.googleanalyticsplugin;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GoogleAnalyticsPluginTest
{
	private final Context ctx = RuntimeEnvironment.getApplication();

	private static String lastHit()
	{
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GoogleAnalytics");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void sendViewSendsANamedAppView()
	{
		GoogleAnalyticsPlugin.sendView("MainMenu", ctx);
		String hit = lastHit();
		// The hit is also passed as the assertion message, so a failure shows every field that was
		// sent.
		assertTrue(hit, hit.contains("&t=appview") && hit.contains("&cd=MainMenu"));
	}

	@Test
	public void sendEventSendsItsCategoryActionAndLabel()
	{
		GoogleAnalyticsPlugin.sendEvent("ui", "click", "play", ctx);
		String hit = lastHit();
		assertTrue(hit, hit.contains("&t=event") && hit.contains("&ec=ui") && hit.contains("&ea=click") && hit.contains("&el=play"));
	}
}
