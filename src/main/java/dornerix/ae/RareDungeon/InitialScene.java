/*
 * Runs the title screen: it opens the database, reads sound and revision settings from
 * preferences, and starts a background HTTP POST whose reply sets the server date, a status word
 * and the latest version. Button taps go through onClick, which opens a confirm box and then calls
 * gameStart. gameStart may grant a daily login bonus and shows a status message. A five-second
 * timer then builds or refreshes master data and prepares battle rows. One second later a second
 * timer closes the database, releases every asset and switches to MenuScene. Flags set in earlier
 * steps decide which buttons exist and which data work runs.
 */
package dornerix.ae.RareDungeon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * ゲーム初期設定シーン
 */
public class InitialScene extends KeyListenScene implements ButtonSprite.OnClickListener {
	//フォント
	private Font fontWhite;
	//BGM管理
	private Music bgm;
	//SE
	private Sound StartPressedSound;
	//プリファレンス用変数
	SharedPreferences pre;
	/**
	 * Shared editor that commits dbRev and the save/load slot resets; free() sets it to null, so
	 * it can only be used before the scene is released.
	 */
	private SharedPreferences.Editor editor;
	//データベース用変数
	private SQLiteDatabase db;
	/**
	 * Helper that owns db; the final timer closes both before destroy sets them to null.
	 */
	private Database dbh;
	//ユーザー管理用変数
	private int userQuestStatus;	//ユーザーのクエスト進行状況
	//画面制御用変数
	private final static int INITIAL_START = 1;	//開始ボタン
	private final static int INITIAL_OK = 2;	//開始ボタン押下後の確認ボタン
	private final static int INITIAL_UPDATE = 11;	//マスタデータ更新ボタン
	private final static int INITIAL_UPDATE_OK = 12;	//マスタデータ更新OKボタン
	private final static int CONFIRM_NG = 13;	//否定の確認ボタン
	private final static int QUEST_RESET = 14;	//クエスト状況強制更新（再開）ボタン
	private final static int QUEST_RESET_OK = 15;	//クエスト強制更新OKボタン
	private final static int END_OK = 16;
	private final static int UPDATE_TAG = 17;
	private final boolean RESET_DISPLAY_CHECK = false;
	/**
	 * Stored under "dbRev" after master data is rebuilt. A stored value below it makes the
	 * gameStart timer rebuild on the next start: a stored 2 triggers the rebuild, and then 3 is
	 * written.
	 */
	private final int MASTER_REV = 3;	//最新リビジョン番号まで処理済かCHECK（管理番号は1からの進数で処理させる）
	//アプリ番号（HTTPリクエストのtitleパラメータ）
	private final String APPLI_NO = "1";

	private ButtonSprite buttonStart;
	private ButtonSprite buttonReset;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private Rectangle cartain;
	private Sprite bgImg;
	private Sprite informationBox;
	private Sprite titleSprite;
	private Sprite waitText;
	//テキストボックス
	private Text infoText;
	private final float FONT_SIZE = 24;
	//データベースリビジョン番号
	private int dbRev = 1;
	//初回起動（DB初期化が必要）フラグ
	private boolean initializeFlg = false;
	/**
	 * Set only by INITIAL_UPDATE_OK; forces a master data rebuild even when dbRev is already
	 * current.
	 */
	private boolean dataUpdateFlg = false;
	/**
	 * Set when the server reports a different version. It makes the confirm box add an update
	 * button, and gameStart then detaches that button.
	 */
	private boolean updateLinkFlg = false;
	//ゲーム設定管理
	private int bgmFlg = 1;
	private int soundFlg = 1;
	private String userCode = "0";	//ユーザーコード
	/**
	 * Becomes true once buttonNg has been built, either as a No or an update button; gameStart and
	 * destroy rely on it to know buttonNg exists.
	 */
	private boolean resetConfirmFlg = false;
	/**
	 * Guards every use of buttonReset; this class never sets it, so it stays false.
	 */
	private boolean resetDisplayFlg = false;
	private String lastLogin = null;
	private String nowDay = null;		//lastLoginとnowDayが異なる時のみ加算処理を行う
	/**
	 * Takes the first part of the server reply; gameStart grants the login bonus only when it
	 * equals "HttpRequestOk".
	 */
	private String httpCheck = "empty";
	/**
	 * "0.0.0" means no reply has been applied yet, so the version check in onClick is skipped.
	 */
	private String lastVersion = "0.0.0";

