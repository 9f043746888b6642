// Stand-in for the ad service's banner sizes: only the 320x50 dp banner that Main asks for.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height; //< dp

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
