/*
 * Receives the result of a time fetch for a TimeManager. A positive millisecond value becomes the
 * owner's server time, and its offset from the local clock is stored in both the owner and
 * GamePrefs before the listener is notified. Zero or a negative value leaves fetching true, so
 * fetchIfScheduled retries.
 */
package ninja.konoha.run.support;

import com.melsarix.game.fw.util.Logger;

import org.andengine.util.call.Callback;

class TimeFetchCallback implements Callback<Long>
{
	final TimeManager owner;
	
	TimeFetchCallback(TimeManager owner)
	{
		this.owner = owner;
	}

	@Override
	public void onCallback(Long result)
	{
		onTimeFetched(result);
	}
	
	public void onTimeFetched(Long result)
	{
		owner.disabled = false;
		
		if (result > 0)
		{
			owner.fetching = false;
			
			owner.serverTime = result;
			owner.timeOffset = owner.serverTime - System.currentTimeMillis();
			GamePrefs.getInstance().setServerTime(owner.serverTime);
			GamePrefs.getInstance().setTimeOffset(owner.timeOffset);
			
			Logger.info("TimeManager::fetchTime() successed");

			if (owner.listener != null)
			{
				owner.listener.onCallback(null);
			}
		}
		else
		{
			owner.fetching = true;
			Logger.info("TimeManager::fetchTime() failed");

		}
	}
}
