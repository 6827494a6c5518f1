/*
 * Holds only public static final String constants and no logic, so every member is read directly
 * by name and shared by all callers. Entries without a % are shown as they are. Entries with
 * conversions go through TextUtils.format, which fixes Locale.US so %d prints plain ASCII digits.
 * Java's Formatter ignores extra arguments but throws when there are too few or their type is
 * wrong, so the comments below give each pattern's argument order.
 */
package ninja.konoha.run.support;

/**
 * Display text for menus, missions and the store. Entries with % placeholders are patterns for
 * TextUtils.format, so the arguments must match the conversions in number and type: %d takes an
 * integer, %s any value, and %% prints one percent sign.
 */
public class GameStrings 
{
	//Facebook Like strings
	public static final String facebookTitle = "FaceBook";
	public static final String likeToGetText = "Like to get";
	public static final String blankC = "";
	
	public static final String installToGetText = "Install n run to get";
	public static final String blankE = "";
	public static final String blankF = "";
	public static final String blankG = "";
	
	//Game review strings
	public static final String gameReviewTitle = "Game review";
	public static final String improveGameMessage = "Help us improve the game";
	
	//Daily Video strings
	public static final String dailyVideoTitle = "daily Video";

	//Sponsored Video strings
	public static final String sponsoredVideoTitle = "Sponsored Video";

	
	//Free Video Coins strings
	public static final String blankL = "";
	public static final String gettingVideoText = "Getting Video";
	public static final String watchToGetText = "Watch to get";
	
	//Video Coins strings
	public static final String noVideoMessage = "No video available";
	/**
	 * One int: 3 gives "You have: 3".
	 */
	public static final String youHaveCountFormat = "You have: %d";
	
	//PowerUp data
	public static final String scoreBoosterTitle = "Score Booster";
	/**
	 * One int: 2 gives "Increase multiplier by 2 in a run".
	 */
	public static final String scoreBoosterDesc = "Increase multiplier by %d in a run";
	public static final String headStartTitle = "Head start";
	/**
	 * One int, the distance: 500 gives "Skip ahead 500 metres in a run".
	 */
	public static final String headStartDescFormat = "Skip ahead %d metres in a run";
	public static final String powerBoosterTitle = "Power Booster";
	/**
	 * %d%% prints the number and one percent sign: 25 gives "Fly into a rage 25% faster".
	 */
	public static final String powerBoosterDescFormat = "Fly into a rage %d%% faster";
	
	public static final String doubleCoinTitle = "double coin";
	public static final String doubleCoinDesc = "double all coin picks";
	
	
	public static final String starterPackTitle = "Starter pack (best value)";
	public static final String blankZ = "";

	
	//sound data
	public static final String soundSettingsDesc = "Affects all sounds and music";
	
	//character data
	public static final String unlockedFormat = "Congratulation! You have unlocked %s";
	public static final String jungleHatTitle = "Jungle Hat";
	public static final String nippleItemTitle = "Nipple";
	public static final String dartTitle = "dart";
	
	public static final String sageModeTitle = "Sage Mode";
	public static final String sageModeStyleDesc = "Sage Mode Style Ninja!!";
	public static final String hokageModeTitle = "Hokage Mode";
	public static final String hokageModeStyleDesc = "Hokage Mode Style Ninja!";
	
	public static final String anbuModeTitle = "Anbu Mode";
	public static final String ninjaRevengeDesc = "Ninja Revenge description";
	public static final String sarutobiModeTitle = "Sarutobi Mode";
	/**
	 * One int, with no unit in the text: 3 gives "Shield lasts 3 longer".
	 */
	public static final String shieldLongerDesc = "Shield lasts %d longer";
	public static final String senjuModeTitle = "Senju Tobirama Mode";
	/**
	 * One int: 1 gives "Increase multiplier by 1 level"; the word stays singular for any number.
	 */
	public static final String multiplierLevelDesc = "Increase multiplier by %d level"; 
	
	public static final String hatSleepingTitle = "Hat Sleeping";
	/**
	 * One int, then a literal percent sign: 10 gives "Increase coin collected by 10%".
	 */
	public static final String coinCollectedDesc = "Increase coin collected by %d%%";
	public static final String shinobiTitle = "Shinobi";
	public static final String shinobiDesc = "Shinobi description";
	
	public static final String bandanasTitle = "Bandanas";
	public static final String mehicoDesc = "Mehico description";
	
	public static final String cowboyTitle = "Cowboy";
	public static final String cowboyDesc = "Cowboy description";
	public static final String mummyTitle = "Mummy";
	public static final String mummyDesc = "Mummy description";
	
	/**
	 * Two ints, progress then total: (3, 5) gives "(3/5)".
	 */
	public static final String progressFormat = "(%d/%d)";
	/**
	 * Has no conversions despite the name, so format returns it unchanged, wide gap included.
	 */
	public static final String findInFormat = "Find       in";
	
