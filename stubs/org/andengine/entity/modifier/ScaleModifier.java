// Stand-in for AndEngine's ScaleModifier: keeps its duration and scales; nothing animates.
package org.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
	private final float duration;
	private final float fromScale;
	private final float toScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		this.duration = pDuration;
		this.fromScale = pFromScale;
		this.toScale = pToScale;
	}

	@Override
	public float getDuration() {
		return duration;
	}

	public float getFromScale() {
		return fromScale;
	}

	public float getToScale() {
		return toScale;
	}
}
