// Stand-in for the ad network SDK's utilities: applies a preferences editor.
package com.telranex;

import android.content.SharedPreferences;

public class AdUtils
{
  public static void apply(SharedPreferences.Editor editor)
  {
    editor.apply();
  }
}
