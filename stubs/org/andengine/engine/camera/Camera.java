// Stand-in for AndEngine's Camera: a rectangle with a movable center and a HUD to show things on.
package org.andengine.engine.camera;

import org.andengine.entity.scene.Scene;

public class Camera {
	private float centerX;
	private float centerY;
	private final float width;
	private final float height;
	private final Scene hud = new Scene();

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
		centerX = pX + pWidth * 0.5f;
		centerY = pY + pHeight * 0.5f;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public void setCenter(float pCenterX, float pCenterY) {
		centerX = pCenterX;
		centerY = pCenterY;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public Scene getHUD() {
		return hud;
	}
}
