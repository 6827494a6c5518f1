package ninja.konoha.run.data;

/**
 * The panda's animations; index() is the slot each one uses in the renderer.
 */
public enum AnimType {

	ANIM_RUN,
	ANIM_ROLL_AND_RUN,
	ANIM_DIE_BUNGEE,
	ANIM_BIRD_FLY,
	ANIM_PIG_RACE,
	ANIM_PIG_JUMP,
	ANIM_SWING,
	ANIM_HEADSTART,
	ANIM_ROLL,
	ANIM_JUMP,
	ANIM_DOUBLE_JUMP,
	ANIM_RAGE;

	public int index() {
		return ordinal();
	}
}
