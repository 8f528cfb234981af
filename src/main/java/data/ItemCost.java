package data;

/**
 * 道具价格（阳光）。ITEM_PRICES[i][level] is the price of raising shop item i from that level; an
 * item whose level reaches the row's length is at MAX. HERO_PRICES[i] buys hero i (hero 0 is free).
 */
public interface ItemCost {
	/**
	 * A row's length sets the item's maximum. Five prices mean levels 0..4 can be raised and level
	 * 5 is MAX. The type is int because prices reach 100000.
	 */
	public static final int[][] ITEM_PRICES				= {
		{2000,	5000,	10000,	20000,	40000}			,//道具0
		{3000,	6000,	12000,	25000,	50000}			,//道具1
		{5000,	10000,	20000,	40000,	80000}			,//道具2
	};

	/** 英雄价格，0号英雄免费 */
	public static final int[] HERO_PRICES					= {
		0,	5000,	8000,	12000,	18000,	25000,	35000,	50000,	70000,	100000
	};
}
