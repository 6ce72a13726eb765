/*
 * Loads an ad for a section id passed in the launch extras, shows a spinner while it loads, and
 * then hands over to a launcher activity of this same package. Each ad callback that ends the ad
 * dismisses the dialog and calls launchTarget, which starts the chosen activity and finishes this
 * one. Any exception during setup goes straight to launchTarget.
 */
package com.telranex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

public class ReEngagementActivity extends Activity
{
  private ProgressDialog progressDialog;
  
  // Starts the last launcher activity of this package that can be loaded, then closes itself.
  private void launchTarget()
  {
    PackageManager packageManager = getPackageManager();
    Intent launcherIntent = new Intent(AdEncryption.g(""), null);
    launcherIntent.addCategory(AdRequest.K(""));
    launcherIntent.setPackage(getPackageName());
    List<ResolveInfo> activities = packageManager.queryIntentActivities(launcherIntent, 0);
    AdLog.i("", AdEncryption.g("") + activities.size());
    Iterator<ResolveInfo> iterator = activities.iterator();
    Class<?> targetClass = null;
    // The loop overwrites targetClass on every entry, so the last entry whose class loads wins;
    // entries whose class cannot be loaded are skipped silently.
    while (iterator.hasNext())
    {
      ResolveInfo ri = iterator.next();
      try
      {
        targetClass = Class.forName(ri.activityInfo.name);
      }
      catch (Exception e)
      {
      }
    }
    if (targetClass != null)
    {
      startActivity(new Intent(this, targetClass));
    }
    // finish runs even when no class was found, so this activity never stays open after a handoff.
    finish();
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    try
    {
      Bundle bundle = getIntent().getExtras();
      // Without extras no ad is requested and nothing calls launchTarget, so the activity stays
      // open.
      if (bundle != null)
      {
        String sectionId = bundle.getString(AdRequest.K(""));
        AdLog.d("", AdEncryption.g("") + sectionId);
        this.progressDialog = ProgressDialog.show(this, "", AdRequest.K(""), true);
        AdController ad = new AdController(this, sectionId, new AdListener()
        {
          public void onAdAlreadyCompleted()
          {
            progressDialog.dismiss();
            launchTarget();
          }

          public void onAdCached()
          {
          }

          public void onAdClicked()
          {
          }

          public void onAdClosed()
          {
            progressDialog.dismiss();
            launchTarget();
          }

          public void onAdCompleted()
          {
            progressDialog.dismiss();
            launchTarget();
          }

          public void onAdFailed()
          {
            progressDialog.dismiss();
            launchTarget();
          }

          // onAdLoaded only hides the spinner; the handoff waits for a later closed, completed,
          // paused or failed callback.
          public void onAdLoaded()
          {
            progressDialog.dismiss();
          }

          public void onAdPaused()
          {
            progressDialog.dismiss();
            launchTarget();
          }

          public void onAdProgress()
          {
          }

          public void onAdResumed()
          {
          }
        });
        ad.loadAd();
      }
    }
    catch (Exception e)
    {
      launchTarget();
    }
  }
}
