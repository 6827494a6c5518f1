package ninja.konoha.run.data.suit;

/**
 * The default suit and the one the panda wears.
 */
public class SuitManager {

	private final SuitConfig defaultSuit = new SuitConfig(0, "_0", 0);

	private SuitConfig equippedSuit = defaultSuit;

	public SuitConfig getDefaultSuit() {
		return defaultSuit;
	}

	public SuitConfig getEquippedSuit() {
		return equippedSuit;
	}

	public void equip(SuitConfig suit) {
		equippedSuit = suit;
	}
}
