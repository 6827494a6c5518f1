package com.melsarix.game.fw.ads;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.math.MathUtils;
import com.melsarix.game.fw.activity.RGame;
import com.melsarix.game.fw.assets.AssetLoader;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.call.Callback;

/**
 * Shows one in-house promotion on the camera's HUD, picked by weight from rows of name, image,
 * package, weight, rating and downloads. A click opens the app's market page; a dismissal hides
 * it and hands the app's name to a HeyZapDismissHandler.
 */
public class PromoAd extends Sprite {

	private final String[] promo;

	private final Camera camera;

	private final Callback<Void> dismissHandler;

	public PromoAd(String[][] promotions, Camera camera) {
		this(pick(promotions), camera);
	}

	private PromoAd(String[] promo, Camera camera) {
		super(0, 0, AssetLoader.getTextureRegion("apppromote2/" + promo[1]), RGame.vbo);
		this.promo = promo;
		this.camera = camera;
		this.dismissHandler = new HeyZapDismissHandler(promo[0]);
		setPosition(camera.getCenterX() - getWidth() * 0.5f, camera.getCenterY() - getHeight() * 0.5f);
		camera.getHUD().attachChild(this);
	}

	/**
	 * A row drawn at random, each as often as its weight out of the weights' sum.
	 */
	private static String[] pick(String[][] promotions) {
		int total = 0;
		for (String[] row : promotions) {
			total += Integer.parseInt(row[3]);
		}
		int r = MathUtils.random(0, total - 1);
		for (String[] row : promotions) {
			r -= Integer.parseInt(row[3]);
			if (r < 0) {
				return row;
			}
		}
		return promotions[promotions.length - 1];
	}

	public String getAppName() {
		return promo[0];
	}

	public void click() {
		RGame.getContext().startActivity(
				new Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.marketLink(promo[2]))));
	}

	public void dismiss() {
		camera.getHUD().detachChild(this);
		dismissHandler.onCallback(null);
	}
}
