/*
 * Shows 20 stage buttons, and each cell reads its evaluation from SaveData to draw it as locked,
 * open, or cleared with a rank badge. Tapping an open stage sets adventure mode for that stage,
 * stores it in saveStage and opens preparation through the first state, leaving the zeroth state
 * unchanged.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxMenu;

import lists.AudioList;
import lists.StateList;

import galmeto.MyCanvas;
import galmeto.MyState;
import galmeto.SaveData;

/**
 * 选关：20个关卡按钮（4列5行），评价小于0的关卡未解锁，点了没有反应；
 * 点开放的关卡打开战斗准备（一级状态12），由它的开始进入载入和战斗
 */
public class MySelectStage extends DxMenu {
	static final byte STAGE_NUMBER = 20;//关卡数，PlayWin 的 0 到 19

	public MySelectStage() {
		super(createButtons());
	}

	/** 关卡 i 在第 i%4 列、第 i/4 行，按钮 100x100 */
	private static short[][] createButtons() {
		short[][] tempButtons = new short[STAGE_NUMBER][];
		for (int i = 0; i < STAGE_NUMBER; i++) {
			// Stage i is at x = 75 + 110 × (i % 4), y = 170 + 120 × (i / 4); stage 5 sits in
			// column 1, row 1, at (185, 290).
			tempButtons[i] = new short[] { (short) (75 + i % 4 * 110), (short) (170 + i / 4 * 120), 100, 100 };
		}
		return tempButtons;
	}

	@Override
	public void runMenu() {
		runMenu_normal();
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		//背景
		drawImage(c, p, 560);
		p.setTextSize(36);
		for (byte i = 0; i < STAGE_NUMBER; i++) {
			byte tempEvaluation = SaveData.getStageEvaluation(i);
			if (tempEvaluation < 0) {//未解锁
				drawImage(c, p, 751, buttons[i][0], buttons[i][1], 3);
				continue;
			}
			drawImage(c, p, 750, buttons[i][0], buttons[i][1], 3);
			drawString(c, p, (i + 1) + "", 0xffffff, buttons[i][0], buttons[i][1] - 10, 3);
			//已通关：评价图与胜利画面相同（2、3 一种，4、5 一种，6 一种）
			if (tempEvaluation >= 2) {
				// Evaluation 0 or 1 draws no badge; 6 uses image 610, 4–5 image 611, and 2–3 image
				// 612.
				drawImage(c, p, tempEvaluation >= 6 ? 610 : tempEvaluation >= 4 ? 611 : 612,
						buttons[i][0], buttons[i][1] + 30, 3, 0, 0.3f, 0.3f);
			}
		}
		p.setTextSize(getFontSize());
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
		// The negative check comes first, so getStageEvaluation is not indexed with a negative
		// value when nothing was hit.
		if (selectedButton < 0 || SaveData.getStageEvaluation(selectedButton) < 0) {//未解锁的关卡
			return;
		}
		MyCanvas.setSE(AudioList.SE_BUTTON);
		MyCanvas.setGameMode((byte) 0, selectedButton);
		SaveData.saveStage = selectedButton;
		MyState.setFirstState(StateList.FIRST_STATE_MYPREPARATION);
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
