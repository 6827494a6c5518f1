// Stand-in for AndEngine's IEntity: the scene-graph members that the game calls; nothing is rendered.
package org.andengine.entity;

public interface IEntity {
	public void attachChild(IEntity pEntity);

	public boolean detachChild(IEntity pEntity);

	public int getChildCount();

	public IEntity getChildByIndex(int pIndex);
}
