/*
 * Runs one battle in either mode. Adventure (gameMode 0) ends in a win once distance reaches the
 * stage length; boss challenge (gameMode 1) has no end distance and brings a boss every 500 m.
 * runMenu moves a frame through runPlay only while the zeroth state is play and the second and
 * third states are null, and the first state chooses intro, fight, pause or lose. Each frame moves
 * forward, spawns enemies, fires from standing heroes, resolves hits and enemies that reach the
 * team, and adds kills and sunshine to SaveData and daily tasks. The team is static, so
 * getHeroQuantity and setrevive act on the current battle from other classes.
 */
package playing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.Vector;

import data.EnemyData;

import dxGame.DxMenu;

import lists.AudioList;
import lists.MissionList;
import lists.StateList;

import galmeto.Charging;
import galmeto.MainActivity;
import galmeto.MyAchievement;
import galmeto.MyCanvas;
import galmeto.MyDailyTasks;
import galmeto.MyState;
import galmeto.SaveData;

/**
 * 战斗画面（零级状态 3）。一级状态：6 开场显示关卡名，0 战斗，1 暂停，2 胜利（PlayWin），3 全军覆没。
 * 战斗只在一级、二级、三级状态都为 0 时前进；1、3、6 的画面由这里画，触摸也在这里处理。
 */
public class MyGame extends DxMenu implements EnemyData, AudioList, MissionList {
	/** 前进距离，负数，-distance/10 为米数 */
	public static int distance;
	/** 刚通关关卡的评价，PlayWin 用 */
	public static byte evaluation;

	/**
	 * Static and cleared in the constructor, so each new MyGame drops the previous team.
	 */
	static Vector<Hero> team = new Vector<Hero>();

	static final int SPEED = 10;//每帧前进 1 米
	/**
	 * Stage s is 3000 + 1000 × s units: stage 3 is 6000, shown as 600 m, and takes 600 frames.
	 */
	static final int STAGE_LENGTH = 3000, STAGE_LENGTH_ADD = 1000;//冒险关卡长度：300 米，每关多 100 米
	static final int BOSS_LENGTH = 5000;//BOSS挑战：每 500 米来一个 BOSS
	static final int BEGIN_TIME = 1000;//开场显示关卡名的毫秒数
	static final int MAX_HERO = 6;
	static final int TEAM_Y = 760, HERO_SPACE = 60;//队伍所在行、英雄间距
	static final int FIRE_FRAMES = 4;//每 4 帧发射一颗子弹
	static final int BULLET_SPEED = 20;
	static final int STOLEN_GOLD = 100;//小偷一次偷走的阳光
	/**
	 * Same order as item buttons 0–2.
	 */
	static final int[] ITEM_HELP = {10, 14, 11};//道具按钮的帮助页：复活、招募、玉米炸弹
	static final byte[][] ENEMY_HELP = {{11, 3}, {12, 4}, {13, 5}, {ENEMY_BOSS, 6}, {5, 9}};//敌人种类与帮助页

	/** 队伍中的英雄：种类与是否倒下 */
	static class Hero {
		byte type;
		boolean isDown;
		int level;
		int downOrder;//第几个倒下，复活卷轴复活最后倒下的

		Hero(byte type) {
			this.type = type;
			// A hero the player does not own (level -1), for example one from recruiting, fights
			// at level 0.
			level = Math.max(0, SaveData.getHeroLevel()[type]);
		}
	}

	/** 敌人：种类、位置与生命 */
	static class Enemy {
		byte type;
		int x, y, hp;

		Enemy(byte type, int x, int y) {
			this.type = type;
			this.x = x;
			this.y = y;
			hp = ENEMY_HP[type];
		}

		int getHalfSize() {
			// Half the side of the square box used to test bullet hits.
			return type == ENEMY_BOSS ? 60 : 32;
		}
	}

	Vector<Enemy> enemies = new Vector<Enemy>();
	Vector<int[]> bullets = new Vector<int[]>();//{x, y, 威力}
	/**
	 * Each frame lowers y by 5 and the count by 1, so a drop lasts 10 frames and rises 50.
	 */
	Vector<int[]> sunshine = new Vector<int[]>();//掉落的阳光：{x, y, 剩余帧数}
	int teamX = 240;
	int frame;//战斗帧数
	/**
	 * Only ever increases, so each hero that falls gets a higher downOrder than the one before.
	 */
	int knockOuts;//倒下的英雄计数
	boolean isWin;

