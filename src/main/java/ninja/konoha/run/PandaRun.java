/*
 * Starts the game: after the framework's activity setup it loads the preferences, starts server
 * time syncing and the ads, then builds a scene with an object layer and a particle layer, the
 * entity pools, the player and a camera follower. On pause it schedules a time fetch and on resume
 * runs it if scheduled.
 */
package ninja.konoha.run;

import android.os.Bundle;

import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.ads.AdManager;

import ninja.konoha.run.entity.Player;
import ninja.konoha.run.panda.PandaRender;
import ninja.konoha.run.pool.EntityPools;
import ninja.konoha.run.support.CameraFollower;
import ninja.konoha.run.support.ComboMultiplier;
import ninja.konoha.run.support.GamePrefs;
import ninja.konoha.run.support.InHouseAdsCheckTask;
import ninja.konoha.run.support.TimeManager;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.util.call.Callback;

/**
 * The launcher activity: sets up settings, server time, ads and the run's parts.
 */
public class PandaRun extends RGame {

	/**
	 * Static, so it is shared across activity instances; showAds and hideAds only set it and
	 * isAdsShown reports it.
	 */
	private static boolean adsShown;

	private boolean timeFetched;

	private boolean inHouseAds;

	private Scene scene;

	private Player player;

	private CameraFollower cameraFollower;

	private ComboMultiplier comboMultiplier;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GamePrefs.init(this);
		setGameRef(GamePrefs.getInstance());
		// The callback only marks timeFetched; isTimeFetched stays false until TimeManager calls
		// it.
		TimeManager.init(new Callback<Void>() {
			@Override
			public void onCallback(Void value) {
				timeFetched = true;
			}
		});
		AdManager.init(this);
		AdManager.showBanner(false);
		// Until this callback runs inHouseAds stays false, and promotions show only when the
		// answer is true.
		new InHouseAdsCheckTask(new Callback<Boolean>() {
			@Override
			public void onCallback(Boolean inHouse) {
				inHouseAds = inHouse;
				if (inHouse) {
					AdManager.showPromotions();
				}
			}
		}).execute();

		scene = new Scene();
		Entity objectLayer = new Entity();
		Entity particleLayer = new Entity();
		// AndEngine draws children in attach order, so particles attached second draw over the
		// objects.
		scene.attachChild(objectLayer);
		scene.attachChild(particleLayer);
		EntityPools.create(objectLayer, particleLayer);
		player = new Player(new PandaRender());
		objectLayer.attachChild(player);
		cameraFollower = new CameraFollower();
		// getCamera returns the camera made in RGame.onCreate, which is why super.onCreate has to
		// run before this line.
		cameraFollower.attach(getCamera(), player);
		comboMultiplier = new ComboMultiplier();
		comboMultiplier.reset();
	}

	@Override
	protected void onPause() {
		// Runs before super.onPause, which calls pauseGame.
		TimeManager.scheduleFetch();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after super.onResume, which has already called resumeGame.
		TimeManager.fetchIfScheduled();
	}

	public static void showAds() {
		adsShown = true;
	}

	public static void hideAds() {
		adsShown = false;
	}

	public static boolean isAdsShown() {
		return adsShown;
	}

	/**
	 * Shows the loaded interstitial on the UI thread.
	 */
	public static void showInterstitial() {
		// getContext is the RGame that was created last; posting to its UI thread lets callers on
		// other threads, such as the engine's, use this.
		getContext().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdManager.showLoadedInterstitial();
			}
		});
	}

	public boolean isTimeFetched() {
		return timeFetched;
	}

	public boolean isInHouseAds() {
		return inHouseAds;
	}

	public Scene getScene() {
		return scene;
	}

	public Player getPlayer() {
		return player;
	}

	public CameraFollower getCameraFollower() {
		return cameraFollower;
	}

	public ComboMultiplier getComboMultiplier() {
		return comboMultiplier;
	}
}