	/**
	 * The database is opened before init because both httpRequest and the first-launch query read
	 * it.
	 */
	public InitialScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		//データベース関連の初期化
		dbh = new Database(getBaseActivity());
		db = dbh.getWritableDatabase();
		//システムの初期化処理
		init();
	}
	@Override
	public void init() {
		//バナー広告の非表示
		hideAds1();
		//HTTPリクエスト制御
		httpRequest();
		//プリファレンス読込み
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Activity.MODE_PRIVATE);
		editor = pre.edit();
		bgmFlg = pre.getInt("bgmFlg", 1);
		soundFlg = pre.getInt("soundFlg", 1);
		// Defaults to 0 when no value is stored, so an install with no saved revision counts as
		// older than MASTER_REV.
		dbRev = pre.getInt("dbRev", 0);
        //BGMとSE音量切替
        bgmChange(false);
        soundChange(false);
		//BGMスタート
		if(bgm != null){
			bgm.setLooping(true);
			bgm.play();
		}

		//背景
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/title.jpg");
		bgImg.setPosition(0, 0);
		attachChild(bgImg);
		//フォント初期化（※本来はリソース並びに読込みは各オブジェクトに実装しない）
		final ITexture droidFontTexture = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(255, 255, 255));
		droidFontTexture.unload();

		buttonStart = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/initial_start.png", "button/initial_start_p.png");
		placeToCenterX(buttonStart, 600);
		buttonStart.setTag(INITIAL_START);
		buttonStart.setOnClickListener(this);
		attachChild(buttonStart);
		registerTouchArea(buttonStart);
		//アプリがFirst起動の時
	    String sql = "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='user_t'";
		Cursor cursor = db.rawQuery(sql, null);
		if(cursor.moveToFirst()){
			if(cursor.getInt(0) == 0) {
				initializeFlg = true;
			}
		} else {
			initializeFlg = true;
		}
		//タイトル画像
		titleSprite = getBaseActivity().getResourceUtil().getSprite("title.png");
		placeToCenterX(titleSprite, 150);
		attachChild(titleSprite);

		//カーテン
		cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0, 0, 0);
		attachChild(cartain);

		TimerHandler handler = new TimerHandler(3, new ITimerCallback() {
			//指定秒数後にカーテンをフェードアウト
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				cartain.registerEntityModifier(new FadeOutModifier(1));
			}
		});
		registerUpdateHandler(handler);
		//カーソルを閉じる
		if(cursor != null) cursor.close();
	}

	/**
	 * An IOException leaves the field null; every use of bgm checks for null.
	 */
	@Override
	public void prepareSoundAndMusic() {
	    try {
	    	//BGM
	    	  Log.d("Debug", "prepareSoundAndMusic_music");
	    	  bgm = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(), "music/map/1.mp3");
	    } catch (final IOException e) {
	       e.printStackTrace();
	    }
	    try {
	    	//ボタン決定音
	    	  Log.d("Debug", "prepareSoundAndMusic_sound");
		       StartPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/TamDecisionStart.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * forceOff mutes whatever the flag says; the volume is only ever 0 or 1.
	 */
	public void bgmChange(boolean forceOff){
		if(bgmFlg == 1 && !forceOff){
			if(bgm != null) bgm.setVolume(1);
		} else {
			if(bgm != null) bgm.setVolume(0);
		}
	}
	public void soundChange(boolean forceOff){
		if(soundFlg == 1 && !forceOff){
			StartPressedSound.setVolume(1);
		} else {
			StartPressedSound.setVolume(0);
		}
	}

	/**
	 * Returns false, so key events are never consumed here.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;
	}

	/**
	 * Every tap, including No, plays the decision sound before the tag is dispatched.
	 */
	@Override
	public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		String onText = "";
		StartPressedSound.play();
		switch (pButtonSprite.getTag()) {
			case INITIAL_START:
				PackageManager packageManager = getBaseActivity().getPackageManager();
				PackageInfo packageInfo = null;
				try {
					packageInfo = packageManager.getPackageInfo(getBaseActivity().getPackageName(), PackageManager.GET_ACTIVITIES);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				Log.d("Debug", "InitialScene_lastVersion:" + lastVersion);
				//Versionチェック
				if(!lastVersion.equals(packageInfo.versionName) && !lastVersion.equals("0.0.0")){
					onText = "\n\n"
							+"■最新Ver " + lastVersion + "\n"
							+"アプリがアップデートされました。\n"
							+"PlayStoreで更新してください。";
							//PlayStore更新ボタンを表示
							updateLinkFlg = true;
				}
				StringBuilder tmpStr = new StringBuilder(1024);
				tmpStr.append("トレジャーダンジョンＲＰＧ  Ver ")
						.append(packageInfo.versionName)
						.append(onText)
						.append("\n")
						.append("\n▽Ver1.0.0.2 [2015年12月20日]")
						.append("\n・クラスチェンジ時、特定条件で")
						.append("\n　スキルが使えなくなる不具合を修正")
						.append("\n　※不具合が発生された方は、")
						.append("\n　　一次職→二次職と")
						.append("\n　　再度クラスチェンジをお願いします。")
						.append("\n・ヘルプ表記を一部修正")
						.append("\n・レベルアップ時の表記ミスを修正")
						.append("\n・SEオフ時でも戦闘画面で")
						.append("\n　ページ音が鳴る不具合を修正");
				// ng is false, so the box shows an OK button, plus the update button when
				// updateLinkFlg is set.
				confirmBoxOpen(INITIAL_OK, false, tmpStr.toString());
				break;
			case INITIAL_OK:
				gameStart();
				break;
			// INITIAL_UPDATE and QUEST_RESET both ask first with a Yes/No pair; only Yes reaches
			// gameStart.
			case INITIAL_UPDATE:
				confirmBoxOpen(INITIAL_UPDATE_OK, true, "■プレイ開始前に\n"
											+ "　マスタデータを更新します。\n"
											+ "\n"
											+ "　セーブデータは保持されます。\n"
											+ "　よろしいですか？");
				break;
			case INITIAL_UPDATE_OK:
				dataUpdateFlg = true;
				gameStart();
				break;
			// No removes the dialog and puts the title buttons back so the user can choose again.
			case CONFIRM_NG:
				informationBox.detachSelf();
				infoText.detachSelf();
				buttonOk.detachSelf();
				unregisterTouchArea(buttonOk);
				buttonNg.detachSelf();
				unregisterTouchArea(buttonNg);
				attachChild(buttonStart);
				registerTouchArea(buttonStart);
				attachChild(buttonReset);
				registerTouchArea(buttonReset);
				break;
			case QUEST_RESET:
				confirmBoxOpen(QUEST_RESET_OK, true, "■クエスト挑戦を中止して\n"
						+ "　マイページ画面に戻ります。\n"
						+ "\n"
						+ "　よろしいですか？");
				break;
			// Sets the quest status to 1 on every user_t row, because the UPDATE has no WHERE
			// clause.
			case QUEST_RESET_OK:
				//クエストステータスを強制的に更新
				userQuestStatus = 1;
				String sql = "UPDATE user_t SET user_quest_status=" + userQuestStatus;
				db.execSQL(sql);
				gameStart();
				break;
			case UPDATE_TAG:
				updateOpen();
				break;
			case END_OK:
				break;
		}
	}

	/**
	 * Builds the dialog. ng chooses a Yes/No pair; otherwise a second button appears only when
	 * updateLinkFlg is set. Each call overwrites informationBox, infoText and buttonOk, so any
	 * earlier dialog must already be detached.
	 */
	private void confirmBoxOpen(int tag, boolean ng, String message){
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		placeToCenterX(informationBox, 30);
		attachChild(informationBox);
		fontWhite.load();
		infoText = new Text(60, 60, fontWhite, message, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		attachChild(infoText);
		if(ng){
			buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
					"button/information_yes.png", "button/information_yes_p.png");
		} else {
			buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
					"button/information_ok.png", "button/information_ok_p.png");
		}
		placeToCenterX(buttonOk, 650);
		buttonOk.setTag(tag);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
		if(ng){
			buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(
					"button/information_ng.png", "button/information_ng_p.png");
			placeToCenterX(buttonNg, 750);
			buttonNg.setTag(CONFIRM_NG);
			buttonNg.setOnClickListener(this);
			attachChild(buttonNg);
			registerTouchArea(buttonNg);
			resetConfirmFlg = true;
		} else if(updateLinkFlg) {
			buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(
					"button/update.png", "button/update_p.png");
			placeToCenterX(buttonNg, 750);
			buttonNg.setTag(UPDATE_TAG);
			buttonNg.setOnClickListener(this);
			attachChild(buttonNg);
			registerTouchArea(buttonNg);
			resetConfirmFlg = true;
		}
		// The start button is removed so that only the dialog buttons respond.
		buttonStart.detachSelf();
		unregisterTouchArea(buttonStart);
		if(resetDisplayFlg){
			buttonReset.detachSelf();
			unregisterTouchArea(buttonReset);
		}
	}
	/**
	 * Stops the music, clears the title and dialog, and opens the store page through browserStart.
	 * No scene change follows.
	 */
	private void updateOpen() {
		if(bgm != null) bgm.stop();
		bgImg.detachSelf();
		titleSprite.detachSelf();
		informationBox.detachSelf();
		infoText.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		//PlayStoreへ飛ばす
		getBaseActivity().browserStart("https://play.google.com/store/apps/details?id=com.example.raredungeon");
	}

	/**
	 * Stops the music, fades the title, removes the dialog buttons, shows the wait image and a
	 * status message, and then schedules the data work.
	 */
	private void gameStart(){
		if(bgm != null) bgm.stop();
		bgImg.registerEntityModifier(new FadeOutModifier(0.5f));
		titleSprite.registerEntityModifier(new FadeOutModifier(0.5f));
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		if(updateLinkFlg){
			buttonNg.detachSelf();
			unregisterTouchArea(buttonNg);
		}
		if(resetDisplayFlg){
			buttonReset.detachSelf();
			unregisterTouchArea(buttonReset);
		}
		if(resetConfirmFlg){
			buttonNg.detachSelf();
			unregisterTouchArea(buttonReset);
		}
		waitText = getBaseActivity().getResourceUtil().getSprite("common/waitText.png");
		waitText.setPosition(150, 760);
		attachChild(waitText);

		// The dialog text is replaced by the status message built below.
		infoText.detachSelf();
		String str = "";
		if(initializeFlg){
			str = "ゲームデータ初期化中です。\n"
						+ "数分ほどかかりますので、\nしばらくお待ちください。";
		} else {
			//HTTPリクエストで取得した日付と前回ログイン日を比較し、ログインボーナスを付与
			if(nowDay != null && httpCheck.equals("HttpRequestOk")){
				//ユーザー情報の取得
				String sql = "SELECT u.user_code, u.user_last_login, u.user_login_num, u.user_max_bp, u.user_sns_flg FROM user_t u";
				Cursor cursor = db.rawQuery(sql, null);
				if(cursor.moveToFirst()){
					userCode = cursor.getString(0);
					lastLogin = cursor.getString(1);
					int loginNum = cursor.getInt(2);
					int userMaxBp = cursor.getInt(3);
					int userSnsFlg = cursor.getInt(4);
					//前回ログインと現在が更新されている時のみ、加算処理
					if(!nowDay.equals(lastLogin) && !nowDay.equals("end")){
						loginNum++;
						String sqlR = "empty";
						if(!lastLogin.equals("null")){
							str += "[前回ログイン：" + lastLogin + "]\n";
							str += "[累計ログイン：" + loginNum + "日]\n\n";
							// The bonus is item id 1 with a quantity of 1.
							int addItem = 1;
							int addNum = 1;
							str += "■" + nowDay + "\n▽ログインボーナス！\n・ライフポーション" + addNum + "個を獲得しました。";
							//SNSフラグが1または3の場合、フラグを進める
							if(userSnsFlg == 1 || userSnsFlg == 3) userSnsFlg += 1;
							//プリファレンスのセーブスロット番号データをリセット
							editor.putInt("saveNum", 0);
							editor.commit();
							editor.putInt("loadNum", 0);
							editor.commit();
							//アイテム数の更新
							sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + addItem;
							Cursor cursor2 = db.rawQuery(sql, null);
							// An existing row is increased, so a count of 4 becomes 5 and the text
							// shows "4→5". With no row, a new one is inserted with its third
							// column set to 0.
							if (cursor2.moveToFirst()) {
								//数量加算・更新処理
								sqlR = "UPDATE user_item_t SET num=" + (cursor2.getInt(0) + addNum) + " WHERE item_id=" + addItem + ";";
								str += "\n　（所持数：" + cursor2.getInt(0) + "→" + (cursor2.getInt(0) + addNum);
							} else {
								//数量の新規登録処理
								sqlR = "INSERT INTO user_item_t VALUES (" + addItem + ", " + addNum + ", 0);";
								str += "\n　（所持数：" + 0 + "→" + addNum;
							}
							//カーソルを閉じる
							if(cursor2 != null) cursor2.close();
							str += "）\n・ＢＰが回復しました。\n\n\n";
						}
						//アイテム数とログイン情報の更新
						db.beginTransaction();
						try {
							//アイテム増加
							if(!sqlR.equals("empty")) {
								db.execSQL(sqlR);
							}
							//log_in日付更新
							sql = "UPDATE user_t SET user_last_login=?, user_login_num=?, user_bp=?, user_sns_flg=?";
							db.execSQL(sql, new Object[]{nowDay, loginNum, userMaxBp, userSnsFlg});
							db.setTransactionSuccessful();
						} catch (SQLException e) {
							e.printStackTrace();
						} finally {
							db.endTransaction();
						}

					}
				}
				//カーソルを閉じる
				if(cursor != null) cursor.close();
			}
			str += "■ご連絡\n"
						+ "現在はエリア1まで公開中。\n"
						+ "次回エリア更新は\n"
						+ "12月24日（木）頃の予定です。";
		}
		fontWhite.load();
		infoText = new Text(60, 60, fontWhite, str, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		attachChild(infoText);

		// After 5 seconds, a first launch builds the master tables and unit data. Otherwise master
		// data is rebuilt when the stored revision is old or an update was requested. Both paths
		// store MASTER_REV.
		TimerHandler handler = new TimerHandler(5, new ITimerCallback() {
			//指定秒数後にデータ処理とシーン遷移
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if(initializeFlg){
					DataSet dbs = new DataSet(getBaseActivity());
					dbs.masterInitialize(db);
					dbs.masterInitializeUnit(db);
					dbs.masterInitializeQuest(db);
					dbh.unitDataSet(db);
					waitText.detachSelf();
					editor.putInt("dbRev", MASTER_REV);
					editor.commit();
				} else if (dbRev < MASTER_REV || dataUpdateFlg){
					//一度リストデータの初期化を行う（マスタデータの更新）
					DataSet dbs = new DataSet(getBaseActivity());
					dbs.masterInitialize(db);
					dbs.masterInitializeUnit(db);
					dbs.masterInitializeQuest(db);
					waitText.detachSelf();
					editor.putInt("dbRev", MASTER_REV);
					editor.commit();
				}
				//バトルデータの確認
				String sql = "SELECT u.data FROM user_battle_t u";
				Cursor cursor = db.rawQuery(sql, null);
				if (!cursor.moveToFirst()) {
					//データ登録の処理
					sql = "INSERT INTO user_battle_t (user_battle_id, data) VALUES(1, 'NULL')";
					db.execSQL(sql);
					sql = "INSERT INTO user_battle_t (user_battle_id, data) VALUES(2, 'NULL')";
					db.execSQL(sql);
				} else {
					//保存済みSQLがあれば実行
					sql = "SELECT u.data FROM user_battle_t u WHERE user_battle_id=2";
					// The first cursor is closed before the variable is reused for the row 2
					// query.
					cursor.close();
					cursor = db.rawQuery(sql, null);
					if(cursor.moveToFirst()){
						sql = cursor.getString(0);
						if(!sql.equals("NULL")){
							db.execSQL(sql);
						}
					}
				}
				//カーソルを閉じる
				if(cursor != null) cursor.close();
				//1秒後にシーン遷移
				TimerHandler handler = new TimerHandler(1, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						//データベースを閉じる
						dbh.close();
						db.close();
						//広告非表示制御
						hideAds2();
						//各種オブジェクトの解放
						free();
						destroy();
						//リリース・リセット処理
						ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
					}
				});
				registerUpdateHandler(handler);
			}
		});
		registerUpdateHandler(handler);
	}

	/***
	 * オブジェクトの解放処理
	 */

	public void free() {
		pre = null;
		editor = null;
		this.setOnSceneTouchListener(null);
		this.clearEntityModifiers();
	}

	/**
	 * Posts a single Runnable to the update thread that releases audio, the font and entities,
	 * then creates MenuScene and makes it current. informationBox is disposed without a check,
	 * which holds because destroy is reached only after a dialog was opened. Exceptions from
	 * posting are swallowed.
	 */
	public void destroy() {
		//リリース・リセット処理
		try {
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					if (bgm != null) {
						bgm.release();
						bgm = null;
					}
					StartPressedSound.release();
					StartPressedSound = null;
					fontWhite.unload();
					fontWhite = null;
					cartain.dispose();
					cartain = null;
					bgImg.dispose();
					bgImg = null;
					informationBox.dispose();
					informationBox = null;
					titleSprite.dispose();
					titleSprite = null;
					buttonStart.dispose();
					buttonStart = null;
					buttonOk.dispose();
					buttonOk = null;
					if(resetDisplayFlg) buttonReset.dispose();
					buttonReset = null;
					if(resetConfirmFlg) buttonNg.dispose();
					buttonNg = null;
					infoText = null;
					getBaseActivity().getSoundManager().releasePool();
					dbh = null;
					db = null;
					final KeyListenScene scene = new MenuScene(getBaseActivity());
					getBaseActivity().getEngine().setScene(scene);
					getBaseActivity().appendScene(scene);
				}
			});
		} catch ( Exception e ){}
	}
	/***
	 * HTTPリクエスト処理
	 */
	private void httpRequest(){
		//ユーザーコードの取得（初回起動時はuser_tが無いため"0"のまま）
		try {
			Cursor cursor = db.rawQuery("SELECT u.user_code FROM user_t u", null);
			if(cursor.moveToFirst()) userCode = cursor.getString(0);
			cursor.close();
		} catch (SQLException e) {}
		try {
			//通信は更新スレッドを止めないよう別スレッドで行う
			new Thread(new Runnable() {
				@Override
				public void run() {
					URI url = null;
					try {
						url = new URI("https://api.game-server.example/mobile/day_rared.php");
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					List<NameValuePair> postParams = new ArrayList<NameValuePair>();
					postParams.add(new BasicNameValuePair("title", APPLI_NO));
					postParams.add(new BasicNameValuePair("user_id", userCode));
					HttpPost request = new HttpPost(url);
					try {
						request.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					DefaultHttpClient httpClient = new DefaultHttpClient();
					try {
						// Only status 200 is handled. The body is split on "_" and applied only
						// when it has exactly three parts: "A_B_C" gives httpCheck A, nowDay B and
						// lastVersion C. Any other reply leaves the defaults in place.
						httpClient.execute(request, new ResponseHandler<String>(){
							@Override
							public String handleResponse(HttpResponse response) throws IOException {
								switch(response.getStatusLine().getStatusCode()){
			                    	case HttpStatus.SC_OK:
			                    		String httpEntityStr = EntityUtils.toString(response.getEntity(), "UTF-8");
			                    		final String[] answerParts = httpEntityStr.split("_");
			                    		//結果の反映は更新スレッドで行う
			                    		getBaseActivity().runOnUpdateThread(new Runnable() {
			                    			@Override
			                    			public void run() {
			                    				if(answerParts.length == 3){
			                    					httpCheck = answerParts[0];
			                    					nowDay = answerParts[1];
			                    					lastVersion = answerParts[2];
			                    					//データ引き継ぎ済みの場合（応答がシーン終了後なら何もしない）
			                    					if(nowDay.equals("END") && titleSprite != null){
			                    						titleSprite.detachSelf();
			                    						confirmBoxOpen(END_OK, false
			                    								, "本アプリのデータは\n別端末へ引き継ぎ済みです。");
			                    					}
			                    				}
			                    			}
			                    		});
			                    		break;
								}
								return null;
			        		}
			        	});
					} catch (IOException e) {
						e.printStackTrace();
					}finally{
						// Shutting down in finally releases the connection whether or not the
						// request succeeded.
						httpClient.getConnectionManager().shutdown();
					}
				}
	        }).start();
		} catch ( Exception e ){}
	}

	/***
	 * 広告表示・非表示の処理
	 * NOTE:表示・非表示の切替はGONE処理で
	 */
	private void hideAds1(){
		// Hides the first ad layout when the scene starts; hideAds2 hides the second one at the
		// scene transition.
		getBaseActivity().goneNativeViewFromId(R.id.adLayout1);
	}
	private void hideAds2(){
		getBaseActivity().goneNativeViewFromId(R.id.adLayout2);
	}
}
