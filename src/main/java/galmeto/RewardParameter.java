/*
 * Describes one reward whose amount is fixed when it is built; give adds it to the matching
 * SaveData counter and returns the text to show.
 */
package galmeto;

/**
 * 奖励：种类 0 玉米核弹，1 招募券，2 复活券，3 阳光；vip 为 true 时数量乘以 VIP 等级 + 1
 */
public class RewardParameter {
	static final String[] NAMES = { "玉米核弹", "招募券", "复活券", "阳光" };

	final byte type;
	final int amount;

	public RewardParameter(byte type, int amount, boolean vip) {
		this.type = type;
		// VIP level is read here at construction: level 2 turns 1000 into 1000 × 3 = 3000.
		this.amount = vip ? amount * (SaveData.getViplv() + 1) : amount;
	}

	/** 发放奖励，返回提示文字 */
	String give() {
		switch (type) {
		case 0:
			SaveData.setGodWrathTickets(amount);
			break;
		case 1:
			SaveData.setRecruitTickets(amount);
			break;
		case 2:
			SaveData.setReviveTickets(amount);
			break;
		case 3:
			SaveData.setGold_existingBasis(amount);
			break;
		}
		return "获得" + NAMES[type] + "x" + amount;
	}
}
