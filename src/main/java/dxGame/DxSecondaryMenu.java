/*
 * Base class for dialog boxes. A tap records the index of the first button hit, and
 * runSecondaryMenu acts on it on the next frame by calling the left, right or middle action for
 * rows 0, 1 and 2. Subclasses fill buttons with rows of centre x, centre y, width and height.
 */
package dxGame;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * 二级菜单（对话框）基类：按钮 0/1/2 分别为左、右、中，点中后在下一帧处理
 */
public abstract class DxSecondaryMenu extends DxTools {
	protected short[][] buttons;
	private byte selectedButton = -1;
	private boolean isKeyDown;

	public void runSecondaryMenu() {
		// A pending back key is handled before any pending button, and both can run in the same
		// frame.
		if (isKeyDown) {
			isKeyDown = false;
			keyDownSecondaryMenuBack();
		}
		switch (selectedButton) {
		case 0:
			chooseLeft();
			break;
		case 1:
			chooseRight();
			break;
		case 2:
			chooseMiddle();
			break;
		}
		// This is reset even when no case matched, so indices above 2 are dropped and each tap
		// acts at most once.
		selectedButton = -1;
	}

	public void touchSecondaryMenu(MotionEvent e) {
		if (e.getAction() != MotionEvent.ACTION_DOWN) return;
		for (byte i = 0; i < buttons.length; ++i) {
			if (isHit_pointToRectangle(touchX(e), touchY(e), buttons[i][0], buttons[i][1], buttons[i][2], buttons[i][3], 3)) {
				selectedButton = i;
				return;
			}
		}
	}

	public void onKeyDownSecondaryMenu() {
		isKeyDown = true;
	}

	public abstract void drawSecondaryMenu(Canvas canvas, Paint paint);

	public abstract void keyDownSecondaryMenuBack();

	protected abstract void chooseLeft();

	protected abstract void chooseRight();

	protected abstract void chooseMiddle();
}
