package com.melsarix.game.fw.sprite;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The texture region that skeletal sprites draw their parts from.
 */
public class SpriteSheet {

	final String name;

	final TextureRegion region;

	final VertexBufferObjectManager vbo;

	public SpriteSheet(String name, TextureRegion region, VertexBufferObjectManager vbo) {
		this.name = name;
		this.region = region;
		this.vbo = vbo;
	}
}
