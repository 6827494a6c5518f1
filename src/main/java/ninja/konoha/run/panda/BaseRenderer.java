package ninja.konoha.run.panda;

import ninja.konoha.run.data.GameEvent;

import org.andengine.entity.IEntity;

/**
 * A renderer that hears of the entity it is attached to and of the scene's events.
 */
public abstract class BaseRenderer {

	public abstract void onEntityAttached(IEntity entity);

	public abstract void onSceneEvent(GameEvent event);
}
