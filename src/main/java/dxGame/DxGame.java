/*
 * Preloads an image by putting it into the DxTools bitmap cache without drawing it.
 */
package dxGame;

/**
 * 图片预载入
 */
public class DxGame {
	public static void createImage(int imageID) {
		DxTools.getBitmap(imageID);
	}
}
