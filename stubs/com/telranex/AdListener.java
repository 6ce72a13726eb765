// Stand-in for the ad network SDK's listener: the callbacks that ReEngagementActivity implements.
package com.telranex;

public interface AdListener
{
  void onAdAlreadyCompleted();

  void onAdCached();

  void onAdClicked();

  void onAdClosed();

  void onAdCompleted();

  void onAdFailed();

  void onAdLoaded();

  void onAdPaused();

  void onAdProgress();

  void onAdResumed();
}
