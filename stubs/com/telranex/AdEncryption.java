// Stand-in for the ad network SDK's string hiding: nothing is decoded here.
package com.telranex;

public class AdEncryption
{
  // One of the SDK's hidden strings: not decoded, the argument comes back unchanged.
  public static String g(String s)
  {
    return s;
  }
}
