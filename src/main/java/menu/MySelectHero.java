/*
 * Shows the boss-challenge hero picker with ten hero cells, a heart bar, and battle and shop
 * buttons. Tapping an owned hero selects it, and tapping an unowned hero buys it for HERO_PRICES
 * if there is enough gold. Battle checks hearts first: with none and no unlimited pass it opens
 * charging; otherwise it sets game mode 1, moves to loading, spends a heart and counts both
 * boss-challenge mission kinds.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import bar.HeartBar;

import data.ItemCost;

import dxGame.DxMenu;

import lists.AudioList;
import lists.MissionList;
import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyAchievement;
import galmeto.MyCanvas;
import galmeto.MyDailyTasks;
import galmeto.MyState;
import galmeto.SaveData;

/**
 * 战前准备（BOSS挑战）：两行五个英雄、爱心栏、战斗、商店和返回按钮。
 * 帮助页15到19盖在这个画面上，英雄格子和点击框与帮助页17相同，战斗按钮与帮助页19相同。
 */
public class MySelectHero extends DxMenu implements ItemCost {
	/**
	 * Indexes 10 and 11 come right after the ten hero buttons, so a hero's button index equals its
	 * hero index.
	 */
	static final byte BUTTON_BATTLE = 10, BUTTON_SHOP = 11;

	HeartBar heartBar = new HeartBar(95, 40);

	public MySelectHero() {
		super(createButtons());
	}

	/** 0到9英雄（帮助页17的点击框），10战斗，11商店 */
	private static short[][] createButtons() {
		short[][] tempButtons = new short[SaveData.HERO_NUMBER + 2][];
		for (int i = 0; i < SaveData.HERO_NUMBER; i++) {
			// Hero i's hit box is at x = 52 + 91 × (i % 5), y = 165 + 80 × (i / 5); for hero 7
			// that is (234, 245).
			tempButtons[i] = new short[] { (short) (52 + 91 * (i % 5)), (short) (165 + 80 * (i / 5)), 90, 90 };
		}
		tempButtons[BUTTON_BATTLE] = new short[] { 70, 824, 140, 100 };
		tempButtons[BUTTON_SHOP] = new short[] { 240, 810, 100, 80 };
		return tempButtons;
	}

	@Override
	public void runMenu() {
		runMenu_normal();
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		//背景和英雄栏（帮助页17只重画这一块）
		drawImage(c, p, 752);
		drawImage(c, p, 548, 0, 66, 480, 225, 0, 66, 20);
		int[] tempHeroLevel = SaveData.getHeroLevel();
		p.setTextSize(20);
		for (byte i = 0; i < SaveData.HERO_NUMBER; i++) {
			int tempX = 70 + i % 5 * 85, tempY = 166 + 105 * (i / 5);
			if (i == SaveData.getSelectedHeroNumber()) {//选中的英雄放大，加特效
				drawImage(c, p, 23, tempX, tempY, 3, 0, 0.8f, 0.8f);
				// The effect image cycles through 9 frames, moving on every 100 units of
				// getRunTime.
				drawImage(c, p, 153 + getRunTime() / 100 % 9, tempX, tempY - 62, 3);
				drawImage(c, p, 443 + i, tempX + 8, tempY - 62, 3, 0, 1.5f, 1.5f);
			} else {
				drawImage(c, p, 23, tempX, tempY, 3, 0, 0.6f, 0.6f);
				// Alpha goes back to 255 right after the draw, so only this unowned hero's image
				// is faded.
				if (tempHeroLevel[i] < 0) p.setAlpha(120);//未拥有：半透明，下面标价格
				drawImage(c, p, 443 + i, tempX + 6, tempY - 40, 3);
				p.setAlpha(255);
			}
			// The price is drawn for every unowned hero, whether it is selected or not.
			if (tempHeroLevel[i] < 0) {
				drawString(c, p, HERO_PRICES[i] + "", 0xe9c107, tempX, tempY + 28, 3);
			}
		}
		heartBar.draw(c);
		//战斗
		drawImage(c, p, 489, buttons[BUTTON_BATTLE][0], buttons[BUTTON_BATTLE][1], 3);
		drawString(c, p, (short) 103, 70, 820, 3);
		//商店
		drawImage(c, p, 753, buttons[BUTTON_SHOP][0], buttons[BUTTON_SHOP][1], 3);
		drawBack(c, p);
	}

	@Override
	protected void initState() {

	}

	@Override
	protected void setGlobalState() {
		if (isBack()) {
			MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
			return;
		}
		switch (selectedButton) {
		// getHeartNumber refills from elapsed time before this check, so after enough waiting the
		// battle starts without charging.
		case BUTTON_BATTLE:
			// 没有爱心又没买无限畅玩时，弹出解锁计费
			if (SaveData.getHeartNumber() <= 0 && !SaveData.isUnlimitedBossRushTickets()) {
				// If either flag is set, the charging screen opens through the second state;
				// otherwise the SMS charge is sent directly.
				if (MainActivity.sanWangSwitch[8] || MainActivity.ISCHECK) {
					MyState.setSecondState(StateList.SECOND_STATE_CHARGING_009);
				} else {
					Charging.sendSMS(Charging.RECHARGE_UNLOCK_BOSS_RUSH);
				}
				break;
			}
			MyCanvas.setSE(AudioList.SE_BUTTON);
			MyCanvas.setGameMode((byte) 1, (byte) -1);
			MyState.setZerothState(StateList.ZEROTH_STATE_LOADING);
			// The heart is spent after the mode and state are set; with the unlimited pass nothing
			// is spent.
			SaveData.setBOSSChallenge();
			// Both kinds are counted, so one start moves both the boss-challenge mission and the
			// 超决战 mission forward by one.
			MyDailyTasks.changeParameter(MissionList.MISSION_BOSS_CHALLENGE, 1);
			MyDailyTasks.changeParameter(MissionList.MISSION_BOSS_CHALLENGE2, 1);
			break;
		case BUTTON_SHOP:
			MyState.setZerothState(StateList.ZEROTH_STATE_SHOP);
			break;
		default:
			// With no button hit, selectedButton is negative; stopping here keeps it from being
			// used as a hero index.
			if (selectedButton < 0) break;
			if (SaveData.getHeroLevel()[selectedButton] >= 0) {//已拥有：选中
				SaveData.setSelectedHeroNumber(selectedButton);
				MyCanvas.setSE(AudioList.SE_BUTTON);
			} else if (SaveData.getGold() < HERO_PRICES[selectedButton]) {
				setInfo("金币不足", getScreenHeight() / 2);
			} else {//购买：等级 -1 变 0
				// Gold is taken first, then the level goes from -1 to 0; each of these calls saves
				// on its own.
				SaveData.setGold_existingBasis(-HERO_PRICES[selectedButton]);
				SaveData.setHeroLevelUp(selectedButton);
				MyAchievement.checkAchievement(MyAchievement.MODE_BUYHERO);
				MyCanvas.setSE(AudioList.SE_BUTTON);
			}
			break;
		}
	}

	@Override
	public void keyDownMenuBack() {
		MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
	}

	@Override
	public void touchMenu(MotionEvent event) {
		touchMenu_normal(event);
		checktouchBack(event);
	}
}
