/*
 * Hosts the game. onCreate sets up a full-screen window that keeps the screen on and scales
 * constants to the display. It then runs one-time state and achievement setup, loads saved data,
 * shows MyCanvas and starts the analytics, pay and manager SDKs. Purchases are keyed by the
 * 1-based Charging.smsIndex: sendSMS checks that item's flag in sanWangSwitch2 and posts to
 * sendSDKPay. paySDK then passes payCode[smsIndex-1] to EgamePay, whose callbacks report back to
 * Charging. dataEye rewrites both switch arrays from a remote config string, and exit and sendSDK
 * read those arrays or the price tables with the same index.
 */
package galmeto;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.egamemanager.GameManager;
import cn.play.egamemanager.SDKInitCallback;

import com.dataeye.DCAgent;
import com.dataeye.DCConfigParams;
import com.dataeye.DCVirtualCurrency;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import dxGame.DxTools;
import dxGame.GlobalConstant;

import java.util.HashMap;
import java.util.Map;

import lists.StateList;

public class MainActivity extends Activity{
	public static final boolean ISBAIBAO = true;//正式版使用百保支付
	public static final boolean IS_CHANGE_HB = false;
	public static final boolean ISFREE = false;//免费
	
	/**
	 * Static, so it outlives activity re-creation within one process; onCreate clears it after the
	 * first state and achievement setup.
	 */
	private static boolean isOpen = true;
	
	/**
	 * Filled by dataEye and true for config digits 0 and 1; exit reads index 9 to choose between a
	 * charging screen and quitting.
	 */
	public static boolean[] sanWangSwitch = new boolean[17]; 
	/**
	 * Purchase enable flags read by sendSMS at smsIndex-1; onCreate sets all of them true, and
	 * dataEye clears an entry only for digit 0.
	 */
	public static boolean[] sanWangSwitch2 = new boolean[17]; 
	
	/**
	 * Sent to EgamePay as toolsAlias, indexed by smsIndex-1, so smsIndex 1 selects the first
	 * entry.
	 */
	private static final String[] payCode = new String[]{ 
		"5496415",
		"5496416",
		"5496417",
		"5496418",
		"5496419",
		"5496420",
		"5496421",
		"5496422",
		"5496423",
		"5496424",
		"5496425",//11-15：开关关闭时换用的计费点
		"5496426",
		"5496427",
		"5496428",
		"5496429"
	};
	
	static final String QUDAO_NAME = "egame20_2";//渠道名
	static final String JIFEI_NAME = "egame_jifei20_2";//计费名
	public static final int[] payPrice = new int[]{
		15,20,25,8,8,6,6,10,10,20,0,0,0,0,0,0};//表示第i个道具的价格
	/**
	 * Same prices as doubles, passed to both analytics calls in sendSDK.
	 */
	public static final double[] payPrice2 = new double[]{
		15*1.0,20*1.0,25*1.0,8*1.0,8*1.0,6*1.0,6*1.0,10*1.0,10*1.0,20*1.0,0,0,0,0,0,0};//表示第i个道具的价格
	
	public static boolean ISCHECK = false;
	
	public static boolean isCTCC = false;
	
	public static final boolean ankouInfo = false;
	
	public static final boolean isCanSave = true;
	
	
	private static final boolean flog_log = false;
	/**
	 * Passed as the default to the config lookup in dataEye, with one digit per switch.
	 */
	static String SWITCH_VALUE = "22222222220111112";
	
	
	/**
	 * Dialog titles for sendMessage, indexed by smsIndex-1 like the message texts below.
	 */
	public static String[] strRechargeName = new String[]{
		"尊享VIP，土豪的享受",//1
		"100000阳光，超值给力！",//2
		"五折！道具大团购",//3
		"招募小伙伴道具",//4
		"玉米核弹",//5
		"强力复活道具",//6
		"立即复活战斗无止境",//7
		"连发5级，火力全开",//8
		"无限畅玩超决战模式",//9
		"暴爽无敌大礼包",//10
		"惊喜礼包",//11
		"500000阳光"//12
};
	
