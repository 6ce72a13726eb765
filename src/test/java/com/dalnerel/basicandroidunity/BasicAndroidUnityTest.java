/*
 * Checks each BasicAndroidUnity call on a Robolectric activity by what the user sees and what the
 * game is told. Dialogs are found as the latest alert dialog. Buttons are pressed and the main
 * looper is drained before checking. The game's message is read back as the last log line under
 * the tag Unity. JUnit builds a new activity and plugin for each test, so a test sees none of
 * another test's dialogs.
 */
package com.dalnerel.basicandroidunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BasicAndroidUnityTest
{
	/**
	 * setup() takes the activity through create, start and resume, so dialogs the plug-in builds
	 * on it can be shown.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final BasicAndroidUnity plugin = new BasicAndroidUnity(activity);

	private static AlertDialog shownDialog()
	{
		// This is the most recently created alert dialog, so after a second show call this returns
		// the new one.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void click(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		// The click reaches the listener and dismisses the dialog through a message posted to the
		// main looper. Without idling, neither would have happened yet.
		ShadowLooper.idleMainLooper();
	}

	private static String lastUnityMessage()
	{
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		// This throws if nothing was logged under Unity, which fails the test when no callback
		// reached the game.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void twoButtonDialogAnswersEachButton()
	{
		// As the asserts show, the parts are the title, the message, the positive and negative
		// labels, and then the game method for each button. The pressed button's label is sent to
		// AndroidCallbacks.
		plugin.showAlertDialogWithTwoButtons("Title_Message_Yes_No_OnYes_OnNo");
		AlertDialog dialog = shownDialog();
		assertEquals("Title", shadowOf(dialog).getTitle().toString());
		assertEquals("Message", shadowOf(dialog).getMessage().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("UnitySendMessage(AndroidCallbacks, OnYes, Yes)", lastUnityMessage());

		plugin.showAlertDialogWithTwoButtons("Title_Message_Yes_No_OnYes_OnNo");
		dialog = shownDialog();
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertEquals("UnitySendMessage(AndroidCallbacks, OnNo, No)", lastUnityMessage());
	}

	@Test
	public void oneButtonDialogAnswersItsButton()
	{
		plugin.showAlertDialogWithOneButton("Title_Message_OK_OnOk");
		AlertDialog dialog = shownDialog();
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
		assertEquals("UnitySendMessage(AndroidCallbacks, OnOk, OK)", lastUnityMessage());
	}

	@Test
	public void dialogsWithTooFewPartsShowNothing()
	{
		plugin.showAlertDialogWithTwoButtons("Title_Message_Yes_No_OnYes_");
		plugin.showAlertDialogWithOneButton("Title_Message");
		// Neither call may create any dialog: one string ends in an empty part and the other has
		// only two parts.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void loadingBarShowsAndStops()
	{
		// Stopping before any loading bar exists must neither fail nor create a dialog.
		plugin.stopLoadingBar();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		plugin.showLoadingBar();
		AlertDialog progress = shownDialog();
		assertEquals("Loading", shadowOf(progress).getTitle().toString());
		plugin.stopLoadingBar();
		assertFalse(progress.isShowing());
	}

	@Test
	public void finishAppFinishesTheActivity()
	{
		plugin.finishApp();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void networkIsConnectedOnlyWithAnActiveNetwork()
	{
		// Robolectric's default active network counts as connected. A network that is still
		// connecting, or no network at all, must not count.
		assertTrue(plugin.isNetworkConnected());
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertFalse(plugin.isNetworkConnected());
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(plugin.isNetworkConnected());
	}

	@Test
	public void alertShowsTheMessageWithNoButton()
	{
		plugin.showAlert("Saved");
		AlertDialog dialog = shownDialog();
		assertEquals("Saved", shadowOf(dialog).getMessage().toString());
		// The alert was given no button, so the neutral button stays hidden.
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
	}
}
