/*
 * Static drawing and resource helpers shared by every screen, all working in the 480 x 854 logical
 * space. Images load lazily from assets into a cache keyed by ID, and strings come from a table
 * read by initDxTools, which must run first because both lookups use the stored context. Positions
 * use anchor bit flags resolved by anchorX and anchorY. A single notice set by setInfo is drawn
 * over everything until it expires.
 */
package dxGame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Random;

/**
 * 工具类：图片、文字、提示信息。锚点同 J2ME：1 水平居中，2 垂直居中，4 左，8 右，16 上，32 下
 */
public class DxTools extends GlobalConstant {
	static final String TAG = "DxGame";
	static final int TIME_INFO = 2000;//提示信息显示时长

	private static Context context;
	private static final HashMap<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();
	private static final HashMap<Short, String> texts = new HashMap<Short, String>();
	private static final Random random = new Random();

	private static String[] info;
	private static int infoY;
	private static long infoEndTime;

	public static void initConstantData(int width, int height) {
		actWidth = width;
		actHeight = height;
	}

	/**
	 * 读入文字表 assets/text.txt，每行：编号 制表符 文字（\n 表示换行）
	 */
	public static void initDxTools(Context c) {
		context = c;
		texts.clear();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(c.getAssets().open("text.txt"), "UTF-8"));
			// Lines with no tab, or starting with one, are skipped. A line whose part before the
			// tab is not a number throws, which stops reading at that point, logs the error and
			// keeps the entries already read. A repeated number replaces the earlier text.
			for (String line; (line = reader.readLine()) != null;) {
				int tab = line.indexOf('\t');
				if (tab > 0) {
					texts.put(Short.valueOf(line.substring(0, tab)), line.substring(tab + 1).replace("\\n", "\n"));
				}
			}
			reader.close();
		} catch (Exception e) {
			logE("文字表读取失败 " + e);
		}
	}

	/**
	 * 图片 N 在第一次使用时从 assets/img/N.png 载入
	 */
	static Bitmap getBitmap(int imageID) {
		// A failed load also stores null, so a missing image is tried and logged only once, and
		// callers treat null as nothing to draw. removeAllBitmap empties the cache, and images
		// reload on their next use.
		if (!bitmaps.containsKey(imageID)) {
			Bitmap bitmap = null;
			try {
				InputStream in = context.getAssets().open("img/" + imageID + ".png");
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (Exception e) {
				logE("图片载入失败 " + imageID);
			}
			bitmaps.put(imageID, bitmap);
		}
		return bitmaps.get(imageID);
	}

	public static void removeAllBitmap() {
		bitmaps.clear();
	}

	public static int getImageWidth(int imageID) {
		Bitmap bitmap = getBitmap(imageID);
		return bitmap == null ? 0 : bitmap.getWidth();
	}

	public static int getImageHeight(int imageID) {
		Bitmap bitmap = getBitmap(imageID);
		return bitmap == null ? 0 : bitmap.getHeight();
	}

	public static void logD(String msg) {
		Log.d(TAG, msg);
	}

	public static void logE(String msg) {
		Log.e(TAG, msg);
	}

	/** 0 到 n（含） */
	public static int getRandomInt(int n) {
		// The bound is inclusive, so getRandomInt(3) returns 0 to 3. n must be 0 or more, because
		// Random.nextInt rejects a bound below 1.
		return random.nextInt(n + 1);
	}

	public static void setInfo(String msg, int y) {
		setInfo(new String[] { msg }, y);
	}

	public static void setInfo(String[] msg, int y) {
		// A new notice replaces the current one and restarts the 2000 ms timer, measured on the
		// uptime clock.
		info = msg;
		infoY = y;
		infoEndTime = SystemClock.uptimeMillis() + TIME_INFO;
	}

	/** 当前提示信息，无则 null */
	public static String[] getInfo() {
		return SystemClock.uptimeMillis() < infoEndTime ? info : null;
	}

	/** 提示信息画在最上层，约 2 秒后消失 */
	public static void drawInfo(Canvas c, Paint p) {
		if (getInfo() == null) return;
		p.setTextSize(getFontSize());
		// With the 24-point font each line takes 32 pixels, so two lines give a box 84 pixels high
		// centred on infoY, with 10 pixels of padding above the first line.
		int lineHeight = (int) getFontSize() + 8;
		int height = lineHeight * info.length + 20;
		drawTranslucentCover(c, p, 20, infoY - height / 2, SCREEN_WIDTH - 40, height, 0xbf);
		for (int i = 0; i < info.length; ++i) {
			drawString(c, p, info[i], 0xffffff, SCREEN_WIDTH / 2, infoY - height / 2 + 10 + i * lineHeight, 17);
		}
	}

	static float anchorX(float x, float w, int anchor) {
		// Horizontal centring wins over right alignment, and with neither flag the point is the
		// left edge. With anchor 3, x = 100 and w = 80 give a left edge of 60.
		if ((anchor & 1) != 0) return x - w / 2;
		if ((anchor & 8) != 0) return x - w;
		return x;
	}

	static float anchorY(float y, float h, int anchor) {
		if ((anchor & 2) != 0) return y - h / 2;
		if ((anchor & 32) != 0) return y - h;
		return y;
	}

	/** 触摸点换算到 480 x 854 画面坐标 */
	protected static short touchX(MotionEvent e) {
		// On a 1080-pixel-wide display, a touch at x = 540 maps to 540 * 480 / 1080 = 240.
		return (short) (e.getX() * getScreenWidth() / getActWidth());
	}

	protected static short touchY(MotionEvent e) {
		return (short) (e.getY() * getScreenHeight() / getActHeight());
	}

	public static boolean isHit_pointToRectangle(int px, int py, int x, int y, int w, int h, int anchor) {
		float left = anchorX(x, w, anchor);
		float top = anchorY(y, h, anchor);
		// Left and top edges count as inside but right and bottom edges do not, so rectangles that
		// only touch never both register a hit.
		return px >= left && px < left + w && py >= top && py < top + h;
	}

	/** 整张图画在 0,0 */
	public static void drawImage(Canvas c, Paint p, int imageID) {
		drawImage(c, p, imageID, 0f, 0f, 20);
	}

	public static void drawImage(Canvas c, Paint p, int imageID, float x, float y, int anchor) {
		Bitmap bitmap = getBitmap(imageID);
		if (bitmap == null) return;
		c.drawBitmap(bitmap, anchorX(x, bitmap.getWidth(), anchor), anchorY(y, bitmap.getHeight(), anchor), p);
	}

	public static void drawImage(Canvas c, Paint p, int imageID, float x, float y, int anchor, int rotate) {
		drawImage(c, p, imageID, x, y, anchor, rotate, 1f, 1f);
	}

	/** 以锚点为中心旋转（度）和缩放 */
	public static void drawImage(Canvas c, Paint p, int imageID, float x, float y, int anchor, int rotate, float scaleX, float scaleY) {
		Bitmap bitmap = getBitmap(imageID);
		if (bitmap == null) return;
		c.save();
		// The canvas is moved to the anchor point before rotating and scaling, so the image turns
		// about that point; restore then undoes the transform.
		c.translate(x, y);
		c.rotate(rotate);
		c.scale(scaleX, scaleY);
		c.drawBitmap(bitmap, anchorX(0, bitmap.getWidth(), anchor), anchorY(0, bitmap.getHeight(), anchor), p);
		c.restore();
	}

	/** 图片的一部分画在 x,y（左上） */
	public static void drawImage(Canvas c, Paint p, int imageID, int srcX, int srcY, int w, int h, int x, int y) {
		drawImage(c, p, imageID, srcX, srcY, w, h, x, y, 20);
	}

	public static void drawImage(Canvas c, Paint p, int imageID, int srcX, int srcY, int w, int h, int x, int y, int anchor) {
		Bitmap bitmap = getBitmap(imageID);
		if (bitmap == null || w <= 0 || h <= 0) return;
		float left = anchorX(x, w, anchor);
		float top = anchorY(y, h, anchor);
		c.drawBitmap(bitmap, new Rect(srcX, srcY, srcX + w, srcY + h), new RectF(left, top, left + w, top + h), p);
	}

	/** 精灵图的一帧：slices[frame] = {x, y, w, h} */
	public static void drawImage(Canvas c, Paint p, int imageID, short[][] slices, int frame, int x, int y, int anchor) {
		short[] s = slices[frame];
		drawImage(c, p, imageID, s[0], s[1], s[2], s[3], x, y, anchor);
	}

	/** 不透明的 RGB 颜色 */
	public static void setColor(Paint p, int rgb) {
		// Alpha is forced to full, so any alpha bits in rgb are ignored.
		p.setColor(0xff000000 | rgb);
	}

	public static void drawString(Canvas c, Paint p, String s, int rgb, int x, int y, int anchor) {
		drawString2(c, p, s, 0xff000000 | rgb, x, y, anchor);
	}

	/** ARGB 颜色，透明度照给出的 */
	public static void drawString2(Canvas c, Paint p, String s, int argb, float x, float y, int anchor) {
		p.setColor(argb);
		Paint.FontMetrics fm = p.getFontMetrics();
		float top = anchorY(y, fm.descent - fm.ascent, anchor);
		// The text's top is found from the anchor, using ascent-to-descent as the height, and the
		// baseline is then placed one ascent below that top.
		c.drawText(s, anchorX(x, p.measureText(s), anchor), top - fm.ascent, p);
	}

	/** 文字表中的文字，多行居中排列 */
	public static void drawString(Canvas c, Paint p, short textID, int x, int y, int anchor) {
		String text = texts.get(textID);
		if (text == null) return;
		String[] lines = text.split("\n");
		// At text size 24 the lines are 31 pixels apart. The block is placed using the anchor's
		// vertical bits, then each line is drawn top-aligned with the horizontal bits kept, always
		// in white. An unknown ID draws nothing.
		int lineHeight = (int) (p.getTextSize() * 1.3f);
		float top = anchorY(y, lineHeight * lines.length, anchor);
		for (int i = 0; i < lines.length; ++i) {
			drawString(c, p, lines[i], 0xffffff, x, (int) top + i * lineHeight, anchor & ~(2 | 32) | 16);
		}
	}

	public static void drawChar(Canvas c, Paint p, char ch, int x, int y) {
		c.drawText(String.valueOf(ch), x, y - p.getFontMetrics().ascent, p);
	}

	/** 用画笔当前颜色 */
	public static void drawFillRect(Canvas c, Paint p, int x, int y, int w, int h) {
		c.drawRect(x, y, x + w, y + h, p);
	}

	public static void drawFillRect(Canvas c, Paint p, int rgb, int x, int y, int w, int h, int anchor) {
		setColor(p, rgb);
		float left = anchorX(x, w, anchor);
		float top = anchorY(y, h, anchor);
		c.drawRect(left, top, left + w, top + h, p);
	}

	/** 黑色半透明遮罩 */
	public static void drawTranslucentCover(Canvas c, Paint p, int x, int y, int w, int h, int alpha) {
		int color = p.getColor();
		// alpha << 24 gives black with that alpha, so 0x8f becomes 0x8f000000; the paint's
		// previous colour is restored afterwards.
		p.setColor(alpha << 24);
		c.drawRect(x, y, x + w, y + h, p);
		p.setColor(color);
	}

	/** 指示箭头：0 上，1 下，2 左，3 右 */
	public static void drawIndicator(Canvas c, Paint p, byte dir, int x, int y, int anchor) {
		final int[] ROTATE = { 0, 180, 270, 90 };
		drawImage(c, p, IMG_INDICATOR, x, y, anchor, ROTATE[dir]);
	}

	static final int IMG_INDICATOR = 776;

	/** 从数字条图片中截取数字，digitW 宽的数字 d 在 d*digitW，间隔 spacing；isLeft 为 false 时以 x 居中 */
	public static void drawNumber(Canvas c, Paint p, int imageID, int number, int x, int y, int digitW, int digitH, int spacing, boolean isLeft) {
		String digits = String.valueOf(number);
		// When centred, the span is one spacing per gap plus one digit width. Three digits with
		// digitW 20 and spacing 18 span 56, so drawing starts at x - 28.
		int left = isLeft ? x : x - (spacing * (digits.length() - 1) + digitW) / 2;
		for (int i = 0; i < digits.length(); ++i) {
			int d = digits.charAt(i) - '0';
			// A minus sign gives a negative value and is skipped, which leaves its slot empty.
			if (d < 0) continue;
			drawImage(c, p, imageID, d * digitW, 0, digitW, digitH, left + i * spacing, y, 6);
		}
	}
}
