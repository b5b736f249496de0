package com.galvivia.CrazyCar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches CrazyCarActivity as Android does, for tests that call it as Unity does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityCase {

	protected ActivityController<CrazyCarActivity> controller;
	protected CrazyCarActivity activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(CrazyCarActivity.class).setup();
		activity = controller.get();
	}

	protected void initUnity() {
		activity.init("{\"UNITY_GAMEOBJECT\":\"Car\",\"UNITY_PAYSUCCESS\":\"Paid\",\"UNITY_PAYFAIL\":\"Failed\",\"UNITY_PAYCANCEL\":\"Cancelled\"}");
	}

	/** The messages logged under tag, in order; tag "Unity" gives what reached Unity. */
	protected static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
