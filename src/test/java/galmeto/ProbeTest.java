package galmeto;

import org.junit.Test;

public class ProbeTest extends GameTest {
	@Test
	public void probe() {
		System.out.println("P start z=" + zeroth() + " f=" + first() + " s=" + second() + " gold=" + SaveData.getGold() + " sw9=" + MainActivity.sanWangSwitch[9] + " time=" + System.currentTimeMillis());
		for (int i = 0; i < 80; i++) {
			frames(1);
			System.out.println("P " + i + " z=" + zeroth() + " f=" + first() + " s=" + second() + " t=" + System.currentTimeMillis());
		}
		System.out.println("P intoMenuTime=" + SaveData.intoMenuTime);
	}

	@Test
	public void probe15() {
		SaveData.setOriginal();
		toMenu();
		System.out.println("P15 z=" + zeroth() + " f=" + first() + " s=" + second() + " into=" + SaveData.intoMenuTime + " flag15=" + SaveData.getSpecialHelpFlag(15));
	}

	@Test
	public void probeExit() {
		toMenu();
		back();
		System.out.println("PE s=" + second() + " canExit2=" + MainActivity.canExit2);
		long t0 = System.currentTimeMillis();
		tap(55, 235);
		System.out.println("PE after early tap s=" + second());
		frames(50);
		System.out.println("PE dt=" + (System.currentTimeMillis() - t0));
		tap(55, 235);
		System.out.println("PE after late tap s=" + second());
	}
}
