// Stand-in for the ad network SDK's wake lock.
package com.telranex;

public class AdWakeLock
{
  // One of the SDK's hidden strings: not decoded, the argument comes back unchanged.
  public static String K(String s)
  {
    return s;
  }

  // The lock is taken by the SDK's alarm side, which is not here, so there is nothing to release.
  public static void release()
  {
  }
}
