// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another (their
// durations add up); nothing animates.
package org.andengine.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] modifiers;

	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		this.modifiers = pModifiers;
	}

	@Override
	public float getDuration() {
		float duration = 0;
		for (IEntityModifier modifier : modifiers) {
			duration += modifier.getDuration();
		}
		return duration;
	}
}
