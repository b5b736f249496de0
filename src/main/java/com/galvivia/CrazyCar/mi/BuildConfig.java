package com.galvivia.CrazyCar.mi;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
