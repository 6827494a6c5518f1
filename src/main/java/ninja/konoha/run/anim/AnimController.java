package ninja.konoha.run.anim;

import com.badlogic.gdx.utils.Array;
import com.melsarix.game.fw.sprite.AnimClip;
import com.melsarix.game.fw.sprite.SkeletalSprite;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.util.GLState;

/**
 * Afterimage trails: each keeps the slot's clip and frame where it was spawned, falls behind at the
 * trail speed and is gone after TRAIL_LIFE seconds.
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
	 * and frame. Each sprite is put back afterwards, as trails may belong to a slot that is no longer
	 * the current one.
	 */
	public void draw(GLState pGLState, Camera pCamera, float delta, float x) {
		for (Trail trail : trails) {
			SkeletalSprite sprite = trail.slot.getSprite();
			float spriteX = sprite.getX();
			float spriteY = sprite.getY();
			AnimClip clip = sprite.getCurrentClip();
			int frameIndex = sprite.getFrameIndex();
			trail.slot.setPosition(trail.x - x, trail.y);
			trail.slot.restoreClip(trail.clipName, trail.frameIndex);
			trail.slot.draw(pGLState, pCamera);
			sprite.setPosition(spriteX, spriteY);
			sprite.setClip(clip != null ? clip.name : null, frameIndex);
		}
	}

	public void clear() {
		trails.clear();
	}
}
