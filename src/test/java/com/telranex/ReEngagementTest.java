/*
 * Checks the re-engagement service and activity when the ad SDK side has no ad network. Both get
 * the section from the intent extra named by AdController.K. The service must set a flag in shared
 * preferences, log a re-engagement request for the section and stop itself. The activity must load
 * an ad and finish only when it is given a section.
 */
package com.telranex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReEngagementTest
{
  private static Intent withSection(Class<?> component)
  {
    return new Intent(RuntimeEnvironment.getApplication(), component).putExtra(AdController.K(""), "section-7");
  }

  private static SharedPreferences prefs()
  {
    return RuntimeEnvironment.getApplication().getSharedPreferences(AdController.K(""), 0);
  }

  private static int start(Intent intent)
  {
    // onStartCommand is called directly so that its return value can be checked. The service must
    // have called stopSelf by the time it returns.
    ReEngagementService service = Robolectric.buildService(ReEngagementService.class, intent).create().get();
    int mode = service.onStartCommand(intent, 0, 1);
    assertTrue(shadowOf(service).isStoppedBySelf());
    return mode;
  }

  @Test
  public void serviceAsksForReEngagementOfTheSection()
  {
    assertEquals(Service.START_STICKY, start(withSection(ReEngagementService.class)));
    // Robolectric gives each test a fresh application, so this flag is present only if this start
    // set it.
    assertTrue(prefs().getBoolean(AdWakeLock.K(""), false));
    assertEquals("no ad network: no re-engagement scheduled for section section-7",
        ShadowLog.getLogsForTag("AdController").get(0).msg);
  }

  @Test
  public void serviceWithoutASectionSetsNothing()
  {
    // A null intent and an intent without the section extra must both still return START_STICKY
    // and leave the flag unset.
    assertEquals(Service.START_STICKY, start(null));
    assertEquals(Service.START_STICKY, start(new Intent(RuntimeEnvironment.getApplication(), ReEngagementService.class)));
    assertFalse(prefs().contains(AdWakeLock.K("")));
  }

  @Test
  public void activityWithASectionLoadsAnAdAndFinishes()
  {
    ReEngagementActivity activity = Robolectric.buildActivity(ReEngagementActivity.class,
        withSection(ReEngagementActivity.class)).setup().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof ProgressDialog);
    // The loading dialog was created but is no longer showing, and the activity has finished
    // itself.
    assertFalse(dialog.isShowing());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void activityWithoutExtrasStaysOpen()
  {
    ReEngagementActivity activity = Robolectric.buildActivity(ReEngagementActivity.class).setup().get();
    assertNull(ShadowDialog.getLatestDialog());
    assertFalse(activity.isFinishing());
  }
}
