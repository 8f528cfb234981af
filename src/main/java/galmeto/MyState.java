/*
 * Holds the game's four-level state as static bytes that screens read and set. Setting the zeroth
 * state also keeps the value it replaces, readable through getLastZerothState.
 */
package galmeto;

/**
 * 游戏状态：零级、一级、二级、三级，值见 lists.StateList
 */
public class MyState {
	private static byte zerothState, lastZerothState, firstState, secondState, thirdState;

	/**
	 * Resets all four levels and the remembered previous zeroth state to 0.
	 */
	public static void initAllState() {
		zerothState = 0;
		lastZerothState = 0;
		firstState = 0;
		secondState = 0;
		thirdState = 0;
	}

	/** 旧值保存为上一个零级状态 */
	public static void setZerothState(byte state) {
		lastZerothState = zerothState;
		zerothState = state;
	}

	public static void setFirstState(byte state) {
		firstState = state;
	}

	public static void setSecondState(byte state) {
		secondState = state;
	}

	public static void setThirdState(byte state) {
		thirdState = state;
	}

	public static byte getZerothState() {
		return zerothState;
	}

	public static byte getLastZerothState() {
		return lastZerothState;
	}

	public static byte getFirstState() {
		return firstState;
	}

	public static byte getSecondState() {
		return secondState;
	}

	public static byte getThirdState() {
		return thirdState;
	}
}
