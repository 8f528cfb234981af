/*
 * Application entry wrapping UnicomApplicationWrapper; onCreate only calls the superclass.
 */
package galmeto;

import com.unicom.shield.UnicomApplicationWrapper;

public class MyPayApplication extends UnicomApplicationWrapper {
	@Override 
	public void onCreate() {
		super.onCreate();
	}
}
