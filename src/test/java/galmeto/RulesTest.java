/*
 * Checks game rules by calling SaveData, Charging, MyCanvas and MyAchievement directly; only the
 * save reload test goes through the menu first.
 */
package galmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lists.AchievementList;

import org.junit.Test;

/** 各个画面依赖的规则：存档、收费锁、VIP 倍数、成就只给一次 */
public class RulesTest extends GameTest {

	/** 重新载入存档后数据仍在，再次启动当天不再领奖，直接进菜单 */
	@Test
	public void saveDataSurvivesANewStart() {
		toMenu();
		SaveData.setItemLevelUp((byte) 1);
		SaveData.setViplv();
		SaveData.setSpecialHelpFlag(3, false);
		SaveData.setStageEvaluation((byte) 0, (byte) 5);
		// Reloads the save and resets the states, as a new start would; 62 frames then reach the
		// menu with no award step, because today's award was already taken.
		SaveData.initSaveData(activity);
		MyState.initAllState();
		frames(62);
		assertEquals(2, zeroth());
		assertEquals(0, first());
		// The 1000 gold is the login award claimed in toMenu.
		assertEquals(1000, SaveData.getGold());
		assertEquals(1, SaveData.getItemLevel((byte) 1));
		assertEquals(1, SaveData.getViplv());
		assertFalse(SaveData.getSpecialHelpFlag(3));
		assertEquals(5, SaveData.getStageEvaluation((byte) 0));
	}

	/** 收费进行中第二次收费被挡住；计费替身回答未付款后锁解开，三级状态回到 0 */
	@Test
	public void failedPaymentReleasesTheLock() {
		MyState.setThirdState((byte) 1);
		Charging.sendSMS(Charging.RECHARGE_REVIVE_TICKETS);
		assertTrue(Charging.runSMS);
		// Ignored while runSMS is still set, so smsIndex keeps the first request.
		Charging.sendSMS(Charging.RECHARGE_GOLD);
		assertEquals(Charging.RECHARGE_REVIVE_TICKETS, Charging.smsIndex);
		frames(1);
		assertFalse(Charging.runSMS);
		assertEquals(0, MyState.getThirdState());
		assertEquals(0, SaveData.getReviveTickets());
	}

	@Test
	public void vipMultipliesOnlyVipRewards() {
		SaveData.setViplv();
		SaveData.setViplv();
		// VIP level 2 triples a VIP reward: 5 x (2 + 1) = 15; the plain reward then adds 5, for
		// 20.
		MyCanvas.setReward(new RewardParameter((byte) 1, 5, true));
		assertEquals(15, SaveData.getRecruitTickets());
		MyCanvas.setReward(new RewardParameter((byte) 1, 5, false));
		assertEquals(20, SaveData.getRecruitTickets());
	}

	@Test
	public void achievementIsGivenOnce() {
		SaveData.setStolenNumber(10);
		MyAchievement.checkAchievement(MyAchievement.MODE_STOLENED);
		MyAchievement.checkAchievement(MyAchievement.MODE_STOLENED);
		assertTrue(SaveData.getAchievement(34));
		// Gold starts at 0 here, so exactly one reward's worth proves that the second check gave
		// nothing.
		assertEquals(AchievementList.ACHIEVEMENT_REWARD[34], SaveData.getGold());
	}
}
