/*
 * Pairs a texture name with its loaded TextureRegion. Both are fixed at construction, and
 * TextureCache keys its entries by that name.
 */
package ninja.konoha.run.entity;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A named texture that entities are drawn with.
 */
public class SpriteTexture {

	private final String name;

	private final TextureRegion region;

	public SpriteTexture(String name, TextureRegion region) {
		this.name = name;
		this.region = region;
	}

	public String getName() {
		return name;
	}

	public TextureRegion getRegion() {
		return region;
	}
}
