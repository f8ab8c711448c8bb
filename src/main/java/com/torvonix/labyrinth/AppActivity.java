/*
 * Starts a watchdog thread whenever the activity stops and cancels it when the activity restarts.
 */
package com.torvonix.labyrinth;

import android.app.Activity;

import org.cocos2dx.lib.BackgroundWatchdogThread;

public class AppActivity extends Activity {

	BackgroundWatchdogThread watchdog;

	@Override
	protected void onStop() {
		super.onStop();
		watchdog = new BackgroundWatchdogThread(this, 5);
		watchdog.start();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Relies on onStop having already set this field.
		watchdog.cancel();
	}

}
