/*
 * Callback bound to one slot index of a RewardSlots owner; when invoked, it sets that slot's count
 * to 1 and marks the slot inactive.
 */
package ninja.konoha.run.support;

import org.andengine.util.call.Callback;

class IndexedResetCallback implements Callback<Void>
{
	final RewardSlots owner;
	private final int index;
	
	IndexedResetCallback(RewardSlots owner, int index)
	{
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void onCallback(Void result)
	{
		reset(result);
	}

	public void reset(Void result)
	{
		owner.slotCounts[index] = 1;
		owner.slotActive[index] = false;
	}
}
