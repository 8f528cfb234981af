/*
 * Unlocks achievements when a game ends and after hero events. checkAchievement picks a check by
 * mode, and each check compares counts from SaveData or MyGame against a threshold table. Every
 * reached ID that is not yet saved gets unlocked. setAchievement saves the flag, marks it new,
 * queues a sliding banner, plays a sound and pays the reward. drawAchievement must be called each
 * frame to animate the banners and drop finished ones.
 */
package galmeto;

import android.graphics.Canvas;
import android.graphics.Paint;

import dxGame.DxTools;

import java.util.Vector;

import lists.AchievementList;
import lists.AudioList;
import lists.ImageList;

import playing.MyGame;

/** 成就类 */
public class MyAchievement extends DxTools implements AchievementList,ImageList,AudioList{
	public static final byte MODE_GAMEEND = 0;
	public static final byte MODE_STORY_GAMEEND = 1;
	public static final byte MODE_LIMITLESS_GAMEEND = 2;
	public static final byte MODE_RESCUEHERO = 3;
	public static final byte MODE_STEALING = 4;
	public static final byte MODE_BUYHERO = 5;
	public static final byte MODE_LEVELUP = 6;
	public static final byte MODE_STOLENED = 7;
	
	static final int EFFECT_TIME_ACHIEVEMENT = 2000;
	
	/**
	 * Cleared by initAchievement and then set true for each ID unlocked since.
	 */
	public static boolean[] isNewAchievement = new boolean[ACHIEVEMENTS.length];
	
	/**
	 * Thresholds map in order to IDs 0-6; the boss table maps to IDs 24-28 and the distance table
	 * to IDs 7-13.
	 */
	private static final int[] killEnemyNumberList = new int[]{50,100,500,1000,5000,10000,50000};//区分 普通成就
	private static final int[] killBossNumberList = new int[]{10,20,50,100,200};
	private static final int[] distanceList = new int[]{1000,2000,5000,10000,15000,20000,25000};//区分 无尽模式成就
	
	private static int flag_drawAchievement = -1;
	
	private static Vector<AchievementEffect> achievementEffect = new Vector<AchievementEffect>();
	
	public static void initAchievement() {
		for (int i=isNewAchievement.length-1;i>=0;--i) {
			isNewAchievement[i] = false;
		}
	}
	
	public static void checkAchievement(byte mode) {
		switch (mode) {
		case MODE_GAMEEND: checkKillEnemyNumber();checkKillBossNumber();
		// ID 33 means the game ended with no heroes left before distance 1000; distance is stored
		// negative, hence the minus sign.
		if (!SaveData.getAchievement(33)&&-MyGame.distance<1000&&MyGame.getHeroQuantity()==0) setAchievement(33);
		break;
		case MODE_STORY_GAMEEND: checkStoryAchievement();break;
		case MODE_LIMITLESS_GAMEEND: checkLimitlessAchievement();break;
		case MODE_RESCUEHERO: checkRescueHero();break;
		case MODE_BUYHERO: checkBuyHero();break;
		case MODE_LEVELUP: checkHeroLevelUp();break;
		case MODE_STOLENED: 
			if (!SaveData.getAchievement(34)&&SaveData.getStolenNumber()>=10) setAchievement(34);
			break;
		}
	}
	
	private static void checkKillEnemyNumber() {
		int tempKillNumber = SaveData.getKillEnemyNumber();
		byte achievementIndex = 0;
		// Counts the thresholds reached: 600 kills stops at 1000 (index 3), so IDs 0, 1 and 2 are
		// unlocked.
		for (;achievementIndex<killEnemyNumberList.length;++achievementIndex) if (tempKillNumber<killEnemyNumberList[achievementIndex]) break;
		for (byte i=0;i<achievementIndex;++i) if (!SaveData.getAchievement(i+0)) setAchievement(i+0);
	}
	
	private static void checkKillBossNumber() {
		int tempKillNumber = SaveData.getKillBossNumber();
		byte achievementIndex = 0;
		for (;achievementIndex<killBossNumberList.length;++achievementIndex) if (tempKillNumber<killBossNumberList[achievementIndex]) break;
		for (byte i=0;i<achievementIndex;++i) if (!SaveData.getAchievement(i+24)) setAchievement(i+24);
	}
	
	private static void checkStoryAchievement() {
		byte[] tempEvaluation = SaveData.getStageEvaluation();
		byte achievementIndex = 0;
		// Counts leading stages rated above 1 and stops at the first stage rated 1 or lower; 11
		// such stages unlock IDs 29 and 30.
		for (;achievementIndex<tempEvaluation.length;++achievementIndex) if (tempEvaluation[achievementIndex]<=1) break;
		if (!SaveData.getAchievement(29)&&achievementIndex>=6) setAchievement(29);
		if (!SaveData.getAchievement(30)&&achievementIndex>=11) setAchievement(30);
		if (!SaveData.getAchievement(31)&&achievementIndex>=15) setAchievement(31);
		if (!SaveData.getAchievement(32)&&achievementIndex>=20) setAchievement(32);
	}
	
