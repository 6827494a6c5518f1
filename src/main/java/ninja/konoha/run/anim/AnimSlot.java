package ninja.konoha.run.anim;

import com.melsarix.game.fw.sprite.SkeletalSprite;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.util.GLState;

/**
 * One animation of the panda: its base sprite, the suit sprite that may stand in for it, and
 * whether it is active.
 */
public class AnimSlot {

	private SkeletalSprite baseSprite;

	private SkeletalSprite suitSprite;

	private SkeletalSprite sprite;

	private boolean active;

	/**
	 * The sprite the slot plays and draws: the suit sprite when one is worn, else the base one.
	 */
	public SkeletalSprite getSprite() {
		return sprite;
	}

	public void setSprite(SkeletalSprite sprite) {
		this.baseSprite = sprite;
		this.sprite = sprite;
	}

	public SkeletalSprite getSuitSprite() {
		return suitSprite;
	}

	public void setSuitSprite(SkeletalSprite suitSprite) {
		this.suitSprite = suitSprite;
	}

	/**
	 * Wears the suit sprite, or the base sprite when suit is false.
	 */
	public void wearSuit(boolean suit) {
		sprite = (suit && suitSprite != null) ? suitSprite : baseSprite;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void update(float delta) {
		if (sprite != null) {
			sprite.update(delta);
		}
	}

	public void setPosition(float x, float y) {
		sprite.setPosition(x, y);
	}

	/**
	 * Shows the given frame of the named clip again.
	 */
	public void restoreClip(String clipName, int frameIndex) {
		sprite.setClip(clipName, frameIndex);
	}

	public void draw(GLState pGLState, Camera pCamera) {
		if (sprite != null) {
			sprite.onDraw(pGLState, pCamera);
		}
	}
}
