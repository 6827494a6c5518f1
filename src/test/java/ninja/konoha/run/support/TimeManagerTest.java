/*
 * Runs the game against a local GameServer that system properties point at, to check the server
 * time fetch started at launch. On success, the time and offset are stored in GamePrefs. After a
 * failure, the fetch stays pending until the activity resumes.
 */
package ninja.konoha.run.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melsarix.game.fw.util.TimeFetchTask;

import ninja.konoha.run.Launch;
import ninja.konoha.run.PandaRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class TimeManagerTest {

	@Test
	public void launchFetchesTheServerTime() throws Exception {
		// The promo endpoint answers false, and the time endpoint answers the server's current
		// milliseconds.
		GameServer server = new GameServer("false").pointSettingsHere();
		long before = System.currentTimeMillis();
		PandaRun game = Launch.pandaRun();
		assertTrue(Launch.idleUntil(game::isTimeFetched));
		server.stop();
		TimeManager time = TimeManager.getInstance();

		assertFalse(time.isFetching());
		assertTrue(time.getServerTime() >= before);
		assertEquals(time.getServerTime(), GamePrefs.getInstance().getServerTime());
		assertEquals(time.getTimeOffset(), GamePrefs.getInstance().getTimeOffset());
		// The offset is server time minus device time at the fetch, so subtracting it must give a
		// device time inside the window measured around the launch.
		long deviceClockAtFetch = time.getServerTime() - time.getTimeOffset();
		assertTrue(deviceClockAtFetch >= before && deviceClockAtFetch <= System.currentTimeMillis());
	}

	@Test
	public void failedFetchStaysScheduledAndIsRetriedOnResume() throws Exception {
		GameServer server = new GameServer("false").pointSettingsHere();
		// Stopping the server before the launch makes the launch's fetches fail.
		server.stop();
		ActivityController<PandaRun> controller = Robolectric.buildActivity(PandaRun.class).setup();
		PandaRun game = controller.get();
		// The tasks run one after another, so all of the launch's fetches have failed once a later
		// one has answered.
		final long[] answer = { -1 };
		new TimeFetchTask(value -> answer[0] = value).execute();
		assertTrue(Launch.idleUntil(() -> answer[0] >= 0));
		// A failed fetch gives 0 to its callback.
		assertEquals(0, answer[0]);
		assertTrue(TimeManager.getInstance().isFetching());
		assertFalse(game.isTimeFetched());

		server = new GameServer("false").pointSettingsHere();
		// A new server is pointed at, and pause then resume starts the retry, which now succeeds.
		controller.pause().resume();
		assertTrue(Launch.idleUntil(game::isTimeFetched));
		assertFalse(TimeManager.getInstance().isFetching());
		server.stop();
	}
}
