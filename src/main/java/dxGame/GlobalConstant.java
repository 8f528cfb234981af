/*
 * Fixed game-wide values: everything is laid out on a 480 x 854 logical screen, frames run every
 * 50 ms and text uses size 24. The real display size defaults to the logical size until
 * DxTools.initConstantData sets it.
 */
package dxGame;

/**
 * 全局常量：逻辑屏幕 480 x 854，实际屏幕像素由 DxTools.initConstantData 给出
 */
public class GlobalConstant {
	static final int SCREEN_WIDTH = 480;
	static final int SCREEN_HEIGHT = 854;
	static final int SLEEP_TIME = 50;//每帧毫秒数
	static final float FONT_SIZE = 24f;

	static int actWidth = SCREEN_WIDTH;//实际屏幕像素
	static int actHeight = SCREEN_HEIGHT;

	public static int getScreenWidth() {
		return SCREEN_WIDTH;
	}

	public static int getScreenHeight() {
		return SCREEN_HEIGHT;
	}

	public static int getActWidth() {
		return actWidth;
	}

	public static int getActHeight() {
		return actHeight;
	}

	public static float getFontSize() {
		return FONT_SIZE;
	}

	public static int getSleepTime() {
		return SLEEP_TIME;
	}
}
