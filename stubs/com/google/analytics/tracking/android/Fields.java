// Stand-in for the Google Analytics v3 SDK's field names, those of the Measurement Protocol.
package com.google.analytics.tracking.android;

public class Fields
{
	/**
	 * Only the screen-name field is defined here; the SDK's Fields class defines many more.
	 */
	public static final String SCREEN_NAME = "&cd";
}
