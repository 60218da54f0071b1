package dornerix.ae.RareDungeon;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the game as a player does: touches on the engine's view, time on the main looper. */
final class Play {
	private Play() {}

	private static ActivityController<MainActivity> controller;

	/** Opens the app on its title screen, once the title's request to the day server is answered. */
	static MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		settle();
		return controller.get();
	}

	/** Waits for the threads that the app started (its server requests), then runs what they handed to the engine. */
	static void settle() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!thread.getName().startsWith("Thread-")) continue;
			try {
				thread.join(10000);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		idle(0.1);
	}

	/** Opens the app and plays through the title (start, OK) until MenuScene shows. */
	static MainActivity startGame() {
		MainActivity activity = start();
		idle(4.5);
		tap(activity, button(activity, 1));
		tap(activity, button(activity, 2));
		idle(7);
		return activity;
	}

	/** Closes the app, as a player leaving it. */
	static void stop() {
		controller.pause().stop().destroy();
	}

	static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static Scene scene(MainActivity activity) {
		return activity.getEngine().getScene();
	}

	/** The last attached, visible button with this tag, searched through the whole tree. */
	static ButtonSprite button(MainActivity activity, int tag) {
		ButtonSprite found = find(scene(activity), tag);
		if (found == null) throw new AssertionError("no button with tag " + tag);
		return found;
	}

	static boolean hasButton(MainActivity activity, int tag) {
		return find(scene(activity), tag) != null;
	}

	private static ButtonSprite find(IEntity parent, int tag) {
		ButtonSprite found = null;
		for (int i = 0; i < parent.getChildCount(); i++) {
			IEntity child = parent.getChildByIndex(i);
			if (!child.isVisible()) continue;
			if (child instanceof ButtonSprite && child.getTag() == tag) found = (ButtonSprite) child;
			ButtonSprite inner = find(child, tag);
			if (inner != null) found = inner;
		}
		return found;
	}

	static void tap(MainActivity activity, ButtonSprite button) {
		float[] c = button.convertLocalToSceneCoordinates(button.getWidth() / 2, button.getHeight() / 2);
		tap(activity, c[0], c[1]);
	}

	static void tap(MainActivity activity, float cameraX, float cameraY) {
		View view = activity.findViewById(R.id.renderSurfaceView);
		float x = view.getWidth() == 0 ? cameraX : cameraX * view.getWidth() / 540f;
		float y = view.getHeight() == 0 ? cameraY : cameraY * view.getHeight() / 960f;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
		idle(0.1);
	}

	/** Every text shown on the current scene, joined by new lines. */
	static String texts(MainActivity activity) {
		StringBuilder sb = new StringBuilder();
		collect(scene(activity), sb);
		return sb.toString();
	}

	private static void collect(IEntity parent, StringBuilder sb) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			IEntity child = parent.getChildByIndex(i);
			if (child instanceof Text && child.isVisible()) sb.append(((Text) child).getText()).append('\n');
			collect(child, sb);
		}
	}

	/** Runs one statement on the save (test setup). */
	static void sql(String sql) {
		try (Database dbh = new Database(RuntimeEnvironment.getApplication())) {
			dbh.getWritableDatabase().execSQL(sql);
		}
	}

	/** The first value that a query reads from the save. */
	static String value(String query) {
		try (Database dbh = new Database(RuntimeEnvironment.getApplication()); Cursor c = dbh.getWritableDatabase().rawQuery(query, null)) {
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}
}
