package com.melsarix.game.fw.sprite;

/**
 * A named run of frames in a skeletal animation.
 */
public class AnimClip {

	public final String name;

	public final int frames;

	public AnimClip(String name, int frames) {
		this.name = name;
		this.frames = frames;
	}
}
