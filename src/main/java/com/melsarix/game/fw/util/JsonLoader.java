/*
 * Reads the whole asset at path into memory through a 4096-byte buffer, decodes the bytes as UTF-8
 * and parses them as one JSON object.
 */
package com.melsarix.game.fw.util;

import com.melsarix.game.fw.activity.RGame;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * Reads a JSON object from the game's assets.
 */
public class JsonLoader {

	public static JSONObject load(String path) {
		try {
			InputStream in = RGame.getContext().getAssets().open(path);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
				return new JSONObject(out.toString("UTF-8"));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// A missing asset, a read error, text that is not a JSON object, or a call before
			// RGame.onCreate has set the context all reach the caller as an unchecked
			// IllegalStateException naming the path.
			throw new IllegalStateException("Cannot load " + path, e);
		}
	}
}
