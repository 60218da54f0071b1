/*
 * The my-page scene lists the battle quests the player may start, seven per page with wrap-around
 * arrows. It also has a button that leads to the data restore screen. Choosing a quest writes it
 * into user_t as in progress. Teardown then runs in three steps: free closes the database, destroy
 * queues work on the update thread that releases sounds, fonts and sprites and then switches to
 * MainScene or DataRestore, and the texture cache is cleared. The database stays open from the
 * constructor until free.
 */
package dornerix.ae.RareDungeon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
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

/**
 * マイページ（クエスト選択・データロード）シーン
 */
public class MenuScene extends KeyListenScene implements ButtonSprite.OnClickListener {
	//フォント
	private Font fontWhite;
	private final float FONT_SIZE = 24;
	//SE
	private Sound pressSound;
	private Sound pageMoveSound;
	//プリファレンス用変数
	private SharedPreferences pre;
	/**
	 * Sound is treated as on when the preference is missing.
	 */
	private int soundFlg = 1;
	//データベース用変数
	private SQLiteDatabase db;
	private Database dbh;
	//画面制御用変数
	private final static int MENU_RESTORE = 1;	//データロードボタン
	private final static int ARROW_L = 91;	//ページ戻し
	private final static int ARROW_R = 92;	//ページ送り
	/**
	 * Example: quest 21 gets tag 10000021, and onClick subtracts the offset to recover 21. This
	 * keeps quest tags apart from 1, 91 and 92.
	 */
	private final static int QUEST_TAG = 10000000;	//クエストボタン（クエストIDにオフセットを加えたタグ）
	private final static int LIST_LIMIT = 7;	//1ページのクエスト数

	private Sprite bgImg;
	private ButtonSprite buttonRestore;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private Text pageText;
	//クエスト一覧
	private ArrayList<Integer> questIdList;
	private ArrayList<String> questNameList;
	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<Text> textList;
	private int listPage = 1;
	private int listPageMax = 1;
	//遷移先（trueならデータロード画面、falseならバトル画面）
	private boolean restoreFlg = false;

