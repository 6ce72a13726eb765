// Stand-in for the ad network SDK's log: writes to the Android log.
package com.telranex;

import android.util.Log;

public class AdLog
{
  public static void d(String tag, String msg)
  {
    Log.d(tag, msg);
  }

  public static void i(String tag, String msg)
  {
    Log.i(tag, msg);
  }
}
