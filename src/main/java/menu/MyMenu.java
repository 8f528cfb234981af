/*
 * Main menu with four buttons, two side bars and timed effects. The constructor passes one row per
 * button to DxMenu, and drawMenu reuses the first two values of each row as image anchors. Each
 * frame runMenu advances the menu and both bars, drawMenu paints the bars last so they sit on top,
 * and setGlobalState turns the selected button into a state change. Opening either bar closes the
 * other.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import bar.IntegratedBar;
import bar.OptionBar;

import dxGame.DxMenu;

import lists.StateList;

import galmeto.MainActivity;
import galmeto.MyCanvas;
import galmeto.MyDailyTasks;
import galmeto.MyState;
import galmeto.SaveData;

public class MyMenu extends DxMenu {
	IntegratedBar integratedBar = new IntegratedBar(50, 800) {
		@Override
		protected void openOperating() {
			optionBar.close();
		}
	};
	OptionBar optionBar = new OptionBar(getScreenWidth() - 50, 800) {
		@Override
		protected void openOperating() {
			integratedBar.close();
		}
	};

	public MyMenu() {
		super(new short[][] { { 260, 350, 340, 127, 1 },
				{ 194, 480, 307, 132, 2 }, { 140, 650, 163, 156, 2 },
				{ 340, 650, 163, 156, 2 } });
		if (SaveData.getSpecialHelpFlag(15) && SaveData.isOriginal())
			MyCanvas.setSpecialHelp(15);
		// This branch runs only while flag 15 is unset. A count of 0 becomes 1, which is odd, so
		// the charging screen shows; the next entry makes it 2 and skips it.
		if (SaveData.isOriginal() && !SaveData.getSpecialHelpFlag(15)) {
			SaveData.intoMenuTime++;
			if (SaveData.intoMenuTime % 2 == 1)
				MyState.setSecondState(StateList.SECOND_STATE_CHARGING_003);
		}
	}

	@Override
	public void runMenu() {
		runMenu_showMenu();
		integratedBar.run();
		optionBar.run();
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		Background.drawBackground(canvas, paint);
		drawImage(canvas, paint, 519, buttons[0][0], buttons[0][1],
				3);
		drawImage(canvas, paint, 520, buttons[1][0], buttons[1][1],
				3);
		drawImage(canvas, paint, 649, buttons[2][0], buttons[2][1],
				3);
		// This is a triangle wave over a 2000 cycle: the value rises to 1000 and falls back, so
		// alpha goes from 0 to 255 and back; at run time 1500 it is 500, giving alpha 127.
		int tempRunTime = getRunTime() % 2000;
		if (tempRunTime > 1000)
			tempRunTime = 2000 - getRunTime() % 2000;
		paint.setAlpha(255 * tempRunTime / 1000);
		drawImage(canvas, paint, 651, buttons[2][0], buttons[2][1],
				3);
		drawImage(canvas, paint, 651, buttons[2][0], buttons[2][1],
				3);
		// Three copies share a 3000 cycle, offset by 1000, and each is visible for 2000 of it: it
		// fades out, drifts up-left by 20 and 30 and scales from 0.2 to 0.6. At run time 0 this
		// copy is hidden and the next is at temp 0.5.
		tempRunTime = (getRunTime() + 2000) % 3000;
		if (tempRunTime < 2000) {
			float temp = tempRunTime / 2000.0f;
			paint.setAlpha((int) (255 * (1.0f - temp)));
			drawImage(canvas, paint, 652, buttons[2][0] - 18 - 20.0f * temp,
					buttons[2][1] - 61 - 30.0f * temp, 3, 0, 0.2f + 0.4f * temp, 0.2f + 0.4f * temp);
		}
		tempRunTime = (getRunTime() + 1000) % 3000;
		if (tempRunTime < 2000) {
			float temp = tempRunTime / 2000.0f;
			paint.setAlpha((int) (255 * (1.0f - temp)));
			drawImage(canvas, paint, 652, buttons[2][0] - 18 - 20.0f * temp,
					buttons[2][1] - 61 - 30.0f * temp, 3, 0, 0.2f + 0.4f * temp, 0.2f + 0.4f * temp);
		}
		tempRunTime = getRunTime() % 3000;
		if (tempRunTime < 2000) {
			float temp = tempRunTime / 2000.0f;
			paint.setAlpha((int) (255 * (1.0f - temp)));
			drawImage(canvas, paint, 652, buttons[2][0] - 18 - 20.0f * temp,
					buttons[2][1] - 61 - 30.0f * temp, 3, 0, 0.2f + 0.4f * temp, 0.2f + 0.4f * temp);
		}
		paint.setAlpha(255);
		drawImage(canvas, paint, 650, buttons[2][0], buttons[2][1],
				3);
		drawImage(canvas, paint, 528, buttons[3][0], buttons[3][1],
				3);
		// The badge image index is offset by the pending count. In the first half of each 2000
		// cycle a copy pulses over the badge with alpha falling from 181 to 0 and scale growing
		// from 1 to 3, for example 90 and about 2.0 at 500.
		int tempCount = MyDailyTasks.getPendingAwardCount();
		if (tempCount > 0) {
			drawImage(canvas, paint, 539 + tempCount,
					buttons[3][0] + 50, buttons[3][1] - 50, 3);
			tempRunTime = getRunTime() % 2000;
			if (tempRunTime < 1000) {
				paint.setAlpha(181 * (999 - getRunTime() % 1000) / 999);
				float temp = 1.0f + (getRunTime() % 1000) / 999.0f * 2;
				drawImage(canvas, paint, 539 + tempCount,
						buttons[3][0] + 50, buttons[3][1] - 50, 3, 0, temp,
						temp);
				paint.setAlpha(255);
			}
		}
		drawImage(canvas, paint, 606, getScreenWidth() / 2,
				30.0f, 17);
		if (isDemo) {
			drawImage(canvas, paint, 551, 0.0f, getScreenHeight(),
					36);
		}
		if (!SaveData.isDemoClear()) {
			// Until the demo is cleared, five frames starting at image 204 loop, advancing one
			// step per 90 of run time.
			drawImage(canvas, paint, 204 + getRunTime() / 90 % 5,
					240.0f,
					320.0f, 3, 0,
					1.5f, 1.5f);
		}
		integratedBar.draw(canvas);
		optionBar.draw(canvas);
	}

	@Override
	protected void initState() {

	}

	@Override
	protected void setGlobalState() {
		switch (selectedButton) {
		case 0:
			// This break leaves the switch with only the info message set, so an expired demo
			// never starts the game.
			if (isDemo) {
				if (SaveData.getPlayTime() > demoTime) {
					setInfo("试玩时间已结束。", getScreenHeight() / 2);
					break;
				}
			}
			if (!SaveData.isDemoClear()) {
				MyCanvas.setGameMode((byte) 0, (byte) 0);
				MyState.setZerothState(StateList.ZEROTH_STATE_LOADING);
			} else if (!SaveData.isOriginal()) {
				MyState.setFirstState(StateList.FIRST_STATE_NULL);
				SaveData.setOriginal();
			} else {
				MyState.setZerothState(StateList.ZEROTH_STATE_SELECTSTAGE);
			}
			break;
		case 1:
			// Free mode needs the original flag; without it the hint appears only while the demo
			// is not cleared, and no state changes.
			if (!SaveData.isOriginal()) {
				if (!SaveData.isDemoClear())
					setInfo("先玩玩冒险模式吧", getScreenHeight() / 2);
				break;
			}
			MyCanvas.setGameMode((byte) 1, (byte) -1);
			MyCanvas.setUseTickets(false);
			MyState.setZerothState(StateList.ZEROTH_STATE_SELECTHERO);
			break;
		case 2:
			SaveData.isOriginal();
			MyState.setZerothState(StateList.ZEROTH_STATE_SHOP);
			break;
		case 3:
			SaveData.isOriginal();
			MyState.setFirstState(StateList.FIRST_STATE_DAILY_TASKS);
			break;
		}
	}

	@Override
	public void keyDownMenuBack() {
		MainActivity.instance.exit();
	}

	@Override
	public void touchMenu(MotionEvent event) {
		touchMenu_normal(event);

		// A touch consumed by a menu button does not reach the bars.
		if (isSelect)
			return;

		integratedBar.onTouch(event);
		optionBar.onTouch(event);
	}
}