	//Power up strings
	public static final String mysteryBoxTitle = "Mystery Box";
	public static final String openImmediatelyText = "Open immediately";
	public static final String mysteryBoxDesc = "Chance to win up to 100,000 coins";
	public static final String shieldTitle = "Shield";
	/**
	 * One int of seconds: 8 gives "Shield lasts for 8 seconds"; the magnet and enrage lines below
	 * have the same shape.
	 */
	public static final String shieldDurationDesc = "Shield lasts for %d seconds";
	public static final String coinMagnetTitle = "Coin Magnet";
	public static final String coinMagnetDurationDesc = "Coin manget lasts for %d seconds";
	public static final String enrageTitle = "Enrage";
	public static final String enrageDurationDesc = "Enraged Naruto lasts for %d seconds";
	public static final String flyLikeBirdTitle = "Fly like bird";
	/**
	 * One int before %%: 20 gives "Add 20% to the coin bird collects"; the boar line works the
	 * same way.
	 */
	public static final String birdCoinBonusDesc = "Add %d%% to the coin bird collects";
	public static final String boarRiderTitle = "Boar Rider";
	
	public static final String boarCoinBonusDesc = "Add %d%% to the coin boar collects";
	public static final String supercoinTitle = "Supercoin";
	/**
	 * One int: 500 gives "A supercoin worth 500 coins".
	 */
	public static final String supercoinDesc = "A supercoin worth %d coins";
	
	//Store menu strings
	public static final String singleUseText = "Single Use";
	public static final String upgradeText = "Upgrade";
	public static final String notEnoughCoinsTitle = "Not enough coins";
	/**
	 * Three %s values in order: the shortfall, the coins to buy, then their cost. Each \n starts a
	 * new line in the shown text.
	 */
	public static final String notEnoughCoinsMessage = "You need %s more coins \nto complete your purchase \nbuy %s coins for %s now?";
	public static final String youHaveText = "You have";
	public static final String tapToOpenText = "Tap to open";
	public static final String tapToContinueText = "Tap to continue";
	/**
	 * An int, then any value: (2, "Shield") gives "Found x2 Shield". Swapping them throws
	 * IllegalFormatConversionException, because %d rejects a String.
	 */
	public static final String foundItemFormat = "Found x%d %s";
	/**
	 * The run of spaces before %d is literal and survives formatting.
	 */
	public static final String foundCountFormat = "Found     %d";
	public static final String foundCountItemFormat = "Found %d %s";
	/**
	 * An int, then a value: (4, "Cave") gives "Collect 4 more to unlock Cave".
	 */
	public static final String unlockProgressFormat = "Collect %d more to unlock %s";
	
	public static final String changeGraphicsText = "Change graphics quality";

	

	//Mission Goal format strings
	public static final String runMetresGoal = "Run %d metters";
	/**
	 * Mission goals take one int count unless they also show %s: 5 gives "double jump 5 times".
	 */
	public static final String doubleJumpGoal = "double jump %d times";
	public static final String spendCoinsGoal = "Spend %d coins";
	public static final String useItemsGoal = "Use %d items";
	/**
	 * An int, then a name: (3, "Shield") gives "Use 3 Shield".
	 */
	public static final String useItemNamedGoal = "Use %d %s";
	/**
	 * Has no conversions; format with extra arguments still returns the text unchanged.
	 */
	public static final String breakRecordGoal = "Break personal record";
	public static final String defeatFriendsGoal = "defeat %d friends";
	public static final String pickPowerUpGoal = "Pick up %d power up";
	/**
	 * An int, then a name, like useItemNamedGoal.
	 */
	public static final String pickItemGoal = "Pick up %d %s";
	public static final String openBoxesGoal = "Open %d mystery boxes";
	public static final String flyRageGoal = "Fly in rage %d times";
	public static final String rideBoarGoal = "Ride on the boar %d metres";
	public static final String flyBirdGoal = "Fly with the bird %d metres";
	public static final String dodgeCrocGoal = "dodge crocodile %d times";
	public static final String jumpKongGoal = "Jump on king kong %d times";
	public static final String completeDailyGoal = "Complete %d daily challenge";
	/**
	 * Int metres, then a suit name: (300, "Cowboy") gives "Run 300 metters with suit Cowboy".
	 */
	public static final String runWithSuitGoal = "Run %d metters with suit %s";
	public static final String walkWaterGoal = "Walk on water %d times";
	public static final String killEnemiesGoal = "Kill %d enemies";
	public static final String smashObstaclesGoal = "Smash %d obstacles";
	
	/**
	 * Starts with a space so it can be appended to a formatted goal: "Kill 10 enemies" becomes
	 * "Kill 10 enemies in one run".
	 */
	public static final String inOneRunText = " in one run";

