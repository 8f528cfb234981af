/*
 * Reads and updates today's three daily tasks in SaveData. Task 0 is play time with a fixed target
 * per segment, while tasks 1 and 2 look up their target, reward and name by the mission ID saved
 * for that slot.
 */
package galmeto;

import lists.MissionList;

/**
 * 今天的三个每日任务：任务一为游戏时间（秒），三段进度各 8 分钟；任务二、三取自 MissionList
 */
public class MissionParameter implements MissionList {
	static final int TIME_FULL_VALUE = 480;//每段 8 分钟

	public int getParameter(byte i) {
		return SaveData.missionParameter[i];
	}

	public int getFullValue(byte i) {
		return i == 0 ? TIME_FULL_VALUE : MISSION_FULL_VALUE[SaveData.missionID[i]];
	}

	/** 任务一的奖励为三段之和 */
	public int getAward(byte i) {
		return i == 0 ? TIME_AWARD[0] + TIME_AWARD[1] + TIME_AWARD[2] : MISSION_AWARD[SaveData.missionID[i]];
	}

	public String getName(byte i) {
		return i == 0 ? "游戏时间" : MISSION_NAME[SaveData.missionID[i]];
	}

	public boolean isMissionReceived(byte i) {
		return SaveData.missionReceived[i];
	}

	/** 任务一需三段全满 */
	public boolean isMissionClear(byte i) {
		// Task 0 is cleared at 3 * 480 = 1440 seconds, and the other tasks at their full value.
		return getParameter(i) >= getFullValue(i) * (i == 0 ? 3 : 1);
	}

	public void setMissionReceived(byte i) {
		SaveData.missionReceived[i] = true;
		// Marking a task received writes the save immediately.
		SaveData.save();
	}
}
