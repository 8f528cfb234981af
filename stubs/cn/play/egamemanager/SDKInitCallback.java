/*
 * Stand-in for the init callback of the 爱游戏 game-manager SDK (cn.play.egamemanager); not the
 * vendor's code, only what MainActivity implements.
 */
package cn.play.egamemanager;

public interface SDKInitCallback {
	void InitSucceed();

	void InitFailed(int errorCode);
}