	public MyGame() {
		// 0-2 道具，3 暂停，4-6 暂停面板，7-8 失败面板
		super(new short[][] {
			{440, 350, 80, 80}, {440, 440, 80, 80}, {440, 530, 80, 80}, {440, 40, 60, 60},
			{240, 340, 200, 70}, {240, 430, 200, 70}, {240, 520, 200, 70},
			{150, 500, 150, 60}, {330, 500, 150, 60},
		});
		distance = 0;
		team.clear();
		team.add(new Hero(SaveData.getSelectedHeroNumber()));
		// Each battle that starts counts toward isChargingItemSet.
		SaveData.setPlayCount();
	}

	/** 未倒下的英雄数 */
	public static int getHeroQuantity() {
		int quantity = 0;
		for (Hero hero : team) {
			if (!hero.isDown) quantity++;
		}
		return quantity;
	}

	/** 队伍中每种英雄的数量 */
	public static byte[] getHeroTypeQuantity() {
		byte[] quantity = new byte[SaveData.HERO_NUMBER];
		for (Hero hero : team) {
			quantity[hero.type]++;
		}
		return quantity;
	}

	/** 复活全部倒下的英雄 */
	public static void setrevive() {
		for (Hero hero : team) {
			hero.isDown = false;
		}
	}

	public static boolean isDemoStage() {
		return MyCanvas.gameMode == 0 && MyCanvas.gameStage == 0;
	}

	/** 评价 2 到 6：剩下的英雄越多越高 */
	static byte getEvaluation() {
		// 1 standing hero gives 2; 5 or more standing give 6.
		return (byte) Math.min(6, 1 + getHeroQuantity());
	}

	/** 冒险关卡的长度（distance 的单位） */
	static int getStageLength(byte stage) {
		return STAGE_LENGTH + stage * STAGE_LENGTH_ADD;
	}

	int getHeroX(int index) {
		// Centres the row on teamX: 3 heroes with teamX 240 stand at 180, 240 and 300.
		return teamX - (team.size() - 1) * HERO_SPACE / 2 + index * HERO_SPACE;
	}

	void setTeamX(int x) {
		// Clamps so the whole row stays on screen: with 3 heroes half is 90, so teamX stays
		// between 90 and the screen width minus 90.
		int half = team.size() * HERO_SPACE / 2;
		teamX = Math.max(half, Math.min(getScreenWidth() - half, x));
	}

	@Override
	public void runMenu() {
		runMenu_normal();
		// End 或返回菜单已离开战斗界面时，这一帧不再战斗
		if (MyState.getZerothState() != StateList.ZEROTH_STATE_PLAY || MyState.getSecondState() != StateList.SECOND_STATE_NULL || MyState.getThirdState() != StateList.THIRD_STATE_NULL) return;
		// The first state chooses the branch; pause and other first states do nothing here, so the
		// battle stands still.
		switch (MyState.getFirstState()) {
		case StateList.FIRST_STATE_PLAY_BEGIN:
			// The intro text stays up until getRunTime reaches 1000.
			if (getRunTime() >= BEGIN_TIME) MyState.setFirstState(StateList.FIRST_STATE_NULL);
			break;
		case StateList.FIRST_STATE_PLAY_LOSE:
			// 付费复活成功后 setrevive() 让英雄回来，战斗继续
			if (getHeroQuantity() > 0) MyState.setFirstState(StateList.FIRST_STATE_NULL);
			break;
		case StateList.FIRST_STATE_NULL:
			runPlay();
			break;
		}
	}

