/*
 * Gives menu screens one static call that paints the background image onto the given canvas.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import dxGame.DxTools;

/** 菜单背景 */
public class Background extends DxTools {
	/** 全屏背景图605 */
	public static void drawBackground(Canvas canvas, Paint paint) {
		drawImage(canvas, paint, 605);
	}
}
