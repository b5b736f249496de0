/*
 * Checks start-up: the custom Application runs, each carrier SDK and side service is initialised
 * once during activity setup, and login waits on the main looper; it also checks that pause and
 * resume reach both analytics and the channel.
 */
package com.galvivia.CrazyCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ActivityCase {

	@Test
	public void startInitialisesCarriersAndServicesThenLogsInAfter15s() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CrazyCarApplication);
		assertEquals(2, logs("CrazyCarApplication").size()); // no onCreate error logged
		assertEquals(Arrays.asList("initializeApp"), logs("GameInterface"));
		assertEquals(Arrays.asList("initPayContext"), logs("Unipay"));
		assertEquals(Arrays.asList("init"), logs("EgamePay"));
		assertEquals(Arrays.asList("init"), logs("IXDiff"));
		assertEquals(Arrays.asList("init"), logs("AStatAgent"));
		assertEquals(Arrays.asList("sync"), logs("FeedbackAgent"));
		assertTrue(logs("UMGameAgent").contains("init"));
		assertEquals(1, logs("MiCommplatform").size());

		// Main looper time advances only by hand: after 14 seconds no login may have run, and one
		// more second must bring miLogin.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
		assertEquals(1, logs("MiCommplatform").size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(logs("MiCommplatform").get(1).startsWith("miLogin"));
	}

	@Test
	public void pauseAndResumeReachAnalyticsAndChannel() {
		controller.pause().resume();
		// Setup already logged init and one onResume, so pause and resume add exactly one entry
		// each after them.
		assertEquals(Arrays.asList("init", "onResume", "onPause", "onResume"), logs("UMGameAgent"));
		assertEquals(Arrays.asList("onActivityResume", "onActivityPause", "onActivityResume"), logs("sgi"));
	}
}
