/*
 * A sprite obstacle that keeps the SpriteTexture it is drawn with, plus active, collidable and
 * style values that other code reads and sets. Rocks are made only through create, because the
 * constructor is private. recycle sets all three values back to off or zero and clears running
 * entity modifiers, so the same rock can be used again.
 */
package ninja.konoha.run.entity;

import com.melsarix.game.fw.activity.RGame;

import org.andengine.entity.sprite.Sprite;

/**
 * An obstacle rock drawn with one of its event's rock textures.
 */
public class Rock extends Sprite {

	private SpriteTexture texture;

	private boolean active;

	private boolean collidable;

	private int style;

	private Rock(SpriteTexture texture) {
		// The sprite starts at 0,0 with the texture's region, so a rock draws something from the
		// moment it exists.
		super(0, 0, texture.getRegion(), RGame.vbo);
		this.texture = texture;
	}

	public static Rock create(SpriteTexture texture) {
		return new Rock(texture);
	}

	public SpriteTexture getTexture() {
		return texture;
	}

	/**
	 * The stored SpriteTexture and the drawn region change together, so getTexture always matches
	 * what is drawn.
	 */
	public void setTexture(SpriteTexture texture) {
		this.texture = texture;
		setTextureRegion(texture.getRegion());
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isCollidable() {
		return collidable;
	}

	public void setCollidable(boolean collidable) {
		this.collidable = collidable;
	}

	public int getStyle() {
		return style;
	}

	public void applyStyle(int style) {
		this.style = style;
	}

	/**
	 * Takes the rock out of play: inactive, not collidable, unstyled.
	 */
	public void recycle() {
		active = false;
		collidable = false;
		style = 0;
		// Clearing modifiers stops any modifier still running from the rock's last use.
		clearEntityModifiers();
	}
}
