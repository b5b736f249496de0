/*
 * Checks the side services: sendYunFan and sendYunFan2 hand events to AStatAgent, getParams reads
 * the asset with a default, getSwitchValue answers empty for unknown keys, and startFeedback
 * reaches FeedbackAgent.
 */
package com.galvivia.CrazyCar;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ServicesTest extends ActivityCase {

	@Test
	public void sendYunFanHandsEventsToAStatAgent() {
		// Each call returns 01OK whether or not it logs an event.
		assertEquals("01OK", activity.sendYunFan("0", null, null));
		assertEquals("01OK", activity.sendYunFan("3", new String[] {"level", "level"}, new String[] {"1", "2", "3"}));
		assertEquals("01OK", activity.sendYunFan("2", null, null));
		assertEquals("02OK", activity.sendYunFan2("e9", "car", "red"));
		// Id 2 must log nothing, a repeated key keeps its later value, and the unpaired third
		// value is dropped.
		assertEquals(Arrays.asList("init", "eventBegin e1 null", "event e3 {level=2}", "event e9 {car=red}"), logs("AStatAgent"));
	}

	@Test(expected = NumberFormatException.class)
	public void sendYunFanNeedsANumericId() {
		activity.sendYunFan("x", null, null);
	}

	@Test
	public void paramsComeFromTheAsset() {
		assertEquals("1", activity.getParams("gift_switch", "0"));
		assertEquals("0", activity.getParams("missing", "0"));
	}

	@Test
	public void onlineConfigAndFeedback() {
		assertEquals("on", activity.getSwitchValue("pay_ui"));
		assertEquals("", activity.getSwitchValue("missing"));
		activity.startFeedback();
		assertEquals(Arrays.asList("sync", "startFeedbackActivity"), logs("FeedbackAgent"));
	}
}
