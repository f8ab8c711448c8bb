/*
 * Sleeps for the given number of seconds, then closes the parent activity on the UI thread and
 * ends the process with System.exit(0), unless cancel() has set the flag first. The flag is
 * checked once after the sleep and again inside the UI-thread runnable.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class BackgroundWatchdogThread extends Thread { 

	private static final String TAG = BackgroundWatchdogThread.class.getSimpleName();


	private Activity parentActivity;
	boolean cancelTimeout;
	int numSecondsToWait;


	public BackgroundWatchdogThread(Activity parent, int numSecondsToWait) {
		parentActivity = parent;
		cancelTimeout = false;
		this.numSecondsToWait = numSecondsToWait;

		setName("my-background-watchdog-thread");
		setDaemon(false);
	}

	public synchronized void cancel() {
		cancelTimeout = true;
	}

	@Override
	public void run() {

		// Wait the given number of seconds and if the activity shutdown still didn't work, shut down hard.
		try {
			Log.i(TAG, "(BackgroundWatchdogThread will triggered after "+  numSecondsToWait + " seconds..)");
			// Seconds become milliseconds, so 5 gives 5000. An interrupt ends the wait early but
			// still reaches the cancel check.
			Thread.sleep(numSecondsToWait * 1000);
		} catch (InterruptedException e) {
			Log.i(TAG, "(thread was interrupted)");
		}

		if (!cancelTimeout) {

			parentActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Catches a cancel that arrives after the first check but before this runnable
					// runs.
					if (cancelTimeout) return;
					parentActivity.finish();
					Log.i(TAG, "BackgroundWatchdogThread has triggered after "+  numSecondsToWait + " seconds..");
					Log.i(TAG, "(exiting app..)");
					System.exit(0);
				}
			});				

		} else {
			Log.i(TAG, "(BackgroundWatchdogThread was cancelled..)");
		}
	}

}
