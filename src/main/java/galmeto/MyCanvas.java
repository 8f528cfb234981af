/*
 * The game's view and frame loop. A main-thread handler calls run() every 50 ms; it builds screens
 * for changed states, steps the zeroth, first and second layers, counts play time and requests a
 * redraw. MyState holds each layer's state, and updateMenus turns a changed value into a fresh
 * screen object. Drawing and input follow the same layers, with the help page taking the second
 * layer's place while its state is set. Input goes only to the topmost existing layer, and nothing
 * runs or takes input while the third state is paused.
 */
package galmeto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import dxGame.DxMenu;
import dxGame.DxSecondaryMenu;
import dxGame.DxTools;

import lists.AudioList;
import lists.StateList;

import menu.DailyTasks;
import menu.MyAbout;
import menu.MyAwards;
import menu.MyLoading;
import menu.MyLogo;
import menu.MyMenu;
import menu.MyOpen;
import menu.MyPreparation;
import menu.MySelectHero;
import menu.MySelectStage;
import menu.MyShop;

import playing.MyGame;
import playing.PlaySpecialHelp;
import playing.PlayWin;

import secondaryMenu.Charging_001;
import secondaryMenu.Charging_002;
import secondaryMenu.Charging_003;
import secondaryMenu.Charging_004;
import secondaryMenu.Charging_005;
import secondaryMenu.Charging_006;
import secondaryMenu.Charging_007;
import secondaryMenu.Charging_008;
import secondaryMenu.Charging_009;
import secondaryMenu.Charging_010;

/**
 * 游戏画面：每 getSleepTime() 毫秒运行一帧，按状态建立零级、一级、二级画面
 */
public class MyCanvas extends View implements Runnable, AudioList {
	public static byte gameMode;//0 冒险模式，1 BOSS挑战
	public static byte gameStage;
	static boolean isUseTickets;

	private static PlaySpecialHelp specialHelp;
	private static int nextSpecialHelp = -1;//待建立的帮助页
	private static SoundPool soundPool;
	private static int[] soundIDs;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Paint paint = new Paint();
	private byte zerothState = -1, firstState = -1, secondState = -1;
	private DxMenu zerothMenu, firstMenu;
	private DxSecondaryMenu secondaryMenu;
	private int playTime;//战斗中累计的毫秒

	public MyCanvas(Context context) {
		super(context);
		// Focus is taken so that onKeyDown receives the back key.
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		paint.setAntiAlias(true);
		// Up to 4 effects can play at once. soundIDs keeps the SE_IDs order, so setSE's index is a
		// position in SE_IDs.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundIDs = new int[SE_IDs.length];
		for (int i = 0; i < SE_IDs.length; ++i) {
			soundIDs[i] = soundPool.load(context, SE_IDs[i], 1);
		}
		// Starts the frame loop on the main looper; run() then re-queues itself every frame.
		handler.post(this);
	}

	public static void setSE(byte index) {
		soundPool.play(soundIDs[index], 1f, 1f, 0, 0, 1f);
	}

	public static void setGameMode(byte mode, byte stage) {
		gameMode = mode;
		gameStage = stage;
	}

	public static void setUseTickets(boolean useTickets) {
		isUseTickets = useTickets;
	}

	/**
	 * 打开帮助页 index（二级状态 2）。页面到用时才建立：PlaySpecialHelp 的构造会清除该页的标志，
	 * 而 MyMenu 调用本方法之后还要读帮助页15的标志（进入菜单时显示了帮助页15就不计入 intoMenuTime）
	 */
	public static void setSpecialHelp(int index) {
		nextSpecialHelp = index;
		MyState.setSecondState(StateList.SECOND_STATE_SPECIAL_HELP);
	}

	private static PlaySpecialHelp specialHelp() {
		// The page is built on the first run, draw or input after setSpecialHelp, and is kept
		// until another page is requested.
		if (nextSpecialHelp >= 0) {
			specialHelp = new PlaySpecialHelp(nextSpecialHelp);
			nextSpecialHelp = -1;
		}
		return specialHelp;
	}

	public static void setReward(RewardParameter rp) {
		DxTools.setInfo(rp.give(), DxTools.getScreenHeight() / 2);
	}

	public static void setReward2(RewardParameter[] rps) {
		String[] info = new String[rps.length];
		for (int i = 0; i < rps.length; ++i) {
			info[i] = rps[i].give();
		}
		DxTools.setInfo(info, DxTools.getScreenHeight() / 2);
	}

	/** 战斗中切出时暂停 */
	public void setGamePause() {
		if (MyState.getZerothState() == StateList.ZEROTH_STATE_PLAY && MyState.getFirstState() == StateList.FIRST_STATE_NULL) {
			MyState.setFirstState(StateList.FIRST_STATE_PLAY_STOP);
		}
	}

	@Override
	public void run() {
		// The next frame is queued first, so the loop keeps its 50 ms pace and continues while
		// paused, when only invalidate runs.
		handler.postDelayed(this, DxTools.getSleepTime());
		if (MyState.getThirdState() != StateList.THIRD_STATE_PAUSE) {//支付中不运行
			// Builds screens for any state changes made by input since the last frame, before
			// anything runs.
			updateMenus();
			if (zerothMenu != null) zerothMenu.runMenu();
			if (firstMenu != null) firstMenu.runMenu();
			// While the help page is shown, the dialog layer is not run.
			if (MyState.getSecondState() == StateList.SECOND_STATE_SPECIAL_HELP) specialHelp().runMenu();
			else if (secondaryMenu != null) secondaryMenu.runSecondaryMenu();
			// Play time counts only while the zeroth state is the game, including after
			// setGamePause sets the first state. Twenty frames of 50 ms make one second, which is
			// credited to the save and to daily task 0, with any excess carried over.
			if (MyState.getZerothState() == StateList.ZEROTH_STATE_PLAY && (playTime += DxTools.getSleepTime()) >= 1000) {
				playTime -= 1000;
				SaveData.setPlayTime(1);
				MyDailyTasks.changeParameter((byte) 0, 1);
			}
			// This runs again so that state changes made during this frame get their screens
			// before onDraw.
			updateMenus();
		}
		invalidate();
	}