	private static void checkLimitlessAchievement() {
		// A distance of -25000 gives 2500, which passes 1000 and 2000 and so unlocks IDs 7 and 8.
		int tempDistance = -MyGame.distance/10;
		byte achievementIndex = 0;
		for (;achievementIndex<distanceList.length;++achievementIndex) if (tempDistance<distanceList[achievementIndex]) break;
		for (byte i=0;i<achievementIndex;++i) if (!SaveData.getAchievement(i+7)) setAchievement(i+7);
	}
	 
	private static void checkRescueHero() {
		byte[] tempHeroTypeQuantity = MyGame.getHeroTypeQuantity();
		// Each hero type with at least 4 copies unlocks ID 14 plus its type index.
		for (byte i=0;i<tempHeroTypeQuantity.length;++i) if (tempHeroTypeQuantity[i]>=4) if (!SaveData.getAchievement(i+14)) setAchievement(i+14);
	}
	
	private static void checkBuyHero() {
		if (SaveData.getAchievement(35)) return;
		int[] tempHeroLevel = SaveData.getHeroLevel();
		byte i=0;
		// ID 35 needs every hero level to be non-negative, and a negative level stops the scan.
		for (;i<tempHeroLevel.length;++i) if (tempHeroLevel[i]<0) break;
		if (i==tempHeroLevel.length&&!SaveData.getAchievement(35)) setAchievement(35);
	}
	
	private static void checkHeroLevelUp() {
		int[] tempHeroLevel = SaveData.getHeroLevel();
		boolean isAllHeroLevelUpToTen = true;
		for (byte i=0;i<tempHeroLevel.length;++i) {
			// Any hero at level 9 or higher unlocks ID 36; ID 37 needs every hero at that level.
			if (tempHeroLevel[i]>=9) {
				if (!SaveData.getAchievement(36)) setAchievement(36);
			} else isAllHeroLevelUpToTen = false;
		}
		if (!SaveData.getAchievement(37)&&isAllHeroLevelUpToTen) setAchievement(37);
	}
	
	private static void setAchievement(int achievementID) {
		SaveData.setAchievement(achievementID);
		isNewAchievement[achievementID] = true;
		achievementEffect.add(new AchievementEffect(achievementID));
		MyCanvas.setSE(SE_GET_ACHIEVEMENT);
		// The reward is added on every call, but every caller checks SaveData first, so a saved ID
		// is not paid again.
		SaveData.setGold_existingBasis(ACHIEVEMENT_REWARD[achievementID]);
	}
	
	public static void drawAchievement(Canvas canvas,Paint paint) {
		// Walks backward so that removing a finished banner does not skip the next one.
		for (int i=achievementEffect.size()-1;i>=0;--i) {
			if(achievementEffect.elementAt(i).drawAchievementEffect(canvas, paint)) {
				achievementEffect.remove(i);
			}
		}
		if (flag_drawAchievement>=1800) flag_drawAchievement = -1;
		else if(flag_drawAchievement>=0) flag_drawAchievement+=getSleepTime();	
	}
	
	private static class AchievementEffect{
		private int effectRunTime = 0;
		private int effectID = 0;
		private int effectX = 240;
		private int effectY = -50;
		
		private static final int TIME_LIVE = 2000;
		
		private AchievementEffect(int effectID) {
			this.effectID = effectID;
		}
		
		private boolean drawAchievementEffect(Canvas canvas,Paint paint) {
			// Slides down 13 px per frame for the first 250 ms, holds, then slides up from 1750
			// ms, and is removed once past 2000 ms.
			if (effectRunTime<=250) effectY+=13;
			else if (effectRunTime>=1750) effectY-=13;
			drawImage(canvas, paint, 604, effectX, effectY, 3);
			paint.setTextSize(30f);
			drawString(canvas, paint,ACHIEVEMENTS[effectID][0], 0xffffff, effectX+38, effectY-38,17);
			paint.setTextSize(25f);
			drawString(canvas, paint,"获得阳光"+ACHIEVEMENT_REWARD[effectID], 0xffffff, effectX+38, effectY-3,17);
			// Restores the default text size for later drawing.
			paint.setTextSize(getFontSize());
			effectRunTime+=getSleepTime();
			return effectRunTime>TIME_LIVE;
		}
	}

}
