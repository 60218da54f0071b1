package dornerix.ae.RareDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BattleMenuTest {

	@org.junit.Before
	public void resetServers() throws java.io.IOException {
		LoginTest.stub("/stub/reset");
	}

	static MainActivity battle(int questId) {
		Application app = RuntimeEnvironment.getApplication();
		SQLiteDatabase db = new Database(app).getWritableDatabase();
		DataSet ds = new DataSet(app);
		ds.masterInitialize(db);
		ds.masterInitializeUnit(db);
		ds.masterInitializeQuest(db);
		new Database(app).unitDataSet(db);
		db.execSQL("UPDATE user_t SET user_demo_no=?", new Object[] {26});
		app.getSharedPreferences("PrefrencesFile", 0).edit().putInt("dbRev", 3).commit();
		MainActivity activity = Play.start();
		Play.idle(4.5);
		Play.tap(activity, Play.button(activity, 1));
		Play.tap(activity, Play.button(activity, 2));
		Play.idle(6.5);
		Play.tap(activity, Play.button(activity, 10000000 + questId));
		return activity;
	}

	static String tags(org.andengine.entity.IEntity p) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < p.getChildCount(); i++) {
			org.andengine.entity.IEntity c = p.getChildByIndex(i);
			if (c instanceof org.andengine.entity.sprite.ButtonSprite) sb.append(c.getTag()).append(c.isVisible() ? "" : "(h)").append('@').append((int) c.getX()).append(',').append((int) c.getY()).append(' ');
			sb.append(tags(c));
		}
		return sb.toString();
	}

	static String show(MainActivity a) { return Play.texts(a).replaceAll("\n+", "|") + "  TAGS " + tags(Play.scene(a)); }

	static MainActivity turn() {
		MainActivity activity = battle(21);
		for (int i = 0; i < 40 && !Play.hasButton(activity, 122); i++) Play.idle(0.5);
		return activity;
	}

	@Test
	public void skill() {
		MainActivity activity = turn();
		Play.tap(activity, Play.button(activity, 122));
		Play.tap(activity, Play.button(activity, 10101002));
		Play.tap(activity, Play.button(activity, 10000005));
		System.out.println("SK0:\n" + show(activity));
		Play.idle(5);
		System.out.println("SK1:\n" + show(activity));
	}

	@Test
	public void waitAndLog() {
		MainActivity activity = turn();
		Play.tap(activity, Play.button(activity, 124));
		System.out.println("W0:\n" + show(activity));
		for (int i = 0; i < 40 && !Play.hasButton(activity, 122); i++) Play.idle(0.5);
		System.out.println("W1:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 123));
		System.out.println("L0:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 91));
		System.out.println("L1:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 92));
		System.out.println("L2:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 1000));
		System.out.println("L3:\n" + show(activity));
	}

	@Test
	public void change() {
		MainActivity activity = turn();
		Play.tap(activity, Play.button(activity, 112));
		System.out.println("C0:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 10000003));
		Play.tap(activity, Play.button(activity, 20000002));
		System.out.println("C1:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 1000));
		System.out.println("C2:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 1001));
		System.out.println("C3:\n" + show(activity));
	}

	@Test
	public void status() {
		MainActivity activity = turn();
		Play.tap(activity, Play.button(activity, 113));
		System.out.println("U0:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 1000));
		System.out.println("U1:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 114));
		System.out.println("E0:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 92));
		System.out.println("E1:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 1000));
		System.out.println("E2:\n" + show(activity));
	}

	@Test
	public void back() {
		MainActivity activity = turn();
		activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		Play.idle(0.1);
		System.out.println("B0:\n" + show(activity));
		Play.tap(activity, Play.button(activity, 99999997));
		System.out.println("B1:\n" + show(activity));
		activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		Play.idle(0.1);
		Play.tap(activity, Play.button(activity, 99999998));
		System.out.println("B2:\n" + activity.isFinishing());
	}
}