	public  static String[] strRechargeMessage = new String[] {
		"立即获得任务奖励双倍、登陆奖励双倍、太阳掉落双倍，仅需20.00元，即可拥有！",//1
		"立即获得100000阳光，仅需20.00元，即可拥有！",//2
		"立即获得10个复活道具、10个招募小伙伴道具、10个玉米核弹，仅需15.00元，即可拥有！",//3
		"立即获得10个招募小伙伴道具，仅需8.00元，即可拥有！",//4
		"立即获得10个玉米核弹道具，仅需8.00元，即可拥有！",//5
		"立即获得10个复活重生道具，仅需6.00元，即可拥有！",//6
		"马上复活6个角色并且继续游戏，仅需10.00元，即可拥有！",//7
		"立即获得单个角色人物连发5级，仅需15.00元，即可拥有！",//8
		"立即获得完全开启BOSS超决战模式，无需时间等待，仅需10.00元，即可拥有！",//9
		"立即获得30个复活道具、30个招募小伙伴道具、30个玉米核弹、500000阳光，仅需20.00元，即可拥有！",//10
		"立即获得1个复活道具、1个招募小伙伴道具、1个玉米核弹，仅需0.10元！",//11
		"立即获得1个复活道具，仅需1.00元！"//12
	};

	public static GameManager gameManager = null;//SDK管理
	public static Vibrator vibrator;
	/**
	 * Set in onCreate; sendMessage builds its dialog on it, so that handler cannot run usefully
	 * before onCreate.
	 */
	public static Activity activity = null;
	private MyCanvas myCanvas;
	/**
	 * Used as the context for EgamePay.pay, so paying requires onCreate to have run.
	 */
	public static MainActivity instance;

	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		
		// Runs before setContentView because requestWindowFeature must be called before any
		// content is set.
		initActivity();
		
		instance = this;

		/** *********************************************************************************** */
		if (isOpen) {
			// Guarded by the static isOpen, so a re-created activity does not reset game state or
			// achievement flags.
			MyState.initAllState();
			MyAchievement.initAchievement();
			isOpen = false;
		}
		/** *********************************************************************************** */

		initDatas();

		// Created only after DxTools and SaveData have been initialised.
		myCanvas = new MyCanvas(this);
		setContentView(myCanvas);
		
		vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
		
		activity = this;

		// Resets to every purchase enabled and every sanWangSwitch flag off until dataEye applies
		// the remote values.
		for (int i=0;i<sanWangSwitch2.length;i++) {
			sanWangSwitch2[i]=true;
			sanWangSwitch[i]=false;
		}
		
		/*****************************统计SDK************************************/
		DCAgent.setReportMode(1);
		DCAgent.setDebugMode(true);
		UMGameAgent.setDebugMode(true);//设置输出运行时日志
		
		UMGameAgent.init(this);
		
		/************电信支付SDK*******************/		

		//初始化电信SDK
		EgamePay.init(MainActivity.this);

