package ninja.konoha.run.data.suit;

/**
 * A panda suit: its id, the suffix of its animation assets and, for a rental, when it ends.
 */
public class SuitConfig {

	private final int id;

	private final String assetSuffix;

	private final long rentalEnd;

	/**
	 * rentalEnd is the time in milliseconds when a rental ends, or 0 for an owned suit.
	 */
	public SuitConfig(int id, String assetSuffix, long rentalEnd) {
		this.id = id;
		this.assetSuffix = assetSuffix;
		this.rentalEnd = rentalEnd;
	}

	public int getId() {
		return id;
	}

	public String getAssetSuffix() {
		return assetSuffix;
	}

	public boolean isRental() {
		return rentalEnd > 0;
	}

	public long getRemainingTime(long now) {
		return rentalEnd - now;
	}
}
