/*
 * Defines the byte codes of a four-level game state: a zeroth state for the current screen, with
 * first, second and third levels refining it. The menus in this document pass these codes to the
 * MyState setters and compare them with its getters. Each value has meaning only at its own level:
 * FIRST_STATE_HELP and ZEROTH_STATE_HELP both equal 8, yet they are different states.
 */
package lists;

/**
 * 游戏状态列表
 */
public interface StateList{
	
	/**
	 * Zeroth-level codes run from 0 to 9 and then continue at 12; 10 and 11 are not assigned in
	 * this list.
	 */
	public static final byte ZEROTH_STATE_LOGO 				= 0				;//logo阶段
	public static final byte ZEROTH_STATE_OPEN 				= 1				;//开场阶段
	public static final byte ZEROTH_STATE_MENU				= 2				;//菜单阶段
	public static final byte ZEROTH_STATE_PLAY				= 3				;//战斗阶段
	public static final byte ZEROTH_STATE_LOADING			= 4				;//载入阶段
	public static final byte ZEROTH_STATE_TOP				= 5				;//高分榜阶段
	public static final byte ZEROTH_STATE_SHOP				= 6				;//道具商店阶段
	public static final byte ZEROTH_STATE_SETTING			= 7				;//设置阶段
	public static final byte ZEROTH_STATE_HELP				= 8				;//帮助阶段
	public static final byte ZEROTH_STATE_ABOUT				= 9				;//关于阶段
	public static final byte ZEROTH_STATE_ACHIEVEMENT		= 12			;//荣誉阶段 
	public static final byte ZEROTH_STATE_SELECTSTAGE		= 13			;//选关阶段
	public static final byte ZEROTH_STATE_SELECTHERO		= 14			;//战前准备
	public static final byte ZEROTH_STATE_HEROLIST			= 15			;//英雄列表
	public static final byte ZEROTH_STATE_ENEMYLIST			= 16			;//怪物列表

	
	/**
	 * Each sub-level uses 0 as its empty value, unlike the zeroth level, where 0 is the logo
	 * screen.
	 */
	public static final byte FIRST_STATE_NULL				= 0				;//一级状态：无
																			//"ZEROTH_STATE_PLAY					3"
	public static final byte FIRST_STATE_PLAY_STOP			= 1				;//一级状态：战斗暂停
	public static final byte FIRST_STATE_PLAY_WIN			= 2				;//一级状态：战斗赢了
	public static final byte FIRST_STATE_PLAY_LOSE			= 3				;//一级状态：战斗输了
	public static final byte FIRST_STATE_PLAY_END_BOSS		= 4				;//一级状态：BOSS战阶段结束
	public static final byte FIRST_STATE_PLAY_END_LIMITLESS	= 5				;//一级状态：无限模式阶段结束
	public static final byte FIRST_STATE_PLAY_BEGIN			= 6				;//一级状态：新阶段开始
	
	/**
	 * Codes 7 to 12 continue the same numbering for panels outside the battle flow.
	 */
	public static final byte FIRST_STATE_COIN_MARKET		= 7				;//一级状态：金币商店
	public static final byte FIRST_STATE_HELP				= 8				;//一级状态：帮助
	public static final byte FIRST_STATE_DAILY_TASKS		= 9				;//一级状态：每日任务
	public static final byte FIRST_STATE_AWARDS				= 10			;//一级状态：领奖
	public static final byte FIRST_STATE_CHARGING_POINT		= 11			;//一级状态：快速充值栏
	public static final byte FIRST_STATE_MYPREPARATION		= 12			;//一级状态：战斗准备

	public static final byte SECOND_STATE_NULL				= 0				;//二级状态：无
	public static final byte SECOND_STATE_EXIT				= 1				;//二级状态：退出
	public static final byte SECOND_STATE_SPECIAL_HELP		= 2				;//二级状态：针对新手的特殊提示
	public static final byte SECOND_STATE_DEMO_TIME_UP		= 3				;//二级状态：DEMO时间到
	
	public static final byte SECOND_STATE_REWARD			= 5				;//二级状态：奖励
	public static final byte SECOND_STATE_REWARD2			= 6				;//二级状态：奖励第二阶段
	/**
	 * Declared after the reward codes but holds 4, which fills the gap between
	 * SECOND_STATE_DEMO_TIME_UP and SECOND_STATE_REWARD.
	 */
	public static final byte SECOND_STATE_CHARGING			= 4				;//二级状态：充值
	/**
	 * Confirmation codes continue without gaps from 7 to 19. The 010_2 variant takes 17, which
	 * pushes 011 and 012 to 18 and 19. DailyTasks opens this first one for the VIP button.
	 */
	public static final byte SECOND_STATE_CHARGING_001	 	= 7				;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_002	 	= 8				;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_003	 	= 9				;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_004	 	= 10			;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_005	 	= 11			;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_006	 	= 12			;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_007 		= 13	 	    ;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_008 		= 14	 	    ;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_009 		= 15	 	    ;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_010 		= 16	 	    ;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_010_2 	= 17	 	    ;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_011 		= 18	 	    ;//二级状态：充值确认
	public static final byte SECOND_STATE_CHARGING_012 		= 19	 	    ;//二级状态：充值确认
	public static final byte SECOND_STATE_KF 				= 20			;

	public static final byte THIRD_STATE_NULL				= 0				;//三级状态：无
	public static final byte THIRD_STATE_PAUSE				= 1				;//三级状态：暂停
}
