/*
 * Drives the title screen against HTTP endpoints that stub configures: the day each start reads,
 * the latest version, and backups held under a code and password. Each test configures those,
 * opens the app with Play.start, taps through the title, and then reads the shown texts, the save
 * and the shared preferences. Resetting before and after every test keeps one test's configuration
 * from reaching the next. RestoreTest uses stub for its own setup.
 */
package dornerix.ae.RareDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Before
	@After
	public void resetServers() throws IOException {
		// Running as both @Before and @After clears whatever a failed test left behind, even when
		// the next test class does no reset of its own.
		stub("/stub/reset");
	}

	/** POSTs name/value pairs to the server stand-in (admin side, or the game side over HTTPS) and returns its answer. */
	static String stub(String path, String... pairs) throws IOException {
		// Pairs come as name, value, name, value; an odd count makes pairs[i + 1] throw
		// ArrayIndexOutOfBoundsException. Only values are URL-encoded, so names must already fit a
		// form body as they are.
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
		}
		// Paths under /mobile/ go to the game server's own endpoints over HTTPS; every other path
		// goes to the local host over HTTP.
		HttpURLConnection c = (HttpURLConnection) new URL((path.startsWith("/mobile/") ? "https://www.backup-server.example" : "http://127.0.0.1") + path).openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.toString().getBytes("UTF-8"));
		}
		// HttpURLConnection.getInputStream throws IOException on an error status, so a failing
		// call ends the test instead of returning a body.
		return new String(c.getInputStream().readAllBytes(), "UTF-8");
	}

	@Test
	public void newDayGivesTheLoginBonusOnce() throws IOException {
		Play.startGame();
		// The last login is one day before the served day, with 4 logins and BP at 0, so the
		// bonus, the new total of 5 and the BP refill can all be seen.
		Play.sql("UPDATE user_t SET user_last_login='2016/01/04', user_login_num=4, user_bp=0");
		// loadNum starts at 2 so that the check below can see the new day reset it to 0.
		RuntimeEnvironment.getApplication().getSharedPreferences("PrefrencesFile", 0).edit().putInt("loadNum", 2).commit();
		stub("/stub/config", "day", "2016/01/05");

		MainActivity activity = Play.start();
		Play.tap(activity, Play.button(activity, 1));
		Play.tap(activity, Play.button(activity, 2));
		String shown = Play.texts(activity);
		assertTrue(shown, shown.contains("[前回ログイン：2016/01/04]\n[累計ログイン：5日]"));
		assertTrue(shown, shown.contains("■2016/01/05\n▽ログインボーナス！\n・ライフポーション1個を獲得しました。\n　（所持数：0→1）\n・ＢＰが回復しました。"));
		assertEquals("2016/01/05", Play.value("SELECT user_last_login FROM user_t"));
		assertEquals("5", Play.value("SELECT user_login_num FROM user_t"));
		assertEquals(Play.value("SELECT user_max_bp FROM user_t"), Play.value("SELECT user_bp FROM user_t"));
		assertEquals("1", Play.value("SELECT num FROM user_item_t WHERE item_id=1"));
		assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("PrefrencesFile", 0).getInt("loadNum", -1));
		// With no further tap, the title moves on to MenuScene by itself after the bonus box.
		Play.idle(7);
		assertTrue(Play.scene(activity) instanceof MenuScene);

		// A second start on the same served day must give no bonus: the potion count and the login
		// total stay the same.
		activity = Play.start();
		Play.tap(activity, Play.button(activity, 1));
		Play.tap(activity, Play.button(activity, 2));
		assertFalse(Play.texts(activity).contains("ログインボーナス"));
		assertEquals("1", Play.value("SELECT num FROM user_item_t WHERE item_id=1"));
		assertEquals("5", Play.value("SELECT user_login_num FROM user_t"));
	}

	@Test
	public void newerVersionOffersTheStorePage() throws IOException {
		MainActivity activity = Play.start();
		Play.tap(activity, Play.button(activity, 1));
		assertFalse(Play.texts(activity).contains("最新Ver"));
		assertFalse(Play.hasButton(activity, 17));

		stub("/stub/config", "version", "1.0.0.3");
		activity = Play.start();
		Play.tap(activity, Play.button(activity, 1));
		assertTrue(Play.texts(activity), Play.texts(activity).contains("Ver 1.0.0.2\n\n■最新Ver 1.0.0.3\nアプリがアップデートされました。"));
		// Button 17 starts an ACTION_VIEW intent, which Robolectric records instead of opening, so
		// the next started activity can be read.
		Play.tap(activity, Play.button(activity, 17));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.raredungeon", intent.getDataString());
	}

	@Test
	public void movedDataShowsTheMovedBoxInsteadOfTheStart() throws IOException {
		// A served day of END replaces the start button 1 with the moved-data box, whose button 16
		// leads to InitialScene.
		stub("/stub/config", "day", "END");
		MainActivity activity = Play.start();
		assertTrue(Play.texts(activity), Play.texts(activity).contains("本アプリのデータは\n別端末へ引き継ぎ済みです。"));
		assertFalse(Play.hasButton(activity, 1));
		Play.tap(activity, Play.button(activity, 16));
		assertTrue(Play.scene(activity) instanceof InitialScene);

		// the day server knows the save's own code as one whose backup went to another device
		stub("/stub/reset");
		Play.startGame();
		Play.sql("UPDATE user_t SET user_code='B2', user_password='Q2'");
		// Storing a backup for B2 / Q2 and then deleting it through delete_data.php is enough for
		// the next start to refuse the save as moved, with no END day served.
		stub("/stub/backup", "user_id", "B2", "user_pw", "Q2", "data", "0");
		stub("/mobile/delete_data.php", "user_id", "B2", "user_pw", "Q2");
		activity = Play.start();
		assertTrue(Play.texts(activity), Play.texts(activity).contains("本アプリのデータは\n別端末へ引き継ぎ済みです。"));
		assertFalse(Play.hasButton(activity, 1));
	}
}
