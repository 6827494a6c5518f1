// Stand-in for AndEngine's Scene: an entity that holds the game's layers.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity {
}
