package ninja.konoha.run.level;

/**
 * Where an obstacle comes from: the event whose look it takes.
 */
public class ObstacleSpec {

	private final int eventId;

	public ObstacleSpec(int eventId) {
		this.eventId = eventId;
	}

	public int getEventId() {
		return eventId;
	}
}
