/*
 * Checks what starting the app does to the save database, using Play. A first start builds the
 * master tables and a starting user row. Later starts keep the user data. An older dbRev such as 2
 * makes the start rebuild the masters. A statement stored in row 2 of user_battle_t is run at
 * start. Each test edits the save with Play.sql between a stop and the next start, then reads
 * single values back with Play.value.
 */
package dornerix.ae.RareDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
	@Test
	public void firstStartBuildsMasterDataAndTheStartingSave() {
		MainActivity activity = Play.startGame();
		assertTrue(Play.scene(activity) instanceof MenuScene);
		assertTrue(Integer.parseInt(Play.value("SELECT COUNT(*) FROM quest_m")) > 0);
		assertEquals("2", Play.value("SELECT user_demo_no FROM user_t"));
		// The new save holds the text null in user_code, not an SQL NULL: Cursor.getString gives a
		// Java null for SQL NULL, and this check would then fail.
		assertEquals("null", Play.value("SELECT user_code FROM user_t"));
		// 開始ユニットはパーティ1の先頭で、初期クラスの能力値を持つ
		assertEquals("1", Play.value("SELECT p.sort_no FROM user_party_t p INNER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id WHERE p.party_no=1"));
		assertTrue(Integer.parseInt(Play.value("SELECT u.hp FROM user_unit_t u")) > 0);
		assertTrue(Integer.parseInt(Play.value("SELECT COUNT(*) FROM unit_skill_t")) > 0);
		// Row 2 starts with the text NULL as its data; aSavedStatementIsReplayedAtTheStart puts a
		// statement there instead.
		assertEquals("NULL", Play.value("SELECT data FROM user_battle_t WHERE user_battle_id=2"));
		assertEquals(3, activity.getSharedPreferences("PrefrencesFile", Activity.MODE_PRIVATE).getInt("dbRev", 0));
	}

	@Test
	public void laterStartsKeepTheSaveAndRebuildMastersOnlyForAnOldRevision() {
		Play.startGame();
		Play.stop();
		Play.sql("UPDATE user_t SET user_money=1234");
		Play.sql("UPDATE quest_m SET quest_name='changed' WHERE quest_id=21");

		// dbRev is still 3 here, so this start keeps both the user edit and the master edit.
		Play.startGame();
		Play.stop();
		assertEquals("1234", Play.value("SELECT user_money FROM user_t"));
		assertEquals("1", Play.value("SELECT COUNT(*) FROM quest_m WHERE quest_name='changed'"));

		// Lowering dbRev to 2 makes the next start rebuild quest_m, which drops the edited name,
		// while user_money and the single unit survive.
		RuntimeEnvironment.getApplication().getSharedPreferences("PrefrencesFile", Activity.MODE_PRIVATE)
				.edit().putInt("dbRev", 2).commit();
		MainActivity activity = Play.startGame();
		assertTrue(Play.scene(activity) instanceof MenuScene);
		assertEquals("1234", Play.value("SELECT user_money FROM user_t"));
		assertEquals("0", Play.value("SELECT COUNT(*) FROM quest_m WHERE quest_name='changed'"));
		assertEquals("1", Play.value("SELECT COUNT(*) FROM user_unit_t"));
	}

	@Test
	public void aSavedStatementIsReplayedAtTheStart() {
		Play.startGame();
		Play.stop();
		Play.sql("UPDATE user_battle_t SET data='UPDATE user_t SET user_money=777' WHERE user_battle_id=2");
		Play.startGame();
		assertEquals("777", Play.value("SELECT user_money FROM user_t"));
	}
}
