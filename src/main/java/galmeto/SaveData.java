/*
 * Holds the player's save as static fields, loaded once from the "savedata" SharedPreferences file
 * by initSaveData, which must run before any getter or setter. Each setter changes one field and
 * then calls save, which rewrites every key in one editor and commits with apply, so the disk
 * write happens in the background. Arrays are stored as comma-joined strings and parsed back by
 * toInts, toBytes and toBooleans. The daily-task fields are package-visible, so MyDailyTasks edits
 * them directly and then calls save.
 */
package galmeto;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 存档：SharedPreferences，initSaveData 载入，每个修改都立即保存
 */
public class SaveData {
	public static final int HERO_NUMBER = 10;
	public static final int MAX_HEART = 5;//BOSS挑战的爱心上限
	/**
	 * 30 × 60 × 1000 = 1,800,000 ms for each heart.
	 */
	static final long HEART_TIME = 30 * 60 * 1000L;//每颗爱心恢复时间
	/**
	 * Compared against playCount in isChargingItemSet.
	 */
	static final int ITEM_SET_COUNT = 5;//玩到这么多局后弹出大礼包

	public static boolean isCL, isCL2, isCL3, isCL4, isCL5, isCL6;
	public static byte saveStage;
	public static int intoMenuTime;

	private static SharedPreferences sp;

	private static int gold, viplv, godWrathTickets, recruitTickets, reviveTickets;
	private static int[] heroLevel;
	private static byte selectedHeroNumber;
	private static byte[] itemLevel;
	private static boolean[] achievement;
	private static boolean[] specialHelpFlag;
	private static byte[] stageEvaluation;
	private static int killEnemyNumber, killBossNumber, stolenNumber, playTime, playCount;
	private static boolean isOriginal, isDemoClear, isUnlimitedBossRush;
	private static String awardsDay;
	private static int heart;
	private static long heartTime;
	//每日任务
	static String missionDay;
	static byte[] missionID;
	static int[] missionParameter;
	static boolean[] missionReceived;

	public static void initSaveData(Context context) {
		sp = context.getSharedPreferences("savedata", Context.MODE_PRIVATE);
		gold = sp.getInt("gold", 0);
		viplv = sp.getInt("viplv", 0);
		godWrathTickets = sp.getInt("godWrathTickets", 0);
		recruitTickets = sp.getInt("recruitTickets", 0);
		reviveTickets = sp.getInt("reviveTickets", 0);
		// The default owns only hero 0, at level 0; -1 marks the other nine as not owned.
		heroLevel = toInts(sp.getString("heroLevel", "0,-1,-1,-1,-1,-1,-1,-1,-1,-1"));
		selectedHeroNumber = (byte) sp.getInt("selectedHeroNumber", 0);
		itemLevel = toBytes(sp.getString("itemLevel", "0,0,0"));
		// Boolean arrays are read with a fixed length, so a shorter stored list is padded with the
		// default and the array can grow without breaking older saves.
		achievement = toBooleans(sp.getString("achievement", null), 38, false);
		specialHelpFlag = toBooleans(sp.getString("specialHelpFlag", null), 21, true);
		// The default opens only stage 0 (value 0) and leaves the other 19 stages locked at -1.
		stageEvaluation = toBytes(sp.getString("stageEvaluation", "0,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1"));
		killEnemyNumber = sp.getInt("killEnemyNumber", 0);
		killBossNumber = sp.getInt("killBossNumber", 0);
		stolenNumber = sp.getInt("stolenNumber", 0);
		playTime = sp.getInt("playTime", 0);
		playCount = sp.getInt("playCount", 0);
		isOriginal = sp.getBoolean("isOriginal", false);
		isDemoClear = sp.getBoolean("isDemoClear", false);
		isUnlimitedBossRush = sp.getBoolean("isUnlimitedBossRush", false);
		awardsDay = sp.getString("awardsDay", "");
		heart = sp.getInt("heart", MAX_HEART);
		// A new save starts with full hearts and starts the heart clock now.
		heartTime = sp.getLong("heartTime", System.currentTimeMillis());
		missionDay = sp.getString("missionDay", "");
		missionID = toBytes(sp.getString("missionID", "0,0,0"));
		missionParameter = toInts(sp.getString("missionParameter", "0,0,0"));
		missionReceived = toBooleans(sp.getString("missionReceived", null), 3, false);
	}

