package com.fenrerex.bubblecrush;

/**
 * Holds the platform's ad and page-tracking handler that the launcher hands in.
 */
public class Hdl
{
	private static IActivityRequestHandler activity;

	public static IActivityRequestHandler getActivity()
	{
		return activity;
	}

	public static void setActivity(IActivityRequestHandler handler)
	{
		activity = handler;
	}
}