	/** 状态改变时建立对应画面，没有画面的状态值为 null */
	private void updateMenus() {
		// A changed value always builds a new object and discards the old screen's fields; setting
		// a state to its current value keeps the existing screen.
		if (MyState.getZerothState() != zerothState) {
			zerothState = MyState.getZerothState();
			zerothMenu = createZerothMenu(zerothState);
		}
		if (MyState.getFirstState() != firstState) {
			firstState = MyState.getFirstState();
			firstMenu = createFirstMenu(firstState);
		}
		if (MyState.getSecondState() != secondState) {
			secondState = MyState.getSecondState();
			secondaryMenu = createSecondaryMenu(secondState);
		}
	}

	private DxMenu createZerothMenu(byte state) {
		switch (state) {
		case StateList.ZEROTH_STATE_LOGO:
			return new MyLogo();
		case StateList.ZEROTH_STATE_OPEN:
			return new MyOpen();
		case StateList.ZEROTH_STATE_MENU:
			return new MyMenu();
		case StateList.ZEROTH_STATE_PLAY:
			return new MyGame();
		case StateList.ZEROTH_STATE_LOADING:
			return new MyLoading(this);
		case StateList.ZEROTH_STATE_SHOP:
			return new MyShop();
		case StateList.ZEROTH_STATE_ABOUT:
			return new MyAbout();
		case StateList.ZEROTH_STATE_SELECTSTAGE:
			return new MySelectStage();
		case StateList.ZEROTH_STATE_SELECTHERO:
			return new MySelectHero();
		}
		return null;
	}

	private DxMenu createFirstMenu(byte state) {
		switch (state) {
		case StateList.FIRST_STATE_PLAY_WIN:
			return new PlayWin(gameStage, MyGame.evaluation);
		case StateList.FIRST_STATE_DAILY_TASKS:
			return new DailyTasks();
		case StateList.FIRST_STATE_AWARDS:
			return new MyAwards();
		case StateList.FIRST_STATE_MYPREPARATION:
			return new MyPreparation();
		}
		return null;
	}

	private DxSecondaryMenu createSecondaryMenu(byte state) {
		switch (state) {
		case StateList.SECOND_STATE_EXIT:
			// The exit state closes the activity and leaves no dialog.
			MainActivity.instance.finish();
			return null;
		case StateList.SECOND_STATE_CHARGING_001:
			return new Charging_001();
		case StateList.SECOND_STATE_CHARGING_002:
			return new Charging_002();
		case StateList.SECOND_STATE_CHARGING_003:
			return new Charging_003();
		case StateList.SECOND_STATE_CHARGING_004:
			return new Charging_004();
		case StateList.SECOND_STATE_CHARGING_005:
			return new Charging_005();
		case StateList.SECOND_STATE_CHARGING_006:
			return new Charging_006();
		case StateList.SECOND_STATE_CHARGING_007:
			return new Charging_007();
		case StateList.SECOND_STATE_CHARGING_008:
			return new Charging_008();
		case StateList.SECOND_STATE_CHARGING_009:
			return new Charging_009();
		case StateList.SECOND_STATE_CHARGING_010:
		// Both charging states open the same dialog class.
		case StateList.SECOND_STATE_CHARGING_010_2:
			return new Charging_010();
		}
		return null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		// Scales logical 480 x 854 coordinates to the real view size, so every draw call can use
		// logical positions.
		canvas.scale((float) DxTools.getActWidth() / DxTools.getScreenWidth(), (float) DxTools.getActHeight() / DxTools.getScreenHeight());
		paint.setTextSize(DxTools.getFontSize());
		// Layers are drawn bottom to top, with achievements and the setInfo notice drawn over all
		// of them.
		if (zerothMenu != null) zerothMenu.drawMenu(canvas, paint);
		if (firstMenu != null) firstMenu.drawMenu(canvas, paint);
		if (MyState.getSecondState() == StateList.SECOND_STATE_SPECIAL_HELP) specialHelp().drawMenu(canvas, paint);
		else if (secondaryMenu != null) secondaryMenu.drawSecondaryMenu(canvas, paint);
		MyAchievement.drawAchievement(canvas, paint);
		DxTools.drawInfo(canvas, paint);
		canvas.restore();
	}

	/** 触摸只交给最上层 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Input is swallowed while paused, and returning true claims every touch for this view.
		if (MyState.getThirdState() == StateList.THIRD_STATE_PAUSE) return true;
		if (MyState.getSecondState() == StateList.SECOND_STATE_SPECIAL_HELP) specialHelp().touchMenu(event);
		else if (secondaryMenu != null) secondaryMenu.touchSecondaryMenu(event);
		else if (firstMenu != null) firstMenu.touchMenu(event);
		else if (zerothMenu != null) zerothMenu.touchMenu(event);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys other than back go to the default View handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
		if (MyState.getThirdState() == StateList.THIRD_STATE_PAUSE) return true;
		if (MyState.getSecondState() == StateList.SECOND_STATE_SPECIAL_HELP) specialHelp().onKeyDownMenu();
		else if (secondaryMenu != null) secondaryMenu.onKeyDownSecondaryMenu();
		else if (firstMenu != null) firstMenu.onKeyDownMenu();
		else if (zerothMenu != null) zerothMenu.onKeyDownMenu();
		return true;
	}
}
