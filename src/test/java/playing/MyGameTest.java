/*
 * Tests that drive the game through GameTest's helpers: tap() at screen points, frames() to
 * advance time, and zeroth()/first()/second() to read the state levels. They then check the static
 * state left in MyGame, SaveData and Charging. Battle tests enter through startBattle, which reads
 * the MyGame instance from MyCanvas's private zerothMenu field by reflection and empties its enemy
 * list, so each test places only the enemies it needs. The other tests build a MyGame directly and
 * call its methods without taps.
 */
package playing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import data.EnemyData;

import galmeto.Charging;
import galmeto.GameTest;
import galmeto.MainActivity;
import galmeto.MyCanvas;
import galmeto.MyState;
import galmeto.SaveData;

import java.lang.reflect.Field;

import org.junit.Test;

public class MyGameTest extends GameTest {

	/** Goes straight into a battle (help pages already seen) and waits out the stage name. */
	private MyGame startBattle(int mode, int stage) throws Exception {
		// Help flags 0 to 20 are cleared so that no help page opens over the battle and takes the
		// taps meant for the game.
		for (int i = 0; i < 21; ++i) SaveData.setSpecialHelpFlag(i, false);
		MyCanvas.setGameMode((byte) mode, (byte) stage);
		MyState.setZerothState((byte) 3);
		MyState.setFirstState((byte) 6);
		// Twenty-one frames let the stage name pass; the assertion after them confirms the battle
		// state is 0.
		frames(21);
		assertEquals(0, first());
		Field field = MyCanvas.class.getDeclaredField("zerothMenu");
		field.setAccessible(true);
		MyGame game = (MyGame) field.get(canvas);
		// Enemies that had already spawned are removed, so later counts cover only what the test
		// adds.
		game.enemies.clear();
		return game;
	}

	@Test
	public void demoStageFromANewSavePlaysToPlayWin() {
		toMenu();
		tap(260, 350);//开始游戏
		frames(62);
		assertEquals(3, zeroth());
		assertEquals(6, first());
		frames(20);
		// the three item buttons show their help pages one by one, each closed by a tap on its button
		for (int y : new int[] {350, 440, 530}) {
			frames(6);
			assertEquals(2, second());
			tap(440, y);
		}
		assertEquals(0, second());
		frames(290);
		assertEquals(0, first());
		frames(15);
		assertEquals(2, first());
		assertEquals(1, MyGame.getHeroQuantity());
		assertEquals(2, MyGame.evaluation);
		int gold = SaveData.getGold();
		frames(10);
		// PlayWin stays; its clear is stored once and nothing more is given
		assertEquals(2, first());
		assertEquals(gold, SaveData.getGold());
		assertEquals(2, SaveData.getStageEvaluation((byte) 0));
		assertEquals(0, SaveData.getStageEvaluation((byte) 1));
		assertTrue(SaveData.isDemoClear());
		assertTrue(SaveData.isOriginal());
		tap(240, 720);//继续：VIP 收费被拒
		tap(240, 720);//下一关
		assertEquals(1, MyCanvas.gameStage);
		assertEquals(12, first());
	}

	@Test
	public void knockedOutTeamIsOfferedReviveThenTheGameEnds() throws Exception {
		MyGame game = startBattle(0, 1);
		game.knockOut();
		frames(1);
		assertEquals(3, first());
		tap(150, 500);//复活：开关关闭，直接收费，计费替身拒绝
		assertEquals(Charging.RECHARGE_REVIVE2, Charging.smsIndex);
		frames(2);
		assertEquals(3, first());
		assertEquals(0, MyGame.getHeroQuantity());
		tap(330, 500);//结束
		assertTrue(SaveData.getAchievement(33));//100 米内全军覆没
		assertEquals(2, zeroth());
		assertEquals(0, first());
	}

	@Test
	public void itemsUseTicketsAndOpenTheirChargeWithout() throws Exception {
		MyGame game = startBattle(0, 1);
		SaveData.setRecruitTickets(1);
		tap(440, 440);
		assertEquals(2, MyGame.team.size());
		assertEquals(0, SaveData.getRecruitTickets());
		game.knockOut();
		SaveData.setReviveTickets(1);
		tap(440, 350);
		assertEquals(2, MyGame.getHeroQuantity());
		assertEquals(0, SaveData.getReviveTickets());
		MyGame.Enemy enemy = new MyGame.Enemy((byte) 0, 240, 100);
		game.enemies.add(enemy);
		SaveData.setGodWrathTickets(1);
		tap(440, 530);
		assertFalse(game.enemies.contains(enemy));
		assertEquals(1, SaveData.getKillEnemyNumber());
		assertEquals(0, SaveData.getGodWrathTickets());

		// All three ticket counts are now zero, so each tap opens that item's charge instead;
		// smsIndex records which charge was opened.
		tap(440, 350);
		assertEquals(Charging.RECHARGE_REVIVE_TICKETS, Charging.smsIndex);
		tap(440, 440);
		assertEquals(Charging.RECHARGE_RECRUIT_TICKETS, Charging.smsIndex);
		tap(440, 530);
		assertEquals(Charging.RECHARGE_GOD_WRATH_TICKETS, Charging.smsIndex);
		// With switch 5 set, the same revive tap opens second state 12 instead of charging at
		// once.
		MainActivity.sanWangSwitch[5] = true;
		tap(440, 350);
		assertEquals(12, second());//Charging_006
	}

