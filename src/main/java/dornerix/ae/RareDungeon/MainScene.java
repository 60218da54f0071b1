package dornerix.ae.RareDungeon;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;

/**
 * Battle scene: sprites, sounds, timers, text, state flags and battle data.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	//ランダム生成
	private Random rnd;

	//バトル背景
	private int mapImg;

	//スプライトオブジェクト
	private Sprite bgImg;
	private ArrayList<Sprite> unitVarBg;
	private ArrayList<Sprite> enemyVarBg;
	private Rectangle[] unitHpVar;
	private Rectangle[] unitTpVar;
	private Rectangle[] unitCtVar;
	private Sprite enemyPositionVar;
	private Rectangle[] enemyHpVar;
	private Rectangle[] enemyTpVar;
	private Rectangle[] enemyCtVar;
	private Sprite messageBox;
	private Sprite enemyNumImg;
	private Sprite unitStatusBg;
	private Sprite informationBox;
	private ArrayList<ButtonSprite> menuBottomButton;
	private ArrayList<Sprite> iconList;
	private Sprite etcImg;
	private Sprite targetCursor;
	private Sprite changeCursor;
	private ArrayList<Sprite> enemyCell;
	private ArrayList<Sprite> enemyTmpImg;

	private ArrayList<Sprite> enemyImg;
	private ArrayList<AnimatedSprite> skillEffect;
	private ArrayList<AnimatedSprite> unitImg;
	private ArrayList<Sprite> shadowList;

	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<ButtonSprite> actionButton;

	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite retireButton;

	//テキスト
	private Text messageText;
	private Text[] statusText;
	private Text battleText;
	private Text infoText;
	private Text enemyNumText;
	private Text unitStatusText1;
	private Text unitStatusText2;
	private Text unitStatusText3;

	//フォント
	private Font fontWhite;
	private Font fontBlack;
	private Font fontYellow;

	//ビットマップフォント
	private BitmapFont bitmapFontS;
	private BitmapFont bitmapFontG;
	/**
	 * These three textures have package access, unlike the private fields around them, so other
	 * classes in this package can reach them.
	 */
	ITexture droidFontTexture1;
	ITexture droidFontTexture2;
	ITexture droidFontTexture3;

	//演出
	private Sprite bgInitial;//開始時幕
	private Sprite bgBattleText;//戦闘開始文字帯
	private Rectangle cartain;//黒幕
	private Rectangle cartainBottom;//黒幕下半分
	private Sound attackSound;//攻撃SE
	private Music bgm;//バトルBGM
	private Sound cancellSound;//キャンセルSE
	private Sound pageMoveSound;//ページ移動 SE
	private Sound pressSound;
	private Sound destroySound;
	private Sound faintSound;
	private Sound mapClear;
	private Sound stageClear;
	private Sound spellHealSound;
	private Sound statusUpSound;
	private Sound statusDownSound;
	private int seNum;

	//バトル勝利・敗北・進捗表示
	private Sprite endBox;//フェーズ背景
	private ButtonSprite endOk;//OKボタン
	private ButtonSprite endNg;//終了ボタン
	private Text endText;//フェーズ表示テキスト
	private Sound skillSound11;//SE 11
	private Sound skillSound12;//SE 12
	private Sound skillSound14;//SE 14
	private Sound skillSound15;//SE 15
	private Sound skillSound16;//SE 16
	private Sound skillSound18;//SE 18
	private Sound skillSound19;//SE 19
	private Sound skillSound27;//SE 27
	private Sound skillSound13;//SE 13
	private Sound skillSound29;//SE 29
	private Sound skillSound30;//SE 30
	private Sound skillSound25;//SE 25
	private Sound skillSound39;//SE 39

	//バトル戦闘行動設定
	private int battleMode;//ゲーム進行状態
	private int bottomMode;//メニュー表示
	private boolean targetSelectFlg;//対象選択フラグ
	private boolean endStartFlg;//クリアー開始フラグ
	private boolean etcImgDisposeFlg;//画像削除フラグ
	private boolean skillSoundFlg;
	private boolean bottomButtonFlg;

	//バトルユニットデータ
	private String[] unitName;//ユニット名
	private String[] className;//職業名
	private int[][][] unitSt;//配置・現在値
	private int[][][] orgSt;//初期ステータス
	private int userBp;

	//バトル敵データ
	private String[] enemyName;//敵名
	private int[][] questEnemy;//敵データ
	private int enemyAdCount;


	//スキル
	private int[] skd;//スキルデータ
	private int useSkill;

	//ダメージ表示
	private int[] damage;//ダメージ



	//Message表示用
	private boolean messageDisposeFlg;
	private String[] messageLog;
	private StringBuilder messageStr;
	private StringBuilder tmpStr;
	private StringBuilder buffStr;
	private int targetLog;
	private boolean logOpenFlg;

	//アイテム表示用
	private boolean iconDisposeFlg;

	//ユニット
	private int us1;
	private int us2;
	private int use;
	private int dae;

	//画像ディスポーザー
	private boolean cartainBottomDisposeFlg;
	private boolean targetCursorDisposeFlg;
	private boolean changeCursorDisposeFlg;
	private boolean targetCursorRotaFlg;
	private boolean changeCursorRotaFlg;
	private int targetCursorRotation;

	private int getSpItem;

	/**
	 * A blank final: every constructor or instance initializer must assign it exactly once, and it
	 * cannot change afterwards.
	 */
	private final int ITEM_LIMIT;

	private final int BONUS_DIF;

	//所持金上限
	private final long MONEY_LIMIT;

	private boolean arrowFlg;

	//バトルテキストガイド
	TimerHandler handlerInit1;
	/**
	 * These timer handlers, down to handlerSkill4, also have package access.
	 */
	TimerHandler handlerInit2;
	TimerHandler handlerInit3;
	TimerHandler handlerBattleText1;
	TimerHandler handlerBattleText2;

	//開始・終了演出
	TimerHandler handlerEnd;
	TimerHandler handlerClearEffect1;
	TimerHandler handlerClearEffect2;

	//戦闘演出
	TimerHandler handlerBattleEffect1;
	TimerHandler handlerBattleEffect2;
	TimerHandler handlerBattleEffect3;
	TimerHandler handlerBattleEffect4;
	TimerHandler handlerBattleEffect5;
	TimerHandler handlerBattleEffect6;
	TimerHandler handlerBattleEffect7;
	TimerHandler handlerBattleEffect8;
	TimerHandler handlerBattleEffect9;
	TimerHandler handlerDestroyEffect;
	TimerHandler handlerEnemyEncount1;
	TimerHandler handlerEnemyEncount2;
	TimerHandler handlerEnemyMove;
	TimerHandler handlerSkill1;
	TimerHandler handlerSkill2;
	TimerHandler handlerSkill3;
	TimerHandler handlerSkill4;
	/**
	 * This handler is private, unlike the timer handlers declared just above it.
	 */
	private TimerHandler updateHandler;

	//セーブデータ処理
	private Database dbh;
	private SQLiteDatabase db;
	private SharedPreferences pre;
	private SharedPreferences.Editor editor;

	//ユニット情報表示
	private boolean unitStatusOpenFlg;

	//ゲームオーバー
	private boolean endConfirmFlg;
	private boolean retireConfirmFlg;

	//Close確認フラグ
	private boolean endDisplayFlg;

	//ユニット変更フラグ
	private boolean unitChangeOpenFlg;

	//スキルリスト表示フラグ
	private boolean skillListOpenFlg;

	//リスト表示用変数
	private String[] sType;
	private int listPage;
	private int listPageMax;
	/**
	 * Like the other final ints in this class, this is fixed per instance once construction
	 * assigns it.
	 */
	private final int ACT_TAG1;
	private String[] ranges;

	//攻撃属性種類
	private String[] attrs;

	//敵情報表示
	private boolean enemyStatusOpenFlg;

	//タグ
	private final int NG_TAG;
	/**
	 * The tag and threshold values from here to THRESHOLD2 are blank finals, so each must be
	 * assigned during construction.
	 */
	private final int GAME_END_OK;
	private final int GAME_END_NG;
	private final int END_TAG1;
	private final int END_TAG2;
	private final int RETIRE_TAG;
	private final int RETIRE_OK;
	private final int RETIRE_NG;
	private final int TUTORIAL_TAG;
	private final int THRESHOLD1;
	private final int THRESHOLD2;

	//表示モード
	private final int BATTLE_MODE_INITIAL;
	/**
	 * The battle mode constants are blank finals that cannot change after construction. battleMode
	 * is a plain int field, so nothing in its type limits it to these values.
	 */
	private final int BATTLE_MODE_MAIN;
	private final int BATTLE_MODE_CHARGE_COUNT;
	private final int BATTLE_MODE_UNIT_ACTION;
	private final int BATTLE_MODE_ENEMY_ACTION;
	private final int BATTLE_MODE_ENEMY_ENCOUNT;
	private final int BUTTON_LEFT;
	private final int BUTTON_RIGHT;


	/**
	 * The bottom mode constants are blank finals that cannot change after construction. bottomMode
	 * is a plain int field, so nothing in its type limits it to these values.
	 */
	private final int BOTTOM_MODE_WAIT;
	private final int BOTTOM_MODE_ACTION;
	private final int BOTTOM_MODE_CHANGE;
	private final int BOTTOM_MODE_UNIT;
	private final int BOTTOM_MODE_ENEMY;

	private final int ACTION_ATTACK;
	private final int ACTION_SKILL;
	private final int ACTION_LOG;
	private final int ACTION_WAIT;

	//バトル表示
	private final int HEADLINE_Y;

	private final int UNIT_NUM;
	private final int BATTLE_NUM;
	private final int ENEMY_NUM;

	private final int US;

	private int enemyNum;//敵総数
	private int enemyTmpImgNo;//エネミー画像

	//ボタン管理
	private int buttonNum;
	private int buttonNumMax;
	private int shadowMax;
	private int skillEffectMaxNum;
	private int selfEffect;

	private boolean enemyBlinkFlg;
	private int enemyBlinkCount;
	private boolean damageDisplayFlg;
	private Text[] damageText;
	private boolean[] attackFlg;
	private boolean[] targetFlg;
	private boolean[] faintFlg;


	private final int CT_MAX;

	private final int ENEMY_LIMIT;

	private final int LOG_LIMIT;

	/**
	 * Kept as floats, unlike the int constants around them.
	 */
	private final float FONT_SIZE;
	private final float LARGE_FONT_SIZE;

	private int userAp;//user's ap
	/**
	 * Held as a long, the same type as MONEY_LIMIT, so the two compare without a cast. An int such
	 * as getMoney widens to long when added to it.
	 */
	private long userMoney;
	private int userDifficult;
	private int userQuestStatus;
	private int userDemoNo;
	private int questId;
	private int questType;
	private int fieldId;
	private String fieldName;
	private int mapLv;
	private int bgmNo;

	private int getExp;
	private int getMoney;
	private int getSp;
	private int needAp;
	private int bonusCount;
	private boolean bonusCountFlg;
	private int attackNum;

	private int targetUnit;
	private int targetEnemy;
	private int targetSkill;

	private int partyNo;

	private int bgmFlg;
	private int soundFlg;

	private boolean spEnemyNgFlg;
}
