/*
 * Checks that a watchdog cancelled by restart leaves the main looper idle, while one left running
 * after stop queues work on it.
 */
package com.torvonix.labyrinth;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void watchdogEndsAppLeftInBackground() throws Exception {
		var app = Robolectric.buildActivity(AppActivity.class).setup().stop().restart();
		// Joining the thread before asserting makes the looper check deterministic.
		app.get().watchdog.join();
		assertTrue(shadowOf(getMainLooper()).isIdle());
		app.stop().get().watchdog.join();
		assertFalse(shadowOf(getMainLooper()).isIdle());
	}

}
