/*
 * Timed loading screen that loads images in batches as its run timer grows. Once loadTime is
 * reached, it moves to the awards state, the main menu or battle, depending on the previous zeroth
 * state. Its drawing shows a progress bar, a blinking hint and a tip chosen at construction.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxGame;
import dxGame.DxMenu;

import lists.StateList;

import galmeto.MainActivity;
import galmeto.MyCanvas;
import galmeto.MyState;
import galmeto.SaveData;

public class MyLoading extends DxMenu{
	private int loadTime = 3000;//加载时长
	/**
	 * Static, so each construction replaces the tip for all instances.
	 */
	private static String tips;
	private static final String[] TIPS = new String[] {
		"游戏中闪闪发光的怪为精英怪，一定要小心他们的攻击",
		"BOSS超决战中获得的阳光是其他模式的3倍",
		"道具商店中可购买各种强大的装备道具",
		"植物通过升级可大幅增加各项能力",
		"巧妙的使用加速可以更容易的躲过敌人攻击",
		"某些僵尸的冲撞具有贯穿效果，一定要小心躲避他们的攻击",
		"BOSS战时优先击杀周围的杂鱼吧，这样会使战局更有利",
	};
	
	MyCanvas myCanvas;
	
	public MyLoading(MyCanvas myCanvas) {
		super(null);
		this.myCanvas = myCanvas;
		tips = TIPS[getRandomInt(TIPS.length - 1)];
	}

	@Override
	public void runMenu() {
		runMenu_normal();
		if(getRunTime() >= loadTime) {
			// 如果上一个状态是loading或者logo，进入领奖或主菜单，否则进入战斗
			if (MyState.getLastZerothState() == StateList.ZEROTH_STATE_LOADING || MyState.getLastZerothState() == StateList.ZEROTH_STATE_LOGO) {
				if (SaveData.isAwards()) {
					MainActivity.dataEye();
					MyState.setFirstState(StateList.FIRST_STATE_AWARDS);
				} else {
					MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
				}
			} else {
				MyState.setZerothState(StateList.ZEROTH_STATE_PLAY);
				MyState.setFirstState(StateList.FIRST_STATE_PLAY_BEGIN);
			}
		}
		// Runs every frame, including after the state switch above. The index climbs by one per
		// 100 units of run time from 118 and reaches 148 at 3000.
		DxGame.createImage(getRunTime()/100 + 118);//按时间分批载入图片
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		//背景
		int heightOfMap = getImageHeight(560);
		for (int i=0; i<getScreenHeight() + heightOfMap; i += heightOfMap) 
			drawImage(c, p, 560, 0.0f, i, 20);
		//边框
		drawImage(c, p, 557, getScreenWidth() / 2, getScreenHeight() - 85, 3);
		//进度条
		drawImage(c, p, 558, 0, 0, (int)(getImageWidth(558) * getRunTime() / loadTime * 1.1f), 16, 35, getScreenHeight() - 92, 20);
		//机关炮
		drawImage(c, p, 559, getScreenWidth() / 2 + 190, getScreenHeight() - 85, 3);
		//闪烁提示
		p.setAlpha(255 * (getRunTime() % 1000 >= 500 ? getRunTime() % 500 : (499 - getRunTime() % 500)) / 500);
		// The alpha set above is a triangle wave with a period of 1000; for example, a run time of
		// 750 gives 255*250/500 = 127.
		drawImage(c, p, 623, getScreenWidth() - 10, getScreenHeight() - 10, 40);
		p.setAlpha(255);
		//小贴士
		p.setTextSize(30);
		drawString2(c, p, "小贴士：", 0x7f000000, 10 + 3, 320 + 3, 6);
		drawString(c, p, "小贴士：", 0x00ffff00, 10, 320, 6);
		//自动分行
		for (byte i=0; i * 15 < tips.length(); ++i) {
			drawString2(c, p, tips.substring(i * 15, i * 15 + 15 > tips.length() ? tips.length() : i * 15 + 15), 0x7f000000, getScreenWidth() / 2 + 3, 380 - (tips.length() - 1) / 15 * 15 + i * 30 + 3, 3);
			drawString(c, p, tips.substring(i * 15, i * 15 + 15 > tips.length() ? tips.length() : i * 15 + 15), 0x00ffff00, getScreenWidth() / 2, 380 - (tips.length() - 1) / 15 * 15 + i * 30, 3);
		}
		p.setTextSize(getFontSize());
	}

	@Override
	protected void setGlobalState() {}

	@Override
	protected void initState() {}

	@Override
	public void keyDownMenuBack() {}

	@Override
	public void touchMenu(MotionEvent e) {}
}
