package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxMenu;

import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyAchievement;
import galmeto.MyCanvas;
import galmeto.MyState;
import galmeto.RewardParameter;
import galmeto.SaveData;

//关卡完成成功后的菜单
public class PlayWin extends DxMenu{
	
	//各个关卡的奖励
	static final int[][] REWARDS = {
			{//lv1
				1,0,0,10000
			},{//lv2
				0,1,0,10000
			},{//lv3
				0,0,1,10000
			},{//lv4
				0,3,0,30000
			},{//lv5
				1,0,0,10000
			},{//lv6
				0,1,0,10000
			},{//lv7
				0,1,1,20000
			},{//lv8
				2,0,0,20000
			},{//lv9
				1,1,0,20000
			},{//lv10
				0,0,3,30000
			},{//lv11
				0,2,0,20000
			},{//lv12
				1,1,0,20000
			},{//lv13
				1,0,1,20000
			},{//lv14
				3,0,0,30000
			},{//lv15
				1,2,0,30000
			},{//lv16
				2,0,2,30000
			},{//lv17
				2,2,0,30000
			},{//lv18
				0,2,2,30000
			},{//lv19
				3,0,3,30000
			}
	};
	
//关卡
	private byte stage;
//评价
	private int evaluation;
//点击计数
	private byte clickCount;
	
	/**
	 * @param stage	刚完成的关卡id
	 * @param evaluation 刚完成关卡的评价：byte 1—6
	 */
	public PlayWin(byte stage,byte evaluation){
		// Button 0 is the continue button centred at three quarters of the screen height; button 1
		// is the small 30 by 30 icon at (15,35), which only does anything for paid stages.
		super(new short[][]{
			{
				(short)(getScreenWidth()/2),
				(short)(getScreenHeight()*3/4+80),
				150,70
			},{
				15,35,30,30
			}
		});
		
//奖励
		this.stage = stage;
		this.evaluation = evaluation;
		// A stored evaluation of 0 or 1 means not yet cleared, so rewards are granted only on the
		// first win; replaying a cleared stage gives nothing.
		if(SaveData.getStageEvaluation(stage) <= 1){//第一次通关时发放奖励
			setReward(stage);
		}
		// This must come after the check above, because it overwrites the value that check reads;
		// a worse evaluation does not replace a better one.
		if(evaluation > SaveData.getStageEvaluation(stage)) SaveData.setStageEvaluation(this.stage, evaluation);
		// Writing 0 for a still locked next stage marks it unlocked but uncleared; stage 19 is the
		// last and has no next entry.
		if(stage <19 && SaveData.getStageEvaluation((byte)(stage+1)) < 0){//第19关没有下一关记录
			SaveData.setStageEvaluation((byte)(stage+1), (byte)0);
		}
//成就
		MyAchievement.checkAchievement(MyAchievement.MODE_GAMEEND);
		MyAchievement.checkAchievement(MyAchievement.MODE_STORY_GAMEEND);
		// The first clear of the demo stage also resets the first state and sets the original
		// flag, and only once.
		if(MyGame.isDemoStage()){
			if(!SaveData.isOriginal()){
				MyState.setFirstState(StateList.FIRST_STATE_NULL);
				SaveData.setOriginal();
			}
			SaveData.setDemoClear();
		}
		if(!MainActivity.sanWangSwitch[9]){
			if(SaveData.isChargingItemSet()){
				SaveData.isCL3 = true;
			}
		}
//计数
		clickCount = 0;
	}
	
	public void runMenu() {
		runMenu_showMenu();
	}

	public void drawMenu(Canvas can, Paint paint) {
		drawTranslucentCover(can,paint,0,0,
				getScreenWidth(),
				getScreenHeight(),
				0x8f);
		drawImage(can,paint,614,
				getScreenWidth()/2,297,3,
				getRunTime()/20);
		short tempImageNumber = 0;
		// Evaluation 2 and 3 share one image, as do 4 and 5; 6 has its own. Any other value logs
		// an error and skips the rest of the drawing.
		switch(evaluation){
		case 1:
//不可能出现
			break;
		case 2:
			tempImageNumber = 612;
			break;
		case 3:
			tempImageNumber = 612;
			break;
		case 4:
			tempImageNumber = 611;
			break;
		case 5:
			tempImageNumber = 611;
			break;
		case 6:
			tempImageNumber = 610;
			break;
		default:
			logE("PlayWin drawMenu failed，评价有问题");
			return;
		}
		drawImage(can,paint,tempImageNumber,
				getScreenWidth()/2+3,297.0f,3);
		short imgIndex = 678;
		// Odd stages above 2 use the VIP button image, for example 3, 5 and 19. Stage 0 swaps its
		// image only while switch 0 is off.
		if(stage == 0){
			if(!MainActivity.sanWangSwitch[0]){
				imgIndex = 689;
			}
		}else if(stage == 1){
			
		}else if(stage >2 && stage % 2 ==1){
//VIP
			imgIndex = 679;
		}
		drawImage(can, paint, imgIndex,
				getScreenWidth()/2,
				getScreenHeight()*3/4,
				3);
		if(stage == 0 && !MainActivity.sanWangSwitch[0]){//付费提示
			paint.setTextSize(15);
			drawString(can, paint, "尊享VIP,点击继续游戏立即支付" +
					(MainActivity.sanWangSwitch[15] ? 
							MainActivity.payPrice[0] : 
								MainActivity.payPrice[15] )+
					"元", 0x666666, 
					getScreenWidth()/2, 0, 17);
			drawImage(can, paint, 692,
					15.0f,35.0f,
					3);
		}
//VIP
		if(stage > 2 && stage % 2 ==1){
			drawImage(can, paint, 692,
					15.0f,35.0f,
					3);
		}
	}

