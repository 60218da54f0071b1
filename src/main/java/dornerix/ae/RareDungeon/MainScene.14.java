package dornerix.ae.RareDungeon;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener , ButtonSprite.OnClickListener{
	private SharedPreferences pre;
	private Database dbh;
	private SQLiteDatabase db;

	private String[] unitName;	//ユニット名
	private String[] enemyName;	//敵の名前
	private String[] className;

	private Sprite bgInitial;
	private Sprite bgImg;
	private Sprite bgBattleText;
	private ArrayList<Sprite> unitVarBg;	//ユニット状態変化時の背景
	private ArrayList<Sprite> enemyVarBg;
	private Rectangle cartain;
	private Sprite unitStatusBg;
	private Sprite informationBox;
	private Sprite enemyPositionVar;
	private Sprite enemyNumImg;
	private Sprite targetCursor;
	/**
	 * destroy disposes targetCursor only when this is true, so it must be set once the cursor is
	 * created.
	 */
	private boolean targetCursorDisposeFlg = false;
	private Sprite changeCursor;
	/**
	 * destroy disposes changeCursor only when this is true, so it must be set once the cursor is
	 * created.
	 */
	private boolean changeCursorDisposeFlg = false;
	private boolean arrowFlg = false;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private ButtonSprite retireButton;
	private Rectangle cartainBottom;
	private Rectangle[] unitCtVar;
	private Rectangle[] unitHpVar;
	private Rectangle[] unitTpVar;
	private Rectangle[] enemyCtVar;
	private Rectangle[] enemyHpVar;
	private Rectangle[] enemyTpVar;
	private Text infoText;
	private Text unitStatusText1;
	private Text unitStatusText2;
	private Text unitStatusText3;
	private Text enemyNumText;
	private Text battleText;
	private Sprite messageBox;
	private Text messageText;
	private Text endText;
	private boolean messageDisposeFlg = false;//Messageが作られているかチェック用
	private boolean bottomButtonFlg = false;//ボトムオプションボタンが作られているかチェック用
	private boolean etcImgDisposeFlg = false;//etcImgが作られているかチェック用
	/**
	 * destroy disposes cartainBottom only when this is true.
	 */
	private boolean cartainBottomDisposeFlg = false;
	private ArrayList<Sprite> iconList;//ステータス変化アイコン
	private boolean iconDisposeFlg = false;
	private ArrayList<Sprite> shadowList;//動作アイコン
	private ArrayList<ButtonSprite> buttonList;//ボタンスプライト
	/**
	 * destroy disposes buttonList indexes 0 to buttonNumMax-1, so this must not exceed the list
	 * size. With 5 buttons added it must be at most 5.
	 */
	private int buttonNumMax;//ボタン配列の開放用
	/**
	 * destroy disposes shadowList indexes 0 to shadowMax-1, so this must not exceed the list size.
	 */
	private int shadowMax;//shadow配列の開放用
	private Sprite etcImg;
	private ArrayList<Sprite> enemyTmpImg;
	private ArrayList<AnimatedSprite> unitImg;
	private ArrayList<Sprite> enemyImg;
	private ArrayList<AnimatedSprite> skillEffect;
	/**
	 * Number of skillEffect entries destroy disposes. At 0 none are disposed, but the list is
	 * still cleared.
	 */
	private int skillEffectMaxNum = 0;
	private ArrayList<ButtonSprite> actionButton;
	private boolean[] attackFlg;//寝てる敵味方を外す用
	private boolean[] targetFlg;//寝てる敵味方を外す用
	private boolean[] faintFlg;//敵味方のカウント用
	private String[] messageLog;//メッセージログ
	private Text[] statusText;
	private String[] attrs;//地形
	private String[] sType;//スキルタイプ
	private String[] ranges;//スキル範囲

	private int[][][] unitSt;
	private int[][][] orgSt;//↑の初期値が入る
	private int[][] questEnemy;
	private ArrayList<ButtonSprite> menuBottomButton;
	private int[] skd;
	private int[] damage;
	private boolean endDisplayFlg = false;
	private Sprite endBox;
	private ButtonSprite endOk;
	private ButtonSprite endNg;


	//文字系
	private Font fontWhite,fontBlack,fontYellow;
	private BitmapFont bitmapFontG,bitmapFontS;
	ITexture droidFontTexture1;
	ITexture droidFontTexture2;
	ITexture droidFontTexture3;

	private Random rnd;	//数値取得用
	private StringBuilder tmpStr;	//一時変更用String
	private StringBuilder messageStr;	//スレッドのメッセージ描画用
	private StringBuilder buffStr;
	private Sound attackSound;
	private Sound skillSound11;
	private Sound skillSound12;
	private Sound skillSound13;
	private Sound skillSound14;
	private Sound skillSound15;
	private Sound skillSound16;
	private Sound skillSound18;
	private Sound skillSound19;
	private Sound skillSound25;
	private Sound skillSound27;
	private Sound skillSound29;
	private Sound skillSound30;
	private Sound skillSound39;
	private Sound spellHealSound;
	private Sound faintSound;
	private Sound destroySound;
	private Sound pressSound;
	private Sound cancellSound;
	private Sound pageMoveSound;
	private Sound mapClear;
	private Sound stageClear;
	private Sound statusUpSound;
	private Sound statusDownSound;
	private Music bgm;

	/**
	 * Releases this scene's sounds, fonts, textures and entities, then switches to a new
	 * MenuScene. Fields are nulled, so this scene must not be used afterwards.
	 */
	public void destroy(){
		try{
			// Cleanup is posted to the engine's update thread instead of running on the caller's
			// thread.
			getBaseActivity().runOnUpdateThread(new Runnable(){
				@Override
				public void run() {
					// Only bgm is null-checked. Every other Sound, font, texture and entity below
					// must exist when destroy is called. If one is missing, its call throws and
					// the rest of the cleanup, including the scene switch, does not run.
					if(bgm != null){
						bgm.release();
						bgm = null;
					}
					messageStr = null;
					tmpStr = null;
					buffStr = null;
					attackSound.release();
					attackSound = null;
					faintSound.release();
					faintSound = null;
					mapClear.release();
					mapClear = null;
					stageClear.release();
					stageClear = null;
					destroySound.release();
					destroySound = null;
					pressSound.release();
					pressSound = null;
					cancellSound.release();
					cancellSound = null;
					pageMoveSound.release();
					pageMoveSound = null;
					skillSound11.release();
					skillSound11 = null;
					skillSound12.release();
					skillSound12 = null;
					skillSound13.release();
					skillSound13 = null;
					skillSound14.release();
					skillSound14 = null;
					skillSound15.release();
					skillSound15 = null;
					skillSound16.release();
					skillSound16 = null;
					skillSound18.release();
					skillSound18 = null;
					skillSound19.release();
					skillSound19 = null;
					skillSound25.release();
					skillSound25 = null;
					skillSound27.release();
					skillSound27 = null;
					skillSound29.release();
					skillSound29 = null;
					skillSound30.release();
					skillSound30 = null;
					skillSound39.release();
					skillSound39 = null;
					spellHealSound.release();
					spellHealSound = null;
					statusUpSound.release();
					statusUpSound = null;
					statusDownSound.release();
					statusDownSound = null;

					droidFontTexture1.unload();
					droidFontTexture1 = null;
					droidFontTexture2.unload();
					droidFontTexture2 = null;
					droidFontTexture3.unload();
					droidFontTexture3 = null;
					bitmapFontG.unload();
					bitmapFontG.unloadTextures();
					bitmapFontG = null;
					bitmapFontS.unload();
					bitmapFontS.unloadTextures();
					bitmapFontS = null;
					fontBlack.unload();
					fontBlack = null;
					fontWhite.unload();
					fontWhite = null;
					fontYellow.unload();
					fontYellow = null;

					bgInitial.dispose();
					bgInitial = null;
					bgImg.dispose();
					bgImg = null;
					bgBattleText.dispose();
					bgBattleText = null;
					cartain.dispose();
					cartain = null;
					unitStatusBg.dispose();
					unitStatusBg = null;
					buttonOk.dispose();
					buttonOk = null;
					buttonNg.dispose();
					buttonNg = null;
					informationBox.dispose();
					informationBox = null;
					infoText.dispose();
					infoText = null;
					enemyPositionVar.dispose();
					enemyPositionVar = null;
					enemyNumImg.dispose();
					enemyNumImg = null;
					retireButton.dispose();
					retireButton = null;
					// Objects made only in some states are disposed only when their flag is true.
					// The reference is nulled either way.
					if(cartainBottomDisposeFlg){cartainBottom.dispose();}
					cartainBottom = null;
					if(etcImgDisposeFlg){etcImg.dispose();}
					etcImg = null;
					if(targetCursorDisposeFlg){targetCursor.dispose();}
					targetCursor = null;
					if(changeCursorDisposeFlg){changeCursor.dispose();}
					changeCursor = null;
					unitStatusText1.dispose();
					unitStatusText1 = null;
					unitStatusText2.dispose();
					unitStatusText2 = null;
					unitStatusText3.dispose();
					unitStatusText3 = null;
					enemyNumText.dispose();
					enemyNumText = null;
					battleText.dispose();
					battleText = null;
					if(messageDisposeFlg){
						messageBox.dispose();
						messageText.dispose();
					}
					messageText = null;
					messageBox = null;
					if(arrowFlg){
						buttonArrowL.dispose();
						buttonArrowR.dispose();
					}
					buttonArrowL = null;
					buttonArrowR = null;
					if(endDisplayFlg){
						endBox.dispose();
						endText.dispose();
					}
					endBox = null;
					endText = null;
					// Unlike endBox and endText, endOk and endNg are disposed without a flag
					// check, so they must exist whenever destroy runs.
					endNg.dispose();
					endOk.dispose();
					endNg = null;
					endOk = null;
					// When bottomButtonFlg is true, menuBottomButton must hold at least 3 entries
					// and actionButton at least 4.
					if(bottomButtonFlg){
						for(int i = 0;i < 3;i++){
							menuBottomButton.get(i).dispose();
						}
						for(int i = 0;i < 4;i++){
							actionButton.get(i).dispose();
						}
					}
					menuBottomButton.clear();
					menuBottomButton = null;
					actionButton.clear();
					actionButton = null;
					// Entries past buttonNumMax are removed by clear() without being disposed.
					for(int i = 0;i < buttonNumMax;i++){
						buttonList.get(i).dispose();
					}
					buttonList.clear();
					buttonList = null;
					for(int i = 0;i < shadowMax;i++){
						shadowList.get(i).dispose();
					}
					shadowList.clear();
					shadowList = null;
					// When iconDisposeFlg is true, iconList must hold at least 6 entries.
					if(iconDisposeFlg){
						for(int i = 0;i < 6;i++){
							iconList.get(i).dispose();
						}
					}
					iconList.clear();
					iconList = null;
					if(skillEffectMaxNum > 0){
						for(int i = 0;i < skillEffectMaxNum;i++){
							skillEffect.get(i).dispose();
						}
					}
					skillEffect.clear();
					skillEffect = null;
					// unitImg, unitVarBg, enemyImg and enemyVarBg must each hold at least 6
					// entries, or get(i) throws.
					for(int i = 0;i < 6;i++){
						unitImg.get(i).dispose();
						unitVarBg.get(i).dispose();
						enemyImg.get(i).dispose();
						enemyVarBg.get(i).dispose();

					}
					unitImg.clear();
					unitImg = null;
					unitVarBg.clear();
					unitVarBg = null;
					enemyImg.clear();
					enemyImg = null;
					enemyVarBg.clear();
					enemyVarBg = null;
					// enemyTmpImg is only cleared here; its sprites are not disposed.
					enemyTmpImg.clear();
					enemyTmpImg = null;

					unitName = null;
					enemyName = null;
					className = null;
					unitSt = null;
					orgSt = null;
					questEnemy = null;
					skd = null;
					damage = null;
					messageLog = null;
					statusText = null;
					attackFlg = null;
					targetFlg = null;
					faintFlg = null;
					attrs = null;
					sType = null;
					ranges = null;
					unitHpVar = null;
					unitTpVar = null;
					unitCtVar = null;
					enemyHpVar = null;
					enemyTpVar = null;
					enemyCtVar = null;
					rnd = null;
					pre = null;
					dbh = null;
					db = null;

					// The sound pool is released only after every Sound above has been released.
					getBaseActivity().getSoundManager().releasePool();
					{
						KeyListenScene scene = new MenuScene(getBaseActivity());
						getBaseActivity().getEngine().setScene(scene);
						getBaseActivity().appendScene(scene);
					}
				}
			});
		}catch (Exception e) {
		}
	}

	/**
	 * Makes the native view adLayout2 visible; hideAds2 sets it to gone.
	 */
	private void showAds2(){
		getBaseActivity().visibleNativeViewFromId(R.id.adLayout2);
	}
	private void hideAds2(){
		getBaseActivity().goneNativeViewFromId(R.id.adLayout2);
	}
}
