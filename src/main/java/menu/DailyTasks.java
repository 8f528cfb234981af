/*
 * Draws the daily-task panel: three task cards filled from the MissionParameter that MyDailyTasks
 * returns on each draw, plus a VIP badge and a VIP button. touchMenu lets the base handling choose
 * among the four constructor rectangles and maps the VIP area to index 4. setGlobalState then
 * claims a reward, closes the panel or starts the VIP purchase, depending on that index.
 */
package menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import dxGame.DxMenu;
import dxGame.DxText;

import lists.MissionList;
import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MissionParameter;
import galmeto.MyCanvas;
import galmeto.MyDailyTasks;
import galmeto.MyState;
import galmeto.RewardParameter;
import galmeto.SaveData;

public class DailyTasks extends DxMenu {
	/**
	 * Indexed by task number 0 to 2, so it must grow with the task count.
	 */
	static final char[] CHINESE_NUMBER = {'一', '二', '三'};
	
	/**
	 * A shared outline; drawMenu switches its colour between brown for headings and black for
	 * counts.
	 */
	DxText.TextStroke textStroke = new DxText.TextStroke(0xff3d1d00);
	
	public DailyTasks() {
		// The row index is the selectedButton value handled in setGlobalState: rows 0 to 2 are the
		// task cards and row 3 is the back button. The first two numbers of each row also serve as
		// the card's draw position, so moving a rectangle moves its artwork too.
		super(new short[][] {
				{239, 267, 462, 112},//任务一
				{239, 391, 462, 112},//任务二
				{239, 514, 462, 112},//任务三
				{453, 172, 39, 39},//返回按钮
		});
	}

	@Override
	public void runMenu() {
		runMenu_normal();
	}