	/** 战斗一帧 */
	void runPlay() {
		// 道具按钮第一次出现时打开它的帮助页，一次一页
		for (int page : ITEM_HELP) {
			// While one of these pages is still flagged, runPlay returns before anything moves, so
			// the battle waits as long as the flag stays true.
			if (SaveData.getSpecialHelpFlag(page)) {
				MyCanvas.setSpecialHelp(page);
				return;
			}
		}
		// isWin keeps later frames on this path, so the mission count and victory sound happen
		// once, while evaluation and the first state are set again on each pass.
		if (MyCanvas.gameMode == 0 && (isWin || -distance >= getStageLength(MyCanvas.gameStage))) {
			if (!isWin) {
				isWin = true;
				MyDailyTasks.changeParameter(MISSION_STAGE_CLEAR, 1);
				MyCanvas.setSE(SE_VICTORY);
			}
			evaluation = getEvaluation();
			MyState.setFirstState(StateList.FIRST_STATE_PLAY_WIN);
			return;
		}
		// Distance drops before the spawn check, so the first boss comes when -distance reaches
		// 5000, after 500 frames, not at 0.
		distance -= SPEED;
		frame++;
		//出怪
		if (MyCanvas.gameMode == 1) {
			// A boss arrives whenever -distance is a multiple of 5000.
			if (-distance % BOSS_LENGTH == 0) {
				addEnemy(ENEMY_BOSS, getScreenWidth() / 2);
				MyCanvas.setSE(SE_BOSSWARING);
			}
			// Boss mode also adds a random normal enemy every 15 frames.
			if (frame % 15 == 0) addEnemy((byte) getRandomInt(13), 40 + getRandomInt(360));
		} else if (frame % Math.max(10, 30 - MyCanvas.gameStage) == 0) {
			// Adventure spawns every max(10, 30 − stage) frames, so stage 0 spawns every 30 and
			// stage 19 every 11; the type comes from getRandomInt(min(stage, 13)).
			addEnemy((byte) getRandomInt(Math.min(MyCanvas.gameStage, 13)), 40 + getRandomInt(360));
		}
		//发射
		if (frame % FIRE_FRAMES == 0) {
			for (int i = 0; i < team.size(); ++i) {
				if (!team.elementAt(i).isDown) {
					// Bullet power is 20 + 10 × level: a level 2 hero fires 40.
					bullets.add(new int[] {getHeroX(i), TEAM_Y - 30, 20 + 10 * team.elementAt(i).level});
				}
			}
		}
		//子弹
		for (int i = bullets.size() - 1; i >= 0; --i) {
			// The loop walks backward so remove(i) does not shift bullets that have not been
			// visited yet.
			int[] bullet = bullets.elementAt(i);
			bullet[1] -= BULLET_SPEED;
			if (bullet[1] < 0) {
				bullets.remove(i);
				continue;
			}
			for (Enemy enemy : enemies) {
				if (Math.abs(bullet[0] - enemy.x) < enemy.getHalfSize() && Math.abs(bullet[1] - enemy.y) < enemy.getHalfSize()) {
					bullets.remove(i);
					enemy.hp -= bullet[2];
					if (enemy.hp <= 0) kill(enemy);
					// Breaking right after a hit leaves the loop over enemies, which kill may have
					// just changed, and lets each bullet hit only one enemy.
					break;
				}
			}
		}
		//敌人走到队伍所在行
		for (int i = enemies.size() - 1; i >= 0; --i) {
			Enemy enemy = enemies.elementAt(i);
			enemy.y += ENEMY_SPEED[enemy.type];
			// An enemy that reaches y 710 is removed; a thief steals sunshine, and any other type
			// knocks down one hero.
			if (enemy.y >= TEAM_Y - 50) {
				enemies.remove(i);
				if (enemy.type == ENEMY_THIEF) steal();
				else knockOut();
			}
		}
		for (int i = sunshine.size() - 1; i >= 0; --i) {
			sunshine.elementAt(i)[1] -= 5;
			if (--sunshine.elementAt(i)[2] <= 0) sunshine.remove(i);
		}
		// Checked after all movement, so a knockout in this frame shows the lose panel at once.
		if (getHeroQuantity() == 0) {
			MyCanvas.setSE(SE_FAILED);
			MyState.setFirstState(StateList.FIRST_STATE_PLAY_LOSE);
		}
	}

	void addEnemy(byte type, int x) {
		// New enemies start at y −32, above y 0, where bullets are removed.
		enemies.add(new Enemy(type, x, -32));
		// 某些敌人第一次出现时打开它的帮助页
		for (byte[] help : ENEMY_HELP) {
			// The help page opens on each spawn of that type for as long as its flag is true.
			if (help[0] == type && SaveData.getSpecialHelpFlag(help[1])) MyCanvas.setSpecialHelp(help[1]);
		}
	}

