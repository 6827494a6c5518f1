/*
 * Lazily makes one shared instance on the first getInstance call; it holds the suit manager, which
 * tracks the default suit and the worn one.
 */
package ninja.konoha.run.data.game;

import ninja.konoha.run.data.suit.SuitManager;

/**
 * Game-wide state shared by the run's parts.
 */
public class GameContext {

	private static GameContext instance;

	private final SuitManager suitManager = new SuitManager();

	public static GameContext getInstance() {
		if (instance == null) {
			instance = new GameContext();
		}
		return instance;
	}

	public SuitManager getSuitManager() {
		return suitManager;
	}
}