	public void keyDownMenuBack() {
		setGlobalState();
	}

	public void touchMenu(MotionEvent event) {
		touchMenu_normal(event);
	}

	protected void setGlobalState() {
		// clickCount counts presses of button 0. The first press on a stage with a reward pop-up
		// shows that pop-up or payment instead. A later press, or any press on stage 2, moves on
		// to stage+1.
		switch(selectedButton){//选中按钮，点下
		case 0:
//VIP
			if( stage > 2 && stage % 2 ==1 && clickCount == 0){
				if(MainActivity.sanWangSwitch[4] || MainActivity.ISCHECK){//可取得
					MyState.setSecondState(StateList.SECOND_STATE_CHARGING_005);//跳出充值
				}else{//支付
					Charging.sendSMS(Charging.RECHARGE_GOD_WRATH_TICKETS);
				}
			}
			else if( stage > 2 && stage % 2 ==0 && clickCount == 0){//跳出信息
				setInfo("获得一个玉米炸弹",getScreenHeight()/2);
			}
			else if( stage == 0 && clickCount == 0){//跳出信息或充值
				if(MainActivity.sanWangSwitch[0]){
					setInfo("获得一个玉米炸弹",getScreenHeight()/2);
				}else{
					Charging.sendSMS(Charging.RECHARGE_VIP);
				}
			}
			else if(stage == 1 && clickCount == 0){//获得一个玉米炸弹
				setInfo("获得一个玉米炸弹",getScreenHeight()/2);
			}else{
				// Both branches start stage+1; they differ only in the states entered and whether
				// saveStage is stored.
				if(MainActivity.sanWangSwitch[9]){
					MyCanvas.setGameMode( (byte)0, (byte)(stage+1) );
			    	MyState.setZerothState(StateList.ZEROTH_STATE_LOADING);
			    	MyState.setFirstState(StateList.FIRST_STATE_NULL);
				}else{
			    	MyCanvas.setGameMode( (byte)0 , (byte)(stage+1) );
			    	SaveData.saveStage = MyCanvas.gameStage;
			    	MyState.setZerothState(StateList.ZEROTH_STATE_SELECTSTAGE);
			    	MyState.setFirstState(StateList.FIRST_STATE_MYPREPARATION);
				}
			}
			clickCount++;
			break;
		case 1:
			// Button 1 skips straight to the next stage, but only where the icon at (15,35) is
			// drawn.
			if( ((stage == 0 && !MainActivity.sanWangSwitch[0]) || (stage > 2 && stage % 2 ==1))){
				if(MainActivity.sanWangSwitch[9]){
					MyCanvas.setGameMode( (byte)0, (byte)(stage+1) );
			    	MyState.setZerothState(StateList.ZEROTH_STATE_LOADING);
			    	MyState.setFirstState(StateList.FIRST_STATE_NULL);
				}else{
			    	MyCanvas.setGameMode( (byte)0 , (byte)(stage+1) );
			    	SaveData.saveStage = MyCanvas.gameStage;
			    	MyState.setZerothState(StateList.ZEROTH_STATE_SELECTSTAGE);
			    	MyState.setFirstState(StateList.FIRST_STATE_MYPREPARATION);
				}
			}
			break;
		}
	}
	protected void initState() {
	}
	
	//奖励
	private void setReward(int stage){
		// Stage 0 has no row in REWARDS, so it gives no reward here. Stage n uses row n-1.
		if(stage < 1){
			return ;
		}
		//段首已判断
		int row = stage-1;
		
		//几种
		byte sum = 0;
		// Count the non-zero entries, so that only reward types actually given get an entry. For
		// example, lv7 {0,1,1,20000} gives 3.
		for(byte i=0; i<REWARDS[row].length; i++){
			if(REWARDS[row][i] > 0)
				sum++;
		}
	//生成数组
		RewardParameter[] tempRPs = new RewardParameter[sum];
		int idx = 0;
		for(byte i=0; i<sum; i++){
			// Skip zero entries. The count above guarantees a non-zero entry remains, so idx never
			// runs past the row.
			while(REWARDS[row][idx] <= 0){
				idx++;
			}
			// The column index doubles as the reward type id passed to RewardParameter.
			tempRPs[i] = new RewardParameter( (byte)idx,
					REWARDS[row][idx], false);
			//下一项
			idx++;
		}
		MyCanvas.setReward2(tempRPs);
	}
}
