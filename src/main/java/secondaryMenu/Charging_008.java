/*
 * Draws a full-screen offer whose choices may call Charging.sendSMS with RECHARGE_LV_UP after
 * setting the second state to SECOND_STATE_NULL. Drawing checks time since construction: after one
 * second the finger animates, after two chooseLeft acts. sanWangSwitch[7] selects the layout and
 * whether chooseRight sends; chooseMiddle sends regardless.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import dxGame.DxSecondaryMenu;

import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyState;

public class Charging_008 extends DxSecondaryMenu{
	long showXTime;//计时退出相关
	boolean canExit;
	boolean isShowFinger;
	byte fingerIndex=0;
	public Charging_008() {
		buttons=new short[][]{
				{55,235,50,50},{410,235,50,50},
				{225,625,110,80}
		};
		// Start point for both delays, taken per instance.
		showXTime=System.currentTimeMillis();
		canExit=false;
		isShowFinger=false;
		fingerIndex=0;
	}
	@Override
	public void runSecondaryMenu() {
		super.runSecondaryMenu();
	}

	@Override
	public void drawSecondaryMenu(Canvas canvas, Paint paint) {
		// For example, 1500 ms elapsed gives 1: finger on, canExit still off.
		if((System.currentTimeMillis()-showXTime)/1000 >= 1 && !isShowFinger)
			isShowFinger=!isShowFinger;
		if((System.currentTimeMillis()-showXTime)/1000 >= 2 && !canExit)
			canExit=!canExit;
		drawTranslucentCover(canvas, paint, 0, 0, getScreenWidth(), getScreenHeight(),0x8f);
		drawImage(canvas, paint, 714, 240, 427, 3, 0, 0.9f,1);
		drawImage(canvas, paint, 724, 280,297, 3, 0, 0.9f,1);
		drawImage(canvas, paint, 673, 240, 440, 3, 0, 0.9f,1);
		drawImage(canvas, paint, 715, 488, 668, 
				40, 0, 0.9f,1);
		drawImage(canvas, paint, MainActivity.sanWangSwitch[7]?665:676, 225, 625, 3);//确认综合按钮
		// Switch on: label image 682 and image 549 only, with no price text or close image.
		if(MainActivity.sanWangSwitch[7]){
			drawImage(canvas, paint, 682, 225, 545, 3);
			drawImage(canvas, paint, 549, 425, 215,3);
		}else{
		paint.setTextSize(15);
		setColor(paint, 0x80019);
		drawFillRect(canvas, paint, 0, 0, getScreenWidth(), 20);
		drawString(canvas, paint, "点击领取确认购买,立即支付"+MainActivity.payPrice[7]+"元", 0x3a0068, getScreenWidth() / 2, 0,17);
		if (isShowFinger) {// 手指
			drawImage(canvas, paint, fingerIndex+730, 235, 625,
					3);
			if(++fingerIndex>=18)
				fingerIndex=0;
		}
		// The close image appears together with canExit, matching when chooseLeft starts to act.
		if(canExit)
			drawImage(canvas, paint, 550, 60, 225,
					3);//消除按钮
		}
	}
	@Override
	protected void chooseLeft() {
		if(canExit)
		MyState.setSecondState(StateList.SECOND_STATE_NULL);
	}

	@Override
	protected void chooseRight() {
		// The state is reset before the switch is checked, so it is reset in either case.
		MyState.setSecondState(StateList.SECOND_STATE_NULL);
		if(!MainActivity.sanWangSwitch[7]){
		MyState.setThirdState(StateList.THIRD_STATE_PAUSE);//计费
		Charging.sendSMS(Charging.RECHARGE_LV_UP);
		}
	}

	@Override
	protected void chooseMiddle() {
		// Resets the second state, sets the third state to THIRD_STATE_PAUSE, then calls sendSMS,
		// in that order.
		MyState.setSecondState(StateList.SECOND_STATE_NULL);
		MyState.setThirdState(StateList.THIRD_STATE_PAUSE);//计费
		Charging.sendSMS(Charging.RECHARGE_LV_UP);
	}
	@Override
	public void keyDownSecondaryMenuBack() {}
}
