/*
 * Fetches a true/false flag over HTTP on an AsyncTask worker thread and hands it to a callback on
 * the UI thread. The URL comes from the promo.url system property, or a built-in default
 * otherwise. The whole response body is read, trimmed and parsed with Boolean.parseBoolean, so
 * only a body equal to "true", ignoring case, yields true. Network or read failures return false,
 * and onPostExecute calls the callback only if one was given.
 */
package ninja.konoha.run.support;

import android.os.AsyncTask;

import com.melsarix.game.config.DebugFlags;
import com.melsarix.game.fw.util.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.andengine.util.call.Callback;

public class InHouseAdsCheckTask extends AsyncTask<Object, Object, Object>
{
	private Callback<Boolean> callback;
	private boolean inHouse;
	
	@Override
	protected Object doInBackground(Object... params)
	{
		return fetchInHouseFlag();
	}

	@Override
	protected void onPostExecute(Object result)
	{
		deliverResult((Boolean)result);
	}

	public InHouseAdsCheckTask(Callback<Boolean> callback)
	{
		this.callback = callback;
	}

	protected void deliverResult(Boolean result)
	{
		if (callback != null)
		{
			callback.onCallback(inHouse);
		}
	}

	protected Boolean fetchInHouseFlag(Integer... params) 
	{
		BufferedReader br = null;
		
		try
		{
			URL url = new URL(System.getProperty("promo.url", "http://studio.example/games/api/in_house_promo.php"));
			URLConnection conn = url.openConnection();
			
			// The connection waits at most 4 s and each read at most 2 s; a timeout lands in the
			// catch block.
			conn.setConnectTimeout(4000);
			conn.setReadTimeout(2000);
			
			conn.setDoOutput(true);
			
			br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			
			StringBuilder sb = new StringBuilder();
			
			String line = null;
			
			while ((line = br.readLine()) != null)
			{
				sb.append(line + "\n");
			}
			
			inHouse = Boolean.parseBoolean(sb.toString().trim());
			
			Logger.debug("CheckForInHouseAdsTask::doInBackground() mInHouse ", inHouse);

			return inHouse;
		}
		catch (Exception e)
		{
			if (DebugFlags.isDebug())
			{
				Logger.info("CheckForInHouseAdsTask::doInBackground() 1 ", e.getMessage());
				
				e.printStackTrace();
			}			
		}
		finally
		{
			try
			{
				br.close();
			}
			catch (Exception e)
			{
				if (DebugFlags.isDebug())
				{
					Logger.info("CheckForInHouseAdsTask::doInBackground() 2 ", e.getMessage());
					
					e.printStackTrace();
				}
			}
		}
		
		return false;
	}
}