	/** 消灭敌人：计数，掉落阳光（VIP 双倍，BOSS挑战三倍） */
	void kill(Enemy enemy) {
		enemies.remove(enemy);
		// Base gold doubles at any VIP level and triples in boss mode: base 10 with VIP in boss
		// mode gives 60, and the same 60 counts toward the sunshine mission.
		int gold = ENEMY_GOLD[enemy.type] * (SaveData.getViplv() > 0 ? 2 : 1) * (MyCanvas.gameMode == 1 ? 3 : 1);
		SaveData.setGold_existingBasis(gold);
		MyDailyTasks.changeParameter(MISSION_SUNSHINE, gold);
		SaveData.setKillEnemyNumber(1);
		MyDailyTasks.changeParameter(MISSION_KILL, 1);
		if (enemy.type == ENEMY_BOSS) {
			SaveData.setKillBossNumber(1);
			MyDailyTasks.changeParameter(MISSION_KILL_BOSS, 1);
		}
		sunshine.add(new int[] {enemy.x, enemy.y, 10});
		MyCanvas.setSE(SE_GETCOIN);
	}

	/** 最后一个没倒下的英雄倒下 */
	void knockOut() {
		// Knocks down the standing hero nearest the end of the team, so recruits fall before the
		// starting hero.
		for (int i = team.size() - 1; i >= 0; --i) {
			if (!team.elementAt(i).isDown) {
				team.elementAt(i).isDown = true;
				team.elementAt(i).downOrder = ++knockOuts;
				MyCanvas.setSE(SE_DEATH_HERO);
				return;
			}
		}
	}

	/** 小偷偷走阳光，阳光不会少于 0 */
	void steal() {
		// Takes at most 100: with 40 gold, only 40 is taken, leaving 0.
		SaveData.setGold_existingBasis(-Math.min(SaveData.getGold(), STOLEN_GOLD));
		SaveData.setStolenNumber(1);
		MyAchievement.checkAchievement(MyAchievement.MODE_STOLENED);
		MyCanvas.setSE(SE_THEFT);
	}

	/** 复活最后倒下的英雄，没有倒下的英雄时返回 false */
	boolean reviveHero() {
		Hero last = null;
		for (Hero hero : team) {
			// Keeps the hero with the largest downOrder, the one that fell most recently.
			if (hero.isDown && (last == null || hero.downOrder > last.downOrder)) last = hero;
		}
		if (last == null) return false;
		last.isDown = false;
		return true;
	}

	/** 道具：0 复活卷轴，1 招募令，2 玉米炸弹；没有道具时打开对应的收费 */
	void useItem(int item) {
		switch (item) {
		case 0:
			if (SaveData.getReviveTickets() <= 0) {
				openCharging(MainActivity.sanWangSwitch[5], StateList.SECOND_STATE_CHARGING_006, Charging.RECHARGE_REVIVE_TICKETS);
			} else if (reviveHero()) {
				// A ticket is spent only when a hero was actually revived.
				SaveData.setReviveTickets(-1);
				MyCanvas.setSE(SE_FUHUOJUANZHOU);
			}
			break;
		case 1:
			if (SaveData.getRecruitTickets() <= 0) {
				openCharging(MainActivity.sanWangSwitch[3], StateList.SECOND_STATE_CHARGING_004, Charging.RECHARGE_RECRUIT_TICKETS);
			} else if (team.size() < MAX_HERO) {
				// At 6 heroes the tap does nothing and no ticket is spent.
				SaveData.setRecruitTickets(-1);
				team.add(new Hero((byte) getRandomInt(SaveData.HERO_NUMBER - 1)));
				// Clamps teamX again, because the row just got wider.
				setTeamX(teamX);
				MyCanvas.setSE(SE_RESCUE_FEMALE);
				MyAchievement.checkAchievement(MyAchievement.MODE_RESCUEHERO);
			}
			break;
		case 2:
			if (SaveData.getGodWrathTickets() <= 0) {
				openCharging(MainActivity.sanWangSwitch[4], StateList.SECOND_STATE_CHARGING_005, Charging.RECHARGE_GOD_WRATH_TICKETS);
			} else {
				SaveData.setGodWrathTickets(-1);
				// Walks backward because kill removes from enemies; bosses survive the bomb.
				for (int i = enemies.size() - 1; i >= 0; --i) {
					if (enemies.elementAt(i).type != ENEMY_BOSS) kill(enemies.elementAt(i));
				}
				MyCanvas.setSE(SE_ATTACK_ZHADAN);
			}
			break;
		}
	}

