/*
 * Runs every plug-in call once, in the order a game session might make them. It prints log lines
 * and results to standard output instead of asserting anything.
 */
package com.example.basicandroidunity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.dalnerel.basicandroidunity.BasicAndroidUnity;
import com.dalnerel.googleanalyticsplugin.GoogleAnalyticsPlugin;
import com.telranex.AdController;
import com.telranex.ReEngagementActivity;
import com.telranex.ReEngagementService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// The start, which plain `mvn test` does not run: `mvn -B test -Dtest=Start`. It does the part
// of the hosts, which are not in the repo: the Unity game's, which calls the plug-ins on its
// activity, and Android's, which starts the re-engagement service and activity.
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void run()
	{
		// Sends all android.util.Log output, including the Unity and GoogleAnalytics lines, to
		// standard output so the run can be followed.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BasicAndroidUnity plugin = new BasicAndroidUnity(activity);
		plugin.showAlertDialogWithTwoButtons("Quit_Leave the game?_Yes_No_OnQuitYes_OnQuitNo");
		// Pressing Yes and draining the main looper logs the game's OnQuitYes callback before the
		// next dialog is opened.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		plugin.showAlertDialogWithOneButton("Saved_Your game is saved_OK_OnSaved");
		plugin.showLoadingBar();
		plugin.stopLoadingBar();
		plugin.showAlert("Welcome back");
		System.out.println("isNetworkConnected: " + plugin.isNetworkConnected());
		plugin.finishApp();
		System.out.println("finishApp: activity finishing: " + activity.isFinishing());
		GoogleAnalyticsPlugin.sendView("MainMenu", activity);
		GoogleAnalyticsPlugin.sendEvent("ui", "click", "play", activity);

		// The section id travels in the extra named by AdController.K, the same extra that
		// ReEngagementTest passes.
		Intent service = new Intent(activity, ReEngagementService.class).putExtra(AdController.K(""), "section-1");
		// create() then startCommand runs onStartCommand once, with flags 0 and start id 1.
		Robolectric.buildService(ReEngagementService.class, service).create().startCommand(0, 1);
		Intent open = new Intent(activity, ReEngagementActivity.class).putExtra(AdController.K(""), "section-1");
		// setup() drives the activity through its lifecycle. With a section it is expected to
		// finish, and the printed flag shows whether it did.
		ReEngagementActivity reEngagement = Robolectric.buildActivity(ReEngagementActivity.class, open).setup().get();
		System.out.println("ReEngagementActivity finishing: " + reEngagement.isFinishing()
				+ " (package " + reEngagement.getPackageName() + ")");
	}
}
