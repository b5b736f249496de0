/*
 * Checks the activity's device queries against Robolectric shadows: carrier type from the
 * subscriber ID, network and Wi-Fi state from the active network, channel and version from the
 * test manifest, and that exit, pause and more-games calls send Unity only the exit callback.
 */
package com.galvivia.CrazyCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

public class DeviceTest extends ActivityCase {

	@Test
	public void carrierTypeFollowsTheImsi() {
		TelephonyManager tm = activity.getSystemService(TelephonyManager.class);
		// Each pair is a subscriber ID and the carrier type expected for it; an empty ID must give
		// none.
		String[][] cases = {{"460071234567890", "migu"}, {"460061234567890", "cu"}, {"460111234567890", "ct"}, {"", "none"}};
		for (String[] c : cases) {
			// The shadow is changed in place between asserts, so getCarrierType must read the
			// subscriber ID on every call.
			shadowOf(tm).setSubscriberId(c[0]);
			assertEquals(c[1], activity.getCarrierType());
		}
	}

	@Test
	public void networkAndWifi() {
		ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(activity.isNetworkAvailable());
		assertFalse(activity.isWifiAvailable());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(activity.isWifiAvailable());
		// A null active network must make both checks false rather than throw.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(activity.isNetworkAvailable());
		assertFalse(activity.isWifiAvailable());
	}

	@Test
	public void exitIsLocalAndChannelHasNoMoreGames() {
		initUnity();
		activity.exitGame();
		activity.pauseGame();
		activity.moreGame();
		assertFalse(activity.hasMoreGame());
		assertEquals(Arrays.asList("Car.exitGameCallback()"), logs("Unity"));
	}

	@Test
	public void channelAndVersionFromTheManifest() {
		assertEquals("mi", activity.getChannel());
		assertEquals("1", activity.vc());
		assertEquals("1.0", activity.vn());
	}
}
