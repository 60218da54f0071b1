/*
 * Checks the quest list on MenuScene: which quests get buttons, paging through a long list, and
 * what tapping a quest or button 1 opens. A quest's button is found by the tag QUEST_TAG plus the
 * quest id. Quests count as cleared through rows inserted into user_quest_t while the app is
 * stopped, so the next start lists what follows them.
 */
package dornerix.ae.RareDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {
	private static final int QUEST_TAG = 10000000;

	/** Clears the quests and comes back to the menu, as after battles. */
	private static MainActivity reopenWithCleared(String questIds) {
		Play.stop();
		// questIds is pasted into the IN list, so it may be a list of ids or a subquery; each
		// cleared quest makes the next one listed, as 22 after 21.
		Play.sql("INSERT INTO user_quest_t SELECT quest_id, 1 FROM quest_m WHERE quest_id IN (" + questIds + ")");
		return Play.startGame();
	}

	@Test
	public void listsTheQuestsThatArePlayableNow() {
		MainActivity activity = Play.startGame();
		assertTrue(Play.hasButton(activity, QUEST_TAG + 21));
		assertFalse(Play.hasButton(activity, QUEST_TAG + 22));
		assertTrue(Play.texts(activity).contains("アルバ平原"));

		activity = reopenWithCleared("21");
		assertTrue(Play.hasButton(activity, QUEST_TAG + 21));
		assertTrue(Play.hasButton(activity, QUEST_TAG + 22));
		assertFalse(Play.hasButton(activity, QUEST_TAG + 23));
	}

	@Test
	public void arrowsPageThroughALongList() {
		Play.startGame();
		// Clearing every quest lengthens the list past one page, so the page label and the arrow
		// buttons 91 and 92 show.
		MainActivity activity = reopenWithCleared("SELECT quest_id FROM quest_m");
		assertTrue(Play.texts(activity).contains("【ページ1/"));
		assertTrue(Play.hasButton(activity, QUEST_TAG + 21));
		Play.tap(activity, Play.button(activity, 92));
		assertTrue(Play.texts(activity).contains("【ページ2/"));
		// Quest 21 sits on page 1, so its button is no longer visible after turning to page 2.
		assertFalse(Play.hasButton(activity, QUEST_TAG + 21));
		Play.tap(activity, Play.button(activity, 91));
		Play.tap(activity, Play.button(activity, 91));
		assertFalse(Play.texts(activity).contains("【ページ1/"));
	}

	@Test
	public void choosingAQuestStartsItsBattle() {
		MainActivity activity = Play.startGame();
		Play.tap(activity, Play.button(activity, QUEST_TAG + 21));
		assertTrue(Play.scene(activity) instanceof MainScene);
		// Choosing a quest writes it to user_t with status 2 before the intro runs; the field name
		// shows once the intro has had time to play.
		assertEquals("21", Play.value("SELECT user_quest_id FROM user_t"));
		assertEquals("2", Play.value("SELECT user_quest_status FROM user_t"));
		Play.idle(3);
		assertTrue(Play.texts(activity).contains("アルバ平原"));
	}

	@Test
	public void restoreButtonOpensTheRestoreScreen() {
		MainActivity activity = Play.startGame();
		Play.tap(activity, Play.button(activity, 1));
		assertTrue(Play.scene(activity) instanceof DataRestore);
	}
}