	/** 开关打开时弹出收费画面，否则直接收费 */
	static void openCharging(boolean isSwitchOn, byte secondState, byte smsIndex) {
		// With the switch on or ISCHECK set, the charging screen opens through the second state,
		// which also stops runMenu's battle while it is shown.
		if (isSwitchOn || MainActivity.ISCHECK) {
			MyState.setSecondState(secondState);
		} else {
			Charging.sendSMS(smsIndex);
		}
	}

	@Override
	public void drawMenu(Canvas canvas, Paint paint) {
		//背景随前进滚动
		int tempY = -distance / 2 % getScreenHeight();
		// The background scrolls at half the distance speed, and two copies one screen height
		// apart cover the wrap.
		drawImage(canvas, paint, 754, 0, tempY, 20);
		drawImage(canvas, paint, 754, 0, tempY - getScreenHeight(), 20);
		for (int[] s : sunshine) {
			drawImage(canvas, paint, 759, s[0], s[1], 3);
		}
		for (Enemy enemy : enemies) {
			if (enemy.type == ENEMY_BOSS) {
				drawImage(canvas, paint, 757, enemy.x, enemy.y, 3);
			} else {
				byte[] frames = ENEMY_FRAMES[enemy.type][0];
				drawImage(canvas, paint, ENEMY_IMG[enemy.type], ENEMY_SLICES[enemy.type], frames[getRunTime() / 150 % frames.length], enemy.x, enemy.y, 3);
			}
		}
		for (int[] bullet : bullets) {
			drawImage(canvas, paint, 758, bullet[0], bullet[1], 3);
		}
		for (int i = 0; i < team.size(); ++i) {
			// Fallen heroes stay in the row and are drawn with image 767, so the others keep their
			// places when one falls.
			drawImage(canvas, paint, team.elementAt(i).isDown ? 767 : 755, getHeroX(i), TEAM_Y, 3);
		}
		//道具按钮与数量
		int[] tickets = {SaveData.getReviveTickets(), SaveData.getRecruitTickets(), SaveData.getGodWrathTickets()};
		for (int i = 0; i < 3; ++i) {
			drawImage(canvas, paint, 760 + i, buttons[i][0], buttons[i][1], 3);
			drawString(canvas, paint, "x" + tickets[i], 0xffffff, buttons[i][0] + 38, buttons[i][1] + 38, 40);
		}
		drawImage(canvas, paint, 763, buttons[3][0], buttons[3][1], 3);
		//距离与阳光
		drawString(canvas, paint, -distance / 10 + (MyCanvas.gameMode == 0 ? "/" + getStageLength(MyCanvas.gameStage) / 10 : "") + "米", 0xffffff, 10, 10, 20);
		drawString(canvas, paint, "阳光 " + SaveData.getGold(), 0xffff00, 10, 44, 20);

		switch (MyState.getFirstState()) {
		case StateList.FIRST_STATE_PLAY_BEGIN:
			paint.setTextSize(40);
			// Titles use the raw stage index: stage 0 in adventure is labelled 新手试玩, and stage 3
			// shows 第3关.
			drawString(canvas, paint, MyCanvas.gameMode == 1 ? "BOSS超决战" : isDemoStage() ? "新手试玩" : "第" + MyCanvas.gameStage + "关", 0xffff00, getScreenWidth() / 2, getScreenHeight() / 2, 3);
			paint.setTextSize(getFontSize());
			break;
		case StateList.FIRST_STATE_PLAY_STOP:
			drawMenu_normal(canvas, paint);
			drawImage(canvas, paint, 765, getScreenWidth() / 2, getScreenHeight() / 2, 3);
			drawButton(canvas, paint, 4, 0x2e7d32, "继续游戏");
			drawButton(canvas, paint, 5, 0x1565c0, "每日任务");
			drawButton(canvas, paint, 6, 0x8d6e63, "返回菜单");
			break;
		case StateList.FIRST_STATE_PLAY_LOSE:
			drawMenu_normal(canvas, paint);
			drawImage(canvas, paint, 764, getScreenWidth() / 2, getScreenHeight() / 2, 3);
			drawString(canvas, paint, "队伍全军覆没，立即复活？", 0xffffff, getScreenWidth() / 2, 420, 3);
			drawButton(canvas, paint, 7, 0x2e7d32, "复活");
			drawButton(canvas, paint, 8, 0xc62828, "结束");
			break;
		}
	}

