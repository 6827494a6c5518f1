// Stand-in for AndEngine's TextureRegion: the size of an image; no texture is uploaded.
package org.andengine.opengl.texture.region;

public class TextureRegion {
	private final float width;
	private final float height;

	public TextureRegion(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
