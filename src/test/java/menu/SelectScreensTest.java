/*
 * Reaches stage select, battle preparation, hero select and the shop from the main menu of a
 * full-version save, and checks the states and save data each tap leaves. The helpers prepare the
 * save before toMenu so that no help page or recharge dialog opens on the way. Each test then
 * starts from stage select or hero select.
 */
package menu;

import static org.junit.Assert.assertEquals;

import dxGame.DxTools;

import galmeto.Charging;
import galmeto.GameTest;
import galmeto.MainActivity;
import galmeto.MyCanvas;
import galmeto.MyState;
import galmeto.SaveData;

import org.junit.Test;

/** 选关、战前准备和金币充值对话框，从主菜单点过去 */
public class SelectScreensTest extends GameTest {

	/** 试玩已通关的正式版，帮助页15已看过，进入主菜单 */
	private void toOriginalMenu() {
		SaveData.setDemoClear();
		SaveData.setOriginal();
		// Clears help page 15 so that the menu opens with second state 0.
		SaveData.setSpecialHelpFlag(15, false);
		SaveData.intoMenuTime = 1;//下一次进入菜单是第偶数次，不弹出充值
		toMenu();
		assertEquals(2, zeroth());
		assertEquals(0, second());
	}

	private void toStageSelect() {
		toOriginalMenu();
		tap(260, 350);
		assertEquals(13, zeroth());
	}

	private void toHeroSelect() {
		toOriginalMenu();
		tap(194, 480);
		assertEquals(14, zeroth());
	}

	@Test
	public void menuStartOpensStageSelectAndBackReturnsToMenu() {
		toStageSelect();
		SaveData.intoMenuTime = 1;//再次进入菜单也不弹出充值
		back();
		assertEquals(2, zeroth());
		tap(260, 350);
		assertEquals(13, zeroth());
		tap(430, 804);
		assertEquals(2, zeroth());
	}

	@Test
	public void openStageOpensPreparationAndItsStartPlaysIt() {
		// Opens stage 2; without this call the same tap does nothing, as lockedStageDoesNothing
		// shows.
		SaveData.setStageEvaluation((byte) 1, (byte) 0);
		toStageSelect();
		tap(185, 170);//第2关
		assertEquals(12, first());
		// The second stage's index is 1, and it becomes MyCanvas.gameStage once the stage starts.
		assertEquals(1, SaveData.saveStage);
		back();//准备画面的返回回到选关
		assertEquals(0, first());
		assertEquals(13, zeroth());
		tap(185, 170);
		tap(240, 710);//开始
		assertEquals(4, zeroth());
		frames(70);
		assertEquals(3, zeroth());
		assertEquals(0, MyCanvas.gameMode);
		assertEquals(1, MyCanvas.gameStage);
	}

	@Test
	public void lockedStageDoesNothing() {
		toStageSelect();
		tap(185, 170);//第2关未解锁
		frames(2);
		assertEquals(13, zeroth());
		assertEquals(0, first());
	}

	@Test
	public void bossButtonOpensHeroSelectAndBackReturnsToMenu() {
		toHeroSelect();
		SaveData.intoMenuTime = 1;
		tap(430, 804);
		assertEquals(2, zeroth());
		tap(194, 480);
		assertEquals(14, zeroth());
		back();
		assertEquals(2, zeroth());
	}

	@Test
	public void heroIsBoughtOnceThenSelected() {
		toHeroSelect();
		// Adds the difference up to 5100: from 1000 gold it adds 4100, which leaves 100 once hero
		// 1 is bought for 5000.
		SaveData.setGold_existingBasis(5000 - SaveData.getGold() + 100);//1号英雄5000
		tap(143, 165);
		// Buying turns the hero level from -1 to 0 but does not select the hero.
		assertEquals(0, SaveData.getHeroLevel()[1]);
		assertEquals(100, SaveData.getGold());
		assertEquals(0, SaveData.getSelectedHeroNumber());
		tap(143, 165);//已拥有：只选中，不再扣金币
		assertEquals(1, SaveData.getSelectedHeroNumber());
		assertEquals(0, SaveData.getHeroLevel()[1]);
		assertEquals(100, SaveData.getGold());
	}

	@Test
	public void tooLittleGoldBuysNothing() {
		toHeroSelect();
		int gold = SaveData.getGold();
		tap(234, 165);//2号英雄8000
		// The level stays -1, as for any hero not bought.
		assertEquals(-1, SaveData.getHeroLevel()[2]);
		assertEquals(gold, SaveData.getGold());
		assertEquals(0, SaveData.getSelectedHeroNumber());
		assertEquals("金币不足", DxTools.getInfo()[0]);
	}

	@Test
	public void battleSpendsAHeartAndPlays() {
		toHeroSelect();
		assertEquals(5, SaveData.getHeartNumber());
		tap(70, 824);
		assertEquals(4, zeroth());
		assertEquals(4, SaveData.getHeartNumber());
		frames(70);
		assertEquals(3, zeroth());
		assertEquals(1, MyCanvas.gameMode);
	}

	@Test
	public void noHeartLeftOpensTheUnlockOffer() {
		// Five challenges use up the five hearts a save starts with.
		for (int i = 0; i < 5; i++) SaveData.setBOSSChallenge();
		toHeroSelect();
		MainActivity.sanWangSwitch[8] = true;
		tap(70, 824);
		assertEquals(14, zeroth());
		assertEquals(15, second());
		assertEquals(0, SaveData.getHeartNumber());
		MainActivity.sanWangSwitch[8] = false;
		// The second state is reset and one frame is run so that the next tap reaches hero select
		// again.
		MainActivity.ISCHECK = false;
		MyState.setSecondState((byte) 0);
		frames(1);
		tap(70, 824);//开关关闭：直接计费
		assertEquals(14, zeroth());
		assertEquals(Charging.RECHARGE_UNLOCK_BOSS_RUSH, Charging.smsIndex);
	}

	@Test
	public void shopGoldButtonAndTooLittleGoldOpenGoldChargeAndBackReturnsToHeroSelect() {
		toHeroSelect();
		tap(240, 810);
		assertEquals(6, zeroth());
		MainActivity.sanWangSwitch[1] = true;
		tap(409, 350);//金币
		assertEquals(8, second());
		tap(225, 625);//领取
		assertEquals(0, second());
		assertEquals(Charging.RECHARGE_GOLD, Charging.smsIndex);
		frames(4);
		MainActivity.sanWangSwitch[1] = false;
		// Subtracts the current gold, which leaves 0.
		SaveData.setGold_existingBasis(-SaveData.getGold());
		tap(409, 628);//金币不足的升级
		assertEquals(8, second());
		assertEquals(0, SaveData.getItemLevel((byte) 0));
		tap(410, 235);//右上角关闭
		assertEquals(0, second());
		// The shop's back button returns to hero select, where the shop was opened from.
		tap(430, 804);
		assertEquals(14, zeroth());
	}
}
