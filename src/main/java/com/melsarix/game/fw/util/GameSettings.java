package com.melsarix.game.fw.util;

/**
 * The game's settings and progress as the framework sees them.
 */
public interface GameSettings {

	public boolean isMusicOn();

	public boolean isSoundOn();

	public boolean isGraphicsHd();

	public void setSoundOn(boolean value);

	public void setGraphicsHd(boolean value);

	public void setMusicOn(boolean value);

	public void save();

	public int getCounter(String key);

	public void saveCounter(String key);

	public boolean isOptionEight();

	public void setOptionEight(boolean value);

	public boolean isOptionNine();

	public void setOptionNine(boolean value);

	public boolean isOptionTen();

	public void setOptionTen(boolean value);

	public int getPlayCount();

	public void addPlayCount(int ticks);

	/**
	 * False once the player bought the ad-free feature.
	 */
	public boolean isAdEnabled();
}
