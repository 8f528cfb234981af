/*
 * Shows a modal charging dialog for the item-set charge point, with the same timing as the other
 * charging menus. The constructor records the open time, and each draw call uses it to turn on a
 * finger animation after one second and an exit image after two. Flag sanWangSwitch[2] picks the
 * layout, and chooseRight charges only while that flag is false.
 */
package secondaryMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import dxGame.DxSecondaryMenu;

import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyState;

//充值：计费点3
public class Charging_003 extends DxSecondaryMenu {
	long showXTime;
	boolean canExit;
	boolean isShowFinger;
	byte fingerIndex = 0;
	
	public Charging_003(){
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
		// Integer division of the milliseconds means 1000 to 1999 ms count as 1 second. The guard
		// lets the flag change only once, so it never turns back off.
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
		drawImage(can, paint, 719,
				280.0f, 297.0f, 
				3, 0, 0.9f, 1.0f);
		drawImage(can, paint, 668,
				240.0f, 440.0f, 
				3, 0, 0.9f, 1.0f);
		drawImage(can, paint, 715,
				488.0f, 668.0f, 
				40, 0, 0.9f, 1.0f);
		drawImage(can, paint,
				MainActivity.sanWangSwitch[2]?
						665:
							676,
				225.0f, 625.0f,
				3);
		if(MainActivity.sanWangSwitch[2]){
			if(MainActivity.sanWangSwitch[14]){//支付
				drawImage(can, paint, 685,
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
			// Switch 14 picks the price: true shows payPrice[2] and false shows payPrice[14].
			if(MainActivity.sanWangSwitch[14]){//支付
				drawString(can, paint, "点击领取确认购买,立即支付" +
						MainActivity.payPrice[2]+"元", 0x3a0068, 
						getScreenWidth()/2, 0, 17);
			}else{
				drawString(can, paint, "点击领取确认购买,立即支付" +
						MainActivity.payPrice[14]+"元", 0x3a0068,
						getScreenWidth()/2, 0, 17);
			}
			if(isShowFinger){
				drawImage(can, paint, fingerIndex +730,
						235.0f, 625.0f,
						3);
				// Cycles fingerIndex through 0..17, so the drawn image runs from 730 to 747 at one
				// step per frame.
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
		// Taps do nothing until two seconds have passed and canExit is set.
		if(canExit){
			MyState.setSecondState(StateList.SECOND_STATE_NULL);
		}
	}

	protected void chooseRight() {
		// The dialog closes either way. The charge is sent only when switch 2 is false, after play
		// is paused.
		MyState.setSecondState(StateList.SECOND_STATE_NULL);
	//扣费
		if(!MainActivity.sanWangSwitch[2]){
	    	MyState.setThirdState(StateList.THIRD_STATE_PAUSE);
	    	Charging.sendSMS(Charging.RECHARGE_ITEM_SET);
		}
	}
	protected void chooseMiddle() {
		MyState.setSecondState(StateList.SECOND_STATE_NULL);
    	MyState.setThirdState(StateList.THIRD_STATE_PAUSE);
    	Charging.sendSMS(Charging.RECHARGE_ITEM_SET);
	}
}