	@Test
	public void pauseOpensDailyTasksAndComesBack() throws Exception {
		startBattle(0, 1);
		back();
		assertEquals(1, first());
		int distance = MyGame.distance;
		frames(10);
		// While paused, ten frames leave the distance unchanged.
		assertEquals(distance, MyGame.distance);
		tap(240, 430);//每日任务
		assertEquals(9, first());
		tap(453, 172);//每日任务的返回
		assertEquals(1, first());
		tap(240, 340);//继续
		assertEquals(0, first());
		// Distance goes down while the battle runs, so after resuming it is below the value read
		// at pause.
		assertTrue(MyGame.distance < distance);
		back();
		tap(240, 520);//返回菜单
		assertEquals(2, zeroth());
	}

	@Test
	public void bossChallengeRunsAndEnds() throws Exception {
		MyGame game = startBattle(1, -1);
		// Distance is placed one SPEED step from the boss length, so the single frame that follows
		// brings in the boss, which the loop then finds.
		MyGame.distance = -(MyGame.BOSS_LENGTH - MyGame.SPEED);
		frames(1);
		MyGame.Enemy boss = null;
		for (MyGame.Enemy enemy : game.enemies) {
			if (enemy.type == EnemyData.ENEMY_BOSS) boss = enemy;
		}
		assertNotNull(boss);
		int gold = SaveData.getGold();
		game.kill(boss);
		assertEquals(1, SaveData.getKillBossNumber());
		// In this mode one boss kill pays three times the boss's gold.
		assertEquals(gold + 3 * EnemyData.ENEMY_GOLD[EnemyData.ENEMY_BOSS], SaveData.getGold());
		MyGame.distance = -10000;
		// Every hero is set down, so the next frame ends the run and opens the revive offer, state
		// 3.
		for (MyGame.Hero hero : MyGame.team) hero.isDown = true;
		frames(1);
		assertEquals(3, first());
		tap(330, 500);//结束
		assertTrue(SaveData.getAchievement(7));//无尽模式 1000 米
		assertEquals(14, zeroth());
		assertEquals(0, first());
	}

	@Test
	public void evaluationComesFromTheHeroesLeft() {
		MyGame game = new MyGame();
		// With the hero already in the team, this makes six heroes. Six and five heroes both rate
		// 6, and each knock-out after that lowers the rating by one, down to 2.
		for (int i = 1; i < 6; ++i) MyGame.team.add(new MyGame.Hero((byte) 0));
		for (int expected : new int[] {6, 6, 5, 4, 3, 2}) {
			assertEquals(expected, MyGame.getEvaluation());
			game.knockOut();
		}
	}

	@Test
	public void cornBombSparesTheBoss() {
		MyGame game = new MyGame();
		game.enemies.add(new MyGame.Enemy((byte) 0, 100, 100));
		game.enemies.add(new MyGame.Enemy(EnemyData.ENEMY_BOSS, 240, 100));
		game.enemies.add(new MyGame.Enemy(EnemyData.ENEMY_THIEF, 300, 100));
		SaveData.setGodWrathTickets(1);
		// Item 2 removes the two ordinary enemies and counts them as kills, but it leaves the boss
		// in place and adds nothing to the boss count.
		game.useItem(2);
		assertEquals(1, game.enemies.size());
		assertEquals(EnemyData.ENEMY_BOSS, game.enemies.get(0).type);
		assertEquals(2, SaveData.getKillEnemyNumber());
		assertEquals(0, SaveData.getKillBossNumber());
	}

	@Test
	public void reviveTicketOnlyBringsBackTheLastKnockedOutHero() {
		MyGame game = new MyGame();
		MyGame.team.add(new MyGame.Hero((byte) 0));
		MyGame.team.add(new MyGame.Hero((byte) 0));
		SaveData.setReviveTickets(1);
		game.useItem(0);//没有倒下的英雄：不用掉
		assertEquals(1, SaveData.getReviveTickets());
		game.knockOut();
		game.knockOut();
		// The two knock-outs down index 2 and then index 1. The single ticket revives only index
		// 1, the hero knocked out last.
		game.useItem(0);
		assertEquals(0, SaveData.getReviveTickets());
		assertFalse(MyGame.team.get(1).isDown);
		assertTrue(MyGame.team.get(2).isDown);
	}
}
