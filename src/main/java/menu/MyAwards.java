/*
 * Shows the daily login reward of 1000 sunshine, scaled by VIP level, with a single claim button.
 * Claiming pays the reward through a RewardParameter, marks today as claimed, clears the first
 * state and returns to the main menu. keyDownMenuBack is empty, so claiming is the way off this
 * screen.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxMenu;

import lists.StateList;

import galmeto.MyCanvas;
import galmeto.MyState;
import galmeto.RewardParameter;
import galmeto.SaveData;

/**
 * 每日登录奖励（一级状态 10），领取后进入主菜单
 */
public class MyAwards extends DxMenu {
	static final int AWARD_GOLD = 1000;//每日阳光

	public MyAwards() {
		// One button; its first two values are where the button image and its label are drawn, and
		// the rest are its 160 × 70 size.
		super(new short[][] { { 240, 560, 160, 70 } });//领取
	}

	@Override
	public void runMenu() {
		runMenu_normal();
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		drawMenu_normal(c, p);
		drawImage(c, p, 768, getScreenWidth() / 2, getScreenHeight() / 2, 3);
		p.setTextSize(36);
		drawString(c, p, "每日登录奖励", 0xffe9c107, getScreenWidth() / 2, 300, 3);
		drawImage(c, p, 482, getScreenWidth() / 2 - 80, 420, 3, 0, 0.5f, 0.5f);
		p.setTextSize(30);
		drawString(c, p, "阳光 " + AWARD_GOLD, 0xffffff, getScreenWidth() / 2 - 50, 420, 6);
		int vipLv = SaveData.getViplv();
		if (vipLv > 0) {
			// Shows the same multiplier that RewardParameter applies: VIP 1 shows x2 and pays
			// 2000.
			drawString(c, p, "VIP奖励x" + (vipLv + 1), 0xffe723, getScreenWidth() / 2, 475, 3);
		}
		drawImage(c, p, 769, buttons[0][0], buttons[0][1], 3);
		drawString(c, p, "领取", 0x3d1d00, buttons[0][0], buttons[0][1], 3);
		p.setTextSize(getFontSize());
	}

	@Override
	protected void setGlobalState() {
		if (selectedButton == 0) {
			// vip true makes the payment 1000 × (VIP level + 1); setAwards follows, so isAwards is
			// false for the rest of today.
			MyCanvas.setReward(new RewardParameter((byte) 3, AWARD_GOLD, true));
			SaveData.setAwards();
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
			MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
		}
	}

	@Override
	protected void initState() {}

	@Override
	public void keyDownMenuBack() {}

	@Override
	public void touchMenu(MotionEvent e) {
		touchMenu_normal(e);
	}
}
