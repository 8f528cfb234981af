/*
 * Splash screen without buttons: each frame it draws a full-screen rectangle of colour 0xffffff
 * and then hands control to the loading state.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxMenu;

import lists.StateList;

import galmeto.MyState;

public class MyLogo extends DxMenu {
	public MyLogo() {
		super(null);
	}

	@Override
	public void runMenu() {
		runMenu_normal();
		// The run time only has to exceed zero, so the switch to loading happens on an early frame
		// after runMenu_normal advances it.
		if (getRunTime() > 0) {
			MyState.setZerothState(StateList.ZEROTH_STATE_LOADING);
		}
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		drawFillRect(canvas, paint, 0xffffff, 0, 0, getScreenWidth(),
				getScreenHeight(), 20);
		if (getRunTime() < 500) {
			paint.setAlpha(255 * getRunTime() / 500);
		}
		paint.setAlpha(255);
	}

	@Override
	protected void initState() {

	}

	@Override
	protected void setGlobalState() {

	}

	@Override
	public void keyDownMenuBack() {

	}

	@Override
	public void touchMenu(MotionEvent event) {

	}
}
