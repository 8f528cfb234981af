package bar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxTools;

import lists.AudioList;

import galmeto.MyCanvas;

/**
 * 滑出栏：the shared part of IntegratedBar and OptionBar. A square toggle centred at x,y opens the bar
 * (openOperating() then closes the other bar) and a second tap closes it; while open, a strip with one
 * labelled button slides out sideways over SLIDE_FRAMES frames of run().
 */
abstract class SlideBar extends DxTools {
	private static final int TOGGLE_SIZE			= 80;
	private static final int STRIP_W				= 160;
	private static final int STRIP_H				= 60;
	private static final int SLIDE_FRAMES			= 4;

	private static final int COLOR_CLOSED			= 0x2e7d32;//按钮：关
	private static final int COLOR_OPEN				= 0xf9a825;//按钮：开
	private static final int COLOR_STRIP			= 0x5d4037;//滑出栏
	private static final int COLOR_TEXT				= 0xffffff;

	private final int x, y;
	/** 1 slides out to the right, -1 to the left */
	private final int direction;
	private final String toggleText, buttonText;
	private final Paint paint = new Paint();

	private boolean isOpen = false;
	/** 0 (hidden) .. SLIDE_FRAMES (fully out) */
	private int slide = 0;

	SlideBar(int x, int y, int direction, String toggleText, String buttonText) {
		this.x = x;
		this.y = y;
		this.direction = direction;
		this.toggleText = toggleText;
		this.buttonText = buttonText;
		paint.setAntiAlias(true);
		paint.setTextSize(getFontSize());
	}

	/** Called when this bar opens; closes the other bar. */
	protected abstract void openOperating();

	/** The strip's button was tapped. */
	abstract void choose();

	public void close() {
		isOpen = false;
	}

	public void run() {
		// slide moves one step per run() toward its target, so opening and closing each take
		// SLIDE_FRAMES frames. A tap during the slide just reverses it from where it is.
		if (isOpen && slide < SLIDE_FRAMES) slide++;
		else if (!isOpen && slide > 0) slide--;
	}

	/** Left edge of the strip when it is w wide. */
	private int stripLeft(int w) {
		// The toggle is centred on x, so the strip begins at the toggle's right edge (x + 40) or
		// ends at its left edge (x - 40). For example, with x = 100, direction -1 and w = 160, the
		// left edge is 100 - 40 - 160 = -100.
		return direction > 0 ? x + TOGGLE_SIZE / 2 : x - TOGGLE_SIZE / 2 - w;
	}

	public void draw(Canvas canvas) {
		if (slide > 0) {
			// The width grows linearly, giving 40, 80, 120 and 160 for slide 1..4.
			int w = STRIP_W * slide / SLIDE_FRAMES;
			drawFillRect(canvas, paint, COLOR_STRIP, stripLeft(w), y - STRIP_H / 2, w, STRIP_H, 20);
			if (slide == SLIDE_FRAMES)
				drawString(canvas, paint, buttonText, COLOR_TEXT, stripLeft(w) + w / 2, y, 3);
		}
		drawFillRect(canvas, paint, isOpen ? COLOR_OPEN : COLOR_CLOSED, x, y, TOGGLE_SIZE, TOGGLE_SIZE, 3);
		drawString(canvas, paint, toggleText, COLOR_TEXT, x, y, 3);
	}

	public void onTouch(MotionEvent event) {
		// Only ACTION_DOWN is handled, so one tap acts once.
		if (event.getAction() != MotionEvent.ACTION_DOWN) return;
		int tx = touchX(event);
		int ty = touchY(event);
		if (isHit_pointToRectangle(tx, ty, x, y, TOGGLE_SIZE, TOGGLE_SIZE, 3)) {
			MyCanvas.setSE(AudioList.SE_BUTTON);
			if (isOpen) {
				close();
			} else {
				isOpen = true;
				openOperating();
			}
		} else if (isOpen && slide == SLIDE_FRAMES
				&& isHit_pointToRectangle(tx, ty, stripLeft(STRIP_W), y - STRIP_H / 2, STRIP_W, STRIP_H, 20)) {
			MyCanvas.setSE(AudioList.SE_BUTTON);
			close();
			choose();
		}
	}
}
