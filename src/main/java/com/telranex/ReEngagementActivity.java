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
    Intent localIntent = new Intent(AdEncryption.g(""), null);
    localIntent.addCategory(AdRequest.K(""));
    localIntent.setPackage(getPackageName());
    List localList = packageManager.queryIntentActivities(localIntent, 0);
    AdLog.i("", AdEncryption.g("") + localList.size());
    Iterator iterator = localList.iterator();
    Class localClass = null;
    while (iterator.hasNext())
    {
      ResolveInfo ri = (ResolveInfo)iterator.next();
      try
      {
        String str = ri.activityInfo.name;
        localClass = Class.forName(str);
      }
      catch (Exception e)
      {
      }
    }
    if (localClass != null)
    {
      Intent intent = new Intent(this, localClass);
      startActivity(intent);
    }
    finish();
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    try
    {
      Intent intent = getIntent();
      Bundle bundle = intent.getExtras();
      if (bundle != null)
      {
        String str = bundle.getString(AdRequest.K(""));
        AdLog.d("", AdEncryption.g("") + str);
        this.progressDialog = ProgressDialog.show(this, "", AdRequest.K(""), true);
        AdController ad = new AdController(this, str, new AdListener()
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
