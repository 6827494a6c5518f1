// Stand-in for AndEngine's IEntity: the scene-graph member that the game calls; nothing is rendered.
package org.andengine.entity;

public interface IEntity {
	public void attachChild(IEntity pEntity);
}
