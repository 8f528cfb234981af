/*
 * Walks the main menu from a fresh save with taps and back presses and checks the states, gold and
 * info message each step leaves. Two tests change save data directly before opening the daily
 * tasks panel. The last test draws that panel and compares one pixel with a bar image asset.
 */
package galmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import dxGame.DxTools;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** 主菜单的按钮、两个滑出栏，以及每日任务面板 */
public class MenuTest extends GameTest {

	/** 试玩存档：BOSS 按钮只提示，商店和每日任务用返回键回来，开始进入试玩关 */
	@Test
	public void fourButtonsOnANewSave() {
		toMenu();
		tap(194, 480);//BOSS挑战
		assertEquals(2, zeroth());
		// On a new save the BOSS button only shows this message, and the zeroth state stays on the
		// menu.
		assertEquals("先玩玩冒险模式吧", DxTools.getInfo()[0]);
		tap(140, 650);//商店
		assertEquals(6, zeroth());
		back();
		assertEquals(2, zeroth());
		tap(340, 650);//每日任务
		assertEquals(9, first());
		back();
		assertEquals(0, first());
		tap(260, 350);//开始
		assertEquals(4, zeroth());
		assertEquals(0, MyCanvas.gameMode);
		assertEquals(0, MyCanvas.gameStage);
		// 60 frames make 3 s, by which time the zeroth state has moved from 4 to 3.
		frames(60);
		assertEquals(3, zeroth());
	}

	/** 选项栏打开时综合栏关闭；“关于”进入关于界面，返回按钮回到菜单 */
	@Test
	public void optionBarClosesTheOtherAndOpensAbout() {
		toMenu();
		tap(50, 800);//综合栏
		tap(430, 800);//选项栏
		frames(4);
		tap(170, 800);//综合栏的“帮助”：已关闭
		assertEquals(0, second());
		tap(310, 800);//关于
		assertEquals(9, zeroth());
		tap(430, 804);
		assertEquals(2, zeroth());
	}

	/** 综合栏打开时选项栏关闭；“帮助”打开帮助页1，点一下关闭 */
	@Test
	public void integratedBarClosesTheOtherAndOpensHelp() {
		toMenu();
		tap(430, 800);
		tap(50, 800);
		frames(4);
		tap(310, 800);//选项栏的“关于”：已关闭
		assertEquals(2, zeroth());
		tap(170, 800);//帮助
		assertEquals(2, second());
		assertFalse(SaveData.getSpecialHelpFlag(1));
		frames(4);
		tap(240, 427);
		assertEquals(0, second());
	}

	/** 任务一完成：菜单角标为1，领取一次得 6000 x (VIP+1)，再点不再给；VIP 按钮；返回 */
	@Test
	public void clearTaskIsClaimedOnceWithTheVipMultiple() {
		toMenu();
		SaveData.setViplv();
		// Completes task one directly, so exactly one award is pending when the panel opens.
		MyDailyTasks.changeParameter((byte) 0, 3 * 480);
		assertEquals(1, MyDailyTasks.getPendingAwardCount());
		tap(340, 650);
		int gold = SaveData.getGold();
		tap(239, 267);//任务一
		// With VIP level 1 the award is 6000 x (1 + 1) = 12000.
		assertEquals(gold + 6000 * 2, SaveData.getGold());
		tap(239, 267);
		assertEquals(gold + 6000 * 2, SaveData.getGold());
		assertEquals(0, MyDailyTasks.getPendingAwardCount());
		// With switch 0 on, the VIP button opens second state 7.
		MainActivity.sanWangSwitch[0] = true;
		tap(240, 700);//开通VIP
		assertEquals(7, second());
		tap(410, 235);//对话框右上角关闭
		assertEquals(0, second());
		tap(453, 172);//返回
		assertEquals(0, first());
		assertEquals(2, zeroth());
	}

	/** 任务二超过满值（4/2）：进度条从左画满，不移出框外 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void taskOverItsFullValueFillsItsBar() throws Exception {
		toMenu();
		// Loaded before task two is set to mission 3 and given 4 stage clears, twice its full
		// value of 2.
		MyDailyTasks.getMissionParameter();
		SaveData.missionID[1] = 3;//通过2个冒险关卡
		MyDailyTasks.changeParameter(MissionParameter.MISSION_STAGE_CLEAR, 4);
		tap(340, 650);
		frames(40);//登录奖励的提示消失
		Bitmap screen = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
		canvas.draw(new Canvas(screen));
		Bitmap bar = BitmapFactory.decodeStream(activity.getAssets().open("img/586.png"));
		// Passes only if this screen point shows the same pixel as the bar asset at 40, 8, which
		// needs the native graphics mode.
		assertEquals(bar.getPixel(40, 8), screen.getPixel(180, 414));
	}
}
