/*
 * A started service that, for the section id in each incoming intent, sets a boolean flag in
 * private shared preferences and asks AdController to load a re-engagement ad, then stops that
 * start request.
 */
package com.telranex;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

public class ReEngagementService extends Service
{
  private void handleIntent(Intent intent)
  {
    try
    {
      if (intent != null)
      {
        Bundle bundle = intent.getExtras();
        String sectionId = bundle.getString(AdController.K(""));
        AdLog.d("", AdWakeLock.K("") + sectionId);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(AdController.K(""), MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(AdWakeLock.K(""), true);
        AdUtils.apply(editor);
        new AdController(getApplicationContext(), sectionId).loadReEngagement();
      }
    }
    catch (Exception e)
    {
    }
    finally
    {
      // AdWakeLock.release runs in finally, so it happens even when the extras are missing or
      // loading throws.
      AdWakeLock.release();
    }
  }

  public IBinder onBind(Intent intent)
  {
    return null;
  }

  public int onStartCommand(Intent intent, int flags, int startId)
  {
    handleIntent(intent);
    stopSelf(startId);
    return START_STICKY;
  }
}
