/*
 * Scrollable shop screen with six buttons. The first three start paid purchases through Charging
 * or open a secondary screen, and the last three upgrade items with in-game gold at prices taken
 * from ItemCost.ITEM_PRICES. touchMenu turns drags into a scroll offset tempMoveY and turns taps
 * into selectedButton and isSelect. runMenu copies the offset into moveY and runs setGlobalState
 * once a button is selected. drawMenu renders every row at its scrolled position.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import data.ItemCost;

import dxGame.DxMenu;
import dxGame.DxText;

import lists.AudioList;
import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyCanvas;
import galmeto.MyState;
import galmeto.SaveData;

/**
 * 商城
 */
public class MyShop extends DxMenu implements ItemCost,AudioList{
	/**
	 * Reused for every string; its colour is set again before each draw.
	 */
	DxText.TextStroke textStroke = new DxText.TextStroke(0);
	private int tempFirstTouchY = 0;//缓存用，触摸y
	/**
	 * Y of the previous handled touch event, used to compute the drag delta.
	 */
	private int tempY = 0;
	/**
	 * Set on ACTION_DOWN; move and up events that arrive without a recorded down are ignored.
	 */
	private boolean isTouch = false;//转移点击权限

	public MyShop() {
		// Only index 0 (x), index 1 (y) and index 4 (image id) are read in this class.
		super(new short[][]{//三网购买和道具购买按钮坐标信息，最后一位表示图片id
				{409, 183, 999, 100,591},
				{409, 350,999, 100,592},
				{409, 480, 999, 100,593},
				{409, 628, 100, 53,594},
				{409, 758, 100, 53,595},
				{409, 888, 100, 53,596}
		});
	}

	@Override
	public void runMenu() {
		// After a tap selects a button, a pending back key navigates back instead of running the
		// action; initDxMenu runs in both cases.
		if (isSelect) {
			if (isKeyDown) {
				keyDownMenuBack();
				initDxMenu();
				return;
			} else {
				setGlobalState();
				initDxMenu();
			}
		}
		
		if(isMove){
			moveY = tempMoveY;
		}
		runTime++;
	}

	public void drawMenu(Canvas canvas, Paint paint) {
		drawImage(canvas, paint, 560);
		byte[] tempItemLevel = SaveData.getItemLevel();
		for (byte i = 0; i < buttons.length; i++) {
			int temp_Y = buttons[i][1] - moveY;
			// Item rows (i > 2) are drawn 18 px higher; each item row uses ITEM_PRICES row i-3.
			drawImage(canvas, paint, buttons[i][4], buttons[i][0]-169, temp_Y -(i>2? 18 : 0), 3);
			if (i == 0) {
				drawImage(canvas, paint, 603, buttons[i][0]-169, temp_Y+88 , 3);
			}

			if (i>2) {
				// A level equal to or above the price count means the item is maxed; with 3
				// prices, levels 0–2 show a price and level 3 shows MAX.
				drawImage(canvas, paint, tempItemLevel[i-3]>=ITEM_PRICES[i-3].length? 602:600, buttons[i][0], temp_Y, 3);
			} else {
				drawImage(canvas, paint, MainActivity.sanWangSwitch[i]? 564:598, buttons[i][0],temp_Y,3);
			}
			
			if (i>2) {
				for (byte j = 0; j < tempItemLevel[i-3]; j++) {
					// One marker per gained level, spaced 56 px apart.
					drawImage(canvas, paint, 597, buttons[i][0]-266+j*56, temp_Y+20,3);
				}
				if (tempItemLevel[i-3]>=ITEM_PRICES[i-3].length) {
					// Each label is drawn twice: a translucent black shadow 2 px lower, then the
					// gold text on top.
					paint.setTextSize(28);
					paint.setColor(0x5f000000);
					textStroke.setColor(0x5f000000);
					DxText.drawString(canvas, paint, "MAX", buttons[i][0]-4, temp_Y-46, 3, 250, textStroke);
					
					paint.setColor(0xffe9c107);
					textStroke.setColor(0xff390602);
					DxText.drawString(canvas, paint, "MAX", buttons[i][0]-4, temp_Y-48, 3, 250, textStroke);
				} else {
					paint.setTextSize(28);
					paint.setColor(0x5f000000);
					textStroke.setColor(0x5f000000);
					DxText.drawString(canvas, paint, ITEM_PRICES[i-3][tempItemLevel[i-3]]+"", buttons[i][0]-4, temp_Y-46, 3, 250, textStroke);
					
					paint.setColor(0xffe9c107);
					textStroke.setColor(0xff390602);
					DxText.drawString(canvas, paint, ITEM_PRICES[i-3][tempItemLevel[i-3]]+"", buttons[i][0]-4, temp_Y-48, 3, 250, textStroke);
				}
			}
		}
		paint.setTextSize(16);
		if (!MainActivity.sanWangSwitch[0]) {
			// Price labels appear only when the switch entry is false, and they follow sendSMS
			// remapping: with sanWangSwitch[15] false, row 0 shows payPrice[15], the price of
			// RECHARGE_VIP2.
			drawString(canvas, paint, MainActivity.sanWangSwitch[15]? MainActivity.payPrice[0]+"元":MainActivity.payPrice[15]+"元",0,35,218-moveY,36);
		}
		if (!MainActivity.sanWangSwitch[1]) {
			drawString(canvas, paint, MainActivity.payPrice[1]+"元",0,35,385-moveY,36);
		}
		if (!MainActivity.sanWangSwitch[2]) {
			drawString(canvas, paint, MainActivity.sanWangSwitch[14]? MainActivity.payPrice[2]+"元":MainActivity.payPrice[14]+"元",0,35,515-moveY,36);
		}

		// Repaints the top 110 px and the bottom strip of the background over any rows scrolled
		// beneath them.
		drawImage(canvas, paint, 560, 0, 0, 480, 110, 0, 0);
		drawImage(canvas, paint, 560, 0, 749, 480, 105, 0, 749);
		
		
		drawImage(canvas, paint, 628, getScreenWidth()/2, 50.0F,3);
		drawNumber(canvas, paint, 636, SaveData.getGold(), getScreenWidth()/2+140-10, 47, 29, 37, 22, false);
		drawBack(canvas, paint);
	}

