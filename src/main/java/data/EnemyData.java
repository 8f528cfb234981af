package data;

/**
 * 敌人数据，15 types (0..14); every array is indexed by type.
 * Drawn as drawImage(c, p, ENEMY_IMG[k], ENEMY_SLICES[k], ENEMY_FRAMES[k][row][t % length], x, y, anchor):
 * ENEMY_SLICES[k][f] = {x, y, w, h} in the image, ENEMY_FRAMES[k][0] the walking row, [k][1] the dying row.
 * Images 770..775 are strips of four 64x64 frames (256x64); type k uses image 770 + k % 6.
 * Special types: 5, 11, 12, 13 have help pages (9, 3, 4, 5); ENEMY_THIEF steals sunshine;
 * ENEMY_BOSS is the BOSS (its help page 6 draws it with images 288/289 instead of this table).
 */
public interface EnemyData {
	/**
	 * Type indices must stay below 15, the length of every per-type array.
	 */
	public static final byte ENEMY_THIEF					= 6				;//小偷：偷走阳光
	public static final byte ENEMY_BOSS					= 14			;//BOSS

	/** 四帧条形图的切片 */
	public static final short[][] ENEMY_SLICES_STRIP		= {
		{0, 0, 64, 64}, {64, 0, 64, 64}, {128, 0, 64, 64}, {192, 0, 64, 64}
	};
	/** 行0：行走；行1：死亡 */
	public static final byte[][] ENEMY_FRAMES_STRIP		= {{0, 1, 2, 1}, {3}};

	/**
	 * Follows 770 + k % 6. For example, type 14 gives 14 % 6 = 2, so image 772. HP and GOLD are
	 * short arrays, so values must stay within 32767.
	 */
	public static final short[] ENEMY_IMG					= {
		770, 771, 772, 773, 774, 775, 770, 771, 772, 773, 774, 775, 770, 771, 772
	};
	/**
	 * Every type shares one slicing. Giving a type other frames needs its own entry both here and
	 * in ENEMY_FRAMES.
	 */
	public static final short[][][] ENEMY_SLICES			= {
		ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP,
		ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP,
		ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP, ENEMY_SLICES_STRIP
	};
	/**
	 * The walking row plays frames 0,1,2,1 so it loops back through the middle frame. The dying
	 * row holds frame 3 only.
	 */
	public static final byte[][][] ENEMY_FRAMES			= {
		ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP,
		ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP,
		ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP, ENEMY_FRAMES_STRIP
	};

	//战斗数值----------------------------------------------------------------------------------------------------------------------------------
	/** 生命 */
	public static final short[] ENEMY_HP					= {
		100, 200, 400, 150, 180, 500, 120, 300, 150, 200, 100, 250, 1500, 200, 20000
	};
	/** 速度（像素/帧，1..4） */
	public static final byte[] ENEMY_SPEED					= {
		1, 1, 1, 3, 2, 3, 4, 2, 2, 2, 2, 3, 1, 2, 1
	};
	/** 掉落阳光 */
	public static final short[] ENEMY_GOLD					= {
		10, 15, 25, 20, 20, 40, 30, 30, 20, 25, 20, 30, 80, 35, 1000
	};
}
