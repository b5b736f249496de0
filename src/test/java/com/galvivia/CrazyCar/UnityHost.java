/*
 * Builds the activity under Robolectric and replays a file of calls on it by reflection, printing
 * each result or exception; an optional imsi property sets the subscriber ID before setup.
 */
package com.galvivia.CrazyCar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the Unity scripts' part. Launches CrazyCarActivity and calls its public methods
 * by name, one line of the calls file (-Dcalls, default examples/unity-calls.txt) each:
 * method|arg|arg... Run with mvn -q test -Dtest=UnityHost [-Dcalls=FILE] [-Dimsi=IMSI].
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

	@Test
	public void run() throws Exception {
		// Entries logged before the stream is set are printed here, since ShadowLog.stream only
		// echoes later ones.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}
		ShadowLog.stream = System.out;
		String imsi = System.getProperty("imsi");
		if (imsi != null) {
			TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
			shadowOf(tm).setSubscriberId(imsi);
		}
		ActivityController<CrazyCarActivity> controller = Robolectric.buildActivity(CrazyCarActivity.class).setup();
		CrazyCarActivity activity = controller.get();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/unity-calls.txt")))) {
			if (line.trim().isEmpty()) {
				continue;
			}
			// Limit -1 keeps trailing empty fields, so "m|" passes one empty argument.
			String[] parts = line.split("\\|", -1);
			System.out.println("Call " + line);
			try {
				System.out.println("  returned " + call(activity, parts));
			} catch (InvocationTargetException e) {
				System.out.println("  threw " + e.getCause());
			}
		}
		// Fifteen seconds of looper time let work delayed at start, such as the login, run before
		// the lifecycle is ended.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		controller.pause().stop().destroy();
	}

	private static Object call(CrazyCarActivity activity, String[] parts) throws Exception {
		for (Method m : CrazyCarActivity.class.getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			// Overloads are told apart only by argument count; the first match in getMethods order
			// wins.
			if (!m.getName().equals(parts[0]) || types.length != parts.length - 1) {
				continue;
			}
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				String arg = parts[i + 1];
				// Other parameter types get the raw string, which invoke rejects with an exception
				// that ends the run.
				args[i] = types[i] == int.class ? Integer.valueOf(arg) : types[i] == String[].class ? arg.split(",") : arg;
			}
			return m.invoke(activity, args);
		}
		throw new NoSuchMethodException(parts[0] + " with " + (parts.length - 1) + " arguments");
	}
}