	public void onKeyDownMenu() {
		super.onKeyDownMenu();
	}
	

	public void keyDownMenuBack() {
		if (MyState.getLastZerothState() == StateList.ZEROTH_STATE_SELECTHERO) {
			MyState.setZerothState(StateList.ZEROTH_STATE_SELECTHERO);
		} else {
			MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
		}
	}

	public void touchMenu(MotionEvent event) {
		if (touchMenu_moveMenu(event)) {
			return;
		}
		short touchX = touchX(event);
		short touchY = touchY(event);
		
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				tempFirstTouchY = touchY;
				isTouch = true;
				break;

			case MotionEvent.ACTION_MOVE:
				if (isTouch) {
					if (!isMove) {
						// A 20 px dead zone: after a down at y=300, a move to 315 is still a tap,
						// while a move to 321 starts a drag.
						if (tempFirstTouchY - 20 <= touchY && tempFirstTouchY + 20 >= touchY) {
							break;
						}

						isMove = true;
					}
					
					// Moving the finger down lowers the offset; the offset is clamped to 0–175.
					tempMoveY -= touchY  - tempY;

					if (tempMoveY < 0) {
						tempMoveY = 0;
					}
					if (tempMoveY > 175) {
						tempMoveY = 175;
					}
				} else{
					
					return;
				}
				break;
				
			case MotionEvent.ACTION_UP:
				if (isTouch) {
					isTouch = false;
					// A release that ends a drag never selects a button.
					if (isMove) {
						isMove = false;
						break;
					}
				} else{
					return;
				}
				
				// Taps on the header (above y=75) or on the bottom 105 px are not tested against
				// the buttons.
				if (touchY >= 75 && touchY <= getScreenHeight() - 105) {
					selectedButton = checkTouch(moveY,touchX, touchY);
				}

				if (selectedButton != -1) {
					isSelect = true;
				}
				break;
		}
		// Skipped by the early returns, so tempY only follows events that were handled.
		tempY = touchY;
		checktouchBack(event);
	}

	protected void initState() {
		
	}

	protected void setGlobalState() {
		switch (selectedButton) {
		case 0:
			// When the switch entry or ISCHECK is true, a secondary charging screen opens instead
			// of a payment request.
			if (MainActivity.sanWangSwitch[0] || MainActivity.ISCHECK) {
				MyState.setSecondState(StateList.SECOND_STATE_CHARGING_001);
				break;
			}
			Charging.sendSMS(Charging.RECHARGE_VIP);
			break;
		case 1:
			if (MainActivity.sanWangSwitch[1] || MainActivity.ISCHECK) {
				MyState.setSecondState(StateList.SECOND_STATE_CHARGING_002);
				break;
			}
			Charging.sendSMS(Charging.RECHARGE_GOLD);
			break;
		case 2:
			if (MainActivity.sanWangSwitch[2] || MainActivity.ISCHECK) {
				MyState.setSecondState(StateList.SECOND_STATE_CHARGING_003);
				break;
			}
			Charging.sendSMS(Charging.RECHARGE_ITEM_SET);
			break;
		case 3:
		case 4:
		case 5:
			// Rows 3–5 are mapped to item indices 0–2 for the price and level tables.
			selectedButton -= 3;
			// Maxed items do nothing; otherwise the purchase either reports that gold is short or
			// deducts the price and raises the item level.
			if (SaveData.getItemLevel(selectedButton) < ITEM_PRICES[selectedButton].length) {
				if (SaveData.getGold() < ITEM_PRICES[selectedButton][SaveData.getItemLevel(selectedButton)]) {
					setInfo(new String[]{"金币不足"}, getScreenHeight() / 2);
					MyState.setSecondState(StateList.SECOND_STATE_CHARGING_002);
				} else {
					SaveData.setGold_existingBasis(-ITEM_PRICES[selectedButton][SaveData.getItemLevel(selectedButton)]);
					SaveData.setItemLevelUp(selectedButton);
					MyCanvas.setSE(SE_BUTTON);
				}
			}
			break;
		}
		
		// After a back press, returns to hero selection if that was the previous zeroth state,
		// otherwise to the main menu.
		if (isBack()) {
			if (MyState.getLastZerothState() == StateList.ZEROTH_STATE_SELECTHERO) {
				MyState.setZerothState(StateList.ZEROTH_STATE_SELECTHERO);
			} else {
				MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
			}
		}
	}

}
