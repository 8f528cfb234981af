/*
 * Shows a modal charging dialog for the VIP charge point over a translucent cover, and turns its
 * button choices into state changes and SMS charge requests. The constructor stamps the open time,
 * and each draw call compares against it to start a finger animation after one second and show the
 * exit image after two. Flag sanWangSwitch[0] picks between two layouts, and chooseRight charges
 * only while it is false.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import dxGame.DxSecondaryMenu;

import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyState;

//充值：计费点1
public class Charging_001 extends DxSecondaryMenu {
	
	public static boolean isBuy = false;
	long showXTime;
	boolean canExit;
	boolean isShowFinger;
	byte fingerIndex = 0;
	
	public Charging_001(){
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
		// Elapsed time is in whole seconds by integer division, so 1999 ms still gives 1. The
		// !isShowFinger guard means the flag flips only once and then stays on.
		if((System.currentTimeMillis() - showXTime)/1000 >= 1 && !isShowFinger){
			isShowFinger = !isShowFinger;
		}
		if((System.currentTimeMillis() - showXTime)/1000 >= 2 && !canExit){
			canExit = !canExit;
		}
		drawTranslucentCover(can, paint, 0, 0, getScreenWidth(), 
				getScreenHeight(), 0x8f);
		drawImage(can, paint, 714,
				240.0f, 427.0f, 
				3, 0, 0.9f, 1.0f);
		drawImage(can, paint, 717,
				280.0f, 297.0f, 
				3, 0, 0.9f, 1.0f);
		drawImage(can, paint, 666,
				240.0f, 440.0f, 
				3, 0, 0.9f, 1.0f);
		drawImage(can, paint, 715,
				488.0f, 668.0f, 
				40, 0, 0.9f, 1.0f);
		drawImage(can, paint,
				MainActivity.sanWangSwitch[0]?
						665:
							676,
				225.0f, 625.0f,
				3);
		if(MainActivity.sanWangSwitch[0]){
			if(MainActivity.sanWangSwitch[15]){//支付
				drawImage(can, paint, 683,
						225.0f, 545.0f,
						3);
			}else{
				drawImage(can, paint, 682,
						225.0f, 545.0f,
						3);
			}
			drawImage(can, paint, 549,
					425.0f, 215.0f,
					3);
		}else{
			paint.setTextSize(15);
			setColor(paint, 0x080019);//黑色
			drawFillRect(can, paint, 0, 0, getScreenWidth(), 20);
			// Switch 15 picks the price: true shows payPrice[0] and false shows payPrice[15].
			// PlayWin's VIP prompt makes the same choice.
			if(MainActivity.sanWangSwitch[15]){//支付
				drawString(can, paint, "点击领取确认购买,立即支付" +
						MainActivity.payPrice[0]+"元", 0x3a0068, 
						getScreenWidth()/2, 0, 17);
			}else{
				drawString(can, paint, "点击领取确认购买,立即支付" +
						MainActivity.payPrice[15]+"元", 0x3a0068,
						getScreenWidth()/2, 0, 17);
			}
			if(isShowFinger){
				drawImage(can, paint, fingerIndex +730,
						235.0f, 625.0f,
						3);
				// Moves one frame per draw call and shows images 730 to 747 before wrapping back
				// to 0.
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
		// Taps are ignored for the first two seconds, until drawSecondaryMenu sets canExit.
		if(canExit){
			MyState.setSecondState(StateList.SECOND_STATE_NULL);
		}
	}

	protected void chooseRight() {
		// Closes the dialog first. The pause and the SMS request follow only while switch 0 is
		// false.
		MyState.setSecondState(StateList.SECOND_STATE_NULL);
	//扣费
		if(!MainActivity.sanWangSwitch[0]){
	    	MyState.setThirdState(StateList.THIRD_STATE_PAUSE);
	    	Charging.sendSMS(Charging.RECHARGE_VIP);
		}
	}
	/**
	 * The middle button always sends the VIP charge, whatever the state of switch 0.
	 */
	protected void chooseMiddle() {
		MyState.setSecondState(StateList.SECOND_STATE_NULL);
    	MyState.setThirdState(StateList.THIRD_STATE_PAUSE);
    	Charging.sendSMS(Charging.RECHARGE_VIP);
	}
}
