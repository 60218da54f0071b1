/*
 * Robolectric tests of the battle menus. battle() prepares a save with BattleTest, opens a quest
 * and waits until the tag-122 button appears. Each test then taps buttons found by tag and checks
 * the joined on-screen text from Play.texts. As these tests use them: 91 and 92 page back and
 * forward, 1000 closes a panel, and 10000000 + slot or 10000000 + skill id tag the cursor and
 * skill buttons.
 */
package dornerix.ae.RareDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The battle's menus (MainScene), each driven by touches from the unit's turn. */
@RunWith(RobolectricTestRunner.class)
public class BattleMenuTest {
	/** Kain (slot 0) survives any number of enemy turns. */
	static final String STRONG = "UPDATE user_unit_t SET hp=999";
	/** Kain has learned a heal, an all-ally buff, a self buff, an all-enemy attack with debuff and more: 9 skills, 2 pages. */
	static final String SKILLS = "INSERT INTO unit_skill_t SELECT 1, skill_id, 1, 0, sort FROM skill_m"
			+ " WHERE skill_id IN (111001, 111002, 111005, 121004, 121005, 321002)";
	/** Yoshua (a copy of the starting unit) stands in party slot 1. */
	static final String[] SECOND = {"CREATE TEMP TABLE u AS SELECT * FROM user_unit_t",
			"UPDATE u SET user_unit_id=2, unit_id=2, name='ヨシュア'", "INSERT INTO user_unit_t SELECT * FROM u",
			"INSERT INTO user_party_t VALUES (1, 2, 2)"};

	/** A save past the tutorial plus the given rows; title, start, OK, then the quest's button; waits for the unit's turn. */
	static MainActivity battle(int questId, String... setup) {
		// The setup rows run first, and only then is user_demo_no moved to 26.
		BattleTest.save(setup).execSQL("UPDATE user_t SET user_demo_no=?", new Object[] {26});
		MainActivity activity = BattleTest.quest(questId);
		turn(activity);
		return activity;
	}

	/** Idles until a unit's action buttons show. */
	static void turn(MainActivity activity) {
		// 122 is the button the tests tap to open the skill list.
		BattleTest.waitFor(activity, 122);
	}

	static void assertShows(MainActivity activity, String... parts) {
		String shown = Play.texts(activity);
		// The failure message includes all visible text, so a mismatch shows what was on screen.
		for (String part : parts) assertTrue(part + " not in:\n" + shown, shown.contains(part));
	}

	static void back(MainActivity activity) {
		// A down and up pair makes a full back press, and the short idle lets the scene react.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Play.idle(0.1);
	}

