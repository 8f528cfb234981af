package lists;

/**
 * 每日任务列表。Task 0 is today's play time with three bars (8, 16, 24 minutes) paying TIME_AWARD[j];
 * tasks 1 and 2 are drawn from the mission table below, whose four arrays are parallel (row n is one
 * mission). MyDailyTasks.changeParameter(kind, n) adds n to today's mission of that kind.
 */
public interface MissionList {
	/** 任务0：在线8、16、24分钟的奖励阳光 */
	public static final int[] TIME_AWARD					= {1000, 2000, 3000};

	//任务种类----------------------------------------------------------------------------------------------------------------------------------
	public static final byte MISSION_BOSS_CHALLENGE			= 1				;//挑战BOSS战（开始BOSS挑战时计数）
	/**
	 * Kind values are matched, not indexed, so gaps such as 12 are allowed.
	 */
	public static final byte MISSION_KILL					= 2				;//消灭僵尸
	public static final byte MISSION_KILL_BOSS				= 3				;//击败BOSS
	public static final byte MISSION_STAGE_CLEAR			= 4				;//通过冒险关卡
	public static final byte MISSION_SUNSHINE				= 5				;//收集阳光
	public static final byte MISSION_BOSS_CHALLENGE2		= 12			;//参加超决战（开始BOSS挑战时也计数）

	//任务表----------------------------------------------------------------------------------------------------------------------------------
	public static final String[] MISSION_NAME				= {
		"消灭100个僵尸"				,//0
		"消灭300个僵尸"				,//1
		"击败3个BOSS"					,//2
		"通过2个冒险关卡"				,//3
		"收集5000阳光"					,//4
		"收集20000阳光"				,//5
		"挑战BOSS战2次"				,//6
		"参加1次超决战"				,//7
	};
	/**
	 * The four table arrays must keep the same length and order; missionID indexes all of them. No
	 * entry uses kind 0, which is reserved for task 0.
	 */
	public static final byte[] MISSION_KIND				= {
		MISSION_KILL, MISSION_KILL, MISSION_KILL_BOSS, MISSION_STAGE_CLEAR,
		MISSION_SUNSHINE, MISSION_SUNSHINE, MISSION_BOSS_CHALLENGE, MISSION_BOSS_CHALLENGE2,
	};
	public static final int[] MISSION_FULL_VALUE			= {100, 300, 3, 2, 5000, 20000, 2, 1};
	public static final int[] MISSION_AWARD				= {2000, 5000, 3000, 3000, 2000, 5000, 3000, 2000};
}
