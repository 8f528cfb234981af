/*
 * Maps sound names to Android raw resource IDs through two parallel tables: each BGM_ constant is
 * an index into BGM_IDs and each SE_ constant is an index into SE_IDs. A caller gets a resource
 * with, for example, SE_IDs[SE_BUTTON], which is SE_IDs[16] and yields R.raw.button. The constants
 * are plain bytes with no link to the arrays beyond their value, so the order of the array entries
 * is the only thing that ties a name to a sound.
 */
package lists;

import dx.zwbjjs.egame.R;

/**
 * As an interface, its fields are implicitly public static final, and a class that implements it
 * can use the names without the AudioList prefix.
 */
public interface AudioList {
	//背景音乐列表----------------------------------------------------------------------------------------------------------------------------------
	public static final byte BGM_MENU					= 0				;
	public static final byte BGM_PLAYING_02				= 1				;
	public static final byte BGM_PLAYING_BOSS			= 2				;
	public static final byte BGM_MICHAEL				= 3				;
	
	/**
	 * Holds four entries, one per BGM_ constant. Reordering them silently swaps the track a
	 * constant plays, and an index of 4 or more throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[]  BGM_IDs					= {
		R.raw.bgm_menu							,//0	背景音乐：菜单
		R.raw.bgm_playing_02					,//1	背景音乐：战斗
		R.raw.bgm_playing_boss					,//2	背景音乐：BOSS战
		R.raw.bgm_michael						,//3	背景音乐：迈克尔
	};
	//音效列表----------------------------------------------------------------------------------------------------------------------------------
	public static final byte SE_ATTACK_BINGZHU						= 0				;
	public static final byte SE_ATTACK_CHANGQIANG					= 1				;
	public static final byte SE_ATTACK_DAOGUANG						= 2				;
	public static final byte SE_ATTACK_DIANQIU						= 3				;
	public static final byte SE_ATTACK_GONGJIAN						= 4				;
	public static final byte SE_ATTACK_HUOQIU						= 5				;
	public static final byte SE_ATTACK_LASER						= 6				;
	public static final byte SE_ATTACK_MAO							= 7				;
	public static final byte SE_ATTACK_MICHAEL						= 8				;
	public static final byte SE_ATTACK_NIJIANG						= 9				;
	public static final byte SE_ATTACK_PUNCHE						= 10			;
	public static final byte SE_ATTACK_SHANDIAN						= 11			;
	public static final byte SE_ATTACK_SHITOU						= 12			;
	public static final byte SE_ATTACK_SHOOT_ZOMBIE					= 13			;
	public static final byte SE_ATTACK_ZHADAN						= 14			;
	public static final byte SE_BIRD_APPEAR							= 15			;
	public static final byte SE_BUTTON								= 16			;
	public static final byte SE_BUTTONFAILURE						= 17			;
	public static final byte SE_DEATH_GEBULINGDAOZEI				= 18			;
	public static final byte SE_DEATH_GEBULINGZIBAOREN				= 19			;
	public static final byte SE_DEATH_HERO							= 20			;
	/**
	 * This is the highest index in use, so SE_IDs must hold at least 42 entries.
	 */
	public static final byte SE_DEATH_KULOU							= 21			;
	public static final byte SE_DEATH_SHITOUREN						= 22			;
	public static final byte SE_DEATH_SHOUREN						= 23			;
	public static final byte SE_DECELERATE							= 24			;
	public static final byte SE_FAILED								= 25			;
	public static final byte SE_FOOTSTEPS							= 26			;
	public static final byte SE_FUHUOJUANZHOU						= 27			;
	public static final byte SE_GET_ACHIEVEMENT						= 28			;
	public static final byte SE_GETCOIN								= 29			;
	public static final byte SE_HIT_DAOGUANG						= 30			;
	public static final byte SE_HIT_GONGJIAN						= 31			;
	public static final byte SE_HIT_MAGIC							= 32			;
	public static final byte SE_HIT_QIANG							= 33			;
	public static final byte SE_HIT_SHANDIAN						= 34			;
	public static final byte SE_HIT_ZHADAN							= 35			;
	public static final byte SE_LEVEL_UP							= 36			;
	public static final byte SE_RESCUE_FEMALE						= 37			;
	public static final byte SE_THEFT								= 38			;
	public static final byte SE_VICTORY								= 39			;
	public static final byte SE_ZHONGSHENZHILI						= 40			;
	public static final byte SE_BOSSWARING							= 41			;
	



	/**
	 * Holds forty-two entries in the same order as the SE_ constants above, so SE_IDs.length is
	 * 42. Because the constants are bytes, this scheme can address at most 128 effects before the
	 * index type has to change.
	 */
	public static final int[]  SE_IDs					= {
		R.raw.attack_bingzhu					,//0		//士兵攻击：冰柱
		R.raw.attack_changqiang					,//1		//士兵攻击：长枪
		R.raw.attack_daoguang					,//2		//士兵攻击：刀光
		R.raw.attack_dianqiu					,//3		//士兵攻击：电球
		R.raw.attack_gongjian					,//4		//士兵攻击：弓箭
		R.raw.attack_huoqiu						,//5		//士兵攻击：火球
		R.raw.attack_laser						,//6		//士兵攻击：激光
		R.raw.attack_mao						,//7		//士兵攻击：猫
		R.raw.attack_michael					,//8		//士兵攻击：迈克尔
		R.raw.attack_nijiang					,//9		//士兵攻击：泥浆
		R.raw.attack_punche						,//10	//士兵攻击：拳
		R.raw.attack_shandian					,//11	//士兵攻击：闪电
		R.raw.attack_shitou						,//12	//士兵攻击：石头
		R.raw.attack_shoot_zombie				,//13	//士兵攻击：士兵发射僵尸
		R.raw.attack_zhadan						,//14	//士兵攻击：炸弹
		R.raw.bird_appear						,//15	//飞鸟攻击：出现
		R.raw.button							,//16	//按钮点击
		R.raw.buttonfailure						,//17	//按钮失效
		R.raw.death_gebulingdaozei				,//18	//士兵死亡：割不灵盗贼
		R.raw.death_gebulingzibaoren			,//19	//士兵死亡：割不灵自爆人
		R.raw.death_hero						,//20	//士兵死亡：英雄
		R.raw.death_kulou						,//21	//士兵死亡：骷髅
		R.raw.death_shitouren					,//22	//士兵死亡：石头人
		R.raw.death_shouren						,//23	//士兵死亡：兽人
		R.raw.decelerate						,//24	//减速
		R.raw.failed							,//25	//战斗失败
		R.raw.footsteps							,//26	//士兵移动：脚步声
		R.raw.fuhuojuanzhou						,//27	//复活卷轴
		R.raw.get_achievement					,//28	//荣誉获得
		R.raw.getcoin							,//29	//阳光获得：吸取阳光
		R.raw.hit_daoguang						,//30	//击中：刀光
		R.raw.hit_gongjian						,//31	//击中：弓箭
		R.raw.hit_magic							,//32	//击中：魔法
		R.raw.hit_qiang							,//33	//击中：枪
		R.raw.hit_shandian						,//34	//击中：雷电
		R.raw.hit_zhadan						,//35	//击中：炸弹
		R.raw.level_up							,//36	//等级提升
		R.raw.rescue_female						,//37	//英雄获得：拯救女神
		R.raw.theft								,//38	//小偷偷窃
		R.raw.victory							,//39	//战斗胜利
		R.raw.zhongshenzhili					,//40	//士兵攻击：众神之力
		R.raw.bosswaring						,//41	//BOSS:BOSS战来临
	
	};
}