	/** The red CT bar under party slot 0 (x 452). */
	static Rectangle ctBar(IEntity parent) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			IEntity c = parent.getChildByIndex(i);
			// The low green value picks the red bar out of other rectangles at x 452. The first
			// match is returned, or null if none matches.
			if (c instanceof Rectangle && c.getX() == 452 && ((Rectangle) c).getGreen() < 0.3f) return (Rectangle) c;
		}
		return null;
	}

	@Test
	public void skillListPagesTargetsAndRuns() {
		MainActivity activity = battle(21, STRONG, SKILLS);
		Play.tap(activity, Play.button(activity, 122));
		// Nine skills fill two pages, and 92 on page 2 wraps back to page 1 below.
		assertShows(activity, "■ＴＰ：50／50", "[Lv.1] ダブルアタック\n　　　威力：31／消費ＴＰ：15", "【ページ1/2】");
		assertFalse(Play.hasButton(activity, 121));
		Play.tap(activity, Play.button(activity, 92));
		assertShows(activity, "ウォークライ", "アトラクト", "【ページ2/2】");
		Play.tap(activity, Play.button(activity, 92));
		assertShows(activity, "【ページ1/2】");
		Play.tap(activity, Play.button(activity, 1000));
		assertShows(activity, "カイン", "TP：50");

		// an enemy skill opens the enemy cursor (the enemy stands in slot 5); back returns to the actions
		Play.tap(activity, Play.button(activity, 122));
		// 10101002 is skill 101002, and the enemy cursor for slot 5 is tagged 10000005.
		Play.tap(activity, Play.button(activity, 10101002));
		assertTrue(Play.hasButton(activity, 10000005));
		Play.tap(activity, Play.button(activity, 1000));
		assertFalse(Play.hasButton(activity, 10000005));
		assertTrue(Play.hasButton(activity, 122));

		// a heal opens the unit cursor and spends its TP
		Play.tap(activity, Play.button(activity, 122));
		Play.tap(activity, Play.button(activity, 10121004));
		Play.tap(activity, Play.button(activity, 10000000));
		Play.idle(1.2);
		assertShows(activity, "カインのクイックヒール！\nカインのＨＰが");
		Play.idle(1);
		// The heal's cost takes TP from 50 to 40.
		assertShows(activity, "TP：40");

		// all allies and self run at once, without a cursor
		turn(activity);
		Play.tap(activity, Play.button(activity, 122));
		Play.tap(activity, Play.button(activity, 92));
		Play.tap(activity, Play.button(activity, 10111005));
		assertFalse(Play.hasButton(activity, 1000));
		Play.idle(1.2);
		assertShows(activity, "カインのウォークライ！\nカインの攻撃が5上がった！");
		turn(activity);
		Play.tap(activity, Play.button(activity, 122));
		Play.tap(activity, Play.button(activity, 92));
		Play.tap(activity, Play.button(activity, 10121005));
		Play.idle(1.2);
		assertShows(activity, "カインのアトラクト！\nカインは敵に狙われやすくなった！");

		// all enemies: damage and a debuff, 30 TP spent (50 after two charges)
		turn(activity);
		assertShows(activity, "TP：50");
		Play.tap(activity, Play.button(activity, 122));
		Play.tap(activity, Play.button(activity, 10321002));
		Play.idle(1.2);
		assertShows(activity, "カインのフォビドゥンマジック！\nグラビーに", "のダメージ！\nグラビーの防御が0下がった！");
		Play.idle(1);
		// The 30-TP skill takes TP from 50 to 20.
		assertShows(activity, "TP：20");
	}

	@Test
	public void waitHalvesCtChargesTpAndPassesTheTurn() {
		MainActivity activity = battle(21, STRONG, SKILLS);
		Play.tap(activity, Play.button(activity, 122));
		Play.tap(activity, Play.button(activity, 10121004));
		Play.tap(activity, Play.button(activity, 10000000));
		turn(activity);
		// TP rises from 40 to 45 between turns after the heal, and waiting lifts it to 50.
		assertShows(activity, "TP：45");

		Play.tap(activity, Play.button(activity, 124));
		assertFalse(Play.hasButton(activity, 122));
		assertShows(activity, "TP：50");
		float ct = ctBar(Play.scene(activity)).getWidth();
		// The window is 40 inclusive to 48 exclusive.
		assertTrue("CT bar " + ct, 40 <= ct && ct < 48);
		turn(activity);
	}

	@Test
	public void logShowsOlderAndNewerEntries() {
		MainActivity activity = battle(21, SKILLS);
		Play.tap(activity, Play.button(activity, 122));
		Play.tap(activity, Play.button(activity, 10121004));
		Play.tap(activity, Play.button(activity, 10000000));
		turn(activity);

		Play.tap(activity, Play.button(activity, 123));
		// Page 1 holds the newest entries, and 91 steps toward older ones.
		assertShows(activity, "■ページ1\nグラビーの攻撃！\nカインに");
		Play.tap(activity, Play.button(activity, 91));
		assertShows(activity, "■ページ2\nカインのクイックヒール！\nカインのＨＰが");
		Play.tap(activity, Play.button(activity, 91));
		assertShows(activity, "■ページ3\nグラビーの攻撃！");
		Play.tap(activity, Play.button(activity, 92));
		assertShows(activity, "■ページ2\nカインのクイックヒール！");
		Play.tap(activity, Play.button(activity, 1000));
		assertFalse(Play.texts(activity).contains("■ページ"));
		assertTrue(Play.hasButton(activity, 122));
	}

	@Test
	public void unitChangeSwapsTheTwoChosenSlots() {
		MainActivity activity = battle(21, SECOND);
		// the panel lists slots 1,3,5,0,2,4 two lines apart
		assertShows(activity, "ヨシュア\n\n\n\n\n\nカイン\n");
		Play.tap(activity, Play.button(activity, 112));
		// Each of the six slots shows both a first cursor (10000000 + slot) and a second cursor
		// (20000000 + slot).
		for (int s = 0; s < 6; s++) assertTrue(Play.hasButton(activity, 10000000 + s) && Play.hasButton(activity, 20000000 + s));
		assertFalse(Play.hasButton(activity, 122));

		Play.tap(activity, Play.button(activity, 10000000));
		Play.tap(activity, Play.button(activity, 20000001));
		Play.tap(activity, Play.button(activity, 1000));
		Play.tap(activity, Play.button(activity, 1001));
		// After slot 0 and slot 1 are picked and 1000 and 1001 are tapped, the panel shows Kain
		// where Yoshua was.
		assertShows(activity, "カイン\n\n\n\n\n\nヨシュア\n");
		assertTrue(Play.hasButton(activity, 122));
	}

	@Test
	public void partyStatusShowsEachUnit() {
		MainActivity activity = battle(21, SECOND);
		Play.tap(activity, Play.button(activity, 113));
		assertShows(activity, "■ヨシュア（ファイター）\nＬｖ：1\nＨＰ：", "／46\nＴＰ：50／50\n攻撃：50\n防御：32\n魔力：10\n抵抗：19\n敏捷：38",
				"■装備\n　ナイフ\n　なし\n", "■補助効果\nなし");
		// The button for the unit being shown is absent, while tapping another slot's button
		// switches to that unit.
		assertFalse(Play.hasButton(activity, 10000001));

		Play.tap(activity, Play.button(activity, 10000000));
		assertShows(activity, "■カイン（ファイター）");
		assertFalse(Play.texts(activity).contains("ヨシュア"));
		Play.tap(activity, Play.button(activity, 1000));
		assertFalse(Play.texts(activity).contains("■"));
		assertTrue(Play.hasButton(activity, 122));
	}

	@Test
	public void enemyStatusPagesSkipEmptySlots() {
		// quest 44 sends an Elder Serpent (slot 5) and two Vipers (slots 3 and 1)
		MainActivity activity = battle(44, STRONG, "INSERT INTO user_quest_t VALUES (34, 2)", "INSERT INTO user_quest_t VALUES (43, 2)");
		Play.tap(activity, Play.button(activity, 114));
		assertShows(activity, "■ヴァイパー\nＨＰ：181／181\n", "攻撃：17\n防御：10\n魔力：5\n抵抗：8\n敏捷：50\n攻撃属性：無\n攻撃射程：短\n弱点：冷◎　\n耐性：火△　",
				"■スキル\n▽グリムトゥース\n物理攻撃　威力：60　消費：15　\n敵単体に攻撃します。");
		// The pages run through slots 1, 3 and 5, then wrap to 1; 91 from slot 1 wraps back to
		// slot 5.
		Play.tap(activity, Play.button(activity, 92));
		assertShows(activity, "■ヴァイパー");
		Play.tap(activity, Play.button(activity, 92));
		assertShows(activity, "■エルダーサーペント\nＨＰ：865／865");
		Play.tap(activity, Play.button(activity, 92));
		assertShows(activity, "■ヴァイパー");
		Play.tap(activity, Play.button(activity, 91));
		assertShows(activity, "■エルダーサーペント");
		Play.tap(activity, Play.button(activity, 1000));
		assertFalse(Play.texts(activity).contains("■"));
		assertTrue(Play.hasButton(activity, 122));
	}

	@Test
	public void backKeyOpensTheExitBox() {
		MainActivity activity = battle(21);
		back(activity);
		assertShows(activity, "アプリを終了します。\nよろしいですか？");
		// 99999997 closes the box and the activity keeps running; 99999998 below finishes it.
		Play.tap(activity, Play.button(activity, 99999997));
		assertFalse(Play.texts(activity).contains("アプリを終了します。"));
		assertFalse(activity.isFinishing());
		Play.tap(activity, Play.button(activity, 122));
		// With no extra skills learned, the skill list fits on a single page.
		assertShows(activity, "【ページ1/1】");

		back(activity);
		Play.tap(activity, Play.button(activity, 99999998));
		assertTrue(activity.isFinishing());
	}
}