	@Override
	public void drawMenu(Canvas c, Paint p) {
		drawMenu_normal(c, p);
		
		//菜单标题
		drawImage(c, p, 561, getScreenWidth()/2, 197, 17);
		//菜单名字
		drawImage(c, p, 582, getScreenWidth()/2, 107, 17);

		// Level 0 means no VIP. At level N the shown rewards carry a multiplier of N + 1, so level
		// 2 shows x3.
		int tempVipLv = SaveData.getViplv();
		//VIP等级
		if (tempVipLv == 0) drawImage(c, p, 647, 59, 185, 3);
		else {
			drawImage(c, p, 646, 59, 185, 3);
			p.setTextSize(18);
			p.setColor(0xffffe723);
			DxText.drawString(c, p, "Lv." + tempVipLv, 87, 190, 3, 999, null);
		}
		
		MissionParameter mp = MyDailyTasks.getMissionParameter();
		for (byte i=0; i<3; ++i) {
			//任务背景
			drawImage(c, p, 583, buttons[i][0], buttons[i][1], 3);
			//任务
			p.setTextSize(20);
			p.setColor(0xffffffff);
			// Reset on each pass because the task-one loop switches this shared stroke to black.
			textStroke.setColor(0xff3d1d00);
			DxText.drawString(c, p, "任务" + CHINESE_NUMBER[i], buttons[i][0] - 161, buttons[i][1] - 41, 3, 999, textStroke);
			//任务一与其他任务内容不同
			if (i == 0) {
				//进度条
				for (byte j=0; j<3; ++j) {
					drawImage(c, p, 588, buttons[i][0] - 160 + 112 * j, buttons[i][1] + 23, 3);
					// Task one has three segments of getFullValue each, and segment j shows the
					// part of the parameter beyond j full values. With a full value of 100 and a
					// parameter of 150, segment 0 gets 1.5 clamped to 1, segment 1 gets 0.5, and
					// segment 2 gets -0.5 clamped to 0.
					float tempScale = (float)(mp.getParameter(i) - mp.getFullValue(i) * j) / mp.getFullValue(i);
					if (tempScale < 0) tempScale = 0;
					if (tempScale > 1) tempScale = 1;
					// The source rectangle starts at width*(1 - scale), so only the right-hand
					// part of the bar image, scale wide, is drawn.
					drawImage(c, p, 585, (int)(getImageWidth(585) * (1 - tempScale)), 0, (int)(getImageWidth(585) * tempScale), getImageHeight(585), buttons[i][0] - 209 + 112 * j, buttons[i][1] + 23, 6);
					drawImage(c, p, 587, buttons[i][0] - 213 + 112 * j, buttons[i][1] + 23, 6);
					//分钟
					p.setTextSize(20);
					p.setColor(0xffc45700);
					// The labels read 8, 16 and 24 minutes. The darker copy drawn 2 px lower acts
					// as a shadow.
					DxText.drawString(c, p, (j + 1) * 8 + "分钟", buttons[i][0] - 115 + j * 112, buttons[i][1] - 15, 24, 999, null);
					p.setColor(0xffe8d700);
					DxText.drawString(c, p, (j + 1) * 8 + "分钟", buttons[i][0] - 115 + j * 112, buttons[i][1] - 17, 24, 999, null);
					//图标
					drawImage(c, p, 482, buttons[i][0] - 200 +(tempVipLv > 0 ? (0) : (10)) + j * 112, buttons[i][1] + 23, 3, 0, 0.3f, 0.3f);
					//数量
					p.setTextSize(20);
					p.setColor(0xffffffff);
					textStroke.setColor(0xff000000);
					//VIP倍数
					DxText.drawString(c, p, MissionList.TIME_AWARD[j] + (tempVipLv > 0 ? ("x" + (tempVipLv + 1)) : ("")), buttons[i][0]- 155 + j * 112, buttons[i][1]+ 23, 3, 999, textStroke);
				}
			} else {
				//总值
				drawImage(c, p, 584, buttons[i][0] - 161, buttons[i][1] + 11, 3);
				
				//VIP提示
				if (tempVipLv > 0) {
					p.setTextSize(18);
					p.setColor(0xffc45700);
					DxText.drawString(c, p, "任务奖励x" +  (tempVipLv + 1), buttons[i][0]- 161, buttons[i][1] + 4, 3, 999, null);
					p.setColor(0xffe8d700);
					DxText.drawString(c, p, "任务奖励x" +  (tempVipLv + 1), buttons[i][0]- 161, buttons[i][1] + 3, 3, 999, null);
					drawImage(c, p, 590, buttons[i][0] - 161, buttons[i][1] - 19, 3);
				} else {
					p.setTextSize(18);
					p.setColor(0xffc45700);
					DxText.drawString(c, p, "任务奖励", buttons[i][0]- 161, buttons[i][1] + 2, 3, 999, null);
					p.setColor(0xffe8d700);
					DxText.drawString(c, p, "任务奖励", buttons[i][0]- 161, buttons[i][1], 3, 999, null);
				}
				//阳光图标
				drawImage(c, p, 482, buttons[i][0] - 193, buttons[i][1] + 23, 3, 0, 0.3f, 0.3f);
				//阳光数量
				p.setTextSize(20);
				p.setColor(0xffc45700);
				// Shows getAward(i) unchanged; the VIP multiplier appears only in the hint text.
				DxText.drawString(c, p, "" + mp.getAward(i), buttons[i][0] - 156, buttons[i][1] + 25, 3, 999, null);
				p.setColor(0xffe8d700);
				DxText.drawString(c, p, "" + mp.getAward(i), buttons[i][0] - 156, buttons[i][1] + 23, 3, 999, null);
				//标题
				p.setTextSize(20);
				p.setColor(0xffc45700);
				DxText.drawString(c, p, mp.getName(i), buttons[i][0] - 96, buttons[i][1] - 15, 20, 999, null);
				p.setColor(0xffe8d700);
				DxText.drawString(c, p, mp.getName(i), buttons[i][0] - 96, buttons[i][1] - 17, 20, 999, null);
				//进度条
				drawImage(c, p, 589, buttons[i][0] + 4, buttons[i][1] + 23, 3);
				// Clamped as in task one, so a parameter above the full value fills the bar only.
				float tempScale = (float)mp.getParameter(i) / mp.getFullValue(i);
				if (tempScale > 1) tempScale = 1;
				drawImage(c, p, 586, (int)(getImageWidth(586) * (1 - tempScale)), 0, (int)(getImageWidth(586) * tempScale), getImageHeight(586), buttons[i][0] - 102, buttons[i][1] + 23, 6);
				drawImage(c, p, 587, buttons[i][0] - 106, buttons[i][1] + 23, 6);
				//数值
				p.setTextSize(20);
				p.setColor(0xffffffff);
				textStroke.setColor(0xff000000);
				DxText.drawString(c, p, mp.getParameter(i) + "/" + mp.getFullValue(i), buttons[i][0] + 4, buttons[i][1] + 23, 3, 999, textStroke);
			}
			//领取还是未完成
			drawImage(c, p, mp.isMissionReceived(i) ? (536) : (mp.isMissionClear(i) ? (535) : (537)), buttons[i][0] + 168, buttons[i][1] + 9, 3);
		}
		
		//返回按钮
		drawImage(c, p, 549, buttons[3][0], buttons[3][1], 3);
		
		//开通按钮
		if (tempVipLv > 0) drawImage(c, p, 538, 240.0f, 700.0f, 3);
		else drawImage(c, p, 533, 240.0f, 700.0f, 3);
	}

