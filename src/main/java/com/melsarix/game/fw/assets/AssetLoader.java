package com.melsarix.game.fw.assets;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.utils.Array;
import com.melsarix.game.fw.activity.RGame;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Loads images from the game's assets as texture regions, named by their asset path.
 */
public class AssetLoader {

	private static final Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	/**
	 * Loads the image at path; with cache set, later getTextureRegion calls for path return it.
	 */
	public static TextureRegion load(Context context, String path, boolean cache) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = context.getAssets().open(path);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load " + path, e);
		}
		TextureRegion region = new TextureRegion(options.outWidth, options.outHeight);
		if (cache) {
			regions.put(path, region);
		}
		return region;
	}

	public static TextureRegion getTextureRegion(String name) {
		TextureRegion region = regions.get(name);
		return region != null ? region : load(RGame.getContext(), name, true);
	}

	/**
	 * The regions of the sheet name.png; a sheet here is one region.
	 */
	public static Array<TextureRegion> getRegions(String name) {
		Array<TextureRegion> sheet = new Array<TextureRegion>();
		sheet.add(getTextureRegion(name + ".png"));
		return sheet;
	}
}
