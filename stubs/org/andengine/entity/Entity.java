// Stand-in for AndEngine's Entity: keeps position, visibility, alpha, scale, children and registered
// modifiers. Drawing only moves the GLState to the entity's position; nothing is rendered.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;

public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private float alpha = 1;
	private float scale = 1;
	private float rotationCenterX;
	private float rotationCenterY;
	private float scaleCenterX;
	private float scaleCenterY;
	private IEntity parent;
	private final List<IEntity> children = new ArrayList<IEntity>();
	private final List<IEntityModifier> modifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean pVisible) {
		visible = pVisible;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		ignoreUpdate = pIgnoreUpdate;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float pAlpha) {
		alpha = pAlpha;
	}

	public float getScaleX() {
		return scale;
	}

	public void setScale(float pScale) {
		scale = pScale;
	}

	public void setRotationCenter(float pX, float pY) {
		rotationCenterX = pX;
		rotationCenterY = pY;
	}

	public float getRotationCenterX() {
		return rotationCenterX;
	}

	public void setScaleCenter(float pX, float pY) {
		scaleCenterX = pX;
		scaleCenterY = pY;
	}

	public IEntity getParent() {
		return parent;
	}

	@Override
	public void attachChild(IEntity pEntity) {
		// Unlike AndEngine, whose attachChild throws when the entity already has a parent, this
		// stub adds it again without a check.
		children.add(pEntity);
		if (pEntity instanceof Entity) {
			((Entity) pEntity).parent = this;
		}
	}

	public boolean detachChild(IEntity pEntity) {
		if (pEntity instanceof Entity) {
			((Entity) pEntity).parent = null;
		}
		return children.remove(pEntity);
	}

	public int getChildCount() {
		return children.size();
	}

	public IEntity getChildByIndex(int pIndex) {
		return children.get(pIndex);
	}

	public void registerEntityModifier(IEntityModifier pModifier) {
		modifiers.add(pModifier);
	}

	public void clearEntityModifiers() {
		modifiers.clear();
	}

	public int getEntityModifierCount() {
		return modifiers.size();
	}

	/** Moves the GLState to this entity for the time of its drawing, as the engine does. */
	public void onDraw(GLState pGLState, Camera pCamera) {
		if (!visible) {
			return;
		}
		// AndEngine also applies rotation and scale and draws the children between push and pop;
		// this stub only translates.
		pGLState.pushModelViewGLMatrix();
		pGLState.translateModelViewGLMatrixf(mX, mY, 0);
		pGLState.popModelViewGLMatrix();
	}
}