	@Override
	protected void setGlobalState() {
		// Index 4 is not in the constructor's rectangle list; only touchMenu sets it.
		switch (selectedButton) {
		case 0:
		case 1:
		case 2:
			MissionParameter mp = MyDailyTasks.getMissionParameter();
			// Pays out only for a task that is cleared and not yet received. Marking it received
			// straight after stops a second tap from paying again.
			if (!mp.isMissionReceived(selectedButton) && mp.isMissionClear(selectedButton)) {
				MyCanvas.setReward(new RewardParameter((byte) 3, mp.getAward(selectedButton), true));
				mp.setMissionReceived(selectedButton);
			}
			break;
		
		case 3:
			//返回
			if (MyState.getZerothState() == StateList.ZEROTH_STATE_PLAY) {
				// When opened during battle, closing returns to the paused state rather than
				// clearing the first state; keyDownMenuBack follows the same rule.
				MyState.setFirstState(StateList.FIRST_STATE_PLAY_STOP);
			} else {
				MyState.setFirstState(StateList.FIRST_STATE_NULL);
			}
			break;
			
		case 4:
			//VIP按钮
			if (MainActivity.sanWangSwitch[0] || MainActivity.ISCHECK) {
				// With either flag set, a charging confirmation opens as a second-level state;
				// otherwise the VIP SMS is sent at once.
				MyState.setSecondState(StateList.SECOND_STATE_CHARGING_001);
			} else {
				Charging.sendSMS(Charging.RECHARGE_VIP);
			}
			break;
		}
	}

	@Override
	protected void initState() {}

	@Override
	public void keyDownMenuBack() {
		if (MyState.getZerothState() == StateList.ZEROTH_STATE_PLAY) {
			MyState.setFirstState(StateList.FIRST_STATE_PLAY_STOP);
		} else {
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
		}
	}

	@Override
	public void touchMenu(MotionEvent e) {
		touchMenu_normal(e);
		
		//按了VIP后续效果
		short touchX = touchX(e);
		short touchY = touchY(e);
		// Checked only on ACTION_DOWN and after the base handling, so a press in this area
		// overrides whatever selection that handling made.
		if (e.getAction() == MotionEvent.ACTION_DOWN && isHit_pointToRectangle(touchX, touchY, 240, 720, 400, 220, 3)) {
			selectedButton = 4;
			isSelect = true;
		}
	}
}
