/*
 * Singleton store for game settings and progress, kept in a PreferenceStore under short numeric
 * keys. init(Context) must run before getInstance, which returns null until then. Every getter
 * reads with a default, so unset keys give stable values. Counters such as play count, bonus
 * points, run count and the prefixed per-name counters are read, changed and written back in one
 * call. getPromptToShow combines the play count, the liked and reviewed flags and a random roll,
 * and remembers in memory whether a prompt was already handed out.
 */
package ninja.konoha.run.support;

import android.content.Context;

import com.badlogic.gdx.math.MathUtils;
import com.melsarix.game.fw.util.GameSettings;
import com.melsarix.game.fw.util.Logger;
import com.melsarix.game.fw.util.PreferenceStore;

public class GamePrefs implements GameSettings
{
    /**
     * Null until init runs; each init call replaces it, which also clears askedForPrompt.
     */
    private static GamePrefs instance;

    /**
     * Opens a new store under the same fixed name, so every instance reads the same saved values.
     */
    public static void init(Context context)
    {
        instance = new GamePrefs(context);
    }

    public static GamePrefs getInstance()
    {
        return instance;
    }

    /**
     * Values returned by getPromptToShow; PROMPT_NONE also covers every case where no prompt is
     * given.
     */
    public static final int PROMPT_NONE = 0;
    public static final int PROMPT_LIKE = 1;
    public static final int PROMPT_REVIEW = 2;

    /**
     * The review prompt needs 10 plays; the like prompt needs twice this, which is 20.
     */
    public static final int MIN_PLAYS_FOR_PROMPT = 10;

    /**
     * These strings are the stored keys. Changing one orphans the data saved under the old key,
     * and reads then return their defaults.
     */
    private static final String keyPlayCount = "0";
    private static final String keyLiked = "1";
    private static final String keyReviewed = "2";
    private static final String keySoundOn = "3";
    private static final String keyGraphicsHd = "4";
    private static final String keyMusicOn = "5";
    /**
     * Prepended to the caller's name, so getCounter("jumps") reads the key "7jumps".
     */
    private static final String keyCounterPrefix = "7";
    private static final String keyOptionEight = "8";
    private static final String keyOptionNine = "9";
    private static final String keyOptionTen = "10";
    private static final String keyPromoSeen = "11";
    private static final String keyRewardCount = "12";
    private static final String keyAccountId = "13";
    private static final String keyMissionSet = "14";
    private static final String keyLastPlayed = "15";
    private static final String keyServerTime = "16";
    private static final String keyTimeOffset = "17";
    private static final String keyFeatureUnlocked = "18";
    private static final String keyFreeCoins = "19";
    private static final String keyBonusPoints = "21";
    private static final String keyRunCount = "22";
    private static final String keyPendingSku = "23";
    private static final String keyPendingToken = "24";

    private PreferenceStore prefs;
    /**
     * Memory only, not stored: after getPromptToShow hands out a prompt, it returns PROMPT_NONE
     * for the rest of this instance.
     */
    private boolean askedForPrompt;

    private GamePrefs(Context context)
    {
        prefs = new PreferenceStore(context, "base_ref");
        askedForPrompt = false;
    }

    @Override
    public boolean isMusicOn()
    {
        return prefs.get(keyMusicOn, true);
    }

    @Override
    public boolean isSoundOn()
    {
        return prefs.get(keySoundOn, true);
    }

    @Override
    public boolean isGraphicsHd()
    {
        return prefs.get(keyGraphicsHd, true);
    }

    @Override
    public void setSoundOn(boolean value)
    {
        prefs.put(keySoundOn, value, false);
    }

    @Override
    public void setGraphicsHd(boolean value)
    {
        prefs.put(keyGraphicsHd, value, false);
    }

    @Override
    public void setMusicOn(boolean value)
    {
        prefs.put(keyMusicOn, value, true);
    }

    @Override
    public void save()
    {
        prefs.commit();
    }

