/*
 * Shows the gold recharge dialog for charge point 2 over a dimmed screen and turns button hits
 * into state changes and a charge request. The constructor starts the clock. Each frame,
 * drawSecondaryMenu checks that clock to start a looping finger after one second and to unlock the
 * close image and the left button after two. MainActivity.sanWangSwitch[1] chooses the layout:
 * with it on, different images are drawn and the price bar, finger and close image are not.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import dxGame.DxSecondaryMenu;

import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyState;

//充值：计费点2
public class Charging_002 extends DxSecondaryMenu {
	long showXTime;
	boolean canExit;
	boolean isShowFinger;
	byte fingerIndex = 0;
	
	/**
	 * Charging point 2 dialog (gold, RECHARGE_GOLD), gated by switch 1. Unlike points 1 and 3, it
	 * has one price and no alternate image.
	 */
	public Charging_002(){
		// Each row holds four numbers; the first two numbers of the third row match the point 225,
		// 625, where the switch-dependent image is drawn.
		buttons = new short[][]{
			{55,235,50,50},
			{410,235,50,50},
			{225,625,110,80}
		};
		showXTime = System.currentTimeMillis();
		canExit = false;
		isShowFinger = false;
		fingerIndex = 0;
	}
	public void runSecondaryMenu(){
		super.runSecondaryMenu();
	}
	
	public void drawSecondaryMenu(Canvas can,Paint paint){
		// Integer division lets this pass from 1000 ms on; the flag is only ever turned on, so
		// once the finger shows it keeps showing.
		if((System.currentTimeMillis() - showXTime)/1000 >= 1 && !isShowFinger){
			isShowFinger = !isShowFinger;
		}
		// From 2000 ms on, canExit lets chooseLeft close the dialog; since it is set only here, a
		// dialog that is never drawn stays closed to that button.
		if((System.currentTimeMillis() - showXTime)/1000 >= 2 && !canExit){
			canExit = !canExit;
		}
		drawTranslucentCover(can, paint, 0, 0, getScreenWidth(), 
				getScreenHeight(), 0x8f);
		drawImage(can, paint, 714,
				240.0f, 427.0f, 
				3, 0, 0.9f, 1.0f);
		drawImage(can, paint, 718,
				280.0f, 297.0f, 
				3, 0, 0.9f, 1.0f);
		drawImage(can, paint, 667,
				240.0f, 440.0f, 
				3, 0, 0.9f, 1.0f);
		drawImage(can, paint, 715,
				488.0f, 668.0f, 
				40, 0, 0.9f, 1.0f);
		drawImage(can, paint,
				MainActivity.sanWangSwitch[1]?
						665:
							676,
				225.0f, 625.0f,
				3);
		if(MainActivity.sanWangSwitch[1]){
			drawImage(can, paint, 681,
					225.0f, 545.0f,
					3);
			drawImage(can, paint, 549,
					425.0f, 215.0f,
					3);
		}else{
			paint.setTextSize(15);
			setColor(paint, 0x080019);//黑色
			drawFillRect(can, paint, 0, 0, getScreenWidth(), 20);
			drawString(can, paint, "点击领取确认购买,立即支付" +
					MainActivity.payPrice[1]+"元", 0x3a0068, 
					getScreenWidth()/2, 0, 17);
			if(isShowFinger){
				drawImage(can, paint, fingerIndex +730,
						235.0f, 625.0f,
						3);
				// Advances one image per drawn frame and wraps after 17, so the images 730 to 747
				// repeat in turn.
				fingerIndex++;
				if(fingerIndex >= 18){
					fingerIndex = 0;
				}
			}
			if(canExit){
				drawImage(can, paint, 550,
						60.0f, 225.0f,
						3);
			}
		}
	}
	public void keyDownSecondaryMenuBack(){
	}
	protected void chooseLeft() {
		if(canExit){
			MyState.setSecondState(StateList.SECOND_STATE_NULL);
		}
	}

	/**
	 * The right button always closes the dialog, and charges point 2 only when switch 1 is off.
	 */
	protected void chooseRight() {
		MyState.setSecondState(StateList.SECOND_STATE_NULL);
    //扣费
		if(!MainActivity.sanWangSwitch[1]){
	    	// The third state goes to pause before the request; RulesTest shows an unpaid answer
	    	// setting the third state back to 0.
	    	MyState.setThirdState(StateList.THIRD_STATE_PAUSE);
	    	Charging.sendSMS(Charging.RECHARGE_GOLD);
		}
	}
	/**
	 * The middle button sends charge 2 regardless of switch 1.
	 */
	protected void chooseMiddle() {
		MyState.setSecondState(StateList.SECOND_STATE_NULL);
    	MyState.setThirdState(StateList.THIRD_STATE_PAUSE);
    	Charging.sendSMS(Charging.RECHARGE_GOLD);
	}
}
