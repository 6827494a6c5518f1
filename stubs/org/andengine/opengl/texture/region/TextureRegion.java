// Stand-in for AndEngine's TextureRegion: the name and size of an image; no texture is uploaded.
package org.andengine.opengl.texture.region;

public class TextureRegion {
	private final String name;
	private final float width;
	private final float height;

	public TextureRegion(String pName, float pWidth, float pHeight) {
		name = pName;
		width = pWidth;
		height = pHeight;
	}

	public String getName() {
		return name;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
