/*
 * Restores a player's saved game from a backup server into the local SQLite tables, behind a
 * confirmation screen drawn with AndEngine sprites and text. init reads the local user code and
 * password and the load count, then offers three buttons whose tags drive onClick: restore with
 * the local credentials, enter another code and password through two chained dialogs, or go back
 * to the menu. Both restore paths end in DataRestoreHttp, which posts the credentials, splits the
 * reply on "#" into loadData and hands it to DataRestoreExe to rewrite the tables in one
 * transaction. Each restore outcome ends in lastText, whose button closes the activity; the back
 * path instead runs free, then destroy, which swaps in the menu scene.
 */
package dornerix.ae.RareDungeon;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.dialog.StringInputDialogBuilder;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.call.Callback;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/****************************
* 引き継ぎデータリストア画面 *
****************************/
public class DataRestore extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    /** デバッグフラグ **/
    private final boolean DEBUG_LOG_FLG = true;
    /** ターゲットアプリ識別No **/
    private final String APPLI_NO = "1";

    /***********************
     * フォント定数        *
     ***********************/
    /** フォントサイズ 大 **/
    private final float FONT_SIZE = 24.0f;

    /**
     * Preferences file holding soundFlg, loadNum and spEnemyNgFlg; opened in init before any of
     * them is read.
     */
    private SharedPreferences pre;
    /**
     * Created only after a successful restore, to raise the load count and set the flag.
     */
    private SharedPreferences.Editor editor;
    /**
     * 1 means sound on; any other value mutes both effects in soundChange.
     */
    private int soundFlg = 1;

    private Sprite bgImg;                         // 背景画像
    private Sound buttonPressedSound;             // 決定音
    private Sound buttonCanceledSound;            // キャンセル音
    private Sprite informationBox;                // 案内ダイアログ
    private ButtonSprite buttonOk;                // 完了ボタン
    private ButtonSprite buttonCp;                // 複写ボタン
    private ButtonSprite buttonNg;                // 終了ボタン

    /** フォントテクスチャ **/
    ITexture droidFontTexture;
    private Font fontWhite;                       // 白文字フォント

    /** 表示テキスト用オブジェクト **/
    private Text infoText;

    /**
     * Loads already used, read from preferences in init and compared against LOAD_LIMIT to choose
     * the enabled or disabled confirm button.
     */
    private int loadNum = 0;
    /**
     * With loadNum 1 the info text shows 3 - 1 = 2 loads left; at 3 or more the confirm button
     * gets tag 0 and acts like the back button.
     */
    private final int LOAD_LIMIT = 3;

    /**
     * Field initializers run after the superclass constructor and before init, so the database is
     * open when init queries user_t; free closes and nulls both, after which no query in this
     * class can run.
     */
    private Database dbh = new Database(this.getBaseActivity());
    private SQLiteDatabase db = dbh.getWritableDatabase();

    /** ユーザコード **/
    private String userCode = "null";
    /** パスワード **/
    private String userPass = "null";
    /** データ引き継ぎ元ユーザコード **/
    private String orgCode = "null";
    /** データ引き継ぎ元パスワード **/
    private String orgPass = "null";

    /**
     * Filled by the server reply split on "#": element 0 is the status word, element 1 the user_t
     * row, elements 2 to 8 the rows of seven other tables; DataRestoreExe reads all nine
     * positions.
     */
    private String[] loadData;

    /**
     * Building the scene runs init at once, so all sprites, text and buttons exist when the
     * constructor returns.
     */
    public DataRestore(MultiSceneActivity baseActivity) {
        super(baseActivity);
        init();
    }

    /**
     * Loads preferences and local credentials, builds the font and background, then the info text
     * and three buttons; the order matters because each Text needs fontWhite and the button choice
     * needs loadNum.
     */
    @Override
    public void init() {
        if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_init_bgmChange");
        pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE);
        soundFlg = pre.getInt("soundFlg", 1);
        // Applies the stored sound setting to both effect sounds; forceOff false lets soundFlg
        // alone decide.
        soundChange(false);

        if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_init_font");

        // ロード回数取得
        loadNum = pre.getInt("loadNum", 0);

        // Only the first row is read; if user_t is empty, orgCode and orgPass keep the text
        // "null", which DataRestoreExe later tests for.
        String sql = "SELECT u.user_code, u.user_password FROM user_t u";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
        	orgCode = cursor.getString(0);
        	orgPass = cursor.getString(1);
        }
        cursor.close();

        // A 1024 x 1024 atlas backs the glyphs of the single white font; the load call below must
        // come before any Text uses it.
        droidFontTexture = new BitmapTextureAtlas(this.getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        // フォント設定
        fontWhite = FontFactory.create(this.getBaseActivity().getFontManager(),
                                       droidFontTexture,
                                       this.getBaseActivity().getResourceUtil().getTypeface(),
                                       FONT_SIZE,
                                       true,
                                       Color.rgb(255, 255, 255));
        this.fontWhite.load();

        bgImg = this.getBaseActivity().getResourceUtil().getSprite("bg/" + "initial.png");
        bgImg.setPosition(0, 0);
        this.attachChild(bgImg);

        if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_init_informationBox");
        informationBox = this.getBaseActivity().getResourceUtil().getSprite("bg/" + "information.png");
        placeToCenterX(informationBox, 20);
        this.attachChild(informationBox);

        String str = "サーバに保管されている\nバックアップデータをロードします。\nデータロードには通信が必要です。\n\n\nデータをロードすると、\n現在のデータは上書きされます。\n\n別端末からのデータ移行の場合、\n元の端末のデータは\nプレイできなくなります。\n\n\nまたしばらくの間、\nグロウエッグ等の特殊モンスターが\n出現しなくなります。\n\nよろしいですか？";
        // The remaining-count note appears only once at least one load is used; e.g. loadNum 2
        // appends a count of 3 - 2 = 1.
        if (1 <= loadNum) {
        	str += "\n\n※データロードは1日3回まで可能です。\n　（残り" + (LOAD_LIMIT - loadNum) + "回）";
        }

        // Left-aligned text at 40,40 inside the information box; every later message reuses this
        // position.
        infoText = new Text(40, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
        this.attachChild(infoText);

        // Tag 3 starts a restore with the local credentials; tag 0 is the back button's tag, so
        // once the limit is reached this button only returns to the menu.
        if(loadNum < LOAD_LIMIT) {
            buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/" + "information_yes.png", "button/" + "information_yes_p.png");
            buttonOk.setTag(3);
        } else {
            buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/" + "information_yes_ng.png", "button/" + "information_yes_ng.png");
            buttonOk.setTag(0);
        }
        placeToCenterX(buttonOk, 550);
        buttonOk.setOnClickListener(this);
        this.attachChild(buttonOk);
        this.registerTouchArea(buttonOk);

        // Tag 1 starts the manual code-and-password path; it is set whatever loadNum is.
        buttonCp = this.getBaseActivity().getResourceUtil().getButtonSprite("button/data/" + "copy.png", "button/data/" + "copy_p.png");
        placeToCenterX(buttonCp, 650);
        buttonCp.setTag(1);
        buttonCp.setOnClickListener(this);
        this.attachChild(buttonCp);
        this.registerTouchArea(buttonCp);

        // Back button; tag 0 in onClick frees resources and returns to the menu scene.
        buttonNg = this.getBaseActivity().getResourceUtil().getButtonSprite("button/" + "information_ng.png", "button/" + "information_ng_p.png");
        placeToCenterX(buttonNg, 750);
        buttonNg.setTag(0);
        buttonNg.setOnClickListener(this);
        this.attachChild(buttonNg);
        this.registerTouchArea(buttonNg);

    }

    /**
     * Loads the confirm and cancel effects from assets; on IOException the stack trace is printed
     * and the failing field stays unassigned.
     */
    @Override
    public void prepareSoundAndMusic() {
        /** 決定音 **/
        try {
            buttonPressedSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/" + "MaouSystem49.ogg");
            buttonCanceledSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/" + "MaouSystem43.ogg");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // 効果音の音量切り替えサブルーチン
    // 引数：forceOff trueなら強制的に消音
    // 戻り：なし
    public void soundChange(boolean forceOff) {
        // Volume 1 only when sound is enabled and not forced off; e.g. soundFlg 0 or forceOff true
        // both give volume 0.
        if(soundFlg == 1 && forceOff == false) {
            buttonPressedSound.setVolume(1);
            buttonCanceledSound.setVolume(1);
        }else{
            buttonPressedSound.setVolume(0);
            buttonCanceledSound.setVolume(0);
        }
    }

    /**
     * Returning false leaves every key event unhandled by this scene.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent pKeyEvent) {
        return false;
    }

    /* (非 Javadoc)
     * @see org.andengine.entity.sprite.ButtonSprite.OnClickListener#onClick(org.andengine.entity.sprite.ButtonSprite, float, float)
     */
    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Dispatch by tag: 0 back to menu, 1 manual credentials, 3 local credentials, 2 the close
        // button that lastText adds. free runs at once, while destroy only posts its cleanup to
        // the update thread.
        if(pButtonSprite.getTag() == 0) {
            buttonPressedSound.play();

            // リソースの解放
            free();

            // 現在のオブジェクトを破棄
            destroy();

            // テクスチャアトラスを解放
            ResourceUtil.getInstance(this.getBaseActivity()).resetAllTexture();
        }

        // A plain if rather than else-if, but a button carries one tag, so at most one branch of
        // the two chains runs.
        if(pButtonSprite.getTag() == 1) {
            buttonPressedSound.play();

            // All three buttons are detached and unregistered so no second tap can start another
            // request while loading.
            buttonNg.detachSelf();
            this.unregisterTouchArea(buttonNg);
            buttonOk.detachSelf();
            this.unregisterTouchArea(buttonOk);
            buttonCp.detachSelf();
            this.unregisterTouchArea(buttonCp);

            // The old text is detached before its replacement is attached, keeping one message on
            // screen.
            infoText.detachSelf();

            // This waiting message stays until lastText replaces it.
            String str = "引き継ぎ用データロード中です。\n今しばらくお待ちください。";
            // テキスト再設定
            infoText = new Text(40, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
            this.attachChild(infoText);

            // Only opens the dialog chain; the code and password arrive later in callbacks, and
            // the password callback calls DataRestoreHttp.
            idInputDialogBuilder();
        } else if (pButtonSprite.getTag() == 3) {

            buttonPressedSound.play();

            buttonNg.detachSelf();
            this.unregisterTouchArea(buttonNg);
            buttonOk.detachSelf();
            this.unregisterTouchArea(buttonOk);
            buttonCp.detachSelf();
            this.unregisterTouchArea(buttonCp);

            infoText.detachSelf();

            String str = "引き継ぎ用データロード中です。\n今しばらくお待ちください。";
            // テキスト再設定
            infoText = new Text(40, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
            this.attachChild(infoText);

        	// The local credentials become the request credentials, so userCode equals orgCode and
        	// DataRestoreExe skips the remote deletes.
        	userCode = orgCode;
        	userPass = orgPass;
        	DataRestoreHttp();

        } else if (pButtonSprite.getTag() == 2) {
            // Closes the database, resets textures and finishes the activity; destroy is not run
            // on this path, so no menu scene is set.
            free();
            ResourceUtil.getInstance(this.getBaseActivity()).resetAllTexture();
            this.getBaseActivity().finish();
        }
    }

    /* (非 Javadoc)
     * @see org.andengine.entity.scene.IOnSceneTouchListener#onSceneTouchEvent(org.andengine.entity.scene.Scene, org.andengine.input.touch.TouchEvent)
     */
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // Returning true reports every scene touch as handled.
        return true;
    }

    /**
     * データロード
     */
    public void DataRestoreExe() {
    	// Set when an insert fails or the reply has too few fields; chooses between the failure
    	// and success messages below.
    	boolean error = false;

        StringBuilder tmpStr = new StringBuilder();
        // Drop, recreate and all inserts share one transaction; without setTransactionSuccessful,
        // the endTransaction in finally rolls back the work done on db inside it.
        db.beginTransaction();
        try
        {
            dbh.userDataDrop(db);

            dbh.userDataCreate(db);

            // loadData[1] holds the user_t fields joined by "_"; indexes 0 to 20 are read, so
            // fewer than 21 fields throws ArrayIndexOutOfBoundsException, which is caught below.
            String partData[] = loadData[1].split("_");

            // The row has 25 values: literal 0, userCode, userPass, the 21 server fields, and the
            // current time in milliseconds written as a literal.
            tmpStr.append("INSERT INTO user_t VALUES (");
            tmpStr.append("0");

            // Server values go through bind arguments, so the split text is never spliced into the
            // SQL.
            List<Object> bindArgs = new ArrayList<Object>();

            // 各項目はバインド変数で渡す
            tmpStr.append(", ?");
            // The credentials come from the request, not the reply, so the restored row carries
            // the code typed in or read locally.
            bindArgs.add(String.valueOf(userCode));

            tmpStr.append(", ?");
            bindArgs.add(String.valueOf(userPass));

            tmpStr.append(", ?");
            bindArgs.add(partData[0]);

            for(int i=1; i<=7; i++) {
                tmpStr.append(", ?");
                bindArgs.add(partData[i]);
            }

            tmpStr.append(", ?");
            bindArgs.add(partData[8]);

            for(int i=9; i<21; i++) {
                tmpStr.append(", ?");
                bindArgs.add(partData[i]);
            }

            tmpStr.append(", ");
            tmpStr.append(System.currentTimeMillis());

            tmpStr.append(");");

            String sql = tmpStr.toString();
            db.execSQL(sql, bindArgs.toArray());
            Log.d("Debug", sql);

            // Rows are split on ":" and fields on "_"; e.g. "1_2_3:4_5_6" gives two rows.
            // String.split drops trailing empty strings, and the length check skips empty ones in
            // the middle or a lone empty segment, so an empty section inserts nothing.
            String wrapData[] = loadData[2].split(":");
            for(int i=0; i < wrapData.length; i++) {
                if (wrapData[i].length() == 0) continue;	// 行のない項目
                // Reuses the builder; setLength(0) clears the previous statement.
                tmpStr.setLength(0);
                partData = wrapData[i].split("_");

                List<Object> unitArgs = new ArrayList<Object>();
                tmpStr.append("INSERT INTO user_unit_t VALUES (");
                tmpStr.append("?");
                unitArgs.add(partData[0]);
                // Each unit row needs 41 fields, indexes 0 to 40.
                for(int j=1; j < 41; j++) {
                    tmpStr.append(", ?");
                    unitArgs.add(partData[j]);
                }
                tmpStr.append(");");

                sql = tmpStr.toString();
                Log.d("Debug", sql);
                db.execSQL(sql, unitArgs.toArray());

            }

            // Skill rows take the first 5 fields; any extra fields in a segment are ignored.
            wrapData = loadData[3].split(":");
            for(int i=0; i < wrapData.length; i++) {
                if (wrapData[i].length() == 0) continue;	// 行のない項目
                partData = wrapData[i].split("_");
                sql = "INSERT INTO unit_skill_t VALUES (?, ?, ?, ?, ?);";
                Log.d("Debug", sql);
                db.execSQL(sql, new Object[] { partData[0], partData[1], partData[2], partData[3], partData[4] });
            }

            // Party rows: first 3 fields.
            wrapData = loadData[4].split(":");
            for(int i=0; i < wrapData.length; i++) {
                if (wrapData[i].length() == 0) continue;	// 行のない項目
                partData = wrapData[i].split("_");
                sql = "INSERT INTO user_party_t VALUES (?, ?, ?);";
                Log.d("Debug", sql);
                db.execSQL(sql, new Object[] { partData[0], partData[1], partData[2] });
            }

            // Item rows: first 3 fields.
            wrapData = loadData[5].split(":");
            for(int i=0; i < wrapData.length; i++) {
                if (wrapData[i].length() == 0) continue;	// 行のない項目
                partData = wrapData[i].split("_");
                sql = "INSERT INTO user_item_t VALUES (?, ?, ?);";
                Log.d("Debug", sql);
                db.execSQL(sql, new Object[] { partData[0], partData[1], partData[2] });
            }

            // Quest rows: first 2 fields.
            wrapData = loadData[6].split(":");
            for(int i=0; i < wrapData.length; i++) {
                if (wrapData[i].length() == 0) continue;	// 行のない項目
                partData = wrapData[i].split("_");
                sql = "INSERT INTO user_quest_t VALUES (?, ?);";
                Log.d("Debug", sql);
                db.execSQL(sql, new Object[] { partData[0], partData[1] });
            }

            // Event rows: first 2 fields.
            wrapData = loadData[7].split(":");
            for(int i=0; i < wrapData.length; i++) {
                if (wrapData[i].length() == 0) continue;	// 行のない項目
                partData = wrapData[i].split("_");
                sql = "INSERT INTO user_event_t VALUES (?, ?);";
                Log.d("Debug", sql);
                db.execSQL(sql, new Object[] { partData[0], partData[1] });
            }

            // Class rows: only the first field is stored.
            wrapData = loadData[8].split(":");
            for(int i=0; i < wrapData.length; i++) {
            	if (wrapData[i].length() == 0) continue;	// 行のない項目
            	partData = wrapData[i].split("_");
                sql = "INSERT INTO user_class_t VALUES (?);";
                Log.d("Debug", sql);
                db.execSQL(sql, new Object[] { partData[0] });
            }

            // Reached only after every insert succeeds; marks the transaction for commit.
            db.setTransactionSuccessful();
        }
        catch (SQLException | ArrayIndexOutOfBoundsException e)
        {
        	// Other runtime exceptions are not caught here and pass to the caller, with the
        	// transaction still ended by finally.
        	error = true;
            e.printStackTrace();
        }
        finally {
            db.endTransaction();
        }

        // On failure the load count is not raised, so a failed load does not use up a try.
        if(error) {
            lastText("Error_DataRestoreExe\n\nデータロードに失敗しました。\nお手数ですが、\n再操作をお願いします。");
        } else {
            lastText("データロードが完了しました。\nアプリを再起動してください。");

            // commit writes synchronously; the count rises by one per successful load and
            // spEnemyNgFlg 1 is stored.
            this.editor = pre.edit();
            this.editor.putInt("loadNum", loadNum+1);
            this.editor.putInt("spEnemyNgFlg", 1);
            this.editor.commit();

            /** リモートのデータを削除 **/
            Log.d("Debug", "test:"+userCode+"/"+orgCode);
            // Differs only on the manual path where a different code was typed; the
            // local-credential path sets userCode to orgCode.
            if(!userCode.equals(orgCode)) {
            	// Queued to the update thread, so the request runs later; the local UPDATE below
            	// runs first.
            	DataDeleteHttp();
                // 引き継いだ端末は移行済みのコードを持たない
                String sql = "UPDATE user_t SET user_code=\"null\", user_password=\"null\"";
                db.execSQL(sql);

                // Only when this device had its own code before the load is that backup deleted as
                // well.
                if(!orgCode.equals("null")) {
                	// バックアップデータの削除
                	DataDeleteOrgHttp();
                }
            }

        }
    }

    /**
     * メッセージアラート表示
     * @param title メッセージのタイトル
     * @param text  メッセージのテキスト
     */
    public void popAlert(String title, String text) {
        // Adds another information box and a titled message on top of whatever is shown; the
        // previous infoText is replaced in the field but not detached.
        if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_popAlert:" + title);
        Sprite alertBox = this.getBaseActivity().getResourceUtil().getSprite("bg/" + "information.png");
        placeToCenterX(alertBox, 20);
        this.attachChild(alertBox);

        // テキスト再設定
        infoText = new Text(40, 40, fontWhite, "■" + title + "\n" + text, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
        this.attachChild(infoText);
    }

    /**
     * 破棄
     */
    public void free() {
        // Stops scene touch handling and entity modifiers, then closes the database and its
        // helper; db and dbh are null afterwards.
        if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_free_start");

        setOnSceneTouchListener(null);
        clearEntityModifiers();

        db.close();
        db = null;
        dbh.close();
        dbh = null;
    }

    /**
     * Posts cleanup to the update thread: sounds, font, sprites and text are released, then a
     * MenuScene is created, set on the engine and appended. Each field is nulled after release, so
     * this must run only once.
     */
    public void destroy() {
        try {
            this.getBaseActivity().runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_destroy_sound");
                    buttonPressedSound.release();
                    buttonPressedSound = null;
                    buttonCanceledSound.release();
                    buttonCanceledSound = null;

                    if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_destroy_font");
                    fontWhite.unload();
                    fontWhite = null;

                    if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_destroy_object");
                    bgImg.dispose();
                    bgImg = null;

                    informationBox.dispose();
                    informationBox = null;

                    buttonNg.dispose();
                    buttonNg = null;

                    buttonOk.dispose();
                    buttonOk = null;

                    buttonCp.dispose();
                    buttonCp = null;

                    /** 表示テキスト用オブジェクト **/
                    infoText.dispose();
                    infoText = null;

                    // The sound pool is released after both sounds have been released.
                    DataRestore.this.getBaseActivity().getSoundManager().releasePool();

                    // The scene switch happens last, after this scene's resources are gone.
                    KeyListenScene scene = new MenuScene(DataRestore.this.getBaseActivity());
                    DataRestore.this.getBaseActivity().getEngine().setScene(scene);
                    DataRestore.this.getBaseActivity().appendScene(scene);

                }
            });
        } catch (Exception e) {
            Log.d("Debug", "Error:" + e.toString());
        }

    }

    /**
     * サーバーからバックアップデータを取得
     */
    private void DataRestoreHttp() {
        // Posts the code, password and app number to the load script on the update thread; the
        // execute call blocks that thread until the reply is handled.
        if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestoreHttp");
        try {
            this.getBaseActivity().runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    // URIクラスのオブジェクト
                    // 送信先のURLを設定
                    URI url = null;
                    try {
                        url = new URI("https://www.backup-server.example/mobile/load_data.php");
                    } catch (URISyntaxException e1) {
                        e1.printStackTrace();
                    }

                    // 送信するパラメタのリスト
                    List<NameValuePair> postParams = new ArrayList<NameValuePair>();
                    // 送信するパラメタを設定（アプリ識別No）
                    postParams.add(new BasicNameValuePair("title", APPLI_NO));
                    // userCode and userPass are read when the runnable runs, after the dialogs or
                    // the local path have set them.
                    postParams.add(new BasicNameValuePair("user_id", userCode));
                    postParams.add(new BasicNameValuePair("user_pw", userPass));

                    // サーバー上のPHPを実行
                    HttpPost request = new HttpPost(url);
                    try {
                        // Form-encodes the three parameters as UTF-8.
                        request.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // HttpClient のインスタンスを生成(リクエストの実行に使う)
                    if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_timeStampCheck_httpClient");
                    // A new client per request; its connection manager is shut down in finally
                    // however execute ends.
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    try {
                        httpClient.execute(request, new ResponseHandler<String>() {
                            @Override
                            public String handleResponse(final HttpResponse response) throws IOException {
                                // Only status 200 is parsed; 404 and every other code show the
                                // communication error.
                                switch (response.getStatusLine().getStatusCode()) {
                                case 200:
                                    /* サーバーのレスポンスを取得 */
                                    String result = EntityUtils.toString(response.getEntity(), "UTF-8");
                                    // Limit -1 keeps trailing empty sections, so an empty last
                                    // table still yields an element and loadData keeps every
                                    // position the reply sends.
                                    loadData = result.split("#", -1);
                                    // "END" means the backup was already moved to another device;
                                    // "OK" starts the table rewrite on this thread; anything else
                                    // is treated as a wrong ID or password.
                                    if(loadData[0].equals("END")) {
                                        lastText("データロードに失敗しました。\n\nこのバックアップデータは\n別端末へ以降済みです。");
                                    } else if(loadData[0].equals("OK")){
                                        DataRestoreExe();
                                    } else {
                                        lastText("Error_DataRestoreHttp\n\nデータロードに失敗しました。\nIDおよびパスワードをご確認ください。\n\nお手数ですが再起動して\n再度操作をお願いします。");
                                    }
                                    break;
                                case 404:
                                default:
                                    lastText("Error_DataRestoreHttp\n\n通信に失敗しました。\n\nお手数ですが再起動して\n再度操作をお願いします。");
                                    break;
                                }
                                // The returned value is not used by the caller.
                                return null;
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Network failures thrown from execute show the same communication error
                        // as a non-200 status.
                        lastText("Error_DataRestoreHttp\n\n通信に失敗しました。\n\nお手数ですが再起動して\n再度操作をお願いします。");
                        return;
                    } finally {
                        // すべての接続を終了してから、接続マネージャをシャットダウンする
                        httpClient.getConnectionManager().shutdown();
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures in posting the runnable only; errors inside run happen later and
            // are handled there.
            Log.d("Debug", "Error:" + e.toString());
        }
    }

    /**
     * サーバー上のロード元データを削除
     */
    private void DataDeleteHttp() {
        // Asks the delete script to remove the backup stored under the code just loaded, using the
        // same credentials as the load.
        if (DEBUG_LOG_FLG) Log.d("Debug", "DataDeleteHttp");
        try {
            this.getBaseActivity().runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    // URIクラスのオブジェクト
                    // 送信先のURLを設定
                    URI url = null;
                    try {
                        url = new URI("https://www.backup-server.example/mobile/delete_data.php");
                    } catch (URISyntaxException e1) {
                        e1.printStackTrace();
                    }

                    // 送信するパラメタのリスト
                    List<NameValuePair> postParams = new ArrayList<NameValuePair>();
                    // 送信するパラメタを設定（アプリ識別No）
                    postParams.add(new BasicNameValuePair("title", APPLI_NO));
                    postParams.add(new BasicNameValuePair("user_id", userCode));
                    postParams.add(new BasicNameValuePair("user_pw", userPass));

                    // サーバー上のPHPを実行
                    HttpPost request = new HttpPost(url);
                    try {
                        request.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // HttpClient のインスタンスを生成(リクエストの実行に使う)
                    if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_timeStampCheck_httpClient");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    try {
                        // The response only completes the request; its status and body are not
                        // acted on.
                        httpClient.execute(request, new ResponseHandler<String>() {
                            @Override
                            public String handleResponse(final HttpResponse response) throws IOException {
                                switch (response.getStatusLine().getStatusCode()) {
                                }
                                return null;
                            }
                        });
                    } catch (IOException e) {
                        // A failed delete is only logged; the local data stays restored.
                        e.printStackTrace();
                        return;
                    } finally {
                        // すべての接続を終了してから、接続マネージャをシャットダウンする
                        httpClient.getConnectionManager().shutdown();
                    }
                }
            });
        } catch (Exception e) {
            Log.d("Debug", "Error:" + e.toString());
        }
    }

    /**
     * サーバー上の引き継ぎ元バックアップデータを削除
     */
    private void DataDeleteOrgHttp() {
        // Same delete request, but with orgCode and orgPass, removing the backup this device held
        // before the load.
        if (DEBUG_LOG_FLG) Log.d("Debug", "DataDeleteOrgHttp");
        try {
            this.getBaseActivity().runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    // URIクラスのオブジェクト
                    // 送信先のURLを設定
                    URI url = null;
                    try {
                        url = new URI("https://www.backup-server.example/mobile/delete_data.php");
                    } catch (URISyntaxException e1) {
                        e1.printStackTrace();
                    }

                    // 送信するパラメタのリスト
                    List<NameValuePair> postParams = new ArrayList<NameValuePair>();
                    // 送信するパラメタを設定（アプリ識別No）
                    postParams.add(new BasicNameValuePair("title", APPLI_NO));
                    // orgCode and orgPass hold the values read from user_t in init, before the
                    // restore rewrote the table.
                    postParams.add(new BasicNameValuePair("user_id", orgCode));
                    postParams.add(new BasicNameValuePair("user_pw", orgPass));

                    // サーバー上のPHPを実行
                    HttpPost request = new HttpPost(url);
                    try {
                        request.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // HttpClient のインスタンスを生成(リクエストの実行に使う)
                    if (DEBUG_LOG_FLG) Log.d("Debug", "DataRestore_timeStampCheck_httpClient");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    try {
                        httpClient.execute(request, new ResponseHandler<String>() {
                            @Override
                            public String handleResponse(final HttpResponse response) throws IOException {
                                switch (response.getStatusLine().getStatusCode()) {
                                }
                                return null;
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        // すべての接続を終了してから、接続マネージャをシャットダウンする
                        httpClient.getConnectionManager().shutdown();
                    }
                }
            });
        } catch (Exception e) {
            Log.d("Debug", "Error:" + e.toString());
        }
    }


    /**
     * データロード終了後メッセージ出力
     */
    private void lastText(String str) {
        // Expects infoText to be attached; replaces it with the final message.
        infoText.detachSelf();
        infoText = new Text(40, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
        this.attachChild(infoText);

        // Adds a new close button with tag 2; the earlier buttons were already detached by
        // onClick.
        buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/" + "information_ok.png", "button/" + "information_ok_p.png");
        placeToCenterX(buttonOk, 650);
        buttonOk.setTag(2);
        buttonOk.setOnClickListener(this);
        this.attachChild(buttonOk);
        this.registerTouchArea(buttonOk);
    }

    /********************************
    * ユーザID入力インタフェース    *
    ********************************/
    private void idInputDialogBuilder() {
        // Android dialogs are built on the UI thread, so the builder runs there; the entered code
        // is stored and the password dialog follows.
        getBaseActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                StringInputDialogBuilder builder = new StringInputDialogBuilder(getBaseActivity(),
                        R.string.id_regist_title,
                        R.string.id_regist_detail,
                        R.string.id_regist_error,
                        R.drawable.ic_launcher,
                        new Callback<String>() {
                            @Override
                            public void onCallback(String pCallbackValue) {
                                /** コードセット **/
                                userCode = pCallbackValue;
                                // パスワード入力ダイアログ
                                pwInputDialogBuilder();
                            }
                        },
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancel reports with a toast on the UI thread, then moves the
                                // scene change to the update thread.
                                Toast.makeText(getBaseActivity(), "入力をキャンセルしました。", Toast.LENGTH_SHORT).show();
                                // シーンの変更は更新スレッドで行う
                                getBaseActivity().runOnUpdateThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        lastText("データロードに失敗しました。\nお手数ですが再起動して\n再度操作をお願いします。");
                                    }
                                });
                            }
                        }
                );
                Dialog dialog = builder.create();
                dialog.show();
            }
        });
    }


    /********************************
    * パスワード入力インタフェース  *
    ********************************/
    private void pwInputDialogBuilder() {
        getBaseActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Second step of the manual path; submitting a password starts DataRestoreHttp
                // with both values just entered.
                StringInputDialogBuilder builder = new StringInputDialogBuilder(getBaseActivity(),
                        R.string.id_regist_title,
                        R.string.pw_regist_detail,
                        R.string.id_regist_error,
                        R.drawable.ic_launcher,
                        new Callback<String>() {
                            @Override
                            public void onCallback(String pCallbackValue) {
                                /** パスワードセット **/
                                userPass = pCallbackValue;
                                DataRestoreHttp();
                            }
                        },
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancel at this step also ends on the failure message; userCode
                                // keeps the typed value but nothing is sent.
                                Toast.makeText(getBaseActivity(), "入力をキャンセルしました。", Toast.LENGTH_SHORT).show();
                                // シーンの変更は更新スレッドで行う
                                getBaseActivity().runOnUpdateThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        lastText("データロードに失敗しました。\nお手数ですが再起動して\n再度操作をお願いします。");
                                    }
                                });
                            }
                        }
                );
                Dialog dialog = builder.create();
                dialog.show();
            }
        });
    }
}
