package com.melsarix.game.fw.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.melsarix.game.fw.GameView;
import com.melsarix.game.fw.util.GameSettings;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The framework's game activity: a root layout for views such as banners, the camera, and the
 * settings that the game hands it.
 */
public abstract class RGame extends BaseGameActivity implements GameView {

	public static final int CAMERA_WIDTH = 800;

	public static final int CAMERA_HEIGHT = 480;

	/** The device's width in pixels. */
	public static int DEVICE_WIDTH;

	public static VertexBufferObjectManager vbo;

	private static RGame context;

	private RelativeLayout rootLayout;

	private Camera camera;

	private GameSettings gameRef;

	public static RGame getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		DEVICE_WIDTH = getResources().getDisplayMetrics().widthPixels;
		vbo = new VertexBufferObjectManager();
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		rootLayout = new RelativeLayout(this);
		setContentView(rootLayout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumeGame();
	}

	@Override
	protected void onPause() {
		pauseGame();
		super.onPause();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			onGainFocus();
		} else {
			onLostFocus();
		}
	}

	@Override
	public void onBackPressed() {
		onHandleKeyBack();
	}

	public Camera getCamera() {
		return camera;
	}

	public GameSettings getGameRef() {
		return gameRef;
	}

	protected void setGameRef(GameSettings gameRef) {
		this.gameRef = gameRef;
	}

	@Override
	public RelativeLayout getRootLayout() {
		return rootLayout;
	}

	@Override
	public void onGainFocus() {
		resumeGame();
	}

	@Override
	public void onLostFocus() {
		pauseGame();
	}

	@Override
	public void onHandleKeyBack() {
		finish();
	}

	@Override
	public void onLoadComplete() {
		resumeGame();
	}

	/** Called when the game goes to the background or loses focus; a game overrides it. */
	@Override
	public void pauseGame() {
	}

	/** Called when the game comes back or gains focus; a game overrides it. */
	@Override
	public void resumeGame() {
	}
}
