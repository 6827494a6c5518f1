package ninja.konoha.run.entity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A pooled effect sprite; its type tells which pool it returns to.
 */
public class Particle extends Sprite {

	private int type;

	public Particle(TextureRegion region, VertexBufferObjectManager vbo) {
		super(0, 0, region, vbo);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Drops the motion and modifiers it gathered while live.
	 */
	public void recycle() {
		clearEntityModifiers();
		setScale(1.0f);
		setAlpha(1.0f);
	}
}
