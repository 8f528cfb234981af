package galmeto;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts the game as MainActivity does, on a 480 x 854 screen, and drives it by frames, taps and the back key.
 * As in GameStart, the dialogs' System.currentTimeMillis() in secondaryMenu follows the frames' clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-mdpi", instrumentedPackages = "secondaryMenu")
public abstract class GameTest {
	/**
	 * Each test class extends this to get the fresh start below.
	 */
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected MyCanvas canvas;

	@Before
	public void startGame() {
		// statics outlive an activity in one JVM; a new start of the process begins here
		MyState.initAllState();
		MyAchievement.initAchievement();
		// This is cleared because a charge still running blocks the next sendSMS, as RulesTest
		// shows.
		Charging.runSMS = false;
		// Both exit flags are static too, so they would carry over between tests.
		MainActivity.canExit = false;
		MainActivity.canExit2 = false;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		canvas = myCanvas();
	}

	/** Runs n frames of 50 ms. */
	protected void frames(int n) {
		// One call advances the main looper 50 x n ms and runs every task due, so 60 frames are 3
		// seconds. Unlike GameStart, the states are not sampled in between.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L * n));
	}

	/** A tap (down and up) at x, y of the 480 x 854 screen, then two frames. */
	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// The two frames let the game handle the tap before a test asserts.
		frames(2);
	}

	protected void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	protected void back() {
		canvas.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(2);
	}

	protected MyCanvas myCanvas() {
		// The game view is the first child of the content view.
		return (MyCanvas) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** From the start through logo, loading and today's login award to the main menu. */
	protected void toMenu() {
		// 70 frames (3.5 s) pass the logo and loading. First state 10 is the login award, shown
		// only on a day's first start, and 240, 560 claims it.
		frames(70);
		if (MyState.getFirstState() == 10) {
			tap(240, 560);
		}
		frames(2);
	}

	protected static byte zeroth() {
		return MyState.getZerothState();
	}

	protected static byte first() {
		return MyState.getFirstState();
	}

	protected static byte second() {
		return MyState.getSecondState();
	}
}