	static void save() {
		// Writes every field, not only the one that changed, so any setter also persists changes
		// made without a save, such as the heart refill in getHeartNumber.
		sp.edit().putInt("gold", gold).putInt("viplv", viplv).putInt("godWrathTickets", godWrathTickets)
				.putInt("recruitTickets", recruitTickets).putInt("reviveTickets", reviveTickets)
				.putString("heroLevel", join(heroLevel)).putInt("selectedHeroNumber", selectedHeroNumber)
				.putString("itemLevel", join(itemLevel)).putString("achievement", join(achievement))
				.putString("specialHelpFlag", join(specialHelpFlag)).putString("stageEvaluation", join(stageEvaluation))
				.putInt("killEnemyNumber", killEnemyNumber).putInt("killBossNumber", killBossNumber)
				.putInt("stolenNumber", stolenNumber).putInt("playTime", playTime).putInt("playCount", playCount)
				.putBoolean("isOriginal", isOriginal).putBoolean("isDemoClear", isDemoClear)
				.putBoolean("isUnlimitedBossRush", isUnlimitedBossRush).putString("awardsDay", awardsDay)
				.putInt("heart", heart).putLong("heartTime", heartTime).putString("missionDay", missionDay)
				.putString("missionID", join(missionID)).putString("missionParameter", join(missionParameter))
				.putString("missionReceived", join(missionReceived)).apply();
	}

