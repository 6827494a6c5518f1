/*
 * Declares a game host: an integer kind (three constants sit beside it), a callback, a restart and
 * a market link string.
 */
package com.melsarix.game.fw;

public interface GameHost {

	public static final int TYPE_FIRST = 0;
	
	public static final int TYPE_SECOND = 1;
	
	public static final int TYPE_THIRD = 2;

	public int getKind();

	public GameCallback getListener();
	
	public void restart();

	public String getMarketLink();

}
