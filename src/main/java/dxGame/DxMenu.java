/*
 * Base class for full-screen menus. Touch and back-key handlers only record the choice in flags,
 * and runMenu_normal acts on it on the next frame and then clears the flags. Subclasses supply the
 * button table, whose rows are centre x, centre y, width and height, along with the per-frame run
 * and draw and the actions setGlobalState and keyDownMenuBack. runTime counts frames and is not
 * reset by initDxMenu.
 */
package dxGame;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import galmeto.SaveData;

/**
 * 菜单基类：按钮表每行 x, y, 宽, 高（以 x,y 为中心），按下后在下一帧处理
 */
public abstract class DxMenu extends DxTools {
	static final int DEMO_TIME = 900;//试玩时长，秒
	static final short BACK_X = 430, BACK_Y = 804, BACK_SIZE = 100;//返回按钮

	protected short[][] buttons;
	protected byte selectedButton;
	protected boolean isSelect;
	protected boolean isDown;
	protected boolean isKeyDown;
	protected boolean isMove;
	protected boolean isBack;
	protected boolean isDemo;
	protected int demoTime = DEMO_TIME;
	protected int moveY;
	protected int tempMoveY;
	protected int runTime;

	public DxMenu(short[][] buttons) {
		this.buttons = buttons;
		initDxMenu();
	}

	public abstract void runMenu();

	public abstract void drawMenu(Canvas canvas, Paint paint);

	public abstract void keyDownMenuBack();

	public abstract void touchMenu(MotionEvent event);

	protected abstract void setGlobalState();

	protected abstract void initState();

	/**
	 * Clears every selection flag so the next touch or key starts fresh, and leaves runTime and
	 * demoTime as they are. isDemo is true unless the save is marked original.
	 */
	public void initDxMenu() {
		selectedButton = -1;
		isSelect = false;
		isDown = false;
		isKeyDown = false;
		isMove = false;
		isBack = false;
		isDemo = !SaveData.isOriginal();
	}

	public void runMenu_normal() {
		// A back key takes priority over a touched button because isKeyDown is checked first; in
		// either case the flags are cleared after the action runs.
		if (isSelect) {
			if (isKeyDown) {
				keyDownMenuBack();
			} else {
				setGlobalState();
			}
			initDxMenu();
		}
		runTime++;
	}

	public void runMenu_showMenu() {
		runMenu_normal();
	}

	/** 返回键 */
	public void onKeyDownMenu() {
		isKeyDown = true;
		isSelect = true;
	}

	public int getRunTime() {
		// Converts frames to milliseconds: after 40 frames at 50 ms per frame this returns 2000.
		return runTime * getSleepTime();
	}

	public void touchMenu_normal(MotionEvent e) {
		if (e.getAction() != MotionEvent.ACTION_DOWN || buttons == null) return;
		byte hit = checkTouch(0, touchX(e), touchY(e));
		if (hit != -1) {
			selectedButton = hit;
			isSelect = true;
		}
	}

	/** 按钮列表上移 moveY 后被点中的按钮，无则 -1 */
	public byte checkTouch(int moveY, int x, int y) {
		// Buttons are tested in table order, so where two overlap the earlier row wins; moveY
		// shifts every button up, for scrolled lists.
		for (byte i = 0; i < buttons.length; ++i) {
			if (isHit_pointToRectangle(x, y, buttons[i][0], buttons[i][1] - moveY, buttons[i][2], buttons[i][3], 3)) {
				return i;
			}
		}
		return -1;
	}

	/** 选择尚未处理时为 true */
	public boolean touchMenu_moveMenu(MotionEvent e) {
		return isSelect;
	}

	/** 任意位置按下 */
	public void checktouchDown(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			isDown = true;
			isSelect = true;
		}
	}

	public boolean isDown() {
		return isDown;
	}

	public void drawBack(Canvas c, Paint p) {
		drawImage(c, p, 549, BACK_X, BACK_Y, 3);
	}

	public void checktouchBack(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN
				&& isHit_pointToRectangle(touchX(e), touchY(e), BACK_X, BACK_Y, BACK_SIZE, BACK_SIZE, 3)) {
			isBack = true;
			isSelect = true;
		}
	}

	public boolean isBack() {
		return isBack;
	}

	/** 全屏半透明遮罩 */
	public void drawMenu_normal(Canvas c, Paint p) {
		drawTranslucentCover(c, p, 0, 0, getScreenWidth(), getScreenHeight(), 0x8f);
	}
}
