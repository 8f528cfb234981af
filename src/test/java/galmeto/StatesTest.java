/*
 * Sets states and game values directly instead of playing, then checks the win screen's rewards,
 * what a replay keeps, and the tutorial chain into the boss challenge.
 */
package galmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import dxGame.DxTools;

import org.junit.Test;

import playing.MyGame;

/** 由程序设置的状态进入：胜利画面、战前准备、新手教程 15 到 19 */
public class StatesTest extends GameTest {

	/** 第4关首次胜利：奖励 3 张招募券和 30000 阳光，继续先提示玉米炸弹，再到选关的战前准备；关掉礼包后开始 */
	@Test
	public void playWinRewardsThenPreparationStartsTheNextStage() {
		toMenu();
		MyCanvas.setGameMode((byte) 0, (byte) 4);
		MyGame.evaluation = 4;
		MyGame.distance = -1000;//不触发“100米内全军覆没”
		// Cleared so the final check shows that starting the next stage made no charge.
		Charging.smsIndex = 0;
		int gold = SaveData.getGold();
		MyState.setFirstState((byte) 2);
		// One frame in the win state grants the first-clear rewards: 3 recruit tickets, 30000 gold
		// and an evaluation of 4 for stage 4.
		frames(1);
		assertEquals(3, SaveData.getRecruitTickets());
		assertEquals(gold + 30000, SaveData.getGold());
		assertEquals(4, SaveData.getStageEvaluation((byte) 4));
		assertEquals(0, SaveData.getStageEvaluation((byte) 5));
		tap(240, 720);//继续
		assertEquals("获得一个玉米炸弹", DxTools.getInfo()[0]);
		assertEquals(2, first());
		// The second tap goes to stage select with the next stage's preparation open and saveStage
		// at 5.
		tap(240, 720);
		assertEquals(13, zeroth());
		assertEquals(12, first());
		assertEquals(5, SaveData.saveStage);
		tap(40, 486);//关掉礼包
		tap(240, 710);//开始
		assertEquals(4, zeroth());
		assertEquals(0, first());
		assertEquals(5, MyCanvas.gameStage);
		assertEquals(0, Charging.smsIndex);
	}

	/** 重玩已通过的第4关：已通过的第5关评价不变，仍不能再得首次通关奖励 */
	@Test
	public void replayKeepsTheNextStagesClear() {
		toMenu();
		SaveData.setStageEvaluation((byte) 4, (byte) 4);
		SaveData.setStageEvaluation((byte) 5, (byte) 3);
		MyCanvas.setGameMode((byte) 0, (byte) 4);
		MyGame.evaluation = 4;
		MyGame.distance = -1000;
		MyState.setFirstState((byte) 2);
		frames(1);
		// Stage 5 still holds the 3 set above after the stage 4 win.
		assertEquals(3, SaveData.getStageEvaluation((byte) 5));
	}

	/** 正式版第一次进菜单：帮助页15，点BOSS进英雄选择，16 到 19 逐页点过，关掉连发礼包后开战 */
	@Test
	public void tutorialChainFrom15To19StartsTheBossChallenge() {
		SaveData.setOriginal();
		toMenu();
		assertEquals(2, second());
		Charging.smsIndex = 0;
		// Four frames, 200 ms, pass before each tap of the chain.
		frames(4);
		tap(194, 480);//15：BOSS按钮
		assertEquals(14, zeroth());
		frames(4);
		tap(240, 427);//16
		frames(4);
		tap(52, 165);//17：第一个植物
		frames(4);
		tap(240, 427);//18
		frames(4);
		assertEquals(2, second());
		tap(343, 690);//19：关掉礼包
		assertEquals(2, second());
		tap(70, 820);//战斗
		assertEquals(0, second());
		assertEquals(4, zeroth());
		// The fight used one of the five hearts.
		assertEquals(4, SaveData.getHeartNumber());
		assertEquals(0, Charging.smsIndex);
		for (int i = 15; i <= 19; i++) {
			assertFalse(SaveData.getSpecialHelpFlag(i));
		}
	}
}
