/*
 * Draws the BOSS-challenge heart row from a fixed top-left corner on each draw call. With
 * unlimited tickets it shows one red heart and a label; otherwise it shows MAX_HEART hearts spaced
 * HEART_SPACE apart, red up to the saved heart count and grey after that. It reads SaveData on
 * every draw, so it keeps no state that needs refreshing.
 */
package bar;

import android.graphics.Canvas;
import android.graphics.Paint;

import dxGame.DxTools;

import galmeto.SaveData;

/** BOSS战爱心栏：从x,y（左上角）起画5颗心，已有的红色，其余灰色；买了无限畅玩则画一颗心和“无限”。 */
public class HeartBar extends DxTools {
	private static final int HEART_SPACE			= 22;
	private static final int COLOR_HEART			= 0xe53935;
	private static final int COLOR_EMPTY			= 0x757575;
	/** 一颗16x16的心，由几个矩形拼成：{x,y,w,h} */
	private static final short[][] HEART_SHAPE		= {
		{0, 0, 7, 5}, {9, 0, 7, 5}, {0, 4, 16, 6}, {3, 10, 10, 3}, {6, 13, 4, 3}
	};

	private final int x, y;
	private final Paint paint = new Paint();

	public HeartBar(int x, int y) {
		this.x = x;
		this.y = y;
		paint.setAntiAlias(true);
		paint.setTextSize(getFontSize());
	}

	public void draw(Canvas canvas) {
		if (SaveData.isUnlimitedBossRushTickets()) {
			drawHeart(canvas, x, COLOR_HEART);
			// Anchor 6 centres the label vertically on y + 8, the middle of the 16-pixel heart,
			// with its left edge one heart step to the right.
			drawString(canvas, paint, "无限", COLOR_HEART, x + HEART_SPACE, y + 8, 6);
			return;
		}
		int tempNumber = SaveData.getHeartNumber();
		for (int i = 0; i < SaveData.MAX_HEART; i++) {
			// With 3 hearts saved, i = 0..2 land at x, x + 22 and x + 44 in red, and the rest are
			// grey.
			drawHeart(canvas, x + i * HEART_SPACE, i < tempNumber ? COLOR_HEART : COLOR_EMPTY);
		}
	}

	private void drawHeart(Canvas canvas, int left, int rgb) {
		for (short[] r : HEART_SHAPE) {
			drawFillRect(canvas, paint, rgb, left + r[0], y + r[1], r[2], r[3], 20);
		}
	}
}
