/*
 * Player keeps no drawing state of its own: onDraw passes the GL state, the camera, 0 and the
 * entity's current x to the PandaRender it was built with.
 */
package ninja.konoha.run.entity;

import ninja.konoha.run.panda.PandaRender;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.util.GLState;

/**
 * The runner, drawn by its PandaRender.
 */
public class Player extends Entity {

	private final PandaRender render;

	public Player(PandaRender render) {
		this.render = render;
	}

	public PandaRender getRender() {
		return render;
	}

	@Override
	public void onDraw(GLState pGLState, Camera pCamera) {
		render.drawPanda(pGLState, pCamera, 0, getX());
	}
}
