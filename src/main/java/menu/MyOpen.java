/*
 * Opening screen that refreshes daily missions on creation and pulses a scaled image over a
 * full-screen picture. On a touch or the back key it moves to the awards screen when awards are
 * pending, otherwise to the main menu.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxMenu;

import lists.StateList;

import galmeto.MyDailyTasks;
import galmeto.MyState;
import galmeto.SaveData;

public class MyOpen extends DxMenu {
	public MyOpen() {
		super(null);
		MyDailyTasks.checkMissionUpdate();
	}

	@Override
	public void runMenu() {
		runMenu_normal();
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		drawImage(canvas, paint, 605);
		// In each 1000 cycle the overlay fades from alpha 85 to 0 while its scale grows from 1 to
		// 2.
		paint.setAlpha(85 * (999 - getRunTime() % 1000) / 999);
		float temp = 1.0f + (getRunTime() % 1000) / 999.0f * 1;
		drawImage(canvas, paint, 621, 241.0f, 787.0f, 3, 0, temp,
				temp);
		paint.setAlpha(255);
	}

	@Override
	protected void initState() {

	}

	@Override
	protected void setGlobalState() {
		if (isDown())
			gotoNextMenu();
	}

	@Override
	public void keyDownMenuBack() {
		gotoNextMenu();
	}

	@Override
	public void touchMenu(MotionEvent event) {
		checktouchDown(event);
	}

	private void gotoNextMenu() {
		if (SaveData.isAwards()) {
			MyState.setFirstState(StateList.FIRST_STATE_AWARDS);
		} else {
			MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
		}
	}
}
