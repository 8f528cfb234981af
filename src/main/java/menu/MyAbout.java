/*
 * About screen with a title, a text block and a back control; the back control or the hardware
 * back key returns to the main menu.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxMenu;

import lists.StateList;

import galmeto.MyState;

public class MyAbout extends DxMenu {
	
	String[] aboutDescription = new String[0];

	public MyAbout() {
		super(null);
	}

	@Override
	public void runMenu() {
		runMenu_normal();
		
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		//背景
		drawMenu_normal(c, p);
		//标题
		drawImage(c, p, 626, getScreenWidth() / 2, 17, 17);
		//内容
		drawString(c, p, (short)10, getScreenWidth() / 2, 60, 3);
		
		int tempY = 180;
		for(byte i=0; i<aboutDescription.length; ++i) {
			tempY = drawString(c, p, aboutDescription[i], tempY, 340, false);
		}
		
		drawBack(c, p);
	}
	
	/**
	 * Wraps text one character at a time in a lineWidth-wide column centred on the screen, moving
	 * 32 px down when the next character would cross the right edge. On a 480 px screen with a
	 * width of 340, the column spans x 70 to 410. Returns the next paragraph's y: the last line
	 * plus 32 plus a 10 px gap.
	 */
	int drawString(Canvas c, Paint p, String string, int y, int lineWidth, boolean key) {
		int lineSpacing = 32;
		char[] tempString = string.toCharArray();
		p.setTextSize(30);
		setColor(p, 0xffffff00);
		
		int x = getScreenWidth() / 2 - lineWidth / 2;
		for (int i=0; i<tempString.length; ++i) {
			if (x + p.measureText(tempString, i, 1) > getScreenWidth() / 2 + lineWidth / 2) {
				x = getScreenWidth() / 2 - lineWidth / 2;
				y += lineSpacing;
			}
			drawChar(c, p, tempString[i], x, y);
			x += p.measureText(tempString, i, 1);
		}
		
		return y + lineSpacing + 10;
	}

	@Override
	protected void setGlobalState() {
		if (isBack()) MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
	}

	@Override
	protected void initState() {}

	@Override
	public void keyDownMenuBack() {
		MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
	}

	@Override
	public void touchMenu(MotionEvent e) {
		checktouchBack(e);
	}

}