	//End run Strings
	public static final String totalScoreTitle = "Total Score";
	public static final String congratulationTitle = "Congratulation!";
	/**
	 * One int after a literal gap of spaces.
	 */
	public static final String receivedFormat = "You just received     %d";
	/**
	 * One int; the two \n split the result into three lines.
	 */
	public static final String receivedFreeCoinsFormat = "You just received     %d\nwould you like to check out more\nfree coins?";
	public static final String likeUsOnFacebook = "Like us on FaceBook";
	
	//revive
	public static final String keepRunningText = "Keep running for";
	public static final String keepRunningFreeText = "Keep running for FREE!!!";
	public static final String reviveTitle = "Revive?";
	
	/**
	 * One int score: 12000 gives "Amazing! You set a new world record: 12000", with no digit
	 * grouping.
	 */
	public static final String worldRecordFormat = "Amazing! You set a new world record: %d";
	public static final String personalRecordFormat = "Awesome! You set a new personal record: %d";
	public static final String todayRecordFormat = "Wow! You set a new today world record: %d";
	/**
	 * One int: 300 gives "300 points to set a new personal record".
	 */
	public static final String pointsToPersonalFormat = "%d points to set a new personal record";
	public static final String pointsToWorldFormat = "%d points to break the world record";
	public static final String pointsToTodayFormat = "%d points to break today world record";
	/**
	 * An int, then a name: (1200, "Player2") gives "1200 points to beat Player2's highscore".
	 */
	public static final String pointsToBeatFriendFormat = "%d points to beat %s's highscore";
	
	public static final String totalScoreLabel = "Total score";
	public static final String distanceLabel = "distance (m)";
	public static final String coinsLabel = "Coins";
	public static final String multiplierLabel = "Multiplier";
	public static final String smashesLabel = "Smashes";
	
	public static final String multiplierLabel2 = "Multiplier";
	
	
	//Mission Strings
	public static final String missionSetFormat = "Mission set #%d (%d%%)";
	/**
	 * One int: 3 gives "Mission reward: Multiplier x3".
	 */
	public static final String missionMultiplierRewardFormat = "Mission reward: Multiplier x%d";
	public static final String missionCoinRewardFormat = "Mission reward: %d coins";
	/**
	 * Two values filled left to right: ("Shield", "2/5") gives "Shield (2/5)".
	 */
	public static final String pairFormat = "%s (%s)";
	public static final String missionSkipHintText = "*Missions can be skipped in the shop";
	public static final String doneText = "done";
	/**
	 * One int: 2 gives "Skip mission 2".
	 */
	public static final String skipMissionFormat = "Skip mission %d";
	public static final String skipCurrentMissionFormat = "Skip your current mission %d";
	/**
	 * One int: 5000 gives "Score 5000 points"; collectCoinsGoal has the same shape.
	 */
	public static final String scorePointsFormat = "Score %d points";
	public static final String collectCoinsGoal = "Collect %d coins";
	
	//Authen strings
	public static final String connectGPlusText = "Connect to your G+ acccount";
	
	/**
	 * One int: 3 gives "day 3".
	 */
	public static final String dayFormat = "day %d";
	/**
	 * One int, then a literal plus sign: 7 gives "day 7+".
	 */
	public static final String dayPlusFormat = "day %d+";
	/**
	 * Wraps any value in parentheses: "3h" gives "(3h)".
	 */
	public static final String parenFormat = "(%s)";
	
	public static final String bestScoreLabel = "Best score";
	public static final String gameTitle = "Naruto Run";
	public static final String shareMessage = "I'm playing Naruto Run. Can you beat my high score? \n\n https://play.google.com/store/apps/details?id=ninja.konoha.run";

	public static final String reviewsTitle = "Reviews";
	
	public static final String coinsEveryRunDesc = "Increase coins collected in\nevery run by %d%%";
	/**
	 * An int, then a value placed right after "level": (2, "s") gives "by 2 levels", and (1, "")
	 * gives "by 1 level".
	 */
	public static final String multiplierLevelsFormat = "Increase score multiplier\nby %d level%s";
	/**
	 * The value comes first, then the int: ("Shield", 1) gives "Increase Shield 1 level".
	 */
	public static final String powerUpLevelFormat = "Increase %s %d level";
	/**
	 * Same order as multiplierLevelsFormat: (1, "") gives "Upgrade all Power-Ups by 1 level".
	 */
	public static final String upgradeAllPowerUpsFormat = "Upgrade all Power-Ups by %d level%s";
	public static final String senjuStyleDesc = "Senju Tobirama Style Mode!";
	/**
	 * One int; \n breaks the line before "longer". The enrage line below works the same way.
	 */
	public static final String magnetLongerDesc = "Coin Magnet lasts %d seconds\nlonger";
	public static final String enrageLongerDesc = "Enraged Naruto lasts %d seconds\nlonger";
	public static final String supercoinMoreDesc = "A Supercoin worth %d coins more";
	/**
	 * One int before %%; the bird line below works the same way.
	 */
	public static final String boarRideBonusDesc = "Increase coins collected while\nriding the boar by %d%%";
	public static final String birdRideBonusDesc = "Increase coins collected while\nriding the bird by %d%%";
	public static final String shieldSecondsLongerDesc = "Shield lasts %d seconds longer";
	
