/*
 * Replays a list of taps, drags, back presses and waits against the real game in a Robolectric
 * test run. main hands the arguments to the nested Run class through a system property, because
 * JUnit builds Run itself. play reads that property and drives each step through touch and frames.
 * frames advances the main looper 50 ms at a time and compares the four states with the last
 * printed line.
 */
package galmeto;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game in Robolectric (its host here) and plays the steps given on the command line:
 * "tap:x,y" (480 x 854 screen), "drag:x1,y1,x2,y2", "back", "wait:ms". Prints every change of the four states and saves
 * the screen after each step to target/screens/. Run as the README says. The dialogs' System.currentTimeMillis()
 * in secondaryMenu follows the frames' clock, as on a device.
 */
public class GameStart {
	public static void main(String[] args) {
		// With no arguments the property is empty, so play gets one empty step that matches no
		// branch and only saves 00-.png.
		System.setProperty("gamestart.steps", String.join(" ", args));
		System.exit(JUnitCore.runClasses(Run.class).wasSuccessful() ? 0 : 1);
	}

	/**
	 * At mdpi one dp is one pixel, so these qualifiers give a 480 x 854 pixel screen that matches
	 * the step coordinates; native graphics mode makes canvas.draw produce real pixels for the
	 * PNGs.
	 */
	@RunWith(RobolectricTestRunner.class)
	@Config(qualifiers = "w480dp-h854dp-mdpi", instrumentedPackages = "secondaryMenu")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Run {
		MyCanvas canvas;
		/**
		 * Holds the last printed state line; because it starts empty, the first frame always
		 * prints.
		 */
		String states = "";

		@Test
		public void play() throws Exception {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			// The game's MyCanvas is the first child of the activity's content view.
			canvas = (MyCanvas) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			new File("target/screens").mkdirs();
			String[] steps = System.getProperty("gamestart.steps").trim().split("\\s+");
			for (int i = 0; i < steps.length; ++i) {
				String step = steps[i];
				System.out.println("== " + step);
				if (step.startsWith("tap:")) {
					String[] xy = step.substring(4).split(",");
					touch(MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
					touch(MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
					frames(100);
				} else if (step.startsWith("drag:")) {
					String[] p = step.substring(5).split(",");
					float x1 = Float.parseFloat(p[0]), y1 = Float.parseFloat(p[1]), x2 = Float.parseFloat(p[2]), y2 = Float.parseFloat(p[3]);
					touch(MotionEvent.ACTION_DOWN, x1, y1);
					for (int k = 1; k <= 5; ++k) {
						frames(50);
						// Makes five moves at k/5 of the way, 50 ms apart; drag:240,600,240,300
						// passes through y 540, 480, 420, 360 and 300.
						touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * k / 5, y1 + (y2 - y1) * k / 5);
					}
					touch(MotionEvent.ACTION_UP, x2, y2);
					frames(100);
				} else if (step.equals("back")) {
					canvas.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					frames(100);
				} else if (step.startsWith("wait:")) {
					frames(Integer.parseInt(step.substring(5)));
				}
				Bitmap screen = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
				canvas.draw(new Canvas(screen));
				// Characters outside a-z and 0-9 become underscores, so step 3, tap:240,560, is
				// saved as 03-tap_240_560.png.
				try (FileOutputStream out = new FileOutputStream(String.format("target/screens/%02d-%s.png", i, step.replaceAll("[^a-z0-9]", "_")))) {
					screen.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println("   gold " + SaveData.getGold());
			}
		}

		void touch(int action, float x, float y) {
			long now = SystemClock.uptimeMillis();
			canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		}

		/** Runs the frames of ms milliseconds, printing each change of the states. */
		void frames(int ms) {
			// Rounds up to whole 50 ms frames: wait:120 runs frames at t = 0, 50 and 100, 150 ms
			// in all; wait:0 runs none.
			for (int t = 0; t < ms; t += 50) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				String now = "zeroth " + MyState.getZerothState() + ", first " + MyState.getFirstState()
						+ ", second " + MyState.getSecondState() + ", third " + MyState.getThirdState();
				if (!now.equals(states)) {
					System.out.println("   " + now);
					states = now;
				}
			}
		}
	}
}