		/*****************************管理SDK************************************/
		gameManager = GameManager.getInstantce();
		// The init result is only logged, and neither callback changes game state.
		gameManager.init(MainActivity.this, new SDKInitCallback(){

            public void InitSucceed() {
                DxTools.logD("管理SDK初始化成功");
            }

            public void InitFailed(int errorCode) {
                DxTools.logD("管理SDK初始化失败");
            }

        });
	}

	private void initActivity() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// 获取屏幕分辨率
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		// Scales the game's constants to the real pixel size of the default display.
		DxTools.initConstantData(metric.widthPixels, metric.heightPixels);// 根据实际屏幕像素初始化常量
	} 

	private void initDatas() {
		DxTools.initDxTools(this);
		SaveData.initSaveData(this);
	}

	protected void onResume() {
		super.onResume();
		DCAgent.onResume(this);
		MobclickAgent.onResume(this);
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onPause() {
		// The game is paused first, then the base class and the analytics sessions are paused.
		myCanvas.setGamePause();
		super.onPause();
		DCAgent.onPause(this);
		MobclickAgent.onPause(this);
	}
 
	protected void onStop() {
		super.onStop();
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	protected void onRestart() {
		super.onRestart();
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Shows a non-cancelable confirm dialog whose title and text come from smsIndex-1, after
	 * freeing all bitmaps; the two buttons send the result to Charging as success or cancel.
	 */
	static Handler sendMessage = new Handler() {
		public void handleMessage(android.os.Message msg) {
			
			DxTools.removeAllBitmap();	//手动释放掉所有的图片
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.activity);
			builder.setTitle(strRechargeName[Charging.smsIndex-1]);
			builder.setMessage(strRechargeMessage[Charging.smsIndex-1]);
			builder.setCancelable(false);
			builder.setPositiveButton("确定",new DialogInterface.OnClickListener(){
				 @Override
				public void onClick(DialogInterface arg0, int arg1) {
					Charging.paySuccess();
				}
				
				});
			builder.setNegativeButton("取消",new DialogInterface.OnClickListener(){
				 @Override
				public void onClick(DialogInterface arg0, int arg1) {
					Charging.payCancel();
				}	 
				});
			builder.show();

		}
	};
	
	/**
	 * Lets sendSMS hand the pay call to this handler instead of calling the SDK directly.
	 */
	static Handler sendSDKPay = new Handler() {
		public void handleMessage(android.os.Message msg) {
			paySDK();
		}
	};
	
	
	public static void sendSMS() {
		// Example: smsIndex 3 checks sanWangSwitch2[2]; if that is off, a notice appears at half
		// the screen height and no pay request is made.
		if(sanWangSwitch2[Charging.smsIndex-1]){
			sendSDKPay.sendEmptyMessage(0);
		}else {
			DxTools.setInfo("该功能暂未开启，请稍后再试！", GlobalConstant.getScreenHeight()/2);
		}
		
	}
	/****************************************计费点SDK******************************************
	 * *****************************************支付SDK******************************************
	 * *******************************************************************************************/
	private static void paySDK(){
		final HashMap<String, String> payParams = new HashMap<String, String>();
		// smsIndex 1 maps to payCode[0], and the SDK identifies the item by this alias.
		payParams.put("toolsAlias", payCode[Charging.smsIndex-1]);
		Pay(payParams);
	}

	private static void Pay(HashMap<String, String> payParams) {
		// Each SDK outcome maps one-to-one to Charging's success, failure or cancel handler.
		EgamePay.pay(instance, payParams,new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {
				Charging.paySuccess();
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				Charging.payFailed();
			}

			@Override
			public void payCancel(Map<String, String> params) {
				Charging.payCancel();
			}
		});
	}
	

	/****************************************支付SDK****************************************/
	
	/****************************************统计SDK****************************************
	 * *******************************************************************************************/
	static Handler sendSDKStats = new Handler() {
		public void handleMessage(android.os.Message msg) {
			sendSDK();
		}
	};

	private static void sendSDK(){
			// Example: smsIndex 2 reports item egame_jifei20_21 at payPrice2[1] = 20.0 CNY to both
			// analytics services.
			DCVirtualCurrency.paymentSuccess("", JIFEI_NAME + (Charging.smsIndex-1),
							payPrice2[Charging.smsIndex-1], "CNY", "短信");
			UMGameAgent.pay(payPrice2[Charging.smsIndex-1], JIFEI_NAME + (Charging.smsIndex-1),
					1,payPrice2[Charging.smsIndex-1],5);

	}
	
	public static boolean canExit = false;
	public static boolean canExit2 = false;//防止多次点击退出
	public void exit() {
		// Called on every exit request, before the switch check decides whether the game actually
		// leaves.
		DCAgent.onKillProcessOrExit();
		// With sanWangSwitch[9] off and canExit false, a charging screen is shown instead of the
		// exit state, and canExit2 becomes true on the first such call.
		if(!sanWangSwitch[9] && !canExit){
			MyState.setSecondState(StateList.SECOND_STATE_CHARGING_010_2);
			if(!canExit2){
				canExit2 = canExit2 ? false : true;
			}
		}else{
			MyState.setSecondState(StateList.SECOND_STATE_EXIT);
		}
		
	}
	
	public static void dataEye(){
		String value = "";
		
		DCConfigParams.update();
		// Reads the switch string for QUDAO_NAME from the refreshed config, with SWITCH_VALUE as
		// the default.
		value = DCConfigParams.getParameterString(QUDAO_NAME, SWITCH_VALUE);
		
		DxTools.logD("dataeye value值 ： " + value );
		DxTools.logD("dataeye value长度值 ： " + value.length() );
		
		/* 先分割成int数组。注意确保服务器上的string值与你需要的开关数量一致 */
		int switchValues[];
		
		char [] b = value.toCharArray();
		DxTools.logD("dataeye b.length值 ： " + b.length);
		// Holds one entry per character, so the string length decides how many switches are
		// rewritten; later entries keep their values.
		switchValues = new int [b.length];
		for(int i=0;i<switchValues.length;i++){
			// 0 disables the purchase and sets sanWangSwitch; 1 keeps it enabled and sets
			// sanWangSwitch; 2 or any other value keeps it enabled and clears sanWangSwitch. With
			// the default string, index 10 is 0, so item 11 is disabled.
			switchValues[i] = Character.getNumericValue(b[i]);
			DxTools.logD("开关值 ： " + switchValues[i]);
			sanWangSwitch2[i]=true;
			sanWangSwitch[i]=false;
			if(switchValues[i]==0){			//查询选择按钮"off"
				sanWangSwitch2[i]=false;
				sanWangSwitch[i]=true;
			}else if(switchValues[i]==1){	//查询选择按钮"on"
				sanWangSwitch[i]=true;
			}else if(switchValues[i]==2){	//查询选择按钮"on"
				sanWangSwitch[i]=false;
			}
		}
	}
}
