// Stand-in for the ad network SDK's controller: there is no ad network here, so it
// answers as one that has no ad, and schedules no re-engagement.
package com.telranex;

import android.content.Context;

public class AdController
{
  private final String sectionId;
  private final AdListener listener;

  public AdController(Context context, String sectionId)
  {
    this(context, sectionId, null);
  }

  public AdController(Context context, String sectionId, AdListener listener)
  {
    this.sectionId = sectionId;
    this.listener = listener;
  }

  // One of the SDK's hidden strings: not decoded, the argument comes back unchanged.
  public static String K(String s)
  {
    return s;
  }

  public void loadAd()
  {
    listener.onAdFailed();
  }

  public void loadReEngagement()
  {
    AdLog.i("AdController", "no ad network: no re-engagement scheduled for section " + sectionId);
  }
}
