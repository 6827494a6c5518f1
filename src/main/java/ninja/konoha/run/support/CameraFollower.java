/*
 * Moves the camera's vertical center to follow a player: follow lowers the view when the player's
 * Y drops below HEIGHT_THRESHOLD, easing toward a bottom edge clamped at MIN_OFFSET, and otherwise
 * holds or returns it to the starting center. attach must run before follow, since it stores the
 * camera and sets baseCenterY.
 */
package ninja.konoha.run.support;

import ninja.konoha.run.entity.Player;

import org.andengine.engine.camera.Camera;

public class CameraFollower
{
	private static final int HEIGHT_THRESHOLD = 30;
	public static final int MIN_OFFSET = -40;

	private Camera camera;
	private Player target;
	
	private float baseCenterY;
	private float smoothVelocity;
	
	private float getCameraBottom()
	{
		return camera.getCenterY() - (0.5f * camera.getHeight());		
	}
	
	public void attach(Camera camera, Player target)
	{
		this.camera = camera;
		this.target = target;
		
		baseCenterY = 0.5f * camera.getHeight();
	}
	
	public void follow(float dt)
	{
		float desiredBottom = 0;
		
		float playerHeight = target.getY();
		
		if (playerHeight < HEIGHT_THRESHOLD)
		{			
			// Example: Y 10 wants a bottom of -20; Y -50 wants -80, which is clamped to -40.
			desiredBottom = playerHeight - HEIGHT_THRESHOLD;
			if (desiredBottom < MIN_OFFSET)
			{
				desiredBottom = MIN_OFFSET;
			}
		}
		else
		{
			if (camera.getCenterY() >= baseCenterY)
			{
				camera.setCenter(camera.getCenterX(), baseCenterY);
				return;
			}
		}				
		
		float delta = desiredBottom - getCameraBottom();
		
		// Velocity is the gap divided by 0.1 s when moving up and by 0.2 s when moving down, so
		// downward moves ease at half the rate.
		final float smoothTime = (delta > 0) ? 0.1f : 0.2f;		
		smoothVelocity = delta / smoothTime;		
		
		if (camera.getCenterY() > baseCenterY)
		{
			camera.setCenter(camera.getCenterX(), baseCenterY);
		}
		else
		{			
			camera.setCenter(camera.getCenterX(), camera.getCenterY() + (smoothVelocity * dt));
		}
	}
	
	public void reset()
	{
		camera.setCenter(0.5f * camera.getWidth(),  0.5f * camera.getHeight());
	}
}
