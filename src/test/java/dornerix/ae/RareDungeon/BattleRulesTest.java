package dornerix.ae.RareDungeon;

import static dornerix.ae.RareDungeon.BattleTest.attack;
import static dornerix.ae.RareDungeon.BattleTest.enemyCount;
import static dornerix.ae.RareDungeon.BattleTest.fight;
import static dornerix.ae.RareDungeon.BattleTest.quest;
import static dornerix.ae.RareDungeon.BattleTest.row;
import static dornerix.ae.RareDungeon.BattleTest.save;
import static dornerix.ae.RareDungeon.BattleTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules a battle rests on, seen through battles: damage, level-up, the enemy draw, the prize lottery. */
@RunWith(RobolectricTestRunner.class)
public class BattleRulesTest {
	static final String PAST_TUTORIAL = "UPDATE user_t SET user_demo_no=10";
	static final String STRONG = "UPDATE user_unit_t SET hp=3000, atk=300, spd=150";

	static int number(MainActivity a, String regex) {
		Matcher m = Pattern.compile(regex).matcher(Play.texts(a));
		assertTrue(regex + " in " + Play.texts(a), m.find());
		return Integer.parseInt(m.group(1));
	}

	/** A copy of the first unit in the party at sortNo, with its own level, exp and level cap. */
	static String[] unit(int id, int sortNo, int lv, int exp, int maxLv) {
		return new String[] {
				"CREATE TEMP TABLE u AS SELECT * FROM user_unit_t WHERE user_unit_id=1",
				"UPDATE u SET user_unit_id=" + id + ", name='U" + id + "', lv=" + lv + ", exp=" + exp + ", max_lv=" + maxLv,
				"INSERT INTO user_unit_t SELECT * FROM u", "DROP TABLE u",
				"INSERT INTO user_party_t VALUES (1, " + sortNo + ", " + id + ")" };
	}

	static String[] join(String[]... parts) {
		java.util.ArrayList<String> all = new java.util.ArrayList<String>();
		for (String[] p : parts) all.addAll(java.util.Arrays.asList(p));
		return all.toArray(new String[0]);
	}

	@Test
	public void damageFollowsAttackAndDefenceAndPassiveRegenHeals() {
		// Kain (HP 46, atk 50, def 32) with HP regen 10% against two Grabbies (HP 95, atk 14, def 8):
		// atk²/20 × power 40 / def + 1, halved from Kain's back row across to the standing front
		// row, then 90–100%
		save(PAST_TUTORIAL, "INSERT INTO unit_skill_t VALUES (1, 1002001, 1, 0, 0)", "INSERT INTO user_quest_t VALUES (21, 2)");
		MainActivity a = quest(22);
		waitFor(a, BattleTest.ATTACK);
		int hp = number(a, "HP：(\\d+)");
		assertTrue("two hits of 12–13: " + hp, 46 - 26 <= hp && hp <= 46 - 24);
		attack(a);
		for (int i = 0; i < 20 && !Play.texts(a).contains("を倒した！"); i++) Play.idle(0.25);
		int dealt = number(a, "グラビーに(\\d+)のダメージ！");
		assertTrue("313 × 90–100%: " + dealt, 281 <= dealt && dealt <= 313);
		Play.idle(1.75);
		assertEquals("regen 46 × 10% on the turn", hp + 4, number(a, "HP：(\\d+)"));
		assertEquals("1", enemyCount(a));
	}

	@Test
	public void levelRisesAtEachFourthPowerThresholdUpToTheCap() {
		// 23 exp for each; Lv n needs n⁴/3 in all (Lv2 5, Lv3 27, Lv4 85)
		SQLiteDatabase db = save(join(new String[] {PAST_TUTORIAL}, unit(2, 2, 1, 20, 99), unit(3, 3, 3, 60, 99), unit(4, 4, 5, 250, 5)));
		MainActivity a = quest(21);
		waitFor(a, BattleTest.ATTACK);
		attack(a);
		waitFor(a, BattleTest.CLEAR_OK);
		String result = Play.texts(a);
		assertTrue(result, result.contains("[Lv.1→2]カイン"));
		assertTrue(result, result.contains("[Lv.1→3]U2"));
		assertTrue(result, result.contains("[Lv.3]U3"));
		assertTrue(result, result.matches("(?s).*U3\\n\\u3000+あと2\\n.*"));
		Play.tap(a, Play.button(a, BattleTest.CLEAR_OK));
		Play.idle(3);
		assertEquals("1 2 23;2 3 43;3 3 83;4 5 208;", row(db, "SELECT user_unit_id, lv, exp FROM user_unit_t ORDER BY user_unit_id"));
	}

	@Test
	public void enemiesAreDrawnByCostAndTheSpecialOnlyWhenAllowed() {
		// quest 33: field 3 enemies all cost 1, budget 12; quest 61: field 6, budget 5, special allowed
		// at 10% unless the last battle was left (retire or wipeout)
		save(PAST_TUTORIAL, STRONG, "INSERT INTO user_quest_t VALUES (23, 2)", "INSERT INTO user_quest_t VALUES (32, 2)",
				"INSERT INTO user_quest_t VALUES (44, 2)");
		MainActivity a = quest(33);
		Play.idle(4.6);
		assertEquals("12", enemyCount(a));
		waitFor(a, BattleTest.ATTACK);
		Play.tap(a, Play.button(a, BattleTest.RETIRE));
		Play.tap(a, Play.button(a, BattleTest.RETIRE_YES));
		Play.idle(3);
		Play.tap(a, Play.button(a, BattleTest.QUEST + 61));
		Play.idle(4.6);
		assertEquals("5", enemyCount(a));
	}

	@Test
	public void firstClearPrizeIsDrawnOnceAndMoneyStopsAtItsCap() {
		// quest 35: first-clear prize of 2000 G at lot 10000 (always)
		SQLiteDatabase db = save(PAST_TUTORIAL, STRONG, "UPDATE user_t SET user_money=999998000",
				"INSERT INTO user_quest_t VALUES (23, 2)", "INSERT INTO user_quest_t VALUES (43, 2)");
		MainActivity a = quest(35);
		fight(a, BattleTest.CLEAR_OK);
		String result = Play.texts(a);
		assertTrue(result, result.contains("2000Ｇを獲得！"));
		assertTrue(result, result.contains("[所持金：999,998,000Ｇ→999,999,999Ｇ]"));
		Play.tap(a, Play.button(a, BattleTest.CLEAR_OK));
		Play.idle(3);
		assertEquals("999999999;", row(db, "SELECT user_money FROM user_t"));
		Play.tap(a, Play.button(a, BattleTest.QUEST + 35));
		fight(a, BattleTest.CLEAR_OK);
		assertFalse(Play.texts(a).contains("ドロップアイテム"));
		assertFalse(Play.texts(a).contains("所持金"));
		assertEquals("35 2;", row(db, "SELECT quest_id, diff FROM user_quest_t WHERE quest_id=35"));
	}
}
