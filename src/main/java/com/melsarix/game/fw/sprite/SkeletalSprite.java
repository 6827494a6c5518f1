package com.melsarix.game.fw.sprite;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.andengine.entity.sprite.Sprite;
import org.json.JSONObject;

/**
 * A sprite that plays named clips, loaded from JSON ({"fps": n, "clips": {name: frames}}), at a
 * frame rate. A clip plays loop + 1 times, or forever for a negative loop, and tells its listener
 * of start, frame changes, loop ends and its end.
 */
public class SkeletalSprite extends Sprite {

	public interface AnimListener {
		void onAnimationStart(SkeletalSprite sprite, int totalLoop);

		void onFrameChanged(SkeletalSprite sprite, int oldIndex, int newIndex);

		void onAnimationEnd(SkeletalSprite sprite);

		void onLoopEnd(SkeletalSprite sprite, int current, int expected);
	}

	private final Map<String, AnimClip> clips = new HashMap<String, AnimClip>();

	private AnimListener defaultListener;

	private AnimListener listener;

	private AnimClip currentClip;

	private int defaultFps;

	private int fps;

	private int frameIndex;

	private int loop;

	private int loopsDone;

	private float frameTime;

	private boolean playing;

	private String[] frames;

	public SkeletalSprite(SpriteSheet sheet) {
		super(0, 0, sheet.region, sheet.vbo);
	}

	/**
	 * Replaces the clips with those of json; listener hears plays that name none.
	 */
	public void loadAnimation(JSONObject json, AnimListener listener) {
		clips.clear();
		defaultListener = listener;
		defaultFps = json.optInt("fps");
		fps = defaultFps;
		JSONObject clipObj = json.optJSONObject("clips");
		for (Iterator<String> it = clipObj.keys(); it.hasNext();) {
			String name = it.next();
			clips.put(name, new AnimClip(name, clipObj.optInt(name)));
		}
		currentClip = null;
		playing = false;
	}

	public void play(String name, int loop) {
		play(name, loop, defaultListener);
	}

	public void play(String name, int loop, AnimListener listener) {
		AnimClip clip = clips.get(name);
		if (clip == null) {
			throw new IllegalArgumentException("No clip " + name);
		}
		currentClip = clip;
		this.loop = loop;
		this.listener = listener;
		loopsDone = 0;
		frameIndex = 0;
		frameTime = 0;
		playing = true;
		if (listener != null) {
			listener.onAnimationStart(this, loop);
		}
	}

	/**
	 * Shows frame of the named clip without playing it.
	 */
	public void setClip(String name, int frame) {
		currentClip = clips.get(name);
		frameIndex = frame;
	}

	/**
	 * Advances the playing clip by dt seconds at the current frame rate.
	 */
	public void update(float dt) {
		if (!playing || fps <= 0) {
			return;
		}
		frameTime += dt;
		float frameLength = 1f / fps;
		while (playing && frameTime >= frameLength) {
			frameTime -= frameLength;
			int old = frameIndex;
			if (frameIndex + 1 < currentClip.frames) {
				frameIndex++;
			} else {
				loopsDone++;
				if (listener != null) {
					listener.onLoopEnd(this, loopsDone, loop + 1);
				}
				if (loop >= 0 && loopsDone > loop) {
					playing = false;
					if (listener != null) {
						listener.onAnimationEnd(this);
					}
					return;
				}
				frameIndex = 0;
			}
			if (listener != null) {
				listener.onFrameChanged(this, old, frameIndex);
			}
		}
	}

	public AnimClip getCurrentClip() {
		return currentClip;
	}

	public int getFrameIndex() {
		return frameIndex;
	}

	public boolean isPlaying() {
		return playing;
	}

	public int getFps() {
		return fps;
	}

	public void setFps(int fps) {
		this.fps = fps;
	}

	public int getDefaultFps() {
		return defaultFps;
	}

	public String[] getFrames() {
		return frames;
	}

	/**
	 * The part frames this sprite draws in place of the sheet's own.
	 */
	public void setFrames(String[] frames) {
		this.frames = frames;
	}
}
