/*
 * Handles paid purchases. sendSMS takes a purchase code, refuses it while an earlier request is
 * still pending, and may swap it for an alternate code depending on MainActivity.sanWangSwitch. It
 * then stores the code in smsIndex and passes control to MainActivity.sendSMS. The payment result
 * later arrives through paySuccess, payFailed or payCancel. paySuccess grants the reward that
 * matches smsIndex, so it must follow a sendSMS call, and all three callbacks release the pending
 * flag.
 */
package galmeto;

import lists.StateList;

import playing.MyGame;

import secondaryMenu.Charging_001;

public class Charging {
	/**
	 * While true, sendSMS returns at once without doing anything; only paySuccess, payFailed and
	 * payCancel set it back to false.
	 */
	static boolean runSMS = false;//锁，防重收费

	//收费种类
	public static final byte RECHARGE_ACTIVE = 0;
	/**
	 * Codes must stay distinct because paySuccess switches on them; RECHARGE_ITEM_SET is declared
	 * last but has value 3.
	 */
	public static final byte RECHARGE_VIP = 1,
		RECHARGE_GOLD = 2,
		RECHARGE_RECRUIT_TICKETS = 4,
		RECHARGE_GOD_WRATH_TICKETS = 5,
		RECHARGE_REVIVE_TICKETS = 6, RECHARGE_REVIVE = 7,
		RECHARGE_LV_UP = 8,
		RECHARGE_UNLOCK_BOSS_RUSH = 9,
		RECHARGE_ITEM_SET2 = 10,
		RECHARGE_GOLD2 = 11,
		RECHARGE_REVIVE2 = 12,
		RECHARGE_ITEM_SET3 = 13,
		RECHARGE_ITEM_SET4 = 14,
		RECHARGE_VIP2 = 15,
		RECHARGE_ITEM_SET = 3;

	/**
	 * Written only by sendSMS after remapping, so paySuccess sees the final code, for example
	 * RECHARGE_VIP2 rather than RECHARGE_VIP.
	 */
	public static byte smsIndex;//短信索引，本次收取哪项费用


	/**
     * 发送SMS
	 *
     * @param smsIndex 短信索引
	 */
	public static void sendSMS(byte smsIndex) {
		if (runSMS) {
			return;
		}
		// Flags are reset only when the guard passed; paySuccess grants the matching achievement
		// flag only while isCL2 or isCL6 is true.
		if(smsIndex == RECHARGE_GOLD ){
			SaveData.isCL2 = false;//触发成就点击充值，启用成就
		}
		if(smsIndex == RECHARGE_ITEM_SET2 ){
			SaveData.isCL3 = false;
			SaveData.isCL6 = false;
		}
		runSMS = true;
		// Each of four codes is replaced by its alternate when the matching switch entry is false;
		// for example RECHARGE_REVIVE (7) with sanWangSwitch[12] false becomes RECHARGE_REVIVE2
		// (12), and all other codes pass unchanged.
		switch (smsIndex) {
		case Charging.RECHARGE_VIP:
			if (!MainActivity.sanWangSwitch[15]) {
				smsIndex = RECHARGE_VIP2;
			}
			break;
		case Charging.RECHARGE_ITEM_SET:
			if (!MainActivity.sanWangSwitch[14]) {
				smsIndex = RECHARGE_ITEM_SET4;
			}
			break;
		case Charging.RECHARGE_REVIVE:
			if (!MainActivity.sanWangSwitch[12]) {
				smsIndex = RECHARGE_REVIVE2;
			}
			break;
		case Charging.RECHARGE_ITEM_SET2:
			if (!MainActivity.sanWangSwitch[13]) {
				smsIndex = RECHARGE_ITEM_SET3;
			}
			break;
		}
		
		// Stored before the hand-off so the result callbacks read the remapped code.
		Charging.smsIndex = smsIndex;
		MainActivity.sendSMS();
	}

