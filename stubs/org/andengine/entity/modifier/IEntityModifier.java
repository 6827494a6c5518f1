// Stand-in for AndEngine's IEntityModifier: a modifier keeps only its duration; nothing animates.
package org.andengine.entity.modifier;

public interface IEntityModifier {
	public float getDuration();
}
