/*
 * Opens the shop from the menu with a chosen amount of gold. The tests check upgrades bought with
 * gold, charge requests made with the billing switches on and off, and scrolling of the item list.
 * Every charge here gets the unpaid answer, so the tests see no reward and the third state back at
 * 0.
 */
package galmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import dxGame.DxTools;

import org.junit.Test;

/** 商城：阳光升级道具，VIP、阳光、道具礼包的收费，滚动和返回 */
public class ShopTest extends GameTest {

	private void toShop(int addGold) {
		toMenu();
		// Adds to the 1000 gold from the login award.
		SaveData.setGold_existingBasis(addGold);
		// Cleared so that smsIndex shows only the charges made in this test.
		Charging.smsIndex = 0;
		tap(140, 650);
		assertEquals(6, zeroth());
	}

	@Test
	public void itemUpgradeIsBoughtWithGoldUntilGoldRunsShort() {
		toShop(5000);//共 6000
		tap(409, 628);//道具0：2000
		assertEquals(1, SaveData.getItemLevel((byte) 0));
		assertEquals(4000, SaveData.getGold());
		tap(409, 628);//下一级 5000
		assertEquals(1, SaveData.getItemLevel((byte) 0));
		assertEquals(4000, SaveData.getGold());
		// Too little gold leaves the level and the gold unchanged and opens second state 8.
		assertEquals("金币不足", DxTools.getInfo()[0]);
		assertEquals(8, second());
	}

	/** 开关打开：VIP、道具礼包打开各自的对话框；VIP 对话框的领取去计费，未付款什么也不给 */
	@Test
	public void switchOnOpensTheirDialogs() {
		toShop(0);
		MainActivity.sanWangSwitch[0] = true;
		MainActivity.sanWangSwitch[2] = true;
		tap(409, 183);//VIP
		assertEquals(7, second());
		tap(225, 625);//领取
		assertEquals(0, second());
		assertEquals(Charging.RECHARGE_VIP, Charging.smsIndex);
		assertEquals(0, SaveData.getViplv());
		assertEquals(0, MyState.getThirdState());
		tap(409, 480);//道具礼包
		assertEquals(9, second());
		tap(410, 235);//关闭
		assertEquals(0, second());
	}

	/** 开关关闭：道具礼包直接去计费（开关14关闭时换用第14个计费点），未付款，商城照常可用 */
	@Test
	public void switchOffChargesThroughBillingWhichAnswersUnpaid() {
		// 3000 gold in all, so the later 2000 upgrade still succeeds after the unpaid charge.
		toShop(2000);
		MainActivity.sanWangSwitch[14] = false;
		tap(409, 480);
		assertEquals(Charging.RECHARGE_ITEM_SET4, Charging.smsIndex);
		assertFalse(Charging.runSMS);
		assertEquals(0, MyState.getThirdState());
		assertEquals(0, SaveData.getRecruitTickets());
		assertEquals(0, second());
		tap(409, 628);
		assertEquals(1, SaveData.getItemLevel((byte) 0));
	}

	/** 第三个道具在屏幕下方：上拉列表后才能点到；返回按钮回到菜单 */
	@Test
	public void dragScrollsToTheThirdItemThenBack() {
		toShop(5000);
		// Before scrolling, this point does not hit the third item, so the tap buys nothing.
		tap(409, 713);
		assertEquals(0, SaveData.getItemLevel((byte) 2));
		touch(MotionEvent.ACTION_DOWN, 240, 600);
		touch(MotionEvent.ACTION_MOVE, 240, 560);
		// Moves 300 pixels up in two steps, with a frame before the finger is lifted.
		touch(MotionEvent.ACTION_MOVE, 240, 300);
		frames(1);
		touch(MotionEvent.ACTION_UP, 240, 300);
		frames(1);
		tap(409, 713);//道具2：5000
		assertEquals(1, SaveData.getItemLevel((byte) 2));
		// 6000 - 5000 = 1000.
		assertEquals(1000, SaveData.getGold());
		tap(430, 804);
		assertEquals(2, zeroth());
	}
}
