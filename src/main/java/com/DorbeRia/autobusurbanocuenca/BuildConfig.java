package com.DorbeRia.autobusurbanocuenca;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
