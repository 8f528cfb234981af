/*
 * Pre-stage overlay drawn over a translucent cover. It can start the saved stage, close, or
 * trigger one of three purchases, and button 6 toggles a bundle offer whose price line is drawn
 * while the offer is on. With the offer on, starting the stage also sends the bundle charge.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxMenu;

import lists.AudioList;
import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyCanvas;
import galmeto.MyState;
import galmeto.SaveData;

/**
 * Preparation overlay; isOfferChecked starts true, so the bundle offer is shown until button 6
 * toggles it.
 */
public class MyPreparation extends DxMenu {
	private boolean isOfferChecked = false;

	public MyPreparation() {
		// There are seven hit rectangles, indexed by selectedButton in setGlobalState; index 6 is
		// the 20 by 20 offer toggle.
		super(new short[][] { {240, 710, 170, 80}, { 30, 192, 40, 40 }, { 442, 192, 40, 40 }, { 398, 264, 110, 62 }, { 398, 385, 110, 62 }, { 398, 506, 110, 62 }, {40, 486, 20, 20}});
		isOfferChecked = true;
	}

	@Override
	public void runMenu() {
		runMenu_normal();
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		drawTranslucentCover(canvas, paint, 0, 0, getScreenWidth(), getScreenHeight(), 143);
		drawImage(canvas, paint, 690, getScreenWidth()/2, getScreenHeight()/2, 3);
		if(isOfferChecked)
		{
			drawImage(canvas, paint, 691, 37.0f, 480.0f, 3);
			paint.setTextSize(15f);
			// The price comes from payPrice index 9 when sanWangSwitch[13] is set, otherwise from
			// index 13.
			drawString(canvas, paint, new StringBuilder("暴爽无敌大礼包,点击开始游戏立即支付").append(MainActivity.sanWangSwitch[13] ? MainActivity.payPrice[9]:MainActivity.payPrice[13]).append("元").toString(), 0x7D9EC0, getScreenWidth()/2, 0, 17);
		}
	}

	@Override
	protected void initState() {

	}

	@Override
	protected void setGlobalState() {
		switch (selectedButton) {
		// Start and button 2 both begin the stage saved in the save data; with the offer on,
		// the ITEM_SET2 charge is also sent and isCL6 is set.
		case 0:
		case 2:
			MyCanvas.setSE(AudioList.SE_BUTTON);
			MyCanvas.setGameMode((byte)0, SaveData.saveStage);
			MyState.setZerothState(StateList.ZEROTH_STATE_LOADING);
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
			if(isOfferChecked)
			{
				Charging.sendSMS(Charging.RECHARGE_ITEM_SET2);
				SaveData.isCL6 = true;
			}
			break;
		case 1:
			MyCanvas.setSE(AudioList.SE_BUTTON);
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
			break;
		case 3:
			MyCanvas.setSE(AudioList.SE_BUTTON);
			// Buttons 3 to 5 share one pattern: when their switch flag or ISCHECK is set, a
			// charging screen opens instead of sending the charge directly.
			if(MainActivity.sanWangSwitch[4] || MainActivity.ISCHECK)
				MyState.setSecondState(StateList.SECOND_STATE_CHARGING_005);
			else
				Charging.sendSMS(Charging.RECHARGE_GOD_WRATH_TICKETS);
			break;
		case 4:
			MyCanvas.setSE(AudioList.SE_BUTTON);
			if(MainActivity.sanWangSwitch[5] || MainActivity.ISCHECK)
				MyState.setSecondState(StateList.SECOND_STATE_CHARGING_006);
			else
				Charging.sendSMS(Charging.RECHARGE_REVIVE_TICKETS);
			break;
		case 5:
			MyCanvas.setSE(AudioList.SE_BUTTON);
			if(MainActivity.sanWangSwitch[9] || MainActivity.ISCHECK)
				MyState.setSecondState(StateList.SECOND_STATE_CHARGING_010);
			else
				Charging.sendSMS(Charging.RECHARGE_ITEM_SET2);
			break;
		case 6:
			MyCanvas.setSE(AudioList.SE_BUTTON);
			// Each press flips the flag, which adds or removes both the price line and the extra
			// charge on start.
			isOfferChecked = isOfferChecked ? false:true;
			break;
		}
		// This check runs after the switch, so a back result from the base menu also closes the
		// overlay whichever button was handled.
		if (isBack())
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
	}

	@Override
	public void keyDownMenuBack() {
		MyState.setFirstState(StateList.FIRST_STATE_NULL);
	}

	@Override
	public void touchMenu(MotionEvent event) {
		touchMenu_normal(event);
	}
}
