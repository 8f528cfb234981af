/*
 * Bottom-left slide bar that opens to the right (direction 1); its one button opens help page 1.
 */
package bar;

import galmeto.MyCanvas;

/** 左下角的综合栏：“帮助”打开帮助页1。 */
public abstract class IntegratedBar extends SlideBar {
	public IntegratedBar(int x, int y) {
		super(x, y, 1, "更多", "帮助");
	}

	@Override
	void choose() {
		MyCanvas.setSpecialHelp(1);
	}
}
