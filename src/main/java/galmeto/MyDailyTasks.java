/*
 * Keeps three daily missions in SaveData's mission arrays: slot 0 is the play-time mission and
 * slots 1 and 2 hold row indexes into the MissionList table. Each public method here calls
 * checkMissionUpdate first, so a date change rerolls the missions and zeroes progress and received
 * flags before anything is read or added.
 */
package galmeto;

import dxGame.DxTools;

import lists.MissionList;

/**
 * 每日任务：每天三个，日期变化时更新，存于 SaveData
 */
public class MyDailyTasks implements MissionList {
	private static final MissionParameter missionParameter = new MissionParameter();

	/** 日期变化时换新任务：任务二、三为两个不同的随机任务 */
	public static void checkMissionUpdate() {
		if (SaveData.today().equals(SaveData.missionDay)) return;
		SaveData.missionDay = SaveData.today();
		SaveData.missionID[1] = (byte) DxTools.getRandomInt(MISSION_NAME.length - 1);
		// Slot 2 is drawn again until it differs from slot 1, so the two random missions are
		// different table rows.
		do {
			SaveData.missionID[2] = (byte) DxTools.getRandomInt(MISSION_NAME.length - 1);
		} while (SaveData.missionID[2] == SaveData.missionID[1]);
		for (byte i = 0; i < 3; ++i) {
			SaveData.missionParameter[i] = 0;
			SaveData.missionReceived[i] = false;
		}
		SaveData.save();
	}

	public static MissionParameter getMissionParameter() {
		checkMissionUpdate();
		return missionParameter;
	}

	/** 已完成未领取的任务数 */
	public static int getPendingAwardCount() {
		MissionParameter mp = getMissionParameter();
		int count = 0;
		for (byte i = 0; i < 3; ++i) {
			if (mp.isMissionClear(i) && !mp.isMissionReceived(i)) count++;
		}
		return count;
	}

	/** 种类 0 为任务一的游戏时间，其他种类加到今天同种类的任务上 */
	public static void changeParameter(byte kind, int n) {
		checkMissionUpdate();
		for (byte i = 0; i < 3; ++i) {
			// Kind 0 matches only slot 0, and slots 1 and 2 match by their row's MISSION_KIND,
			// where no entry is 0. If both slots share a kind (rows 0 and 1 are both
			// MISSION_KILL), both get n.
			if (i == 0 ? kind == 0 : MISSION_KIND[SaveData.missionID[i]] == kind) {
				SaveData.missionParameter[i] += n;
			}
		}
		SaveData.save();
	}
}
