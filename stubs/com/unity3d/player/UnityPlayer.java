// Stand-in for Unity's player, which is not rebuilt here: a message to the game is
// written as one line to the Android log, so that what the game would receive is seen.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
	/**
	 * Unity instead calls the named method on the named GameObject, passing it the message.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		Log.i("Unity", "UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
	}
}