	/**
     * 收费调用卖道具，成功购买调用
	 */
	public static void paySuccess() {

		MainActivity.sendSDKStats.sendEmptyMessage(0);
		
		// Original and alternate codes share one reward case, except GOLD (100000) and GOLD2
		// (500000), which differ in amount.
		switch (smsIndex) {
		case Charging.RECHARGE_ACTIVE:
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
			SaveData.setOriginal();
			break;
			
		case Charging.RECHARGE_VIP2:
		case Charging.RECHARGE_VIP:
			SaveData.setViplv();

			// Only ever sets isBuy to true; nothing here clears it.
			if (!Charging_001.isBuy) {
				Charging_001.isBuy = !Charging_001.isBuy;
			}
			break;
		
		case Charging.RECHARGE_GOLD2:
			MyCanvas.setReward(new RewardParameter((byte) 3, 500000, true));
			break;
		case Charging.RECHARGE_GOLD:
			if (SaveData.isCL2 && !SaveData.isCL) {//若尚未领取，则启用成就
				SaveData.isCL = !SaveData.isCL;
			}
			MyCanvas.setReward(new RewardParameter((byte) 3, 100000, true));
			break;
		case Charging.RECHARGE_GOD_WRATH_TICKETS:
			SaveData.setGodWrathTickets(10);
			break;
		case Charging.RECHARGE_RECRUIT_TICKETS:
			SaveData.setRecruitTickets(10);
			break;
		case Charging.RECHARGE_REVIVE_TICKETS:
			SaveData.setReviveTickets(10);
			break;
		case Charging.RECHARGE_REVIVE2:
		case Charging.RECHARGE_REVIVE:
			MyGame.setrevive();
			break;
		
		case Charging.RECHARGE_UNLOCK_BOSS_RUSH:
			SaveData.setUnlimitedBossRushTickets();
			break;
			
		case Charging.RECHARGE_ITEM_SET4:
		case Charging.RECHARGE_ITEM_SET:
			SaveData.setRecruitTickets(10);
			SaveData.setGodWrathTickets(10);
			SaveData.setReviveTickets(10);
			break;
			
		case Charging.RECHARGE_LV_UP:
			// Five calls raise the currently selected hero five levels.
			SaveData.setHeroLevelUp(SaveData.getSelectedHeroNumber());
			SaveData.setHeroLevelUp(SaveData.getSelectedHeroNumber());
			SaveData.setHeroLevelUp(SaveData.getSelectedHeroNumber());
			SaveData.setHeroLevelUp(SaveData.getSelectedHeroNumber());
			SaveData.setHeroLevelUp(SaveData.getSelectedHeroNumber());
			if (!SaveData.isCL4) {
				SaveData.isCL4 = !SaveData.isCL4;
			}
			break;
					// Grants 30 of each ticket type, adds 500000 to the existing gold and resets
					// the play count.
					case RECHARGE_ITEM_SET2 :
					case  RECHARGE_ITEM_SET3:
						if (SaveData.isCL6 && !SaveData.isCL5) {//若尚未领取，则启用成就
							SaveData.isCL5 = !SaveData.isCL5;
						}
						if (MainActivity.canExit2) {
							MainActivity.canExit = true;
						}
						SaveData.setRecruitTickets(30);
						SaveData.setGodWrathTickets(30);
						SaveData.setReviveTickets(30);
						SaveData.setGold_existingBasis(500000);
						SaveData.resetPlayCount();

						break;
		}	
		
		// Released only after the reward, so a new purchase can start only once this one is fully
		// applied.
		runSMS = false;

		// The third state is cleared for every code except the three ticket codes and ITEM_SET2;
		// for ITEM_SET2 it is cleared only when the first state is not FIRST_STATE_NULL.
		if (smsIndex != Charging.RECHARGE_RECRUIT_TICKETS && smsIndex != Charging.RECHARGE_REVIVE_TICKETS
			&& smsIndex != Charging.RECHARGE_GOD_WRATH_TICKETS && smsIndex != RECHARGE_ITEM_SET2) {
			MyState.setThirdState(StateList.THIRD_STATE_NULL);
		}
				if(smsIndex == RECHARGE_ITEM_SET2 && MyState.getFirstState() != StateList.FIRST_STATE_NULL){
					MyState.setThirdState(StateList.THIRD_STATE_NULL);
				}
	}

	/**
     * 收费调用卖道具，失败购买调用
	 */
	public static void payFailed() {
		// No reward is granted and smsIndex keeps its old value.
		runSMS = false;
		MyState.setThirdState(StateList.THIRD_STATE_NULL);//未购买，支付暂停一律解除
	}

	/**
     * 收费调用卖道具，取消购买调用
	 */

	public static void payCancel() {
		runSMS = false;
		MyState.setThirdState(StateList.THIRD_STATE_NULL);
	}
}