	/**
	 * Takes any primitive array through reflection. Each element is boxed and printed, giving
	 * strings such as "0,-1,-1" or "true,false" that the parsers below read back.
	 */
	private static String join(Object array) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < java.lang.reflect.Array.getLength(array); ++i) {
			sb.append(i == 0 ? "" : ",").append(java.lang.reflect.Array.get(array, i));
		}
		return sb.toString();
	}

	private static int[] toInts(String s) {
		String[] parts = s.split(",");
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; ++i) values[i] = Integer.parseInt(parts[i]);
		return values;
	}

	/**
	 * Parses each value as an int and then narrows it, so a stored "-1" becomes byte -1.
	 */
	private static byte[] toBytes(String s) {
		int[] values = toInts(s);
		byte[] bytes = new byte[values.length];
		for (int i = 0; i < values.length; ++i) bytes[i] = (byte) values[i];
		return bytes;
	}

	/**
	 * Builds exactly length values. If s is null, all are def; "true,false" with length 3 gives
	 * true, false, def. Stored entries past length are dropped, and any text other than "true"
	 * (case ignored) reads as false.
	 */
	private static boolean[] toBooleans(String s, int length, boolean def) {
		boolean[] values = new boolean[length];
		String[] parts = s == null ? new String[0] : s.split(",");
		for (int i = 0; i < length; ++i) values[i] = i < parts.length ? Boolean.parseBoolean(parts[i]) : def;
		return values;
	}

	/**
	 * Gives the local date as yyyyMMdd text. Callers compare it as a string, so any change of date
	 * counts as a new day.
	 */
	static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	public static boolean getAchievement(int id) {
		return achievement[id];
	}

	/**
	 * Only sets an achievement; nothing here clears one.
	 */
	public static void setAchievement(int id) {
		achievement[id] = true;
		save();
	}

	public static int getStolenNumber() {
		return stolenNumber;
	}

	/**
	 * Like the other counter setters, the argument is added to the count rather than stored as the
	 * new value.
	 */
	public static void setStolenNumber(int add) {
		stolenNumber += add;
		save();
	}

	public static int getKillEnemyNumber() {
		return killEnemyNumber;
	}

	public static void setKillEnemyNumber(int add) {
		killEnemyNumber += add;
		save();
	}

	public static int getKillBossNumber() {
		return killBossNumber;
	}

	public static void setKillBossNumber(int add) {
		killBossNumber += add;
		save();
	}

	/** 关卡评价：-1 未解锁，0 已解锁未通关，2 到 6 通关评价 */
	public static byte[] getStageEvaluation() {
		return stageEvaluation;
	}

	public static byte getStageEvaluation(byte stage) {
		return stageEvaluation[stage];
	}

	public static void setStageEvaluation(byte stage, byte evaluation) {
		stageEvaluation[stage] = evaluation;
		save();
	}

	/** 英雄等级，-1 为未拥有 */
	public static int[] getHeroLevel() {
		return heroLevel;
	}

	public static void setHeroLevelUp(byte hero) {
		// From -1 this gives the player the hero at level 0; from 0 or above it is an upgrade.
		heroLevel[hero]++;
		save();
	}

	public static byte getSelectedHeroNumber() {
		return selectedHeroNumber;
	}

	public static void setSelectedHeroNumber(byte hero) {
		selectedHeroNumber = hero;
		save();
	}

	public static int getGold() {
		return gold;
	}

	/** 在现有基础上增加（负数为扣除） */
	public static void setGold_existingBasis(int add) {
		gold += add;
		save();
	}

	public static boolean isOriginal() {
		return isOriginal;
	}

	public static void setOriginal() {
		isOriginal = true;
		save();
	}

	public static boolean isDemoClear() {
		return isDemoClear;
	}

	public static void setDemoClear() {
		isDemoClear = true;
		save();
	}

	public static int getViplv() {
		return viplv;
	}

	/**
	 * Raises VIP by one level on each call; it takes no argument.
	 */
	public static void setViplv() {
		viplv++;
		save();
	}

	public static int getGodWrathTickets() {
		return godWrathTickets;
	}

	public static void setGodWrathTickets(int add) {
		godWrathTickets += add;
		save();
	}

	public static int getRecruitTickets() {
		return recruitTickets;
	}

	public static void setRecruitTickets(int add) {
		recruitTickets += add;
		save();
	}

	public static int getReviveTickets() {
		return reviveTickets;
	}

	public static void setReviveTickets(int add) {
		reviveTickets += add;
		save();
	}

	public static byte[] getItemLevel() {
		return itemLevel;
	}

	public static byte getItemLevel(byte item) {
		return itemLevel[item];
	}

	public static void setItemLevelUp(byte item) {
		itemLevel[item]++;
		save();
	}

	/** true 表示该帮助页尚未显示 */
	public static boolean getSpecialHelpFlag(int index) {
		return specialHelpFlag[index];
	}

	public static void setSpecialHelpFlag(int index, boolean flag) {
		specialHelpFlag[index] = flag;
		save();
	}

	/** 游戏时间，秒 */
	public static int getPlayTime() {
		return playTime;
	}

	public static void setPlayTime(int addSeconds) {
		playTime += addSeconds;
		save();
	}

	/** 今天的登录奖励尚未领取 */
	public static boolean isAwards() {
		// True whenever the stored day differs from today, so the award becomes available again
		// once per change of date.
		return !today().equals(awardsDay);
	}

	public static void setAwards() {
		awardsDay = today();
		save();
	}

	public static void setPlayCount() {
		playCount++;
		save();
	}

	public static void resetPlayCount() {
		playCount = 0;
		save();
	}

	/**
	 * True once 5 or more battles have been counted, until resetPlayCount sets the count back to
	 * 0.
	 */
	public static boolean isChargingItemSet() {
		return playCount >= ITEM_SET_COUNT;
	}

	public static void setUnlimitedBossRushTickets() {
		isUnlimitedBossRush = true;
		save();
	}

	public static boolean isUnlimitedBossRushTickets() {
		return isUnlimitedBossRush;
	}

	/** BOSS挑战的爱心，随时间恢复 */
	public static int getHeartNumber() {
		long now = System.currentTimeMillis();
		// At full hearts the clock is pinned to now, so time spent full does not count toward a
		// later refill.
		if (heart >= MAX_HEART) {
			heartTime = now;
		}
		// Adds one heart for each full HEART_TIME that has passed and moves heartTime forward by
		// exactly that step, which keeps the leftover time. With 3 hearts and 70 minutes passed: 4
		// at 30, 5 at 60, then the loop stops at MAX_HEART. These changes are written only by the
		// next save.
		for (; heart < MAX_HEART && now - heartTime >= HEART_TIME; heartTime += HEART_TIME) {
			heart++;
		}
		return heart;
	}

	/** 开始一次BOSS挑战，消耗一颗爱心 */
	public static void setBOSSChallenge() {
		// getHeartNumber runs first so that hearts recovered since the last check are counted;
		// with the unlimited pass, or with no hearts, nothing is taken.
		if (!isUnlimitedBossRush && getHeartNumber() > 0) {
			heart--;
			save();
		}
	}
}