	public MenuScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		//データベース関連の初期化
		dbh = new Database(getBaseActivity());
		// This handle stays open for the whole scene and is closed in free.
		db = dbh.getWritableDatabase();
		init();
	}

	@Override
	public void init() {
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Activity.MODE_PRIVATE);
		soundFlg = pre.getInt("soundFlg", 1);
		// The sounds used here were created by prepareSoundAndMusic in the KeyListenScene
		// constructor.
		soundChange(false);

		//背景
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgImg.setPosition(0, 0);
		attachChild(bgImg);
		//フォント
		final ITexture droidFontTexture = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(255, 255, 255));
		fontWhite.load();

		//挑戦可能なクエスト（戦闘のみ）：フィールドと前提クエストがクリア済
		questIdList = new ArrayList<Integer>();
		questNameList = new ArrayList<String>();
		// Only quest types 1, 5 and 6 on fields not bound to an event are listed. Both the field
		// and the quest need either no prerequisite or one already in user_quest_t. Ordering by
		// quest_id fixes which quests land on which page.
		String sql = "SELECT q.quest_id, f.field_name, q.quest_name FROM quest_m q INNER JOIN field_m f ON q.field_id=f.field_id"
				+ " WHERE q.quest_type IN (1, 5, 6) AND f.event_id=0"
				+ " AND (f.pre_quest_id=0 OR f.pre_quest_id IN (SELECT u.quest_id FROM user_quest_t u))"
				+ " AND (q.pre_quest_id=0 OR q.pre_quest_id IN (SELECT u.quest_id FROM user_quest_t u))"
				+ " ORDER BY q.quest_id ASC";
		Cursor cursor = db.rawQuery(sql, null);
		while(cursor.moveToNext()){
			questIdList.add(cursor.getInt(0));
			// The button label shows the field name and the quest name on two lines.
			questNameList.add(cursor.getString(1) + "\n" + cursor.getString(2));
		}
		cursor.close();
		// Example: 15 quests give ceil(15 / 7.0) = 3 pages.
		listPageMax = (int)Math.ceil(questIdList.size() / (float)LIST_LIMIT);
		buttonList = new ArrayList<ButtonSprite>();
		textList = new ArrayList<Text>();
		questListOpen();

		buttonArrowL = getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowL.png", "button/arrow/arrowL_p.png");
		buttonArrowL.setPosition(32, 760);
		buttonArrowL.setTag(ARROW_L);
		buttonArrowL.setOnClickListener(this);
		attachChild(buttonArrowL);
		registerTouchArea(buttonArrowL);

		buttonArrowR = getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowR.png", "button/arrow/arrowR_p.png");
		buttonArrowR.setPosition(460, 760);
		buttonArrowR.setTag(ARROW_R);
		buttonArrowR.setOnClickListener(this);
		attachChild(buttonArrowR);
		registerTouchArea(buttonArrowR);

		buttonRestore = getBaseActivity().getResourceUtil().getButtonSprite("button/menu/restore.png", "button/menu/restore_p.png");
		placeToCenterX(buttonRestore, 840);
		buttonRestore.setTag(MENU_RESTORE);
		buttonRestore.setOnClickListener(this);
		attachChild(buttonRestore);
		registerTouchArea(buttonRestore);
	}

	@Override
	public void prepareSoundAndMusic() {
		try {
			pressSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem49.ogg");
			pageMoveSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouPaper01.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void soundChange(boolean forceOff){
		if(soundFlg == 1 && !forceOff){
			pressSound.setVolume(1);
			pageMoveSound.setVolume(1);
		} else {
			pressSound.setVolume(0);
			pageMoveSound.setVolume(0);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;
	}

	@Override
	public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pButtonSprite.getTag() == ARROW_L || pButtonSprite.getTag() == ARROW_R){
			//ページ切り替え（端で折り返す）
			pageMoveSound.play();
			questListClose();
			if(pButtonSprite.getTag() == ARROW_L){
				listPage--;
				if(listPage < 1) listPage = listPageMax;
			} else {
				listPage++;
				if(listPageMax < listPage) listPage = 1;
			}
			questListOpen();
			return;
		}
		pressSound.play();
		if(pButtonSprite.getTag() == MENU_RESTORE){
			restoreFlg = true;
		} else {
			//クエスト開始（ステータス2：クエスト中）
			String sql = "UPDATE user_t SET user_quest_id=?, user_quest_status=?";
			// Without a WHERE clause this updates every user_t row; unitDataSet inserts exactly
			// one. Subtracting QUEST_TAG gives the quest id, and status 2 marks the quest as in
			// progress.
			db.execSQL(sql, new Object[]{pButtonSprite.getTag() - QUEST_TAG, 2});
		}
		// free must come before destroy because it closes the database this scene opened. The
		// texture reset empties ResourceUtil's pools, so the next scene loads its images again.
		free();
		destroy();
		ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
	}

	/**
	 * 現在のページのクエストボタンを表示
	 */
	private void questListOpen(){
		// Page p covers indexes (p−1)×7 up to min(size, p×7)−1; for example page 2 of 15 quests is
		// 7 to 13. Rows start at y 40 and step 100, so a full page ends at y 640, above the arrows
		// at 760.
		int y = 40;
		for(int i = (listPage - 1) * LIST_LIMIT; i < questIdList.size() && i < listPage * LIST_LIMIT; i++){
			ButtonSprite button = getBaseActivity().getResourceUtil().getButtonSprite("button/menu/quest.png", "button/menu/quest_p.png");
			button.setPosition(30, y);
			button.setTag(QUEST_TAG + questIdList.get(i));
			button.setOnClickListener(this);
			attachChild(button);
			registerTouchArea(button);
			buttonList.add(button);
			Text text = new Text(50, y + 10, fontWhite, questNameList.get(i), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(text);
			textList.add(text);
			y += 100;
		}
		// The page label is rebuilt on every open and detached in questListClose.
		pageText = new Text(200, 770, fontWhite, "【ページ" + listPage + "/" + listPageMax + "】", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(pageText);
	}

	private void questListClose(){
		// buttonList and textList are filled in pairs, so one index serves both.
		for(int i = 0; i < buttonList.size(); i++){
			buttonList.get(i).detachSelf();
			// Unregistering stops a detached button from still taking taps.
			unregisterTouchArea(buttonList.get(i));
			textList.get(i).detachSelf();
		}
		buttonList.clear();
		textList.clear();
		pageText.detachSelf();
	}

	/***
	 * オブジェクトの解放処理
	 */
	public void free() {
		pre = null;
		setOnSceneTouchListener(null);
		clearEntityModifiers();
		db.close();
		db = null;
		dbh.close();
		dbh = null;
	}

	public void destroy() {
		try {
			// The runnable frees the audio, font and sprites, then builds the next scene:
			// DataRestore when the restore button set restoreFlg, otherwise MainScene for the
			// quest just written to user_t.
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					pressSound.release();
					pressSound = null;
					pageMoveSound.release();
					pageMoveSound = null;
					fontWhite.unload();
					fontWhite = null;
					bgImg.dispose();
					bgImg = null;
					for(int i = 0; i < buttonList.size(); i++){
						buttonList.get(i).dispose();
						textList.get(i).dispose();
					}
					buttonList = null;
					textList = null;
					pageText.dispose();
					pageText = null;
					buttonArrowL.dispose();
					buttonArrowL = null;
					buttonArrowR.dispose();
					buttonArrowR = null;
					buttonRestore.dispose();
					buttonRestore = null;
					getBaseActivity().getSoundManager().releasePool();
					//選択に応じてデータロード画面またはバトル画面へ
					final KeyListenScene scene;
					if(restoreFlg){
						scene = new DataRestore(getBaseActivity());
					} else {
						scene = new MainScene(getBaseActivity());
					}
					// The new scene is shown and also added to the activity's scene list.
					getBaseActivity().getEngine().setScene(scene);
					getBaseActivity().appendScene(scene);
				}
			});
		} catch ( Exception e ){}
	}
}
