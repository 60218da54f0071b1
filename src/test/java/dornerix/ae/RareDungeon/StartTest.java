package dornerix.ae.RareDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.primitive.Rectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void titleOpensAndStartShowsTheVersionBox() {
		MainActivity activity = Play.start();
		assertTrue(Play.scene(activity) instanceof InitialScene);
		Rectangle curtain = null;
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
}
