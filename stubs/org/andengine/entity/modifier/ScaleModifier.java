// Stand-in for AndEngine's ScaleModifier: keeps its duration; nothing animates.
package org.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
	private final float duration;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		this.duration = pDuration;
	}

	@Override
	public float getDuration() {
		return duration;
	}
}
