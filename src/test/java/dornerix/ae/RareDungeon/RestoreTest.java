/*
 * Covers the restore screen, DataRestore, which MenuScene's button 1 opens. Each test starts from
 * a game whose save carries the code A1 and password P1, and stores backups with LoginTest.stub.
 * It then loads either its own backup with button 3, or another device's with button 1 followed by
 * an ID and a password typed into two dialogs. Results are read from the screen texts, the save,
 * the daily loadNum counter and the game server's load_data.php answers. Button 2 closes the
 * result and finishes the activity.
 */
package dornerix.ae.RareDungeon;

import static dornerix.ae.RareDungeon.Play.sql;
import static dornerix.ae.RareDungeon.LoginTest.stub;
import static dornerix.ae.RareDungeon.Play.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RestoreTest {
	/** A backup as load_data.php gives it after "OK#": user_t, then units, skills, party, items, quests, events, classes. */
	private static final String BACKUP = "5000_100_1_5_2_0_1_0_2015/12/19_9_0" + "_0".repeat(10)
			+ "#1_1_1_Kain_10" + "_0".repeat(36) + "#1_1_1_0_1#1_1_1#1_7_0#1_1#1_1#1";

	/**
	 * Reassigned whenever a test starts the game again, because closing a result finishes the
	 * current activity.
	 */
	private MainActivity activity;

	/** A started save with its own backup code A1 / P1, on the restore screen. */
	@Before
	public void restoreScreen() throws IOException {
		// The reset comes first so that a backup or END day left by an earlier test cannot refuse
		// this start.
		stub("/stub/reset");
		stub("/stub/config", "day", "2016/01/05");
		activity = Play.startGame();
		// The own-backup button loads whatever is stored under this pair, as
		// ownBackupIsLoadedAndPlayedOnTheNextStart shows.
		sql("UPDATE user_t SET user_code='A1', user_password='P1'");
	}

	@After
	public void resetServers() throws IOException {
		stub("/stub/reset");
	}

	private void open() {
		Play.tap(activity, Play.button(activity, 1));
		assertTrue(Play.scene(activity) instanceof DataRestore);
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("PrefrencesFile", 0);
	}

	/** Types text into the open input dialog and presses OK, or cancel when text is null. */
	private static void enter(String text) {
		// The latest dialog is the one the previous step opened, so calls must follow the app's
		// order: the ID dialog's OK opens the password dialog.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (text != null) ((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(text != null ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets the click's follow-up run on the main looper, whether that is the next
		// dialog or the load itself.
		Play.idle(0.1);
	}

	@Test
	public void ownBackupIsLoadedAndPlayedOnTheNextStart() throws IOException {
		stub("/stub/backup", "user_id", "A1", "user_pw", "P1", "data", BACKUP);
		open();
		Play.tap(activity, Play.button(activity, 3));
		assertTrue(Play.texts(activity), Play.texts(activity).contains("データロードが完了しました。"));
		assertEquals("5000", value("SELECT user_money FROM user_t"));
		assertEquals("A1", value("SELECT user_code FROM user_t"));
		// Money and item count come from BACKUP, and loadNum counts this load as the first of the
		// day.
		assertEquals("7", value("SELECT num FROM user_item_t WHERE item_id=1"));
		assertEquals(1, prefs().getInt("loadNum", 0));
		Play.tap(activity, Play.button(activity, 2));
		assertTrue(activity.isFinishing());

		// The next start plays the login of the loaded save: its last login and total come from
		// BACKUP, and the new served day adds one potion to the 7 loaded.
		activity = Play.start();
		Play.tap(activity, Play.button(activity, 1));
		Play.tap(activity, Play.button(activity, 2));
		assertTrue(Play.texts(activity), Play.texts(activity).contains("[前回ログイン：2015/12/19]\n[累計ログイン：10日]"));
		assertTrue(Play.texts(activity), Play.texts(activity).contains("（所持数：7→8）"));
	}

	@Test
	public void copyLoadsAnotherDevicesBackupAndMovesBoth() throws IOException {
		// Both the source B2 and this device's own A1 have backups, so the checks below can see
		// that a copy marks both as moved.
		stub("/stub/backup", "user_id", "B2", "user_pw", "Q2", "data", BACKUP);
		stub("/stub/backup", "user_id", "A1", "user_pw", "P1", "data", BACKUP);
		open();
		Play.tap(activity, Play.button(activity, 1));
		enter("B2");
		enter("Q2");
		assertTrue(Play.texts(activity), Play.texts(activity).contains("データロードが完了しました。"));
		assertEquals("5000", value("SELECT user_money FROM user_t"));
		// After a copy the save holds the text null as its code and password, and load_data.php
		// answers END for both pairs.
		assertEquals("null", value("SELECT user_code FROM user_t"));
		assertEquals("null", value("SELECT user_password FROM user_t"));
		assertEquals("END", stub("/mobile/load_data.php", "user_id", "B2", "user_pw", "Q2"));
		assertEquals("END", stub("/mobile/load_data.php", "user_id", "A1", "user_pw", "P1"));

		// a device with no backup code of its own keeps none either, so its next start is not refused as moved
		stub("/stub/backup", "user_id", "C3", "user_pw", "Q3", "data", BACKUP);
		Play.tap(activity, Play.button(activity, 2));
		// A freshly started game still carries the text null as its code, so this copy has no own
		// backup to mark.
		activity = Play.startGame();
		open();
		Play.tap(activity, Play.button(activity, 1));
		enter("C3");
		enter("Q3");
		assertEquals("null", value("SELECT user_code FROM user_t"));
		// The title shows button 1 only when the start is not refused as moved.
		assertTrue(Play.hasButton(Play.start(), 1));
	}

	@Test
	public void emptyIdOrCancelLoadsNothing() {
		open();
		Play.tap(activity, Play.button(activity, 1));
		// An empty ID shows a toast and reopens the ID dialog instead of going on to the password.
		enter("");
		assertEquals("入力がありません。", ShadowToast.getTextOfLatestToast());
		assertEquals("コピー元のIDを入力してください。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		activity = Play.startGame();
		open();
		Play.tap(activity, Play.button(activity, 1));
		enter("B2");
		// Cancelling the password dialog ends the load as failed, and the save keeps its code A1.
		enter(null);
		assertEquals("入力をキャンセルしました。", ShadowToast.getTextOfLatestToast());
		assertTrue(Play.texts(activity), Play.texts(activity).contains("データロードに失敗しました。"));
		assertEquals("A1", value("SELECT user_code FROM user_t"));
	}

	@Test
	public void aBackupWithEmptyPartsLoads() throws IOException {
		// no items, quests, events or classes: the last parts are empty
		stub("/stub/backup", "user_id", "A1", "user_pw", "P1", "data", BACKUP.substring(0, BACKUP.indexOf("#1_7_0")) + "####");
		open();
		Play.tap(activity, Play.button(activity, 3));
		assertTrue(Play.texts(activity), Play.texts(activity).contains("データロードが完了しました。"));
		assertEquals("5000", value("SELECT user_money FROM user_t"));
		assertEquals("0", value("SELECT COUNT(*) FROM user_item_t"));
		assertEquals("0", value("SELECT COUNT(*) FROM user_class_t"));
	}

	@Test
	public void serverFailureEndsWithTheOkButton() throws IOException {
		// With load_status 500 the load call fails, the screen reports a failed connection, and
		// the save keeps its money of 0.
		stub("/stub/config", "load_status", "500");
		open();
		Play.tap(activity, Play.button(activity, 3));
		assertTrue(Play.texts(activity), Play.texts(activity).contains("通信に失敗しました。"));
		Play.tap(activity, Play.button(activity, 2));
		assertTrue(activity.isFinishing());
		assertEquals("0", value("SELECT user_money FROM user_t"));
	}

	@Test
	public void wrongOrMovedBackupIsRefused() throws IOException {
		stub("/stub/backup", "user_id", "B2", "user_pw", "Q2", "data", BACKUP);
		open();
		Play.tap(activity, Play.button(activity, 1));
		enter("B2");
		// A wrong password for an existing ID gives the check-your-ID text. Deleting B2's backup
		// then gives the moved text. Neither case changes the save's code or loadNum.
		enter("wrong");
		assertTrue(Play.texts(activity), Play.texts(activity).contains("IDおよびパスワードをご確認ください。"));

		stub("/mobile/delete_data.php", "user_id", "B2", "user_pw", "Q2");
		Play.tap(activity, Play.button(activity, 2));
		activity = Play.startGame();
		open();
		Play.tap(activity, Play.button(activity, 1));
		enter("B2");
		enter("Q2");
		assertTrue(Play.texts(activity), Play.texts(activity).contains("別端末へ以降済みです。"));
		assertEquals("A1", value("SELECT user_code FROM user_t"));
		assertEquals(0, prefs().getInt("loadNum", 0));
	}

	@Test
	public void fourthLoadInADayIsDisabled() throws IOException {
		stub("/stub/backup", "user_id", "A1", "user_pw", "P1", "data", BACKUP);
		// Three loads already counted today leave 0 remaining, so button 3 is not shown.
		prefs().edit().putInt("loadNum", 3).commit();
		open();
		assertTrue(Play.texts(activity), Play.texts(activity).contains("（残り0回）"));
		assertFalse(Play.hasButton(activity, 3));
		// Play.tap scales this camera point against a 540 × 960 camera, so 270 is the centre
		// column; the tap returns to MenuScene without loading anything.
		Play.tap(activity, 270, 560);
		assertTrue(Play.scene(activity) instanceof MenuScene);
		assertEquals("0", value("SELECT user_money FROM user_t"));
	}

	@Test
	public void noButtonReturnsToTheMenu() {
		open();
		// Button 0 leaves the screen without loading.
		Play.tap(activity, Play.button(activity, 0));
		assertTrue(Play.scene(activity) instanceof MenuScene);
	}
}
