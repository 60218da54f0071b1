/*
 * Robolectric tests of the title screen. The first finds the curtain rectangle, expects it to go
 * from opaque to clear over 4.5 idle seconds, then taps button 1 and expects the version text and
 * button 2. The second sets a delay on the config stub and expects the title to keep running.
 */
package dornerix.ae.RareDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.andengine.entity.primitive.Rectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void titleOpensAndStartShowsTheVersionBox() {
		MainActivity activity = Play.start();
		assertTrue(Play.scene(activity) instanceof InitialScene);
		Rectangle curtain = null;
		// The last Rectangle child wins. If none is attached, curtain stays null and the alpha
		// check fails with a NullPointerException.
		for (int i = 0; i < Play.scene(activity).getChildCount(); i++) {
			if (Play.scene(activity).getChildByIndex(i) instanceof Rectangle) curtain = (Rectangle) Play.scene(activity).getChildByIndex(i);
		}
		assertEquals(1f, curtain.getAlpha(), 0f);
		Play.idle(4.5);
		assertEquals(0f, curtain.getAlpha(), 0f);

		Play.tap(activity, Play.button(activity, 1));
		assertTrue(Play.texts(activity), Play.texts(activity).contains("Ver 1.0.0.2"));
		assertTrue(Play.hasButton(activity, 2));
	}

	@Test
	public void titleRunsOnWhileTheDayServerIsSlow() throws IOException {
		LoginTest.stub("/stub/config", "delay", "3");
		try {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			long begun = System.nanoTime();
			Play.idle(4.5);
			// This measures wall time, not idle time: the 4.5 idle seconds must pass in under 2
			// real seconds (2_000_000_000 ns) despite the delayed config.
			assertTrue("the title stood still", System.nanoTime() - begun < 2_000_000_000L);
			assertTrue(Play.hasButton(activity, 1));
			Play.settle();
		} finally {
			// This sits in finally so the delay is cleared even when an assertion fails.
			LoginTest.stub("/stub/reset");
		}
	}
}