    @Override
    public int getCounter(String key)
    {
        return prefs.get(keyCounterPrefix + key, 0);
    }

    /**
     * Adds one to the stored value, starting from 0 for a new name.
     */
    @Override
    public void saveCounter(String key)
    {
        int currentValue = getCounter(key);

        prefs.put(keyCounterPrefix + key, currentValue + 1, true);
    }

    /**
     * While key 8 is unset, this returns whatever option ten currently holds; once setOptionEight
     * runs, the stored value wins.
     */
    @Override
    public boolean isOptionEight()
    {
        return prefs.get(keyOptionEight, isOptionTen());
    }

    @Override
    public void setOptionEight(boolean value)
    {
        prefs.put(keyOptionEight, value, true);
    }

    @Override
    public boolean isOptionNine()
    {
        return prefs.get(keyOptionNine, false);
    }

    @Override
    public void setOptionNine(boolean value)
    {
        prefs.put(keyOptionNine, value, true);
    }

    @Override
    public boolean isOptionTen()
    {
        return prefs.get(keyOptionTen, false);
    }

    @Override
    public void setOptionTen(boolean value)
    {
        prefs.put(keyOptionTen, value, true);
    }

    @Override
    public int getPlayCount()
    {
        return prefs.get(keyPlayCount, 0);
    }

    /**
     * Adds ticks to the stored total; negative ticks lower it.
     */
    @Override
    public void addPlayCount(int ticks)
    {
        prefs.put(keyPlayCount, getPlayCount() + ticks, true);
    }

    public boolean isLiked()
    {
        return prefs.get(keyLiked, false);
    }

    public void markLiked()
    {
        prefs.put(keyLiked, true, true);
    }

    public boolean isReviewed()
    {
        return prefs.get(keyReviewed, false);
    }

    public void markReviewed()
    {
        prefs.put(keyReviewed, true, true);
    }

    /**
     * Hands out at most one prompt per instance. Example: with 15 plays and no review, review is
     * the candidate; with 15 plays, reviewed and not liked, there is no candidate until 20 plays.
     * A candidate is returned only if the roll passes. A failed roll leaves askedForPrompt false,
     * so a later call rolls again.
     */
    public int getPromptToShow()
    {
        Logger.debug("App::canShowLikeOrReview() - mAskedForReviewOrLike = ", askedForPrompt);

        if (!askedForPrompt)
        {
            int promptType = PROMPT_NONE;

            boolean show = false;

            int playCount = getPlayCount();
            boolean reviewed = isReviewed();
            boolean liked = isLiked();

            // Like is considered only once reviewed is stored, so the review prompt always comes
            // first.
            if (!reviewed)
            {
                if (playCount >= MIN_PLAYS_FOR_PROMPT)
                {
                    promptType = PROMPT_REVIEW;
                    show = true;
                }
            }
            else
            {
                if (!liked)
                {
                    if (playCount >= (MIN_PLAYS_FOR_PROMPT * 2))
                    {
                        promptType = PROMPT_LIKE;
                        show = true;
                    }
                }
            }

            Logger.debug("App::canShowLikeOrReview() - reviewed = ", reviewed, " -- liked = ", liked, " -- show = ",
                    show, " -- playTime = ", playCount);

            if (show)
            {
                // Only prompt in 4 out of 10 cases
                show = (MathUtils.random(0, 9) < 4);

                Logger.debug("App::canShowLikeOrReview() - show = ", show, " -- pType = ", promptType);

                if (show)
                {
                    if (promptType >= 0)
                    {
                        askedForPrompt = true;
                        return promptType;
                    }
                }
            }
        }

        return PROMPT_NONE;
    }

    public void setPromoSeen(boolean seen)
    {
        prefs.put(keyPromoSeen, seen, true);
    }

    public boolean isPromoSeen()
    {
        return prefs.get(keyPromoSeen, false);
    }

