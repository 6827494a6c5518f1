/*
 * Tests GamePrefs on the Robolectric application, where reopen calls init again and takes the
 * instance, so a reopened instance shows only what reached storage. The tests check the defaults,
 * which setters store at once and which only on save, how one option falls back on another, and
 * when the review and like prompts are offered.
 */
package ninja.konoha.run.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GamePrefsTest {
	private GamePrefs prefs;

	@Before
	public void init() {
		prefs = reopen();
	}

	private static GamePrefs reopen() {
		GamePrefs.init(RuntimeEnvironment.getApplication());
		return GamePrefs.getInstance();
	}

	@Test
	public void valuesSurviveANewInstance() {
		// Defaults on an empty store are 2000 free coins, no mission set (-1), no account id and
		// ads on.
		assertEquals(2000, prefs.getFreeCoins());
		assertEquals(-1, prefs.getMissionSet());
		assertNull(prefs.getAccountId());
		assertTrue(prefs.isAdEnabled());

		prefs.setMusicOn(false);
		prefs.saveCounter("coins");
		// Counters add up, so two saves of coins read back as 2.
		prefs.saveCounter("coins");
		prefs.addPlayCount(3);
		// Play counts add: 3 + 4 = 7.
		prefs.addPlayCount(4);
		prefs.setServerTime(5000);
		// An earlier server time does not replace a later one, so 5000 stays.
		prefs.setServerTime(4000);
		// After the reset, free coins read 0.
		prefs.resetFreeCoins();
		prefs.setFeatureUnlocked(true);
		prefs.addBonusPoints(2);
		// Bonus points add: 2 + 3 = 5.
		prefs.addBonusPoints(3);
		prefs.incrementRunCount();
		prefs.setFlag("tutorial", true);
		prefs.setMissionSet(4);
		prefs.setAccountId("player-1");
		prefs.setPendingToken("token");
		GamePrefs reopened = reopen();
		assertEquals(5, reopened.getBonusPoints());
		assertEquals(1, reopened.getRunCount());
		assertTrue(reopened.getFlag("tutorial", false));
		assertEquals(4, reopened.getMissionSet());
		assertEquals("player-1", reopened.getAccountId());
		assertEquals("token", reopened.getPendingToken());
		// No pending sku was set, so it reads null.
		assertNull(reopened.getPendingSku());
		assertFalse(reopened.isMusicOn());
		assertEquals(2, reopened.getCounter("coins"));
		assertEquals(7, reopened.getPlayCount());
		assertEquals(5000, reopened.getServerTime());
		assertEquals(0, reopened.getFreeCoins());
		assertFalse(reopened.isAdEnabled());
	}

	@Test
	public void unflushedSettingsAreReadAtOnceAndStoredOnSave() {
		prefs.setSoundOn(false);
		prefs.setGraphicsHd(false);
		// Sound and graphics changes are seen at once by the same instance but reach a reopened
		// one only after save.
		assertFalse(prefs.isSoundOn());
		assertTrue(reopen().isSoundOn());

		prefs.save();
		GamePrefs reopened = reopen();
		assertFalse(reopened.isSoundOn());
		assertFalse(reopened.isGraphicsHd());
	}

	@Test
	public void optionEightFollowsOptionTenUntilSet() {
		// Option eight reports option ten's value until option eight itself is set.
		prefs.setOptionTen(true);
		assertTrue(prefs.isOptionEight());
		prefs.setOptionEight(false);
		assertFalse(prefs.isOptionEight());
	}

	/**
	 * Asks up to 100 times and returns the first prompt other than PROMPT_NONE, so a prompt
	 * offered only on some calls is still found.
	 */
	private static int firstPrompt(GamePrefs prefs) {
		for (int i = 0; i < 100; i++) {
			int prompt = prefs.getPromptToShow();
			if (prompt != GamePrefs.PROMPT_NONE) {
				return prompt;
			}
		}
		return GamePrefs.PROMPT_NONE;
	}

	@Test
	public void promptsReviewThenLikeAtMostOncePerInstance() {
		MathUtils.random.setSeed(7);
		// Nine plays give no prompt, and the tenth brings the review prompt, which the same
		// instance does not offer a second time.
		prefs.addPlayCount(9);
		assertEquals(GamePrefs.PROMPT_NONE, firstPrompt(prefs));
		prefs.addPlayCount(1);
		assertEquals(GamePrefs.PROMPT_REVIEW, firstPrompt(prefs));
		assertEquals(GamePrefs.PROMPT_NONE, firstPrompt(prefs));

		prefs.markReviewed();
		// Once reviewed, a fresh instance offers nothing at 10 plays; at 20 plays it offers the
		// like prompt, and markLiked ends that too.
		assertEquals(GamePrefs.PROMPT_NONE, firstPrompt(reopen()));
		prefs.addPlayCount(10);
		assertEquals(GamePrefs.PROMPT_LIKE, firstPrompt(reopen()));
		prefs.markLiked();
		assertEquals(GamePrefs.PROMPT_NONE, firstPrompt(reopen()));
	}
}
