package com.melsarix.game.fw.util;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.andengine.util.call.Callback;

/**
 * Asks the game's server for its time, in milliseconds, in the background and hands it to the
 * callback on the UI thread; any failure hands 0.
 */
public class TimeFetchTask extends AsyncTask<Object, Object, Long> {

	private static final String TIME_URL = "http://studio.example/games/api/server_time.php";

	private final Callback<Long> callback;

	public TimeFetchTask(Callback<Long> callback) {
		this.callback = callback;
	}

	@Override
	protected Long doInBackground(Object... params) {
		try {
			URLConnection conn = new URL(System.getProperty("time.url", TIME_URL)).openConnection();
			conn.setConnectTimeout(4000);
			conn.setReadTimeout(2000);
			BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			try {
				long time = Long.parseLong(br.readLine().trim());
				return time > 0 ? time : 0L;
			} finally {
				br.close();
			}
		} catch (Exception e) {
			Logger.info("TimeFetchTask::doInBackground() ", e.getMessage());
			return 0L;
		}
	}

	@Override
	protected void onPostExecute(Long result) {
		callback.onCallback(result);
	}
}
