/*
 * Builds rocks for a libGDX pool when none is free and attaches each one to the object layer once.
 */
package ninja.konoha.run.pool;

import com.badlogic.gdx.utils.Pool;

import ninja.konoha.run.entity.Rock;
import ninja.konoha.run.support.TextureCache;

import org.andengine.entity.IEntity;

class RockPool extends Pool<Rock>
{

	final EntityPools owner;
	private final IEntity parent;

	RockPool(EntityPools owner, IEntity objectLayer) {
		this.owner = owner;
		this.parent = objectLayer;
	}

	@Override
	protected Rock newObject() {
		return createRock();
	}

	protected Rock createRock() {
		// Every new rock starts with rock0.png; EntityPools.buildRock replaces the texture on each
		// use.
		Rock rock = Rock.create(TextureCache.getInstance().getTexture("rock0.png"));
		parent.attachChild(rock);
		return rock;
	}
}