	void drawButton(Canvas canvas, Paint paint, int index, int rgb, String word) {
		drawFillRect(canvas, paint, rgb, buttons[index][0], buttons[index][1], buttons[index][2], buttons[index][3], 3);
		drawString(canvas, paint, word, 0xffffff, buttons[index][0], buttons[index][1], 3);
	}

	@Override
	public void keyDownMenuBack() {
		// Back only toggles between fighting and paused; in other first states it does nothing.
		if (MyState.getFirstState() == StateList.FIRST_STATE_NULL) {
			MyState.setFirstState(StateList.FIRST_STATE_PLAY_STOP);
		} else if (MyState.getFirstState() == StateList.FIRST_STATE_PLAY_STOP) {
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
		}
	}

	@Override
	public void touchMenu(MotionEvent event) {
		int x = touchX(event);
		int y = touchY(event);
		switch (MyState.getFirstState()) {
		case StateList.FIRST_STATE_NULL:
			// A press on an item or pause button is taken as that button and does not move the
			// team; any other press or drag below sets the team's centre to the finger's x.
			if (event.getAction() == MotionEvent.ACTION_DOWN && touchButton(x, y, 0, 3)) return;
			//拖动队伍左右移动
			if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) setTeamX(x);
			break;
		case StateList.FIRST_STATE_PLAY_STOP:
			if (event.getAction() == MotionEvent.ACTION_DOWN) touchButton(x, y, 4, 6);
			break;
		case StateList.FIRST_STATE_PLAY_LOSE:
			if (event.getAction() == MotionEvent.ACTION_DOWN) touchButton(x, y, 7, 8);
			break;
		}
	}

	/** 按钮 from 到 to 中被点中的一个 */
	boolean touchButton(int x, int y, int from, int to) {
		for (int i = from; i <= to; ++i) {
			// Sets selectedButton for setGlobalState and returns on the first hit, so a lower
			// index wins if boxes overlap.
			if (isHit_pointToRectangle(x, y, buttons[i][0], buttons[i][1], buttons[i][2], buttons[i][3], 3)) {
				selectedButton = (byte) i;
				isSelect = true;
				return true;
			}
		}
		return false;
	}

	@Override
	protected void setGlobalState() {
		// With no hit, selectedButton is negative, so no sound plays and no case runs.
		if (selectedButton >= 0) MyCanvas.setSE(SE_BUTTON);
		switch (selectedButton) {
		case 0:
		case 1:
		case 2:
			useItem(selectedButton);
			break;
		case 3:
			MyState.setFirstState(StateList.FIRST_STATE_PLAY_STOP);
			break;
		case 4:
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
			break;
		case 5:
			MyState.setFirstState(StateList.FIRST_STATE_DAILY_TASKS);
			break;
		case 6:
			MyState.setZerothState(StateList.ZEROTH_STATE_MENU);
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
			break;
		case 7:
			// Starts a paid revive; runMenu leaves the lose state once a hero is standing again.
			openCharging(MainActivity.sanWangSwitch[6], StateList.SECOND_STATE_CHARGING_007, Charging.RECHARGE_REVIVE);
			break;
		case 8:
			MyAchievement.checkAchievement(MyAchievement.MODE_GAMEEND);
			if (MyCanvas.gameMode == 1) MyAchievement.checkAchievement(MyAchievement.MODE_LIMITLESS_GAMEEND);
			// Ending a boss battle returns to hero select and ending an adventure returns to the
			// main menu; the first state is reset too, so the next screen does not open in a
			// battle sub-state.
			MyState.setZerothState(MyCanvas.gameMode == 1 ? StateList.ZEROTH_STATE_SELECTHERO : StateList.ZEROTH_STATE_MENU);
			MyState.setFirstState(StateList.FIRST_STATE_NULL);
			break;
		}
	}

	@Override
	protected void initState() {
	}
}
