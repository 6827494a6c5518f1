/*
 * Singleton that keeps an offset between a server clock and System.currentTimeMillis, so
 * getCurrentTime reports server-aligned time. init creates the instance and starts a fetch. Before
 * the result arrives, fetch loads the last saved server time and offset from GamePrefs, so
 * GamePrefs.init must come first. The fetching flag is shared with TimeFetchCallback: it stays
 * true after a failed fetch, and fetchIfScheduled refetches only while it is true.
 */
package ninja.konoha.run.support;

import com.melsarix.game.fw.util.TimeFetchTask;

import org.andengine.util.call.Callback;

public class TimeManager
{
	private static TimeManager instance;
	
	boolean fetching;
	long serverTime;
	long timeOffset;
	
	boolean disabled;
	
	Callback<Void> listener;
	
	private Callback<Long> fetchCallback;
	
	private TimeManager(Callback<Void> listener)
	{
		this.listener = listener;
	}
	
	private static void create(Callback<Void> listener)
	{
		instance = new TimeManager(listener);
	}
		
	public static TimeManager getInstance()
	{
		return instance;
	}
	
	public boolean isFetching()
	{
		return fetching;
	}
	
	public long getTimeOffset()
	{
		return timeOffset;
	}
	
	public long getServerTime()
	{
		return serverTime;
	}
	
	public long getCurrentTime()
	{
		// Example: a local clock of 1000000 and an offset of 2500 give 1002500.
		return (System.currentTimeMillis() + timeOffset);
	}
		
	public static void init(Callback<Void> listener)
	{
		create(listener);
		
		getInstance().fetch();
	}
	
	public static void scheduleFetch()
	{
		if (instance != null)
		{
			instance.fetching = true;
		}
	}
	
	public static void fetchIfScheduled()
	{
		if ((instance != null) && instance.fetching)
		{
			instance.fetch();
		}
	}
	
	public void fetch()
	{
		if (disabled)
		{
			return;
		}
		
		if (fetchCallback == null)
		{
			fetchCallback = new TimeFetchCallback(this);
		}
		
		fetching = true;
		serverTime = GamePrefs.getInstance().getServerTime();
		timeOffset = GamePrefs.getInstance().getTimeOffset();
				
		new TimeFetchTask(fetchCallback).execute();		
	}
}
