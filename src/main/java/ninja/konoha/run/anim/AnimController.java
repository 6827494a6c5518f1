package ninja.konoha.run.anim;

import com.badlogic.gdx.utils.Array;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.util.GLState;

/**
 * Afterimage trails: each keeps the slot's clip and frame where it was spawned, falls behind at the
 * trail speed and fades out after TRAIL_LIFE seconds.
 */
public class AnimController {

	private static final float TRAIL_LIFE = 0.3f;

	private static class Trail {
		AnimSlot slot;
		String clipName;
		int frameIndex;
		float x;
		float y;
		float age;
	}

	private final Array<Trail> trails = new Array<Trail>();

	private float trailSpeed;

	public void setTrailSpeed(float trailSpeed) {
		this.trailSpeed = trailSpeed;
	}

	public void spawnTrail(AnimSlot slot, float x, float y) {
		if (slot == null || slot.getSprite() == null || slot.getSprite().getCurrentClip() == null) {
			return;
		}
		Trail trail = new Trail();
		trail.slot = slot;
		trail.clipName = slot.getSprite().getCurrentClip().name;
		trail.frameIndex = slot.getSprite().getFrameIndex();
		trail.x = x;
		trail.y = y;
		trails.add(trail);
	}

	public void update(float delta) {
		for (int i = trails.size - 1; i >= 0; i--) {
			Trail trail = trails.get(i);
			trail.age += delta;
			trail.x -= trailSpeed * delta;
			if (trail.age >= TRAIL_LIFE) {
				trails.removeIndex(i);
			}
		}
	}

	public boolean hasTrails() {
		return trails.size > 0;
	}

	/**
	 * Draws each trail with its slot's sprite, moved to the trail relative to x, at the trail's clip
	 * and frame.
	 */
	public void draw(GLState pGLState, Camera pCamera, float delta, float x) {
		for (Trail trail : trails) {
			trail.slot.setPosition(trail.x - x, trail.y);
			trail.slot.restoreClip(trail.clipName, trail.frameIndex);
			trail.slot.draw(pGLState, pCamera);
		}
	}

	public void clear() {
		trails.clear();
	}
}
