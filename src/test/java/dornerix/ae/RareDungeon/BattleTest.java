package dornerix.ae.RareDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Battles played from MenuScene: the first battle's tutorial, a clear, a wipeout and a retire. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	static final int QUEST = 10000000, TUTORIAL_OK = 99999991, ATTACK = 121, RETIRE = 99999994,
			RETIRE_YES = 99999993, RETIRE_NO = 99999992, CLEAR_OK = 99999996, WIPEOUT_OK = 99999995;

	/** The save Database writes (master data and user data as on a first run), then the given setup SQL. */
	static SQLiteDatabase save(String... setup) {
		Application app = RuntimeEnvironment.getApplication();
		SQLiteDatabase db = new Database(app).getWritableDatabase();
		DataSet ds = new DataSet(app);
		ds.masterInitialize(db);
		ds.masterInitializeUnit(db);
		ds.masterInitializeQuest(db);
		new Database(app).unitDataSet(db);
		app.getSharedPreferences("PrefrencesFile", 0).edit().putInt("dbRev", 3).commit();
		for (String sql : setup) db.execSQL(sql);
		return db;
	}

	/** Opens the game to MenuScene and starts the quest through its button. */
	static MainActivity quest(int questId) {
		MainActivity a = Play.startGame();
		Play.tap(a, Play.button(a, QUEST + questId));
		assertTrue(Play.scene(a) instanceof MainScene);
		return a;
	}

	/** Idles until a button with the tag shows (at most 30 s). */
	static void waitFor(MainActivity a, int tag) {
		for (int i = 0; i < 120 && !Play.hasButton(a, tag); i++) Play.idle(0.25);
		assertTrue("no button " + tag + " in " + Play.texts(a), Play.hasButton(a, tag));
	}

	/** On the unit's turn: attack and aim at the first enemy there is (or wait when none is left). */
	static void attack(MainActivity a) {
		Play.tap(a, Play.button(a, ATTACK));
		for (int j = 0; j < 6; j++) {
			if (Play.hasButton(a, QUEST + j)) {
				Play.tap(a, Play.button(a, QUEST + j));
				return;
			}
		}
		Play.tap(a, Play.button(a, 1000));
		Play.tap(a, Play.button(a, 124));
	}

	/** Attacks on every turn until the result's OK button shows. */
	static void fight(MainActivity a, int resultTag) {
		for (int i = 0; i < 400 && !Play.hasButton(a, resultTag); i++) {
			if (Play.hasButton(a, ATTACK)) attack(a);
			Play.idle(0.25);
		}
		assertTrue(Play.texts(a), Play.hasButton(a, resultTag));
	}

	/** The remaining-enemies number at the top left. */
	static String enemyCount(MainActivity a) {
		for (int i = 0; i < Play.scene(a).getChildCount(); i++) {
			IEntity e = Play.scene(a).getChildByIndex(i);
			if (e instanceof Text && e.getX() == 65 && e.getY() == 16) return ((Text) e).getText().toString();
		}
		return null;
	}

	static String row(SQLiteDatabase db, String sql) {
		Cursor c = db.rawQuery(sql, null);
		StringBuilder sb = new StringBuilder();
		while (c.moveToNext()) {
			for (int i = 0; i < c.getColumnCount(); i++) sb.append(i == 0 ? "" : " ").append(c.getString(i));
			sb.append(';');
		}
		c.close();
		return sb.toString();
	}

	static int spEnemyNgFlg() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("PrefrencesFile", 0).getInt("spEnemyNgFlg", -1);
	}

	@Test
	public void firstBattleTutorialWalksThroughItsBoxesToNormalPlay() {
		// user_demo_no 2 from the new save; quest 22 (two enemies) so that one survives the forced attack
		SQLiteDatabase db = save("INSERT INTO user_quest_t VALUES (21, 2)");
		MainActivity a = quest(22);
		waitFor(a, TUTORIAL_OK);
		assertTrue(Play.texts(a).contains("ＣＴゲージ"));
		Play.tap(a, Play.button(a, TUTORIAL_OK));
		waitFor(a, TUTORIAL_OK);
		assertTrue(Play.texts(a).contains("「攻撃」ボタンを押した後"));
		assertFalse(Play.hasButton(a, ATTACK));
		Play.tap(a, Play.button(a, TUTORIAL_OK));
		// the arrow points at the attack button; other buttons do nothing
		Play.tap(a, Play.button(a, 122));
		assertFalse(Play.hasButton(a, 1000));
		Play.tap(a, Play.button(a, ATTACK));
		Play.tap(a, Play.button(a, RETIRE));
		assertFalse(Play.texts(a).contains("クエストを中止"));
		Play.tap(a, Play.button(a, QUEST + 5));
		waitFor(a, TUTORIAL_OK);
		assertTrue(Play.texts(a).contains("すべての敵を倒してみましょう"));
		Play.tap(a, Play.button(a, TUTORIAL_OK));
		// normal play: the action menu opens by itself on the next turn
		waitFor(a, ATTACK);
		assertFalse(Play.hasButton(a, TUTORIAL_OK));
		attack(a);
		fight(a, CLEAR_OK);
		Play.tap(a, Play.button(a, CLEAR_OK));
		Play.idle(3);
		assertTrue(Play.scene(a) instanceof MenuScene);
		assertEquals("10;", row(db, "SELECT user_demo_no FROM user_t"));
	}

	@Test
	public void clearFromMenuWritesTheSave() {
		// an event that this clear ends
		SQLiteDatabase db = save("UPDATE user_t SET user_demo_no=10", "INSERT INTO event_m VALUES (99, 0, 'E', 0, 0, 21, '―')");
		MainActivity a = quest(21);
		// intro: curtain and field name, then the enemy enters
		Play.idle(1);
		assertTrue(Play.texts(a).contains("アルバ平原"));
		Play.idle(4);
		assertFalse(Play.texts(a).contains("アルバ平原"));
		assertEquals("1", enemyCount(a));
		waitFor(a, ATTACK);
		attack(a);
		Play.idle(1.5);
		assertTrue(Play.texts(a).contains("グラビーを倒した！"));
		assertEquals("0", enemyCount(a));
		waitFor(a, CLEAR_OK);
		String result = Play.texts(a);
		assertTrue(result, result.contains("23Exp、11G、3SPを獲得。"));
		assertTrue(result, result.contains("[所持金：0Ｇ→11Ｇ]"));
		assertTrue(result, result.contains("[Lv.1→2]カイン"));
		Play.tap(a, Play.button(a, CLEAR_OK));
		Play.idle(3);
		assertTrue(Play.scene(a) instanceof MenuScene);
		assertEquals("11 0 1 10;", row(db, "SELECT user_money, user_quest_id, user_quest_status, user_demo_no FROM user_t"));
		assertEquals("2 23 3;", row(db, "SELECT lv, exp, sp FROM user_unit_t"));
		assertEquals("21 2;", row(db, "SELECT quest_id, diff FROM user_quest_t"));
		assertEquals("99 999;", row(db, "SELECT * FROM user_event_t"));
		assertEquals(0, spEnemyNgFlg());
		assertTrue(Play.hasButton(a, QUEST + 22));
	}

	@Test
	public void wipeoutShowsTheFailureAndEndsTheQuest() {
		// the enemy is faster and acts first on a unit with 1 HP
		SQLiteDatabase db = save("UPDATE user_t SET user_demo_no=10", "UPDATE user_unit_t SET hp=1");
		MainActivity a = quest(21);
		for (int i = 0; i < 60 && !Play.texts(a).contains("クエスト失敗…"); i++) Play.idle(0.25);
		assertTrue(Play.texts(a).contains("カインは倒れた！"));
		waitFor(a, WIPEOUT_OK);
		assertTrue(Play.texts(a).contains("全滅してしまった…。"));
		Play.tap(a, Play.button(a, WIPEOUT_OK));
		Play.idle(3);
		assertTrue(Play.scene(a) instanceof MenuScene);
		assertEquals("0 0 1;", row(db, "SELECT user_money, user_quest_id, user_quest_status FROM user_t"));
		assertEquals("1 0;", row(db, "SELECT lv, exp FROM user_unit_t"));
		assertEquals("", row(db, "SELECT quest_id FROM user_quest_t"));
		assertEquals(1, spEnemyNgFlg());
	}

	@Test
	public void retireAsksThenEndsTheQuest() {
		SQLiteDatabase db = save("UPDATE user_t SET user_demo_no=10");
		MainActivity a = quest(21);
		waitFor(a, ATTACK);
		Play.tap(a, Play.button(a, RETIRE));
		assertTrue(Play.texts(a).contains("クエストを中止します。"));
		assertFalse(Play.hasButton(a, ATTACK));
		Play.tap(a, Play.button(a, RETIRE_NO));
		assertFalse(Play.texts(a).contains("クエストを中止します。"));
		assertTrue(Play.hasButton(a, ATTACK));
		Play.tap(a, Play.button(a, RETIRE));
		Play.tap(a, Play.button(a, RETIRE_YES));
		Play.idle(3);
		assertTrue(Play.scene(a) instanceof MenuScene);
		assertEquals("0 0 1;", row(db, "SELECT user_money, user_quest_id, user_quest_status FROM user_t"));
		assertEquals("", row(db, "SELECT quest_id FROM user_quest_t"));
		assertEquals(1, spEnemyNgFlg());
	}
}
