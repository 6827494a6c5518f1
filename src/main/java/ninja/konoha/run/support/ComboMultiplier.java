package ninja.konoha.run.support;

/** Combo multiplier that drops back to zero when no increment happens within a time window */
public class ComboMultiplier 
{
	private int combo;
	private float window;
	private float elapsed;
	
	public int getMultiplier()
	{
		 /* Always show at least 1 */
		return (combo <= 0) ? 1 : combo;
	}
	
	/**
	 * Must run before first use, because window starts at 0 and would clear the combo on every
	 * update.
	 */
	public void reset()
	{
		combo = 0;
		window = 1.250f;
		elapsed = 0;
	}
	
	public void update(float dt)
	{
		if (combo >= 1)
		{
			elapsed += dt;
			
			if (elapsed >= window)
			{
				elapsed = 0;
				combo = 0;
			}				
		}
	}
	
	public void increment()
	{
		// The combo is capped at 30, and the timer restarts even at the cap.
		if (combo < 30)
		{
			combo++;
		}
		
		elapsed = 0;
	}
}