	public static final String tryFreeText = "Try it for FREE!";
	
	public static final String timeLabel = "Time" ;
	/**
	 * One int after a literal gap; the two \n make three lines.
	 */
	public static final String likePageMessage = "Like our offical page to stay\nstuned for the latest updates and\nget immediately     %d for free";
	
	public static final String feedbackTitle = "Feedback";
	public static final String feedbackMessage = "we highly appreciate your opinions!\nWould you like to give us your\nfeedback or rating?";
	
	public static final String restartTitle = "Restart the game";
	/**
	 * Plain text; the two \n split it into three lines.
	 */
	public static final String restartMessage = "This option need to restart\nthe game in order to take effect\ndo it now?";
	
	public static final String missionCompletedText = "Mission completed";
	public static final String dailyMissionCompletedText = "Mission daily completed";
	public static final String missionSetCompletedText = "Mission set completed";
	
	/**
	 * One int: 250 gives "Reward : 250 Coins".
	 */
	public static final String rewardCoinsFormat = "Reward : %d Coins";
	/**
	 * One int: 2 gives "Multiplier x 2", keeping the spaces around x.
	 */
	public static final String multiplierFormat = "Multiplier x %d";
	
	public static final String signInMessage = "Sign in with G+ to compete with friends";
	public static final String get2000Text = "and get     2000 for free!";
	public static final String pleaseWaitText = "Please Wait";
	
	public static final String friendListFailedText = "Failed to get your friend list.\nPlease try again later!";
	
	public static final String noNetworkText = "Network connection not found.";
	public static final String noFriendsPlayedText = "No one in your circles has played Naruto Run.\nTell others about this awesome game.";
	
	public static final String meSuffix = " (me)";
	
	public static final String flyLabel = "Fly";
	public static final String rideLabel = "Ride";
	
	public static final String bestLabel = "Best";
	public static final String scoreLabel = "Score";
	/**
	 * One int: 1500 gives "1500 m".
	 */
	public static final String metresFormat = "%d m";
	public static final String todayChallengeTitle = "Today Challenge";
	
	public static final String rewardLabel = "Reward";
	/**
	 * %s takes a prebuilt time text: "02:15:00" gives "(Next in: 02:15:00)".
	 */
	public static final String nextInFormat = "(Next in: %s)";
	public static final String timeFormat = "(Time: %s)";
	
	public static final String disconnectGPlusText = "disconnect your G+ acccount";
	
	public static final String soundOnText = "Sound On";
	public static final String soundOffText = "Sound Off";
	public static final String graphicsHdText = "Graphics HD";
	public static final String graphicsSdText = "Graphics SD";
	public static final String loginGPlusText = "Login to G+";
	public static final String logoutGPlusText = "Logout of G+";

	public static final String stackCoinsTitle = "Stack of coins";
	/**
	 * Uses %s, so callers may pass an already grouped number: "1,000" gives "1,000 coins".
	 */
	public static final String coinsFormat = "%s coins";
	public static final String pileCoinsTitle = "Pile of coins";
	/**
	 * A value, then an int with a literal percent sign: ("5,000", 10) gives "5,000 coins (+10%
	 * Extra)". The bag, chest and vault lines use the same pattern.
	 */
	public static final String pileCoinsDesc = "%s coins (+%d%% Extra)";
	public static final String bagCoinsTitle = "Bag of coins";
	public static final String bagCoinsDesc = "%s coins (+%d%% Extra)";
	public static final String chestCoinsTitle = "Chest of coins";
	public static final String chestCoinsDesc = "%s coins (+%d%% Extra)";
	public static final String vaultCoinsTitle = "Vault of coins";
	public static final String vaultCoinsDesc = "%s coins (+%d%% Extra)";

	public static final String bambooTitle = "Bamboo";
	public static final String iceAgeTitle = "Ice Age";
	public static final String caveTitle = "Cave";
	/**
	 * One int: 25000 gives "Score 25000 to unlock".
	 */
	public static final String scoreUnlockFormat = "Score %d to unlock";
	public static final String sponsoredGamesTitle = "Sponsored Games";
	public static final String installToEarnText = "Install n run to earn Coins";
}
