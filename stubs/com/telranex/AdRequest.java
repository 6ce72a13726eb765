// Stand-in for the ad network SDK's request, of which only a hidden string is used here.
package com.telranex;

public class AdRequest
{
  // One of the SDK's hidden strings: not decoded, the argument comes back unchanged.
  public static String K(String s)
  {
    return s;
  }
}
