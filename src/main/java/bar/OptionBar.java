/*
 * Bottom-right slide bar that opens to the left (direction -1); its one button switches the zeroth
 * state to the about screen.
 */
package bar;

import galmeto.MyState;

import lists.StateList;

/** 右下角的选项栏：“关于”进入关于界面（零级状态9）。 */
public abstract class OptionBar extends SlideBar {
	public OptionBar(int x, int y) {
		super(x, y, -1, "设置", "关于");
	}

	@Override
	void choose() {
		MyState.setZerothState(StateList.ZEROTH_STATE_ABOUT);
	}
}
