/*
 * Draws text wrapped to a pixel width, one line below another, with an optional outline in a
 * second colour under the fill.
 */
package dxGame;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * 自动分行文字，可带描边
 */
public class DxText {
	public static class TextStroke {
		int color;

		public TextStroke(int color) {
			this.color = color;
		}

		public void setColor(int color) {
			this.color = color;
		}
	}

	/**
	 * 以画笔颜色绘制，超过 maxWidth 像素自动换行；stroke 不为 null 时先画描边
	 */
	public static void drawString(Canvas c, Paint p, String s, float x, float y, int anchor, int maxWidth, TextStroke stroke) {
		ArrayList<String> lines = new ArrayList<String>();
		int start = 0;
		// Wraps greedily by character: when the text from start to i grows wider than maxWidth,
		// the line ends before the last added character, which then starts the next line. For
		// example, 20-pixel characters with maxWidth 50 give lines of 2. Each line keeps at least
		// one character, even if that character alone is too wide.
		for (int i = 1; i <= s.length(); ++i) {
			if (i - start > 1 && p.measureText(s, start, i) > maxWidth) {
				lines.add(s.substring(start, i - 1));
				start = i - 1;
			}
		}
		lines.add(s.substring(start));
		Paint.FontMetrics fm = p.getFontMetrics();
		float lineHeight = fm.descent - fm.ascent;
		// The whole block is anchored as one rectangle, each line is placed horizontally by its
		// own width, and each baseline sits one ascent below that line's top.
		float top = DxTools.anchorY(y, lineHeight * lines.size(), anchor);
		int color = p.getColor();
		for (int i = 0; i < lines.size(); ++i) {
			String line = lines.get(i);
			float left = DxTools.anchorX(x, p.measureText(line), anchor);
			float baseline = top + i * lineHeight - fm.ascent;
			if (stroke != null) {
				// The outline is drawn first with a 3-pixel stroke so the fill covers its inner
				// half; the paint is then set back to fill style and its original colour.
				p.setStyle(Paint.Style.STROKE);
				p.setStrokeWidth(3);
				p.setColor(stroke.color);
				c.drawText(line, left, baseline, p);
				p.setStyle(Paint.Style.FILL);
				p.setColor(color);
			}
			c.drawText(line, left, baseline, p);
		}
	}
}
