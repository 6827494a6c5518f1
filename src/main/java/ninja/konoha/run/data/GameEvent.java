package ninja.konoha.run.data;

/**
 * Seasonal events. An event with a rock texture prefix draws its rocks from prefix0.png up to its
 * texture count; the default event has none and uses the plain rocks.
 */
public enum GameEvent {

	NONE(0, null, 0, 0),
	WINTER(1, "snowrock", 2, 1);

	private final int id;

	private final String rockTexturePrefix;

	private final int rockTextureCount;

	private final int rockStyle;

	GameEvent(int id, String rockTexturePrefix, int rockTextureCount, int rockStyle) {
		this.id = id;
		this.rockTexturePrefix = rockTexturePrefix;
		this.rockTextureCount = rockTextureCount;
		this.rockStyle = rockStyle;
	}

	/**
	 * The event with the given id, or NONE.
	 */
	public static GameEvent get(int id) {
		for (GameEvent event : values()) {
			if (event.id == id) {
				return event;
			}
		}
		return NONE;
	}

	public String getRockTexturePrefix() {
		return rockTexturePrefix;
	}

	public int getRockTextureCount() {
		return rockTextureCount;
	}

	public int getRockStyle() {
		return rockStyle;
	}
}
