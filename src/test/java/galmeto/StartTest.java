/*
 * Checks the start-up sequence, the billing switches read at start and the back-key exit path,
 * driving the game only with frames, taps and the back key.
 */
package galmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;

/** 启动：logo、载入、领奖、主菜单，DataEye 开关；返回键的退出流程 */
public class StartTest extends GameTest {

	@Test
	public void logoLoadingAwardsThenMenuWithDefaultSwitches() {
		assertEquals(4, zeroth());//logo 只显示一帧
		assertEquals(0, MyState.getLastZerothState());
		// After 3 s the zeroth state is still 4, while the first state shows the award screen, 10.
		frames(60);
		assertEquals(4, zeroth());
		assertEquals(10, first());
		// 默认开关串 22222222220111112
		assertFalse(MainActivity.sanWangSwitch[9]);
		assertTrue(MainActivity.sanWangSwitch[10]);
		assertFalse(MainActivity.sanWangSwitch2[10]);
		assertTrue(MainActivity.sanWangSwitch[15]);
		tap(240, 560);//领取
		assertEquals(1000, SaveData.getGold());
		assertEquals(2, zeroth());
		assertEquals(0, first());
		assertFalse(SaveData.isAwards());
	}

	@Test
	public void switchesComeFromThisMachinesSetting() {
		// By the assertions below, a 0 at an index sets sanWangSwitch true and sanWangSwitch2
		// false, a 1 sets both true, and a 2 sets sanWangSwitch false; the finally block clears
		// the property so that other tests get the default string.
		System.setProperty("dataeye.egame20_2", "01222222222222221");
		try {
			toMenu();
		} finally {
			System.clearProperty("dataeye.egame20_2");
		}
		assertTrue(MainActivity.sanWangSwitch[0]);
		assertFalse(MainActivity.sanWangSwitch2[0]);
		assertTrue(MainActivity.sanWangSwitch[1]);
		assertTrue(MainActivity.sanWangSwitch2[1]);
		assertFalse(MainActivity.sanWangSwitch[2]);
		assertFalse(MainActivity.sanWangSwitch[15]);
		assertTrue(MainActivity.sanWangSwitch[16]);
	}

	/** 开关9关闭：返回键弹出退出礼包（二级17），其关闭按钮 2 秒后才有效；开关9打开：退出 */
	@Test
	public void backKeyOffersTheExitPackThenExits() {
		toMenu();
		back();
		assertEquals(17, second());
		assertTrue(MainActivity.canExit2);
		draw();
		tap(55, 235);//关闭：未满 2 秒
		assertEquals(17, second());
		// 42 frames make 2.1 s, past the 2 s wait.
		frames(42);
		draw();
		tap(55, 235);
		assertEquals(0, second());
		assertEquals(0, MyState.getThirdState());
		MainActivity.sanWangSwitch[9] = true;
		// With switch 9 on, back leaves second state 1 and finishes the activity.
		back();
		assertEquals(1, second());
		assertTrue(activity.isFinishing());
	}

	private void draw() {
		canvas.draw(new Canvas(Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888)));
	}
}
