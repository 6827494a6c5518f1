package ninja.konoha.run.data;

/**
 * An animation the panda loads: its type, its asset name and the frames a suit replaces. Only an
 * animation with frames can wear a suit.
 */
public class AnimDef {

	public final AnimType type;

	public final String name;

	public final String[] frames;

	public final boolean customizable;

	public AnimDef(AnimType type, String name, String[] frames) {
		this.type = type;
		this.name = name;
		this.frames = frames;
		this.customizable = frames.length > 0;
	}
}
