package ninja.konoha.run.support;

import ninja.konoha.run.anim.AnimSlot;

public class AnimUtil
{
	/**
	 * With frames, the slot wears its suit sprite showing those frames; with null it goes back to
	 * its base sprite.
	 */
	public static void applyFrames(AnimSlot slot, String[] frames)
	{
		if ((frames != null) && (slot.getSuitSprite() != null))
		{
			slot.getSuitSprite().setFrames(frames);
			slot.wearSuit(true);
		}
		else
		{
			slot.wearSuit(false);
		}
	}
}
