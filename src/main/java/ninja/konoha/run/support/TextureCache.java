/*
 * A lazily created singleton that maps texture names to SpriteTextures. A region is loaded through
 * AssetLoader only the first time a name is asked for, and later calls return that same object.
 */
package ninja.konoha.run.support;

import com.melsarix.game.fw.assets.AssetLoader;

import java.util.HashMap;
import java.util.Map;

import ninja.konoha.run.entity.SpriteTexture;

/**
 * Loads each named texture once.
 */
public class TextureCache
{
	private static TextureCache instance;

	private final Map<String, SpriteTexture> textures = new HashMap<String, SpriteTexture>();

	public static TextureCache getInstance()
	{
		if (instance == null)
		{
			instance = new TextureCache();
		}
		return instance;
	}

	public SpriteTexture getTexture(String name)
	{
		SpriteTexture texture = textures.get(name);
		// A name that is not in the map is loaded and stored once.
		if (texture == null)
		{
			texture = new SpriteTexture(name, AssetLoader.getTextureRegion(name));
			textures.put(name, texture);
		}
		return texture;
	}
}
