package dornerix.ae.RareDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	static void show(MainActivity a, String what) {
		System.out.println("== " + what + " scene=" + Play.scene(a).getClass().getSimpleName() + " texts=" + Play.texts(a).replaceAll("\n+", "|"));
	}

	@Test
	public void explore() {
		long t0 = System.currentTimeMillis();
		MainActivity a = Play.startGame();
		show(a, "menu " + (System.currentTimeMillis() - t0));
		Play.tap(a, Play.button(a, 10000021));
		show(a, "tapped");
		Play.idle(2);
		show(a, "intro");
		for (int i = 0; i < 20 && !Play.hasButton(a, 99999991); i++) Play.idle(0.5);
		show(a, "tut1");
		Play.tap(a, Play.button(a, 99999991));
		for (int i = 0; i < 20 && !Play.hasButton(a, 99999991); i++) Play.idle(0.5);
		show(a, "tut2");
		Play.tap(a, Play.button(a, 99999991));
		show(a, "after tut2 attack=" + Play.hasButton(a, 121));
		Play.tap(a, Play.button(a, 121));
		show(a, "cursor " + Play.hasButton(a, 10000005));
		Play.tap(a, Play.button(a, 10000005));
		for (int i = 0; i < 20 && !Play.hasButton(a, 99999996); i++) Play.idle(0.5);
		show(a, "result");
		Play.tap(a, Play.button(a, 99999996));
		Play.idle(3);
		show(a, "end");
		System.out.println("t=" + (System.currentTimeMillis() - t0));
		SQLiteDatabase db = new Database(RuntimeEnvironment.getApplication()).getWritableDatabase();
		android.database.Cursor c = db.rawQuery("SELECT user_money, user_quest_id, user_quest_status, user_demo_no FROM user_t", null); c.moveToFirst();
		System.out.println("user_t " + c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2) + " " + c.getInt(3));
		c = db.rawQuery("SELECT lv, exp, sp FROM user_unit_t", null); c.moveToFirst();
		System.out.println("unit " + c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2));
		c = db.rawQuery("SELECT quest_id, diff FROM user_quest_t", null);
		while (c.moveToNext()) System.out.println("quest " + c.getInt(0) + " " + c.getInt(1));
		// second battle: retire
		Play.tap(a, Play.button(a, 10000022));
		for (int i = 0; i < 30 && !Play.hasButton(a, 121); i++) Play.idle(0.5);
		show(a, "q22");
		Play.tap(a, Play.button(a, 99999994));
		show(a, "retire box");
		Play.tap(a, Play.button(a, 99999992));
		show(a, "continue");
		Play.tap(a, Play.button(a, 99999994));
		Play.tap(a, Play.button(a, 99999993));
		Play.idle(3);
		show(a, "retired");
		c = db.rawQuery("SELECT user_money, user_quest_id, user_quest_status, user_demo_no FROM user_t", null); c.moveToFirst();
		System.out.println("user_t " + c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2) + " " + c.getInt(3));
		// wipeout
		db.execSQL("UPDATE user_unit_t SET hp=1");
		Play.tap(a, Play.button(a, 10000022));
		for (int i = 0; i < 30 && !Play.hasButton(a, 99999995); i++) Play.idle(0.5);
		show(a, "wipe");
		Play.tap(a, Play.button(a, 99999995));
		Play.idle(3);
		show(a, "after wipe");
		c = db.rawQuery("SELECT user_money, user_quest_id, user_quest_status, user_demo_no FROM user_t", null); c.moveToFirst();
		System.out.println("user_t " + c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2) + " " + c.getInt(3) + " sp=" + RuntimeEnvironment.getApplication().getSharedPreferences("PrefrencesFile", 0).getInt("spEnemyNgFlg", -1));
		System.out.println("t=" + (System.currentTimeMillis() - t0));
	}
}
