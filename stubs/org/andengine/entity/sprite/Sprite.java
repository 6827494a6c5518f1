// Stand-in for AndEngine's Sprite: an entity sized by its texture region; nothing is rendered.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private TextureRegion textureRegion;
	private float width;
	private float height;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		setTextureRegion(pTextureRegion);
	}

	public TextureRegion getTextureRegion() {
		return textureRegion;
	}

	protected void setTextureRegion(TextureRegion pTextureRegion) {
		textureRegion = pTextureRegion;
		// A null region gives size 0 here, whereas AndEngine's Sprite constructor fails on it.
		width = pTextureRegion != null ? pTextureRegion.getWidth() : 0;
		height = pTextureRegion != null ? pTextureRegion.getHeight() : 0;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