    public int getRewardCount()
    {
        return prefs.get(keyRewardCount, 0);
    }

    public void setRewardCount(int rewardCount)
    {
        prefs.put(keyRewardCount, rewardCount, true);
    }

    public long getLastPlayed()
    {
        return prefs.get(keyLastPlayed, 0L);
    }

    public void setLastPlayed(long lastPlayed)
    {
        prefs.put(keyLastPlayed, lastPlayed, true);
    }

    /**
     * Returns -1 while no mission set has been stored.
     */
    public int getMissionSet()
    {
        return prefs.get(keyMissionSet, -1);
    }

    public void setMissionSet(int missionSet)
    {
        prefs.put(keyMissionSet, missionSet, true);
    }

    public String getAccountId()
    {
        return prefs.get(keyAccountId, null);
    }

    public void setAccountId(String accountId)
    {
        prefs.put(keyAccountId, accountId, true);
    }

    /**
     * The last accepted server time; 0 until one is first stored.
     */
    public long getServerTime()
    {
        return prefs.get(keyServerTime, 0L);
    }

    /**
     * Only moves forward: a value not greater than the stored one, including 0 or any negative, is
     * dropped.
     */
    public void setServerTime(long serverTime)
    {
        if (serverTime > getServerTime())
        {
            prefs.put(keyServerTime, serverTime, true);
        }
    }

    /**
     * Milliseconds added to local time; TimeFetchCallback writes it and TimeManager.fetch reads it
     * back.
     */
    public long getTimeOffset()
    {
        return prefs.get(keyTimeOffset, 0L);
    }

    public void setTimeOffset(long timeOffset)
    {
        prefs.put(keyTimeOffset, timeOffset, true);
    }

    @Override
    public boolean isAdEnabled()
    {
        // The unlocked feature is the ad-free purchase.
        return !isFeatureUnlocked();
    }

    public boolean isFeatureUnlocked()
    {
        return prefs.get(keyFeatureUnlocked, false);
    }

    public void setFeatureUnlocked(boolean unlocked)
    {
        prefs.put(keyFeatureUnlocked, unlocked, true);
    }

    /**
     * Reports 2000 until resetFreeCoins stores 0.
     */
    public int getFreeCoins()
    {
        return prefs.get(keyFreeCoins, 2000);
    }

    public void resetFreeCoins()
    {
        prefs.put(keyFreeCoins, 0, true);
    }

    /**
     * Read, add and write back: 150 stored plus 50 stores 200; negative points subtract.
     */
    public void addBonusPoints(int points)
    {
        int bonus = getBonusPoints();

        bonus += points;

        prefs.put(keyBonusPoints, bonus, true);
    }

    public int getBonusPoints()
    {
        return prefs.get(keyBonusPoints, 0);
    }

    /**
     * Same read-add-write pattern with a step of one; resetRunCount sets it back to 0.
     */
    public void incrementRunCount()
    {
        int count = getRunCount();
        count++;

        prefs.put(keyRunCount, count, true);
    }

    public int getRunCount()
    {
        return prefs.get(keyRunCount, 0);
    }

    public void resetRunCount()
    {
        prefs.put(keyRunCount, 0, true);
    }

    /**
     * Flag names share the key space with the numeric keys above, so a flag named "3" would
     * overwrite the sound setting.
     */
    public void setFlag(String flag, boolean value)
    {
        prefs.put(flag, value, true);
    }

    public boolean getFlag(String flag, boolean defValue)
    {
        return prefs.get(flag, defValue);
    }

    /**
     * Both pending values read null until set.
     */
    public String getPendingSku()
    {
        return prefs.get(keyPendingSku, null);
    }

    public String getPendingToken()
    {
        return prefs.get(keyPendingToken, null);
    }

    public void setPendingSku(String sku)
    {
        prefs.put(keyPendingSku, sku, true);
    }

    public void setPendingToken(String token)
    {
        prefs.put(keyPendingToken, token, true);
    }
}
