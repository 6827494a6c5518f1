package ninja.konoha.run.data.item;

/**
 * A game item, known by its id.
 */
public abstract class ItemBase {

	private final int id;

	public ItemBase(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public abstract String getTitle();

	public abstract void setTitle(String title);
}
