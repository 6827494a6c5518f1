package ninja.konoha.run.support;

import org.andengine.util.call.Callback;

/**
 * Reward slots, each with a count and whether it is active.
 */
public class RewardSlots
{
	int[] slotCounts;
	boolean[] slotActive;

	public RewardSlots(int size)
	{
		slotCounts = new int[size];
		slotActive = new boolean[size];
	}

	/**
	 * A callback that puts the slot at index back to its start.
	 */
	public Callback<Void> getResetCallback(int index)
	{
		return new IndexedResetCallback(this, index);
	}
}
