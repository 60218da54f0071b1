/*
 * Runs one battle as an AndEngine scene. init reads preferences and SQLite tables, plans enemy
 * waves into questEnemy, loads the party into unitSt, builds sprites and, after a timed intro,
 * starts updateHandler. That handler fills each living unit's charge time (CT) and counts
 * reinforcements down until a unit reaches CT_MAX. Ally turns then wait for onClick, while enemy
 * turns blink and call enemyCpu. Both paths run battleExe, skillExe and a chain of TimerHandlers
 * ending in battleAdvance, which resumes charging or ends the battle. clearResult or destroyResult
 * saves the outcome, and the closing tap calls free and then destroy, which opens MenuScene.
 */
package dornerix.ae.RareDungeon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.KeyEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Battle scene: sprites, sounds, timers, text, state flags and battle data.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	//スプライトオブジェクト
	private Sprite bgImg;
	/**
	 * Background sprite behind each ally's three bars. unitImgOpen inserts a fresh set at indices
	 * 0 to 5 on every call, so the live set is always the first six entries and earlier sets sit
	 * behind them. unitImg, enemyImg and enemyVarBg grow the same way.
	 */
	private ArrayList<Sprite> unitVarBg;
	private ArrayList<Sprite> enemyVarBg;
	/**
	 * Ally HP, TP and CT bars indexed by slot 0 to 5. Full value is 80 px wide. unitImgOpen
	 * rebuilds them; statusRefreshAll and the CT loop in updateHandler resize them in place.
	 */
	private Rectangle[] unitHpVar;
	private Rectangle[] unitTpVar;
	private Rectangle[] unitCtVar;
	/**
	 * Strip across the top of the screen along which the enemyCell markers slide toward their
	 * arrival point.
	 */
	private Sprite enemyPositionVar;
	private Rectangle[] enemyHpVar;
	private Rectangle[] enemyTpVar;
	private Rectangle[] enemyCtVar;
	/**
	 * Message panel at y 540, shared by battleExe and logOpen. messageDisposeFlg records that one
	 * was ever created, so destroy disposes it only then.
	 */
	private Sprite messageBox;
	private Sprite enemyNumImg;
	private Sprite unitStatusBg;
	private Sprite informationBox;
	/**
	 * The three sub-menu buttons from actionOpen. Each call inserts three new buttons at the
	 * front, and actionClose detaches the first three.
	 */
	private ArrayList<ButtonSprite> menuBottomButton;
	/**
	 * The six equipment icons from unitStatusOpen. iconDisposeFlg tells destroy that they exist.
	 */
	private ArrayList<Sprite> iconList;
	/**
	 * Holds the tutorial arrow or the enemy portrait of enemyStatusOpen, whichever was created
	 * last. etcImgDisposeFlg records that one was created.
	 */
	private Sprite etcImg;
	/**
	 * Cursor drawn on the acting ally. updateHandler rotates it while targetCursorRotaFlg is set.
	 */
	private Sprite targetCursor;
	private Sprite changeCursor;
	/**
	 * One marker per questEnemy row, built by battleCleate with the same index as the row. Its x
	 * position shows that row's countdown.
	 */
	private ArrayList<Sprite> enemyCell;
	/**
	 * Sprites that slide in as reinforcements arrive. enemyTmpAfter detaches the first
	 * enemyTmpImgNo of them once the slide ends.
	 */
	private ArrayList<Sprite> enemyTmpImg;

	/**
	 * Enemy portraits by slot. enemyImgOpen loads "enemy/<id>.png" from field 0 of each enemy row,
	 * including empty rows.
	 */
	private ArrayList<Sprite> enemyImg;
	/**
	 * Animated effect sprites from skillExe. Each pass inserts its sprites at indices 0 to
	 * skillEffectNum-1, and skillEffectMaxNum keeps the largest pass for destroy.
	 */
	private ArrayList<AnimatedSprite> skillEffect;
	private ArrayList<AnimatedSprite> unitImg;
	private ArrayList<Sprite> shadowList;

	/**
	 * Pool shared by target arrows, skill rows, unit change buttons and status portraits; only one
	 * of those screens is open at a time. buttonNum counts the live entries at the front, and
	 * buttonNumMax is the most ever live, which destroy uses.
	 */
	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<ButtonSprite> actionButton;

	/**
	 * Reassigned by each dialog that opens. Each close method detaches whatever object the field
	 * holds at that moment, so one dialog must close before the next one opens.
	 */
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	/**
	 * Retire button. Its alpha drops to 0.5 while an overlay is open and returns to 1 when the
	 * overlay closes.
	 */
	private ButtonSprite retireButton;

	//テキスト
	private Text messageText;
	/**
	 * Level labels under the portraits in unitStatusOpen, one per created button. Only the first
	 * buttonNum entries are used.
	 */
	private Text[] statusText;
	/**
	 * Large yellow banner text, used for the field name, the wipe bonus, stage clear and defeat.
	 * Each use detaches or replaces the previous object.
	 */
	private Text battleText;
	private Text infoText;
	/**
	 * Count of enemies still to defeat, shown in the small bitmap font. It is rebuilt whenever
	 * enemyNum changes or the battle screen reopens.
	 */
	private Text enemyNumText;
	/**
	 * The three columns of the party panel: names, HP and TP. The skill list and the clear result
	 * screen reuse the same fields for their own texts.
	 */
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
	 * Texture atlases behind the three Fonts. They are kept as fields so destroy can unload them.
	 */
	ITexture droidFontTexture1;
	ITexture droidFontTexture2;
	ITexture droidFontTexture3;

	//演出
	private Sprite bgInitial;//開始時幕
	private Sprite bgBattleText;//戦闘開始文字帯
	/**
	 * Full-screen black rectangle. It fades out at the start of the battle and fades in again when
	 * the battle closes.
	 */
	private Rectangle cartain;//黒幕
	/**
	 * Dims the lower 540×420 area while a target cursor is open. cartainBottomDisposeFlg tells
	 * destroy that one was made.
	 */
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
	/**
	 * Number of effect sprites added by the current skillExe pass. The timers detach exactly
	 * indices 0 to this value minus one.
	 */
	private int skillEffectNum;

	//バトル勝利・敗北・進捗表示
	private Sprite endBox;//フェーズ背景
	/**
	 * Created once in init and parked at y 960, below the visible area. endConfirmOpen only moves
	 * them into view, and onClick recognises them by GAME_END_OK and GAME_END_NG.
	 */
	private ButtonSprite endOk;//OKボタン
	private ButtonSprite endNg;//やめるボタン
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
	/**
	 * Ticks left before the next reinforcement scan in updateHandler. It starts at 0, so the first
	 * charging tick scans, and it is reset to 2 after each scan that brings no enemy in.
	 */
	private int enemyAdCount;

	//バトルテキストガイド
	TimerHandler handlerInit1;
	/**
	 * Intro chain set up in init: curtain fade at 2 s, field name fade at 3 s, and at 4 s touch
	 * input plus updateHandler.
	 */
	TimerHandler handlerInit2;
	TimerHandler handlerInit3;
	/**
	 * Fade out and remove the bonus banner, one second apart, started by battleTextDelete.
	 */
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
	/**
	 * Waits five seconds after the defeat banner before destroyResult runs.
	 */
	TimerHandler handlerDestroyEffect;
	TimerHandler handlerEnemyEncount1;
	TimerHandler handlerEnemyEncount2;
	TimerHandler handlerEnemyMove;
	/**
	 * Timers of one skillExe pass: damage display, enemy faint fade, next step, and the no-damage
	 * cleanup. Each pass replaces them.
	 */
	TimerHandler handlerSkill1;
	TimerHandler handlerSkill2;
	TimerHandler handlerSkill3;
	TimerHandler handlerSkill4;
	/**
	 * Preferences file read in init for sound, BGM, party number and the special-enemy block. The
	 * result screens and retireExe write spEnemyNgFlg back to it.
	 */
	private SharedPreferences pre;
	private SharedPreferences.Editor editor;

	/**
	 * Enemies still to defeat. It counts every enemy planned in init, including those not yet
	 * arrived, and skillAttack lowers it on each kill, so battleAdvance declares a clear only
	 * after every reinforcement is beaten.
	 */
	private int enemyNum;

	// タグ
	private final int NG_TAG = 99999999;
	/**
	 * GAME_END tags mark the quit dialog. END_TAG1 marks the OK button of the clear result and
	 * END_TAG2 that of the defeat result; either one starts the closing fade.
	 */
	private final int GAME_END_OK = 99999998;
	private final int GAME_END_NG = 99999997;
	private final int END_TAG1 = 99999996;
	private final int END_TAG2 = 99999995;

	// 最大値・必要値
	private final int ACT_TAG1 = 1000;
	/**
	 * INITIAL until the intro ends. CHARGE_COUNT while updateHandler fills CT, MAIN while an ally
	 * picks a command, UNIT_ACTION while a skill plays, ENEMY_ACTION during the enemy blink, and
	 * ENEMY_ENCOUNT while reinforcements slide in.
	 */
	private final int BATTLE_MODE_INITIAL = 1;
	private final int BATTLE_MODE_CHARGE_COUNT = 2;
	private final int BATTLE_MODE_MAIN = 3;
	private final int BATTLE_MODE_UNIT_ACTION = 11;
	private final int BATTLE_MODE_ENEMY_ACTION = 12;
	private final int BATTLE_MODE_ENEMY_ENCOUNT = 13;
	/**
	 * Tags of the page arrows, shared by the skill list, the log and the enemy status screen.
	 */
	private final int BUTTON_LEFT = 91;
	private final int BUTTON_RIGHT = 92;
	/**
	 * Values of bottomMode. CHANGE, UNIT and ENEMY also serve as the tags of the three sub-menu
	 * buttons from actionOpen.
	 */
	private final int BOTTOM_MODE_WAIT = 110;
	private final int BOTTOM_MODE_ACTION = 111;
	private final int BOTTOM_MODE_CHANGE = 112;
	private final int BOTTOM_MODE_UNIT = 113;
	private final int BOTTOM_MODE_ENEMY = 114;
	/**
	 * Tags of the four command buttons from actionOpen, in order from top to bottom.
	 */
	private final int ACTION_ATTACK = 121;
	private final int ACTION_SKILL = 122;
	private final int ACTION_LOG = 123;
	private final int ACTION_WAIT = 124;
	private final int HEADLINE_Y = 20;
	/**
	 * Both sides have six slots. For both sides odd slots form the front row and even slots the
	 * back row, as skillAttack, enemyCpu and enemyPositionCheck treat them.
	 */
	private final int UNIT_NUM = 6;
	private final int BATTLE_NUM = 6;
	private final int ENEMY_NUM = 6;
	private final int STATUS_NUM = 60;				// ユニット毎のステータス数
	private final int BONUS_DIF = 6;						// 全滅ボーナス表示の更新間隔
	/**
	 * Caps applied in clearResult: item stacks stop at ITEM_LIMIT and money at MONEY_LIMIT.
	 */
	private final int ITEM_LIMIT = 999999;
	private final long MONEY_LIMIT = 999999999;
	/**
	 * A unit acts once its CT field, index 19, reaches this value. CT bars show CT divided by this
	 * value, drawn full once CT passes it.
	 */
	private final int CT_MAX = 10000;
	private final int ENEMY_LIMIT = 50;					// 敵の数の最大値
	private final int LOG_LIMIT = 30;					// 行動ログの最大数
	private final float FONT_SIZE = 24.0f;				// 基本フォントサイズ
	private final float LARGE_FONT_SIZE = 60.0f;			// 大きめフォントサイズ
	
	// ゲーム情報
	private int battleMode = BATTLE_MODE_INITIAL;		// 戦闘モード
	private int bottomMode = BOTTOM_MODE_WAIT;			// 画面下部の状態（待機／行動選択／ユニット入替／各ユニット詳細／各敵詳細）
	/**
	 * Which overlay is open. onClick tests them in the order retire, target, skill list, unit
	 * change, unit status, enemy status, log, so at most one should be set at a time.
	 */
	private boolean unitStatusOpenFlg = false;			// ユニット／敵ステータス開閉
	private boolean enemyStatusOpenFlg = false;
	private boolean targetSelectFlg = false;				// 対象選択中
	private boolean logOpenFlg = false;					// ログ一覧開閉
	private boolean unitChangeOpenFlg = false;			// ユニット入替開閉
	private boolean skillListOpenFlg = false;			// スキル一覧開閉
	/**
	 * Set by the first tap on a result OK button, so the closing fade and teardown start only
	 * once.
	 */
	private boolean endStartFlg = false;
	/**
	 * Lets only the first target of a skillExe pass play the skill's sound.
	 */
	private boolean skillSoundFlg	=	false;
	/**
	 * Stage background number from quest_m.img, used as "bg/stage/<n>.png".
	 */
	private int mapImg = 0;
	
	/**
	 * Set once actionOpen has built the command buttons, so destroy disposes them only in that
	 * case.
	 */
	private boolean bottomButtonFlg = false;
	
	// 行動中ユニット（actorSide:0=味方／1=敵、actorPos:位置）
	private int actorSide = 0;
	private int actorPos = 0;
	private int opponentSide = 0;
	/**
	 * Side whose slots damageDisplay uses for layout. skillExe starts it at opponentSide, and
	 * skillUse switches it to actorSide for heals and buffs.
	 */
	private int damageSide = 0;
	
	// ユニット情報
	private String[] unitName = new String[BATTLE_NUM];
	private String[] enemyName = new String[ENEMY_NUM];
	private String[] className = new String[BATTLE_NUM];
	// [0:味方／1:敵][位置][ステータス]（19:ＣＴ）
	private int[][][] unitSt = new int[2][BATTLE_NUM][STATUS_NUM];
	/**
	 * Base values used by buffs and debuffs and by the percent display: 0 max HP, 1 max TP, 2 to 6
	 * the same five stats as unitSt fields 6 to 10.
	 */
	private int[][][] orgSt = new int[2][BATTLE_NUM][7];
	/**
	 * Per row, field 0 is the enemy id, or 10000000 for the time marker kept in row 0. Field 1 is
	 * the countdown to arrival and field 2 how many of that enemy are still to come. Real enemy
	 * rows start at 1.
	 */
	private int[][] questEnemy = new int[ENEMY_LIMIT][3];		// 敵増援処理までのカウンタ
	
	/**
	 * Columns of skill_m in order: 0 type, 1 attribute, 2 power, 3 TP cost, 4 code, 5 target side,
	 * 6 scope, 7 area shape, 8 effect number.
	 */
	private int[] skillData = new int[9];
	
	// 共通変数（戦闘中）
	private int[] damage	=	new int[BATTLE_NUM];
	/**
	 * Count of reinforcement slide-in sprites in the current wave. updateHandler resets it before
	 * each enemyEncount.
	 */
	private int enemyTmpImgNo = 0;
	private boolean messageDisposeFlg = false;
	/**
	 * Collects the text of one action across all of its hits. handlerSkill1 shows it, and
	 * battleAdvance moves it into messageLog and clears it.
	 */
	private StringBuilder messageStr = new StringBuilder();
	/**
	 * Scratch builder shared by many methods. Each use begins with setLength(0), so a method must
	 * finish with it before calling another that also uses it.
	 */
	private StringBuilder tmpStr = new StringBuilder();		// 一時用変数
	private StringBuilder buffStr = new StringBuilder();
	/**
	 * Action log, newest entry at index 0. battleAdvance shifts entries down and drops the one at
	 * index 29.
	 */
	private String[] messageLog = new String[LOG_LIMIT];
	/**
	 * Log page being shown, which is also the index into messageLog; 0 is the newest action.
	 */
	private int targetLog = 0;
	/**
	 * Live entries at the front of buttonList. Close methods loop this many times, so it must
	 * still match the count from the open call.
	 */
	private int buttonNum = 0;
	private int buttonNumMax = 0;
	/**
	 * Most shadow sprites ever live, used by destroy to dispose them.
	 */
	private int shadowMax = 0;
	/**
	 * Set when unitStatusOpen has built the six icons, so destroy disposes them only then.
	 */
	private boolean iconDisposeFlg = false;
	/**
	 * Set on an enemy turn. updateHandler then flashes the actor for 30 ticks before calling
	 * enemyCpu.
	 */
	private boolean enemyBlinkFlg = false;
	private int enemyBlinkCount = 0;
	/**
	 * Set by skillAttack and skillUse when a marked target is processed. It picks which timer
	 * chain skillExe schedules.
	 */
	private boolean damageDisplayFlg = false;
	/**
	 * Slots hit by skillAttack in this pass. They drive the hit sound and the shake in
	 * handlerSkill1.
	 */
	private boolean[] attackFlg = new boolean[BATTLE_NUM];
	/**
	 * Slots the current pass affects, after area expansion and removal of downed units.
	 */
	private boolean[] targetFlg = new boolean[BATTLE_NUM];
	private boolean[] faintFlg = new boolean[BATTLE_NUM];		// 戦闘不能判定
	/**
	 * Largest skillEffectNum of any pass. destroy disposes this many entries of skillEffect.
	 */
	private int skillEffectMaxNum	=	0;
	/**
	 * Self effect for the caster after the targets: 0 none, 1 shows effect 23 (drain), 4 shows
	 * effect 18 (recoil).
	 */
	private int selfEffect	=	0;
	/**
	 * One damage Text per slot, created empty in init so damageDisplay can always read the old
	 * one's height.
	 */
	private Text[] damageText	=	new Text[BATTLE_NUM];
	
	// 共通変数（ゲーム情報）
	private int userAp = 0;
	private int userBp = 0;
	private long userMoney = 0;
	/**
	 * 1 lowers reinforcement stats to 90%, 3 raises them to 120%, and 3 or more adds 10% to exp
	 * and money.
	 */
	private int userDifficult = 2;
	private int userQuestStatus = 1;
	/**
	 * Tutorial progress. Certain values pause the battle for a tutorial box, and onClick ignores
	 * normal commands at 12, 15, 18, 21 and 24 or below 9.
	 */
	private int userDemoNo = 0;
	private int questId = 0;
	/**
	 * quest_type from quest_m. Type 1 allows the special enemy roll, types 1 and 6 cost AP, and
	 * type 5 costs BP.
	 */
	private int questType = 1;
	/**
	 * Fields 3 and up get the time marker in row 0; fields 6 and up, and more so 10 and up, get
	 * special-enemy chances.
	 */
	private int fieldId = 1;
	private String fieldName = "";
	private int mapLv = 1;
	private int bgmNo = 1;
	/**
	 * Rewards added in enemyEncount as each enemy arrives, then scaled by bonuses in clearResult.
	 */
	private int getExp = 0;
	private int getMoney = 0;
	private int getSp = 0;
	private int needAp = 0;
	/**
	 * Reward item set when a special enemy is planned in init. clearResult gives it only if no
	 * quest prize dropped.
	 */
	private int getSpItem = 0;
	/**
	 * Ticks spent with every on-screen enemy down while reinforcements remain. It is never reset
	 * during a battle, so several wipes add up; the shown percent is bonusCount / BONUS_DIF.
	 */
	private int bonusCount = 0;
	private boolean bonusCountFlg = false;
	/**
	 * Hits left for the current skill, from skill_m.num. handlerSkill3 lowers it and reruns
	 * skillExe until it reaches 0.
	 */
	private int attackNum = 0;
	/**
	 * Skill id to run; 1 is the plain attack, set by the attack button and as the enemyCpu
	 * default.
	 */
	private int useSkill = 0;
	/**
	 * Ally slot picked on the unit change and status screens; -1 means unitStatusOpen picks the
	 * first occupied slot.
	 */
	private int targetUnit = -1;
	/**
	 * Enemy slot on the enemy status screen. On the unit change screen it holds the second ally
	 * slot of the swap.
	 */
	private int targetEnemy = 0;
	/**
	 * Slot that the current skill centres on. Area shapes in skillExe expand from it, and
	 * field-range skills set it to 1.
	 */
	private int targetSkill = 0;
	/**
	 * 1 turns BGM or sound effects on; any other value mutes them through bgmChange and
	 * soundChange.
	 */
	private int bgmFlg = 1;
	private int soundFlg = 1;
	private int partyNo = 1;
	/**
	 * Saved as 1 after a retire or a wipe and as 0 after a clear. When true, init skips the
	 * special-enemy roll.
	 */
	private boolean spEnemyNgFlg = false;
	
	// 画面破棄処理用
	private boolean cartainBottomDisposeFlg = false;
	private boolean etcImgDisposeFlg = false;
	private boolean targetCursorDisposeFlg	=	false;
	private boolean changeCursorDisposeFlg	=	false;
	/**
	 * Rotation by updateHandler is on only while these are set. changeCursor also needs
	 * targetCursorRotaFlg.
	 */
	private boolean targetCursorRotaFlg	=	false;
	private boolean changeCursorRotaFlg	=	false;
	private int targetCursorRotation	=	0;
	
	// 矢印の表示
	private boolean arrowFlg	=	false;
	
	// ＤＢ処理
	private Database	dbh	=	new Database(getBaseActivity());
	/**
	 * One writable connection used for every query and update in the scene.
	 */
	private SQLiteDatabase db = dbh.getWritableDatabase();
	
	// 確認用フラグ
	private boolean endConfirmFlg = false;
	private boolean endDisplayFlg = false;
	private boolean retireConfirmFlg = false;
	
	// タグ
	private final int RETIRE_TAG = 99999994;
	private final int RETIRE_OK = 99999993;
	private final int RETIRE_NG = 99999992;
	private final int TUTORIAL_TAG = 99999991;
	
	/**
	 * Tag offsets. A tag of THRESHOLD1 plus n carries a slot or a skill id n, and THRESHOLD2 plus
	 * n carries a slot in the right column of the unit change screen.
	 */
	private final int THRESHOLD1	=	10000000;
	private final int THRESHOLD2	=	20000000;
	
	// リスト表示
	private int listPage = 0;				// 表示ページ
	private int listPageMax = 0;			// 表示ページ（最大）
	
	// 雑用
	private Random rnd = new Random();
	private String[] attrs = {"無","火","冷","雷","聖","闇","未","未","未"};						// 属性０～８
	private String[] sType = {"―","物理攻撃","魔法攻撃","補助","常時発動"};						// ０～４
	/**
	 * Indexed by unitSt field 29 in enemyStatusOpen, with values 0 to 3.
	 */
	private String[] ranges = {"無","短","長","超長"};									    	// ０～３

	// タイマーリスナー
	private TimerHandler updateHandler = new TimerHandler(1 / 60f, true, new ITimerCallback()
	{
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler)
		{
			boolean encountFlg=false;
			// カーソル回転
			if(targetCursorRotaFlg)
			{
				// 3° per tick turns the cursor once every 120 ticks, about two seconds.
				targetCursorRotation	+=	3;
				if(360	<=	targetCursorRotation)
				{
					targetCursorRotation	=	0;
				}
				targetCursor.setRotation(targetCursorRotation);
				// The change cursor shares the same angle, so both cursors spin together on the
				// unit change screen.
				if(changeCursorRotaFlg)
				{
					changeCursor.setRotation(targetCursorRotation);
				}
			}
			// 敵ブリンク
			if(enemyBlinkFlg)
			{
				// The count rises before it is tested. Ticks 1 to 5 hide the enemy, 6 to 11 show
				// it, and so on in blocks of six, ending visible until tick 31 hands over to
				// enemyCpu.
				enemyBlinkCount	+=	1;
				if(30	<	enemyBlinkCount)
				{
					enemyImg.get(actorPos).setAlpha(1.0f);
					enemyBlinkFlg	=	false;
					enemyBlinkCount	=	0;
					// 敵ターンに移行
					enemyCpu();
				}
				else
				{
					// Math.floor acts on an int division here, so each on or off phase lasts six
					// ticks.
					if((int)Math.floor(enemyBlinkCount/6)%2 == 0)
					{
						enemyImg.get(actorPos).setAlpha(0.0f);
					}
					else
					{
						enemyImg.get(actorPos).setAlpha(1.0f);
					}
				}
			}
			// 敵増援カウント
			if(battleMode==BATTLE_MODE_CHARGE_COUNT)
			{
				// With enemyAdCount reset to 2 after each empty scan, a scan runs every second
				// tick, about 30 per second, and only while charging. Turns and animations pause
				// the arrivals.
				enemyAdCount	-=	1;
				if(enemyAdCount <=	0)
				{
					// Rows are scanned from 0, so the time marker and earlier rows come first. The
					// break lets only one row start arriving per scan.
					for(int i	=	0; i<	ENEMY_LIMIT;	i++)
					{
						// Only rows with enemies still to come and a countdown above zero move.
						// Cleared rows have count 0 and are skipped.
						if(questEnemy[i][2] > 0 && 1<=questEnemy[i][1])
						{
							questEnemy[i][1]--;
							// Once a countdown reaches 1 it stays there until a slot opens, so a
							// blocked row arrives on the first later scan with space.
							if(questEnemy[i][1]<=1)
							{
								questEnemy[i][1]	=	1;
								// A wave can start only when slot 0, 2 or 4 has no enemy id.
								// enemyEncount then fills front slots first.
								if(unitSt[1][0][0]	==	0 || unitSt[1][2][0]	==	0	||	unitSt[1][4][0]	==	0)
								{
									// 加入可能
									battleMode	=	BATTLE_MODE_ENEMY_ENCOUNT;
									encountFlg = true;
									enemyTmpImgNo	=	0;
									enemyEncount(i, false);
									break;
								}
							}
							else
							{
								// The marker sits at 370 minus half the countdown; a countdown of
								// 40 puts it at x 350 and it moves 1 px every two scans.
								enemyCell.get(i).setPosition(220-(int)Math.floor(questEnemy[i][1]/2) + 150, 19);
							}
						}
					}
					// After an arrival enemyAdCount is left at or below zero, so the next charging
					// tick scans at once.
					if(!encountFlg)
					{
						enemyAdCount	=	2;
					}
				}
			}
			// 戦闘中処理
			if(battleMode==BATTLE_MODE_CHARGE_COUNT)
			{
				// Picks the living unit with the highest CT at or above CT_MAX. The strict
				// comparison keeps the first found on ties, so allies beat enemies and lower slots
				// beat higher ones.
				int maxCt		=	0;
				// CT最大値計測
				for(int i	=	0; i<	2; i++)
				{
					for(int s	=	0; s<	BATTLE_NUM; s++)
					{
						// 生存かつ順番待ち時
						if(unitSt[i][s][2] > 0 && CT_MAX <= unitSt[i][s][19])
						{
							if(maxCt	<	unitSt[i][s][19])
							{
								maxCt	=	unitSt[i][s][19];
								actorSide		=	i;
								actorPos		=	s;
							}
						}
					}
				}
				// 順番処理
				if(maxCt	!=	0)
				{
					// TP charge and regen are applied before the mode changes, so the action menu
					// shows the refreshed TP.
					actionPreProc();
					if(actorSide == 0)
					{
						// opponentSide is 1 on an ally turn and 0 on an enemy turn.
						opponentSide	=	1;
						battleMode	=	BATTLE_MODE_MAIN;
						// チュートリアル表示
						if(userDemoNo==3)
						{
							// Tutorial boxes for steps 3, 12 and 15. Only step 3 advances the
							// counter here; the OK button advances the others.
							userDemoNo	=	4;
							tutorialOpen("味方ユニットの行動順が来ました！\n\n"+"「攻撃」ボタンを押した後、\n攻撃する対象を選択して\n"
									+ "敵にダメージを与えましょう。");
						}
						else if(userDemoNo==12)
						{
							tutorialOpen("スキルを使うとＴＰを消費しますが、\n"+"より強力な攻撃や\n味方の回復などが行えます。\n"
								     +"\nＴＰは行動順が来た時に\n最大値の10％ずつ回復します。\n"+"\nまた「休む」と更に10％回復しつつ、\nＣＴも50％しか"
								     	+ "減りません。\n繰り返し休むことで早く回復できます。");
						}
						else if(userDemoNo==15)
						{
							tutorialOpen("戦闘中に敵の増援が\n来ることがあります。\n\nその場合は増援を含めた\n全ての敵を倒すことで\n"
										 + "ステージクリアとなります。\n\n敵の総数や位置は、\n画面上部の情報で確認しましょう。");
						}
					}
					else
					{
						opponentSide	=	0;
						// 敵行動へ
						battleMode	=	BATTLE_MODE_ENEMY_ACTION;
					}
				}
				// 待機中処理
				if(battleMode==BATTLE_MODE_CHARGE_COUNT)
				{
					// ボーナスゲージ
					if(bonusCountFlg)
					{
						// Every sixth tick the banner is rebuilt with bonusCount / BONUS_DIF. The
						// count starts at 6 when the wipe is first seen, so the text goes +1%, +2%
						// and so on, 10% per second.
						bonusCount	+=	1;
						if(bonusCount%BONUS_DIF==0)
						{
							battleText.detachSelf();
							battleText	= new Text(0, 150, fontYellow,
									"全滅ボーナス+" + (Math.round(bonusCount/BONUS_DIF)) +"％",
									new TextOptions(HorizontalAlign.LEFT),
									getBaseActivity().getVertexBufferObjectManager());
							battleText.setPosition((540-battleText.getWidth())/2, 150);
							MainScene.this.attachChild(battleText);
						}
					}
					// CT加算処理
					for(int i	=	0; i<	2; i++)
					{
						// CT is added only when nobody was ready this tick. Each living unit gains
						// twice its speed, so speed 50 adds 100 per tick and needs 100 ticks from
						// zero.
						for(int s	=	0; s<	BATTLE_NUM; s++)
						{
							if(unitSt[i][s][2] > 0)
							{
								// Math.floor on an int leaves it unchanged; the gain is exactly
								// speed × 2.
								unitSt[i][s][19]	+=	(int)Math.floor(unitSt[i][s][10])*2;
								// CTゲージ変化
								int tmpP	=	unitSt[i][s][19];
								int tmpMax	=	CT_MAX;
								float varWidth	=	0.0f;
								if(tmpMax < tmpP)
								{
									tmpP	=	tmpMax;
								}
								if(tmpMax == 0)
								{
									varWidth	=	0.0f;
								}
								else
								{
									varWidth	=	(float)tmpP/tmpMax;
								}
								if(i==0)
								{
									unitCtVar[s].setWidth( Math.round(80 * varWidth) );
								}
								else
								{
									enemyCtVar[s].setWidth( Math.round(80 * varWidth) );
								}
							}
						}
					}
				}
				else if(battleMode==BATTLE_MODE_MAIN)
				{
					// 行動選択開始
					pressSound.play();
					// This branch runs in the same tick that set MAIN. The menu opens here only
					// outside tutorial steps; in those steps the tutorial OK button opens it. The
					// enemy branch below only starts the blink, and the outer charging test keeps
					// both from running again next tick.
					if(10<=userDemoNo && userDemoNo!=12 && userDemoNo!=15)
					{
						bottomMode	=	BOTTOM_MODE_ACTION;
						actionOpen();
					}
				}
				else if(battleMode==BATTLE_MODE_ENEMY_ACTION)
				{
					// 敵行動前のブリンク開始
					enemyBlinkFlg	=	true;
				}
			}
		}
	});

	
	/**
	 * init runs inside the constructor. It calls soundChange, which dereferences every Sound
	 * field, so prepareSoundAndMusic must already have run.
	 */
	public MainScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		init();
	}

	/**
	 * Loads settings, fonts, the user row, the quest, the party and the enemy plan, then builds
	 * the battle screen and starts the intro chain. Later steps read values set earlier: mapImg,
	 * bgmNo, fieldId and the enemy plan all come from the quest row.
	 */
	@Override
	public void init() {//初期化関数
		//その他変数
		int no,n,i;
		String sql;
		// Until quest_m is read, the plan defaults to random spawning from field_enemy_m with a
		// cost budget of 10 and stage time 1.
		int enemyType = 2;//1:確定、それ以外:分布型
		int stageCost = 10;
		int stageTime = 1;

		//設定情報を取得
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Activity.MODE_PRIVATE);// 環境設定情報を取得
		bgmFlg = pre.getInt("bgmFlg", 1);
		soundFlg = pre.getInt("soundFlg", 1);
		partyNo = pre.getInt("partyNo", 1);
		// The flag is stored as an int; only 1 blocks the special-enemy roll.
		i = pre.getInt("spEnemyNgFlg", 0); if (i==1){spEnemyNgFlg=true;}

		//フォントの設定
		bitmapFontG = new BitmapFont(getBaseActivity().getTextureManager(),getBaseActivity().getAssets(),"font/numG.fnt");
		bitmapFontG.load();
		bitmapFontS = new BitmapFont(getBaseActivity().getTextureManager(),getBaseActivity().getAssets(),"font/numS.fnt");
		bitmapFontS.load();
		droidFontTexture1 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontYellow =FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture1, getBaseActivity().getResourceUtil().getTypeface(), LARGE_FONT_SIZE, true, Color.rgb(244, 216, 119));
		fontYellow.load();
		droidFontTexture2 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite =FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture2, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(255, 255, 255));
		fontWhite.load();
		droidFontTexture3 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        fontBlack =FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture3, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(0, 0, 0));
        fontBlack.load();

		// Lists start empty. The open methods insert at indices from 0, so they always rebuild
		// their first entries.
		menuBottomButton = new  ArrayList<ButtonSprite>();
		actionButton = new  ArrayList<ButtonSprite>();
		buttonList = new  ArrayList<ButtonSprite>();
		shadowList = new ArrayList<Sprite>();
		iconList = new ArrayList<Sprite>();
		// statusText is an array, not a list, so only the first buttonNum entries are set by
		// unitStatusOpen.
		statusText = new Text[100];
		skillEffect = new ArrayList<AnimatedSprite>();

		unitImg = new ArrayList<AnimatedSprite>();
		unitVarBg = new ArrayList<Sprite>();
		unitHpVar = new Rectangle[BATTLE_NUM];
		unitTpVar = new Rectangle[BATTLE_NUM];
		unitCtVar = new Rectangle[BATTLE_NUM];

		enemyImg = new ArrayList<Sprite>();
		enemyVarBg = new ArrayList<Sprite>();
		enemyTmpImg = new ArrayList<Sprite>();
		enemyCell = new ArrayList<Sprite>();
		enemyHpVar = new Rectangle[BATTLE_NUM];
		enemyTpVar = new Rectangle[BATTLE_NUM];
		enemyCtVar = new Rectangle[BATTLE_NUM];

        // Empty damage texts are attached up front, so damageDisplay can read the old text's
        // height even on the first hit.
        for (i=0;i<BATTLE_NUM;i++) {
            damageText[i] = new Text(0, 0, bitmapFontG, "", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
            attachChild(damageText[i]);
        }
        // Log entries start as empty strings, so logOpen can show any page before 30 actions
        // exist.
        for (i = 0; i < LOG_LIMIT; i++) {messageLog[i] = ""; }

        //暗色背景
        bgInitial = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
        // The dark backdrop is attached first, so every later child draws over it.
        bgInitial.setPosition(0, 0);
        attachChild(bgInitial);

        //戦闘結果ボタン
        endNg = getBaseActivity().getResourceUtil().getButtonSprite("button/information_ng.png", "button/information_ng_p.png");
        // The quit dialog buttons are built and registered once, then parked at y 960, off the
        // 960-px-high screen; endConfirmOpen moves them in.
        placeToCenterX(endNg, 960);
        endNg.setTag(GAME_END_NG);endNg.setOnClickListener(this);attachChild(endNg);registerTouchArea(endNg);
        endOk = getBaseActivity().getResourceUtil().getButtonSprite("button/information_yes.png", "button/information_yes_p.png");
        placeToCenterX(endOk, 960);
        endOk.setTag(GAME_END_OK);endOk.setOnClickListener(this);attachChild(endOk);registerTouchArea(endOk);

		//変数初期化
		for(i=0;i < 2;i++){
			for (n = 0; n < BATTLE_NUM; n++) {
                unitName[i] = "";
                for (no = 0; no < STATUS_NUM; no++) {
                    unitSt[i][n][no] = 0;
                }
                for (no = 0; no <= 6; no++) {
                    orgSt[i][n][no] = 0;
                }
            }
		}
		//ユーザー情報を取得
		sql = "SELECT "
			+ "u.user_money, u.user_ap, u.user_difficult, u.user_quest_id, u.user_quest_status, u.user_demo_no, u.user_bp"
			+ " FROM user_t u";

		// Only the first user_t row is read; without one the scene shows an alert and goes on with
		// the defaults.
		Cursor cursor = db.rawQuery(sql, null);
        // The quest query runs only after a user row loads, because it filters on that row's quest
        // id.
        if (cursor.moveToFirst()) {
        	//ユーザーデータ
            userMoney =cursor.getInt(0);
            userAp =  cursor.getInt(1);
            userDifficult =  cursor.getInt(2);
            questId = cursor.getInt(3);
            userQuestStatus=cursor.getInt(4);
            userDemoNo=cursor.getInt(5);
			userBp=cursor.getInt(6);
			//デモ進行
			if (questId==22 && userDemoNo==11) userDemoNo++;
			if (questId==23 && userDemoNo==14) userDemoNo++;
			if (questId==31 && userDemoNo==17) userDemoNo++;
			if (questId==32 && userDemoNo==20) userDemoNo++;
			if (questId==33 && userDemoNo==23) userDemoNo++;

			//エネミーデータ
            sql = "SELECT "
                    + "q.quest_type, q.img, q.need_ap, q.map_lv, q.bgm, q.enemy_type, q.cost, q.time, "
                    + "f.field_id, f.field_name"
                    + " FROM quest_m q LEFT OUTER JOIN field_m f ON q.field_id=f.field_id WHERE q.quest_id=" + questId;
            // The same cursor variable is reused, so the previous result is closed before each new
            // query.
            cursor.close();
            cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
                //敵データ
                questType=cursor.getInt(0);
				mapImg = cursor.getInt(1);
				needAp=cursor.getInt(2);
				mapLv=cursor.getInt(3);
                bgmNo=cursor.getInt(4);

                //敵データの追加
                enemyType = cursor.getInt(5);
                stageCost = cursor.getInt(6);
                stageTime = cursor.getInt(7);
                fieldId = cursor.getInt(8);
                fieldName = cursor.getString(9);

                try {
                    // If the file is missing, bgm stays null; every later use checks for null.
                    bgm = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(),"music/battle/"+bgmNo+".mp3");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Volumes are applied before play so a muted player starts silent.
                bgmChange(false);
                soundChange(false);
                if (bgm != null) {
                    bgm.setLooping(true);
                    bgm.play();
                }

            }else{
                // データの取得に失敗した場合
                	popAlert("データ取得エラー", "quest_m\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
            }
		}else{
			// データの取得に失敗した場合
			popAlert("データ取得エラー", "user_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
		}

			//ユーザーパーティー
			sql="SELECT "
			+"p.sort_no,u.user_unit_id, u.unit_id, u.class_id, u.name, u.lv, u.hp, u.tp, u.atk, u.def, u.int, u.res, u.spd,"//0-12
			+" u.equip_1, u.equip_2, u.equip_3, u.equip_4, u.equip_5, u.equip_6, u.equip_7, u.equip_8,"
			+" u.attr_1, u.attr_2, u.attr_3, u.attr_4, u.attr_5, u.attr_6, u.attr_7, u.attr_8,"
			+" u.atk_attr, u.atk_range, u.etc_1, u.etc_2, u.etc_3, u.etc_4, u.etc_5,"
			+" c.name_m, c.name_f, um.sex"
			+" FROM user_party_t p LEFT OUTER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id"
			+" LEFT OUTER JOIN class_m c ON u.class_id=c.class_id"
			+" LEFT OUTER JOIN unit_m um ON u.unit_id=um.unit_id"
			+" WHERE p.party_no = " + partyNo + " ORDER BY p.sort_no ASC";
			// Party query columns: 0 sort_no, 1 user_unit_id, 2 unit_id, 3 class_id, 4 name, 5 lv,
			// 6 hp, 7 tp, 8 to 12 stats, 13 to 20 equipment, 21 to 28 attributes, 29 atk_attr, 30
			// atk_range, 31 to 35 etc, 36 and 37 class names, 38 sex.
			cursor.close();
			cursor = db.rawQuery(sql, null);
			// Rows come in sort_no order. sort_no 1 to 6 becomes slot 0 to 5, so a party row's
			// position fixes its slot.
			while(cursor.moveToNext()){
				no =cursor.getInt(0) - 1;
				// A row whose unit id is 0 leaves that slot zeroed, which the rest of the scene
				// reads as an empty slot.
				if (cursor.getInt(2) != 0) {
					unitName[no] = cursor.getString(4);
					// sex 1 picks name_m; any other value picks name_f.
					if(cursor.getInt(38)==1)
					  {className[no] = cursor.getString(36);}
					else{className[no] = cursor.getString(37);}

					unitSt[0][no][0] = cursor.getInt(2);//unit_id
					unitSt[0][no][1] = cursor.getInt(5);//lv
					unitSt[0][no][31] = cursor.getInt(1);//user_unit_id
					// Both HP fields get the same column. The rest of the scene treats field 2 as
					// current HP and field 3 as its cap; fields 4 and 5 work the same way for TP.
					unitSt[0][no][2] = cursor.getInt(6);//max_hp
					unitSt[0][no][3] = cursor.getInt(6);//hp
					unitSt[0][no][4] = cursor.getInt(7);//max_tp
					unitSt[0][no][5] = cursor.getInt(7);//tp
					orgSt[0][no][0] = unitSt[0][no][3];//HP表示用
					orgSt[0][no][1] = unitSt[0][no][5];//TP表示用
					// Column i+2 feeds field i for i = 6 to 10, and orgSt index i-4 keeps the base
					// for buff limits and percent display.
					for(i=6;i<=10;i++){
						unitSt[0][no][i] = cursor.getInt(i+2);
						//6-10:attack、防御力、魔力、耐性、速度(6-10=8-12)
						orgSt[0][no][i-4] = unitSt[0][no][i];//ステータス表示用
					}
					for(i=11;i<=18;i++){
						unitSt[0][no][i] = cursor.getInt(i+2);//11-18:装備01-08(11-18=13-20)
					}
					// Attribute resistances use the same number for column and field, 21 to 28.
					for(i=21;i<=28;i++){
						unitSt[0][no][i] = cursor.getInt(i);//21-28:属性01-08
					}
					unitSt[0][no][20] = cursor.getInt(29);//atk_attr
					// Default scope 1 before the weapon check below may raise it to 2 or 3.
					unitSt[0][no][29] = 1;
					//装備01から表示番号を指定
					i = unitSt[0][no][11];

					// The value in equipment field 11 picks the default effect number and scope by
					// range. For example, 111500 falls below 112000, giving effect 39 and scope 2;
					// 0 gives effect 18.
					int atkEffect;
					if (i==0) { atkEffect = 18;
					}else if(i < 102000){ atkEffect = 39;
					}else if(i < 103000){ atkEffect = 39;
					}else if(i < 104000){ atkEffect = 27;
					}else if(i < 105000){ atkEffect = 39;
					}else if(i < 106000){ atkEffect = 18;
					}else if(i < 107000){ atkEffect = 18;
					}else if(i < 112000){ atkEffect = 39;unitSt[0][no][29] = 2;
					}else if(i < 113000){ atkEffect = 39;unitSt[0][no][29] = 2;
					}else if(i < 122000){ atkEffect = 37;unitSt[0][no][29] = 3;
					}else if(i < 123000){ atkEffect = 37;unitSt[0][no][29] = 3;
					}else{ atkEffect = 18;
					}
					// Effect number used by skills whose effect column is 0; see battleExe.
					unitSt[0][no][30] = atkEffect;


					//スキルHP % TP %対応のため
                    sql = "SELECT "
                            + "s.atk, s.code"
                            + " FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="
                            + unitSt[0][no][31] + " AND u.ng_flg=0 AND s.type=4";

                    // Passive skills (type 4) are not in the skill list. Their code is a unitSt
                    // field and their atk the value to raise it to, as the loop below applies.
                    Cursor cursorSk = db.rawQuery(sql, null);
                    // Each type-4 skill gives a status index (code) and a value (atk). The status
                    // is raised to that value when larger, so the strongest skill counts. Codes of
                    // 60 or more are ignored, since each unit row has 60 values.
                    while (cursorSk.moveToNext()) {
                        //ＨＰ、ＴＰ攻撃力変化用
                        i = cursorSk.getInt(1);//ステータス番号
                        n = cursorSk.getInt(0);//強度％
                        if (i < STATUS_NUM) {//ステータスの範囲内のみ
                            if (unitSt[0][no][i] < n) {
                                unitSt[0][no][i] = n;
                            }
                        }
                    }
                    if (cursorSk != null) {
                        cursorSk.close();
                    }
                }
			}

			//敵キャラ配置
			for (no = 0; no < ENEMY_LIMIT; no++) {
                for (i = 0; i < 3; i++) {
                    questEnemy[no][i] = 0;
                }
            }

            // Fields 3 and up get a time marker in row 0, counting down from stageTime+200. While
            // it runs, clearResult adds a tenth of what is left as a bonus percent.
            if (3<=fieldId) {
                questEnemy[0][0] = 10000000;
                questEnemy[0][1] =  stageTime+200;
                questEnemy[0][2] = 1;
            }
			//ＤＢが一義的な場合
            if (enemyType==1) {
                //敵キャラ情報を取得
                sql = "SELECT "
                        + "e.enemy_id, e.position, e.num"
                        + " FROM quest_enemy_m e "
                        + "WHERE e.quest_id=" + questId + " ORDER BY e.quest_enemy_id ASC";
                // Fixed plan: each quest_enemy_m row becomes one plan row from row 1 on, with
                // position used as the countdown and num as the count; enemyNum sums num.
                cursor.close();
                cursor = db.rawQuery(sql, null);
                // Row 0 stays free for the time marker even when no marker is set.
                no = 1;//スペシャルを考慮
                while (cursor.moveToNext()) {
                    enemyNum += cursor.getInt(2);
                    for (i = 0; i < 3; i++) {
                                questEnemy[no][i] = cursor.getInt(i);
                            }
                    no++;
                }
                //ＤＢが分布型の場合
            } else {
                // Random plan: enemies are drawn from field_enemy_m until the summed cost reaches
                // stageCost.
                int dataNum, stageCostNow, nowTime, enemyListNum, preTime, maxEnemy, enemyRnd;//stageTime敵露出時間
                boolean flg;
                dataNum = 0;
				preTime=-1;
				int preEnemy = -1;
				//一度のクエストに出現時間を含む最大何種類の敵が出るかで記述
				//クエストデータにあわせて設定。多めに設定すること。
				enemyListNum = 10;
                // Room for ten field entries, filled from field_enemy_m in ascending lot, cost and
                // id.
                int[][] enemyList = new int[enemyListNum][3];
                for (i = 0; i < enemyListNum; i++) {
                    enemyList[i][0] = 0;
                    enemyList[i][1] = 0;
                    enemyList[i][2] = 0;
                }
                //複数体数処理
				sql = "SELECT "
				+ "e.enemy_id, e.cost, e.lot"
				+ " FROM field_enemy_m e "
				+ "WHERE e.field_id=" + fieldId + " ORDER BY e.lot ASC, e.cost ASC, e.enemy_id ASC";
				// The query returns enemy id, cost and lot, where lot is the chance out of 10000
				// used below.
				Cursor cursor2 = db.rawQuery(sql, null);
				no = 0;
                while (cursor2.moveToNext()) {
					enemyList[no][0] = cursor2.getInt(0);//enemy
					enemyList[no][1] = cursor2.getInt(1);//cost
					enemyList[no][2] = cursor2.getInt(2);//出現率
					no++;
				}
				// At least 1, so the division for maxEnemy never divides by zero even when the
				// field lists no enemies.
				enemyListNum=no;
				if(enemyListNum<1){enemyListNum=1;}

                //メモリクリア２
                if (cursor2 != null) {
                    cursor2.close();
                }

                //分類処理
                stageCostNow = 0;
                nowTime = -1;
				// maxEnemy, computed next, is the first gate per entry: 10000/n+1 out of 10000.
				// With four entries each entry passes it about 25% of the time before its own lot
				// roll.
				dataNum = 0;
				preEnemy = -1;
				preTime = -1;

				//出現判定の基準値を算出
				maxEnemy = Math.round(10000/enemyListNum)+1;
				//スペシャル取得の挙動１
				no=0;
				// The special roll applies only to quest type 1 and only when the last battle was
				// not a wipe or retire. A special enemy takes plan row 1 with countdown 1 and
				// count 1.
				if(spEnemyNgFlg==false && questType==1){
					int spEnemyRnd=0;
					//スペシャル挙動
					if(10<=fieldId){
						// Fields 10 and up: 2500 in 10000 for 20021, otherwise a second roll of
						// 1000 in 10000 for 20011.
						i = rnd.nextInt(10000);
						if(i<2500){spEnemyRnd=20021;}
						else{i = rnd.nextInt(10000);if(i<1000){spEnemyRnd=20011;}}
					}
					else if(6<=fieldId){
						// Fields 6 to 9: 1000 in 10000 for 20021.
						i = rnd.nextInt(10000);
						if(i<1000){spEnemyRnd=20021;}
					}
					// Each special id sets the reward item that clearResult gives when no quest
					// prize drops.
					if (spEnemyRnd != 0) {
						if (spEnemyRnd == 20011) {
							getSpItem = 11001;
						}
						if (spEnemyRnd == 20021) {
							getSpItem = 10001;
						}
						dataNum++;
						questEnemy[dataNum][0] = spEnemyRnd;
						questEnemy[dataNum][1] = 1;//出現時間
						questEnemy[dataNum][2] = 1;
						enemyNum++;
					}
				}
				// Each round walks the list in order and adds at most one enemy. The loop ends
				// once the cost total reaches stageCost or after 10000 rounds, so a field whose
				// rolls never succeed still ends.
				while (true) {
					no++;
					for (enemyRnd = 0; enemyRnd < enemyListNum; enemyRnd++) {

						// Two rolls must pass: the maxEnemy gate, then the entry's lot.
						i = rnd.nextInt(10000);
						if (i < maxEnemy) {//基準値以上の場合は出現禁止
							i = rnd.nextInt(10000);
							if (i < enemyList[enemyRnd][2]) {//出現チェック

								// Drawing the same entry twice in a row is skipped 40% of the
								// time.
								flg = true;
								if (enemyRnd == preEnemy) {
									i = rnd.nextInt(10000);
									if (i < 4000) {
										flg = false;
									}//40%の割合で同じ敵はパス
								}

								// The first plan row arrives at 1 and the second at stageTime.
								// Later rows get a random time from 1 to stageTime-1. When a
								// special is planned it is row 1, so the first random enemy gets
								// stageTime.
								if (flg) {
									if (dataNum == 0 || stageTime <= 1) {
										nowTime = 1;
									} else {
										if (dataNum == 1) {
											nowTime = stageTime;
										} else {
											// Reached only when stageTime is 2 or more, so nextInt
											// receives at least 1. With stageTime 100 the result
											// is 1 to 99.
											nowTime = rnd.nextInt(stageTime - 1) + 1;
										}
									}
									// Same entry and same time stacks onto the previous row's
									// count instead of opening a new row.
									if (enemyRnd == preEnemy && nowTime == preTime) {
										questEnemy[dataNum][2]++;
									} else {
										dataNum++;
										questEnemy[dataNum][0] = enemyList[enemyRnd][0];
										questEnemy[dataNum][1] = nowTime;
										questEnemy[dataNum][2] = 1;
										preEnemy = enemyRnd;
										preTime = nowTime;
									}
									// Every enemy added counts toward enemyNum and its cost toward
									// the budget.
									enemyNum++;
									stageCostNow += enemyList[enemyRnd][1];
									break;//1体追加したら次の抽選へ
								}
							}
						}
					}
					// Both exits are checked after a full pass over the list.
					if(stageCost<=stageCostNow || no>=10000){break;}
                }
            }


		//ボタン用変数等
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/clear.png", "button/clear.png");
		buttonOk.setPosition(0,0);
		buttonOk.setTag(0);
		attachChild(buttonOk);
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/clear.png", "button/clear.png");
		buttonNg.setPosition(0,0);
		buttonNg.setTag(0);
		attachChild(buttonNg);
		infoText = new Text(0, 0, fontWhite, "pre", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		// インフォメーション(背景)
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
		informationBox.setPosition(0,0);
		attachChild(informationBox);
		buttonOk.detachSelf();
		buttonNg.detachSelf();
		infoText.detachSelf();
		informationBox.detachSelf();

		//バトルへの移行処理
		battleCleate();
		battleOpen();
		// Both battle UI methods run before the banner and curtain are attached, so those draw on
		// top of the battle.
		bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
		bgBattleText.setPosition(0, 200);
		attachChild(bgBattleText);
		// The field name is centred on the 540 px width at y 250.
		battleText = new Text(0, 0, fontYellow, fieldName, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		battleText.setPosition(((540-battleText.getWidth())/2), 250);
		attachChild(battleText);

		// The curtain covers the 540×960 screen until handlerInit1 fades it.
		cartain = new Rectangle (0,0,540,960,  getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0, 0, 0);
		attachChild(cartain);

		// The chain must finish before updateHandler starts: at 2 s the curtain fades over 1 s, at
		// 3 s the name fades, and at 4 s touch is enabled, CT counting starts and the update loop
		// is registered.
		handlerInit1 = new TimerHandler(2.0f, new ITimerCallback() {public void onTimePassed(final TimerHandler pTimerHandler) {
			cartain.registerEntityModifier(new FadeOutModifier(1.0f));// 暗幕を開く
			handlerInit2 = new TimerHandler(1.0f, new ITimerCallback() {public void onTimePassed(final TimerHandler pTimerHandler) {
				bgBattleText.registerEntityModifier(new FadeOutModifier(1.0f));// フィールド名を消す
				battleText.registerEntityModifier(new FadeOutModifier(1.0f));
				handlerInit3 = new TimerHandler(1.0f, new ITimerCallback() {public void onTimePassed(final TimerHandler pTimerHandler) {
					//操作可能に
					//バトル開始
					cartain.detachSelf();
					bgBattleText.detachSelf();
					battleText.detachSelf();
					// Touch input is attached only now, so scene touches before the battle starts
					// go nowhere.
					MainScene.this.setOnSceneTouchListener(MainScene.this);
					battleMode=BATTLE_MODE_CHARGE_COUNT;
					registerUpdateHandler(updateHandler);// 戦闘の更新処理を開始
				}});
				registerUpdateHandler(handlerInit3);
		}});
			registerUpdateHandler(handlerInit2);
		}});
		registerUpdateHandler(handlerInit1);

		//メモリクリア3
		if (cursor != null) {
			cursor.close();
		}
	}

	
	/**
	 * Small tutorial box with one OK button tagged TUTORIAL_TAG. onClick advances userDemoNo when
	 * it is pressed.
	 */
	private void tutorialOpen(final String message){
		informationBox = this.getBaseActivity().getResourceUtil().getSprite("bg/informationS.png");
		this.placeToCenterX(informationBox, 60);
		this.attachChild(informationBox);
		infoText = new Text(60, 100, this.fontWhite, message, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);
		//Okボタンを設置
		buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/information_ok.png", "button/information_ok_p.png");
		buttonOk.setPosition(170, 420);
		buttonOk.setTag(TUTORIAL_TAG);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);
	}
		/**
		 * Removes the box built by tutorialOpen. It must run before another dialog reassigns
		 * buttonOk or infoText.
		 */
		private void tutorialClose(){
			informationBox.detachSelf();
			infoText.detachSelf();
			buttonOk.detachSelf();
			this.unregisterTouchArea(buttonOk);
		}
			
	/**
	 * Loads every sound effect. If one file fails, the rest of the list is skipped and those
	 * fields stay null.
	 */
	@Override
	public void prepareSoundAndMusic(){
		// Each Sound is created through the activity's SoundManager from the "sound/" asset
		// folder.
		try {
			attackSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchAttack.ogg");
			faintSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/Pityu.ogg");
			mapClear = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamClearJingle.ogg");
			stageClear = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamDecisionCheck.ogg");
			destroySound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamDestroy.ogg");
			pressSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem49.ogg");
			cancellSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem43.ogg");
			pageMoveSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouPaper01.ogg");
			skillSound11 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchPlasma.ogg");
			skillSound12 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamRpgKira.ogg");
			skillSound13 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamWind.ogg");
			skillSound14 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchThunder.ogg");
			skillSound15 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamGyao.ogg");
			skillSound16 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamSlash003.ogg");
			skillSound18 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouBattle12.ogg");
			skillSound19 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamPower001.ogg");
			skillSound25 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboHoly1.ogg");
			skillSound27 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouBattle03.ogg");
			skillSound29 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboFlame1.ogg");
			skillSound30 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboWind2.ogg");
			skillSound39 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamSword1.ogg");
			spellHealSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboHeal.ogg");
			statusUpSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/extend.ogg");
			statusDownSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamStatusDown.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Volume is 1 only when the BGM setting is on and offFlg is false; otherwise the music keeps
	 * playing at 0.
	 */
	public void bgmChange(final boolean offFlg){
		if (bgmFlg==1 && offFlg==false){
			if (bgm!=null)bgm.setVolume(1f);
		}else{
			if (bgm!=null)bgm.setVolume(0);
		}
	}
	
	/**
	 * Applies the same rule to every sound effect field. Each field must be non-null here.
	 */
	public void soundChange(final boolean offFlg){
		if (soundFlg==1 && offFlg==false){
			attackSound.setVolume(1);
			faintSound.setVolume(1);
			mapClear.setVolume(1);
			stageClear.setVolume(1);
			destroySound.setVolume(1);
			pressSound.setVolume(1);
			cancellSound.setVolume(1);
			pageMoveSound.setVolume(1);
			skillSound11.setVolume(1);
			skillSound12.setVolume(1);
			skillSound13.setVolume(1);
			skillSound14.setVolume(1);
			skillSound15.setVolume(1);
			skillSound16.setVolume(1);
			skillSound18.setVolume(1);
			skillSound19.setVolume(1);
			skillSound25.setVolume(1);
			skillSound27.setVolume(1);
			skillSound29.setVolume(1);
			skillSound30.setVolume(1);
			skillSound39.setVolume(1);
			spellHealSound.setVolume(1);
			statusUpSound.setVolume(1);
			statusDownSound.setVolume(1);
		}else{
			attackSound.setVolume(0);
			faintSound.setVolume(0);
			mapClear.setVolume(0);
			stageClear.setVolume(0);
			destroySound.setVolume(0);
			pressSound.setVolume(0);
			cancellSound.setVolume(0);
			pageMoveSound.setVolume(0);
			skillSound11.setVolume(0);
			skillSound12.setVolume(0);
			skillSound13.setVolume(0);
			skillSound14.setVolume(0);
			skillSound15.setVolume(0);
			skillSound16.setVolume(0);
			skillSound18.setVolume(0);
			skillSound19.setVolume(0);
			skillSound25.setVolume(0);
			skillSound27.setVolume(0);
			skillSound29.setVolume(0);
			skillSound30.setVolume(0);
			skillSound39.setVolume(0);
			spellHealSound.setVolume(0);
			statusUpSound.setVolume(0);
			statusDownSound.setVolume(0);
		}
	}

	/**
	 * Back opens the quit dialog unless it is already open. Returning false leaves the event to
	 * other handlers.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent e){
		//バックキーで終了確認を表示
		if (e.getAction()==KeyEvent.ACTION_DOWN && e.getKeyCode()==KeyEvent.KEYCODE_BACK && !endConfirmFlg){
			endConfirmOpen();
		}
		return false;
	}
	
	/**
	 * Single entry point for every button, dispatched on the tag. NG_TAG plays cancel; the quit
	 * dialog takes priority; normal play is handled only in MAIN mode; tutorial steps come next;
	 * and END tags close the scene.
	 */
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Disabled buttons only give audio feedback.
		if (pButtonSprite.getTag()==NG_TAG){
			cancellSound.play();
		}else if(pButtonSprite.getTag()!=END_TAG1 && pButtonSprite.getTag()!=END_TAG2){
			// While the quit dialog is open, every other tag is ignored.
			if (endConfirmFlg){
				//アプリ終了確認表示中
				if (pButtonSprite.getTag()==GAME_END_OK){
					//終了ボタンが押された時
					//テクスチャを削除する。
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
					// Finishing the activity ends the app from the battle directly; no battle
					// state is saved.
					getBaseActivity().finish();
				}else if (pButtonSprite.getTag()==GAME_END_NG){
					//やめるボタンが押された時
					cancellSound.play();
					endConfirmClose();
				}
			}else if(userDemoNo>=9 && userDemoNo!=12 && userDemoNo!=15 && userDemoNo!=18 && userDemoNo!=21 && userDemoNo!=24){
				// Normal commands apply only during an ally's turn, so taps while charging or
				// during animations do nothing.
				if(battleMode==BATTLE_MODE_MAIN){
					//バトルモード
					if (retireConfirmFlg){
						//撤退確認中
						if (pButtonSprite.getTag()==RETIRE_OK){
							//かまわず撤退ボタンが押された時
							pressSound.play();
							// The dialog closes before retireExe, which fades out and tears the
							// scene down.
							retireConfirmClose();
							retireExe();
						}else if (pButtonSprite.getTag()==RETIRE_NG){
							//ゲームを続けるボタンが押された時
							cancellSound.play();
							retireConfirmClose();
							// Cancelling restores the battle screen that the retire button's
							// battleClose hid.
							battleOpen();
						}
							
					}else if(targetSelectFlg){
						//ターゲットカーソル表示中
						if (pButtonSprite.getTag()==1000){
							//バックボタンを選択したとき
							cancellSound.play();
							// Back from targeting keeps the action menu open underneath.
							cursorClose();
						}else if (THRESHOLD1<=pButtonSprite.getTag() && pButtonSprite.getTag()<10000006){
							//スキルターゲットが選択された時
							pressSound.play();
							// Tags 10000000 to 10000005 are the six target arrows, so subtracting
							// THRESHOLD1 gives the slot.
							cursorClose();
							// The picked slot becomes the centre of the skill before the menu
							// closes and the action runs.
							targetSkill=pButtonSprite.getTag()-THRESHOLD1;
							actionClose();
							battleExe();
						}
					}else if(skillListOpenFlg){
						//スキル一覧表示中
						if (pButtonSprite.getTag()==1000){
							cancellSound.play();
							// Closing the list brings back the party panel and the command menu it
							// hid.
							skillListClose();
							//データ画面
							unitStatusTextOpen();
							//コマンド画面
							actionOpen();
						}else if (pButtonSprite.getTag()==BUTTON_LEFT || pButtonSprite.getTag()==BUTTON_RIGHT){
							//ページ切り替え 91⇒戻す　92⇒進める
							skillListClose();
							pageMoveSound.play();
							// Pages wrap: left from page 1 goes to the last page and right from
							// the last goes to page 1.
							if (pButtonSprite.getTag()==BUTTON_LEFT){
								listPage--;
								if (listPage<1)listPage=listPageMax;
							}else{
								listPage++;
								if (listPageMax<listPage)listPage=1;
							}
							// The list is rebuilt from the database for the new page.
							skillListOpen();
						}else if (THRESHOLD1<pButtonSprite.getTag() && pButtonSprite.getTag()<THRESHOLD2){
							//スキルが選択された時
							pressSound.play();
							// A skill row tag is THRESHOLD1 plus the skill id. It goes to
							// cursorOpenPre, which either runs the skill or opens a target cursor.
							skillListClose();
							useSkill=pButtonSprite.getTag()-THRESHOLD1;
							cursorOpenPre();
						}
					}else if(unitChangeOpenFlg){
						//unitChangeOpenFlg画面表示中
						if (pButtonSprite.getTag()==1001){
							//バックボタンを選択したとき
							cancellSound.play();
							// Back from unit change restores the battle screen.
							unitChangeClose();
							battleOpen();
						}else if (pButtonSprite.getTag()==1000){
							//配置変え完了ボタンが選択された時
							pressSound.play();
							// The swap happens and the screen is rebuilt, so both columns show the
							// new order.
							unitChangeExe();
							unitChangeClose();
							unitChangeOpen();
						}else if (THRESHOLD1<=pButtonSprite.getTag()){
							//キャラが選択された時
							pressSound.play();
							// Right-column tags start at THRESHOLD2 and left-column tags at
							// THRESHOLD1, so the larger test comes first.
							if (THRESHOLD2<=pButtonSprite.getTag()){
								targetEnemy=pButtonSprite.getTag()-THRESHOLD2;
							}else{
								targetUnit=pButtonSprite.getTag()-THRESHOLD1;
							}
							// Rebuilding the screen moves the highlight and cursors to the new
							// picks.
							unitChangeClose();
							unitChangeOpen();
						}
					}else if(unitStatusOpenFlg){
						//パーティーステータス表示中
						if (pButtonSprite.getTag()==1000){
							//バックボタンを選択したとき
							cancellSound.play();
							// Back from party status restores the battle screen.
							unitStatusClose();
							battleOpen();
						}else if (THRESHOLD1<=pButtonSprite.getTag()){
							//キャラが選択された時
							pressSound.play();
							// Choosing another portrait rebuilds the screen for that unit.
							targetUnit=pButtonSprite.getTag()-THRESHOLD1;
							unitStatusClose();
							unitStatusOpen();
						}
					}else if(enemyStatusOpenFlg){
						//敵ステータス表示中
						if (pButtonSprite.getTag()==1000){
							//バックボタンを選択したとき
							cancellSound.play();
							// Back closes the enemy screen. No return follows, so the arrow test
							// below also runs but matches nothing.
							enemyStatusClose();
							battleOpen();
						}
						// Paging moves through slots in order and wraps between 0 and 5. The loop
						// skips empty slots and stops after six steps, so it always ends.
						if (pButtonSprite.getTag()==BUTTON_LEFT || pButtonSprite.getTag()==BUTTON_RIGHT){
							//ページ切り替え 91⇒戻す　92⇒進める
							pageMoveSound.play();
							enemyStatusClose();
							for (int i=0;i<BATTLE_NUM;i++){
								if (pButtonSprite.getTag()==BUTTON_LEFT){
									targetEnemy--;
									if (targetEnemy<0)targetEnemy=5;
								}else{
									targetEnemy++;
									if (BATTLE_NUM<=targetEnemy)targetEnemy=0;
								}
								// A slot with enemy id 0 is skipped.
								if (unitSt[1][targetEnemy][0]==0) continue;
								break;
							}
							enemyStatusOpen();
							return;
						}
					}else if(logOpenFlg){
						//バトルログ表示中
						if (pButtonSprite.getTag()==1000){
							//バックボタンを選択したとき
							cancellSound.play();
							// Back from the log returns to the command menu.
							logClose();
							actionOpen();
						}else if (pButtonSprite.getTag()==BUTTON_LEFT || pButtonSprite.getTag()==BUTTON_RIGHT){
							//ページ切り替え 91⇒戻す　92⇒進める
							pageMoveSound.play();
							logClose();
							// Left shows older entries, up to index 29; right moves back toward
							// the newest at 0.
							if (pButtonSprite.getTag()==BUTTON_LEFT){
								targetLog++;
								if (LOG_LIMIT<=targetLog)targetLog=29;
							}else{
								targetLog--;
								if (targetLog<0)targetLog=0;
							}
							logOpen();
						}
					}else{
						//バトル中
						if (pButtonSprite.getTag()==BOTTOM_MODE_CHANGE){
							pressSound.play();
							//配置変換
							battleClose();
							// The swap screen opens with slot 1 picked in both columns.
							targetUnit=1;
							targetEnemy=1;
							unitChangeOpen();
						}else if (pButtonSprite.getTag()==BOTTOM_MODE_UNIT){
							pressSound.play();
							//パーティーステータス
							battleClose();
							// -1 lets unitStatusOpen pick the first occupied slot in display
							// order.
							targetUnit=-1;
							unitStatusOpen();
						}else if (pButtonSprite.getTag()==BOTTOM_MODE_ENEMY){
							pressSound.play();
							//敵ステータス
							for (int i=0;i<BATTLE_NUM;i++){
								if (unitSt[1][i][0]==0) continue;
								battleClose();
								targetEnemy=i;
								enemyStatusOpen();
								return;
							}
						}else if(pButtonSprite.getTag()==ACTION_ATTACK){
							//コマンドウインドウ通常攻撃が選択された
							pressSound.play();
							// Skill id 1 is the plain attack, and every living enemy slot is
							// offered as a target.
							useSkill=1;
							enemyCursorOpen(true);
						}else if(pButtonSprite.getTag()==ACTION_SKILL){
							//コマンドウインドウスキルが選択された
							pressSound.play();
							// The list always opens on page 1.
							listPage=1;
							unitStatusTextClose();
							actionClose();
							skillListOpen();
						}else if(pButtonSprite.getTag()==ACTION_LOG){
							//コマンドウインドウログが選択された
							pressSound.play();
							// The log opens on the newest entry.
							targetLog=0;
							actionClose();
							logOpen();
						}else if(pButtonSprite.getTag()==ACTION_WAIT){
							//コマンドウインドウ待機が選択された
							pressSound.play();
							// Waiting sets CT to 5000, half of CT_MAX, so the unit acts again
							// after filling only half the bar, and tpCharge adds another tenth of
							// max TP.
							unitSt[actorSide][actorPos][19]=5000;
							// The bar is set directly to 40 px, half of 80, to match the new CT.
							unitCtVar[actorPos].setWidth(40);
							tpCharge();
							actionClose();
							bottomMode=BOTTOM_MODE_WAIT;
							battleMode=BATTLE_MODE_CHARGE_COUNT;
						}else if(pButtonSprite.getTag()==RETIRE_TAG){
							//リタイア申請
							pressSound.play();
							// The battle screen is hidden while the retire dialog is open.
							battleClose();
							retireConfirmOpen();
						}
					}
				}
				
			}else if(pButtonSprite.getTag()==TUTORIAL_TAG){
				//チュートリアルのOKボタンが押された時
				pressSound.play();
				// Each OK moves the tutorial one step; the new value decides what follows.
				userDemoNo++;
				tutorialClose();
				// These steps resume charging after the box closes.
				if (userDemoNo==3 || userDemoNo==19 || userDemoNo==22 || userDemoNo==25){
					battleMode=BATTLE_MODE_CHARGE_COUNT;
				}else if(userDemoNo==5){
					//通常攻撃ボタンを矢印で示す
					bottomMode=BOTTOM_MODE_ACTION;
					actionOpen();
					// Step 5 points an arrow at the attack button and jumps straight to step 6,
					// which accepts only that button.
					etcImg = this.getBaseActivity().getResourceUtil().getSprite("common/arrowR.png");
					etcImg.setPosition(371, 635);
					this.attachChild(etcImg);
					etcImgDisposeFlg=true;
					// The next tap is checked by the step 6 branch below.
					userDemoNo=6;
				}else if(userDemoNo==9){
					userDemoNo=10;
					battleMode=BATTLE_MODE_CHARGE_COUNT;
				}else if(userDemoNo==13 || userDemoNo==16){
					bottomMode=BOTTOM_MODE_ACTION;
					actionOpen();
				}
			}else if(userDemoNo==6 && pButtonSprite.getTag()==ACTION_ATTACK){
				//デモ6-1 通常攻撃が選択された
				pressSound.play();
				// The arrow moves from the attack button to the enemy side while the target cursor
				// opens.
				etcImg.detachSelf();
				etcImg = this.getBaseActivity().getResourceUtil().getSprite("common/arrow.png");
				etcImg.setPosition(300, 400);
				this.attachChild(etcImg);
				pressSound.play();
				useSkill=1;
				enemyCursorOpen(true);
				userDemoNo=7;
			}else if(userDemoNo==7){
				//デモ7 スキルターゲット選択
				if (THRESHOLD1<=pButtonSprite.getTag() && pButtonSprite.getTag()<10000006){
					// Step 7 accepts only a target arrow tag (slot 0 to 5); anything else plays
					// cancel.
					pressSound.play();
					etcImg.detachSelf();
					userDemoNo=8;
					cursorClose();
					targetSkill=pButtonSprite.getTag()-THRESHOLD1;
					actionClose();
					battleExe();
				}else{
					cancellSound.play();
				}
			}else{
				// Any other tag during a tutorial pause is refused with the cancel sound.
				cancellSound.play();
			}
			
		}else if(!endStartFlg){
			//終了処理 画面を暗転させてから破棄する
			endStartFlg=true;
			// Reached for END_TAG1 or END_TAG2. endStartFlg makes the fade and the teardown timer
			// start only once.
			stageClear.play();
			// A new transparent curtain fades in over 1 s before teardown.
			cartain = new Rectangle(0, 0, 540, 960, this.getBaseActivity().getVertexBufferObjectManager());
			cartain.setColor(0, 0, 0);
			cartain.setAlpha(0);
			this.attachChild(cartain);
			cartain.registerEntityModifier(new FadeInModifier(1));
			// The result dialog's box and OK button are removed at once so they cannot be tapped
			// again.
			informationBox.detachSelf();
			buttonOk.detachSelf();
			this.unregisterTouchArea(buttonOk);
			// The clear result leaves buttonNum exp bars and shadows attached; the defeat result
			// leaves its text in infoText.
			if (pButtonSprite.getTag()==END_TAG1){
				for (int i=0;i<buttonNum;i++){
					unitStatusText1.detachSelf();
					unitStatusText2.detachSelf();
					unitStatusText3.detachSelf();
					shadowList.get(i).detachSelf();
					unitHpVar[i].detachSelf();
				}
			}else if (pButtonSprite.getTag()==END_TAG2){
				infoText.detachSelf();
			}
			// After 2 s, free must run before destroy, because free unregisters updateHandler and
			// destroy then switches to a new scene.
			handlerEnd = new TimerHandler(2, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					MainScene.this.bgInitial.detachSelf();
					MainScene.this.cartain.detachSelf();
					MainScene.this.free();
					MainScene.this.destroy();
					ResourceUtil.getInstance(MainScene.this.getBaseActivity()).resetAllTexture();
				}
			});
			this.registerUpdateHandler(handlerEnd);
		}
		
	}
	/**
	 * Returns true for every scene touch without acting on it. Button presses arrive through
	 * onClick instead.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Touch handling is switched on only by the intro chain in init.
		return true;
	}


	    /**
	     * Runs after the last hit of an action. It undoes the ally's step forward, clears the
	     * actor's temporary states, logs the action, then checks for a wipe, a clear, or moves
	     * enemies forward.
	     */
	    private void battleAdvance(){
	    	//仮_前へ進む
	    	if ( actorSide==0 ){
	    		// battleExe moved the ally 32 px left; this moves it back over 0.2 s.
	    		unitImg.get(actorPos).registerEntityModifier(new MoveModifier(0.2f,
	    			unitImg.get(actorPos).getX(), unitImg.get(actorPos).getX()+32,
	    			unitImg.get(actorPos).getY(), unitImg.get(actorPos).getY()));
	    		}

	    	//状態値(41～49)のリセット
	    	for ( int i=41;i<50;i++){
	    		// Fields 41 to 49 (the guards among them) belong to the actor and are cleared when
	    		// it finishes its own action, so a guard lasts until its holder next acts.
	    		unitSt[actorSide][actorPos][i]=0; }

	    	// Poses are refreshed so fallen or weakened allies change animation.
	    	poseRefreshAll();

	    	//ログ
	    	for ( int i=28;i>=0;i--){ messageLog[i+1]=messageLog[i]; }
	    	// The whole action's text becomes the newest log page.
	    	messageLog[0] = messageStr.toString();  //ログの１番目に書き込む
	    	messageStr.setLength(0);  //文字列バッファのクリア

	    	//まず全滅を判定し、まだ敵が残っていたらポジション判定へ進む
	    	//①_まず味方が全滅しているか
	    	boolean endFlg = true;
	    	// The ally wipe is checked first, so if both sides fall in the same action it counts
	    	// as a defeat.
	    	for ( int i=0; i<BATTLE_NUM; i++ ){

	    		//一人でも生存していたら処理終了
	    		if ( unitSt[0][i][2]>0 ){
	    			endFlg = false;
	    			break;
	    		  }

	    	 }
	    	
	    	if ( endFlg == true ){  //味方全滅の処理
	    		// A defeat stops the flow here; battleMode stays UNIT_ACTION, so updateHandler
	    		// does nothing more.
	    		destroyEffect();
	    	} else {   //敵全滅判定フェーズ
	    		// enemyNum includes enemies not yet arrived, so a clear needs every reinforcement
	    		// beaten. Otherwise enemyPositionCheck moves survivors forward and resumes
	    		// charging.
	    		if ( enemyNum <= 0 ){
	    			//残り敵数が<=0なら、1秒後に戦闘クリア処理へ
	    			handlerClearEffect1 = new TimerHandler(1.0f, new ITimerCallback() {
                        @Override
                        public void onTimePassed(final TimerHandler pTimerHandler) {
                        clearEffect();
                        }
	    			});
	    			registerUpdateHandler(handlerClearEffect1);
	    		} else {
	    			//敵位置の処理へ進む
	    			enemyPositionCheck();
	    		}

	    	}



	}

	/**
	 * Moves a surviving back-row enemy into the empty front slot ahead of it, one at a time,
	 * rescheduling itself after each 0.4 s move. When no move is left it restores the panels and
	 * returns to charging.
	 */
	private void enemyPositionCheck(){
		//敵チェック用変数
		int fromPos = -1;  //.代入元敵
		int toPos = -1;  //.代入先敵

		// A pair needs a dead front slot (odd) and a living back slot (even) in the same row. Rows
		// are tried bottom to top: 4 to 5, then 2 to 3, then 0 to 1.
		int imgX=0, imgY=0;  //移動する敵スプライトの座標代入用

		//前の位置のHPが０で後ろの位置に敵がいる組を探す
		if ( unitSt[1][5][2]<=0 && unitSt[1][4][2]>0 ){ fromPos=4; toPos=5; }
		else if ( unitSt[1][3][2]<=0 && unitSt[1][2][2]>0 ){ fromPos=2; toPos=3; }
		else if ( unitSt[1][1][2]<=0 && unitSt[1][0][2]>0 ){ fromPos=0; toPos=1; }

		//見つかった組をもとに代入処理
		if ( fromPos >= 0 ){
			//敵名の代入

			enemyName[toPos] = enemyName[fromPos]; enemyName[fromPos] = "";

			//敵ステータスを代入先へ移す
			for ( int i=0;i<STATUS_NUM;i++){
			// The whole unit row moves and the source is zeroed, so the back slot reads as empty
			// and enemyEncount can fill it.
			unitSt[1][toPos][i]=unitSt[1][fromPos][i];  unitSt[1][fromPos][i]=0; }
			for ( int i=0;i<7;i++){
			// Base values move with the unit so buff limits and percent displays stay right.
			orgSt[1][toPos][i]=orgSt[1][fromPos][i];  orgSt[1][fromPos][i]=0; }

			//スプライトの移動
			if ( toPos==0 ){ imgX=-150; imgY=-50; }
			else if ( toPos==1 ){ imgX=-10; imgY=-35; }
			else if ( toPos==2 ){ imgX=-150; imgY=70; }
			else if ( toPos==3 ){ imgX=-10; imgY=85; }
			else if ( toPos==4 ){ imgX=-150; imgY=190; }
			else if ( toPos==5 ){ imgX=-10; imgY=205; }

			// The old sprite glides to the front slot's screen position; the images are then
			// rebuilt from the moved data.
			enemyImg.get(fromPos).registerEntityModifier(new MoveModifier(0.4f,
			enemyImg.get(fromPos).getX(), imgX,
			enemyImg.get(fromPos).getY(), imgY));

			//前詰め処理が終わったら再び繰り返し
			handlerEnemyMove = new TimerHandler(0.4f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
				// Images are rebuilt from unitSt before the next check, since the sprite lists are
				// indexed by slot.
				enemyImgClose();
				enemyImgOpen();
				enemyPositionCheck();
				}
			});
			registerUpdateHandler(handlerEnemyMove);

		} else {
			//前詰め処理が終了

			//ユニットステータス開く処理
			unitStatusBg.detachSelf();
			// The party panel and message box are removed so the panel can be rebuilt with current
			// HP and TP.
			unitStatusText1.detachSelf();
			unitStatusText2.detachSelf();
			unitStatusText3.detachSelf();

			// Rebuilt here, after every move is done.
			unitStatusTextOpen();

			//メッセージ表示終わる処理
			messageText.detachSelf();
			// The action message stays until all enemy moves end.
			messageBox.detachSelf();

			// Step 8 shows the rules box instead of resuming. Its OK button sets step 10 and
			// charging.
			if ( userDemoNo == 8 ){
				//初回バトルデモ用操作説明
				tutorialOpen( "攻撃を繰り返していき、\nすべての敵のＨＰを０にすれば\nクエストクリアとなります。\n\n逆に味方全員のＨＰが０になると\nクエスト失敗となってしまいます。\n\nそれではこの調子で\nすべての敵を倒してみましょう！" );

			} else {
			//敵の全滅判定
				boolean destroyFlg = true;
				// Only on-screen slots are checked; enemyNum is above zero here, so reinforcements
				// are still on the way.
				for ( int i=0;i<BATTLE_NUM;i++){
					if ( unitSt[1][i][2]>0 ){
						destroyFlg = false;
						break;
					}
				} 

				// The wipe bonus starts once per wipe. enemyEncount clears the flag when the next
				// wave arrives.
				if ( destroyFlg == true && bonusCountFlg==false ){
					//初めて全滅表示
					bonusCountFlg = true;
					// Starting at BONUS_DIF makes the first banner read +1%.
					bonusCount+=BONUS_DIF;

					// Math.round on an int division leaves the quotient unchanged.
					String str = "全滅ボーナス+" +Math.round(bonusCount/BONUS_DIF)+ "％";

					//バトルテキスト表示
					bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
					bgBattleText.setPosition(0,100);
					bgBattleText.setAlpha(0);
					attachChild(bgBattleText);

					battleText = new Text(0,150, fontYellow  , str,
						new TextOptions(HorizontalAlign.LEFT),
						getBaseActivity().getVertexBufferObjectManager());
					battleText.setPosition( (540-battleText.getWidth())/2, 150 );
					attachChild(battleText);

					// The banner background scales from 5× to 1× while fading in over 0.75 s.
					bgBattleText.registerEntityModifier(new ParallelEntityModifier(
					new ScaleModifier(0.75f, 5, 1),
					new FadeInModifier(0.75f)
					));
				    }
				// Charging resumes, and updateHandler now grows bonusCount while the flag is set.
				battleMode = BATTLE_MODE_CHARGE_COUNT;
			    }
				}
	}

	/**
	 * Builds the persistent battle sprites once, parked at y 960 below the screen; battleOpen and
	 * battleClose then only move them.
	 */
	private void battleCleate(){

		// ④_ステージ背景画像
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/stage/" + mapImg +".png");
		// x -18 offsets the background to the left.
		bgImg.setPosition(-18, 960);
		attachChild(bgImg);

		// ⑤_敵の残数の表示ボックス小画像
		enemyNumImg = getBaseActivity().getResourceUtil().getSprite("battle/enemy_count.png");
		enemyNumImg.setPosition(5, 960);
		attachChild(enemyNumImg);

		// ⑥_敵のポジション表示

		enemyPositionVar = getBaseActivity().getResourceUtil().getSprite("battle/enemy_position.png");
		enemyPositionVar.setPosition(140, 960);
		attachChild(enemyPositionVar);

		// ⑦_敵のセル
		for ( int i=0; i<ENEMY_LIMIT; i++){
		//先頭のセル(時間制限ステージなら時間セル)
		if ( i==0 ) {
		// Row 0 gets a clock cell when the time marker is set and a blank button image otherwise,
		// so indices always match plan rows.
		if ( questEnemy[0][0] == 10000000 ){
			enemyCell.add(0, getBaseActivity().getResourceUtil().getSprite("battle/time_cell.png"));
		} else {
			enemyCell.add(0, getBaseActivity().getResourceUtil().getSprite("button/clear.png")); }
		// A countdown of 100 puts the cell at x=320.
		enemyCell.get(i).setPosition(220-(int) Math.floor(questEnemy[i][1]/2) + 150, 960);
		attachChild(enemyCell.get(i));
		} else {
		// Cells are built up to the first empty plan row.
		if ( questEnemy[i][0]==0 ){ break; } //敵がいなければ終了

		// Enemy rows get a standard cell placed by the same countdown formula as the time cell.
		enemyCell.add(i, getBaseActivity().getResourceUtil().getSprite("battle/enemy_cell.png"));
		enemyCell.get(i).setPosition(220 - (int) Math.floor(questEnemy[i][1]/2) + 150, 960);
		attachChild(enemyCell.get(i));
		}
		}

		// ⑪_リタイアボタン
		retireButton = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/retire.png", "button/battle/retire_p.png");
		// The retire button is registered here once and stays registered until battleDelete.
		retireButton.setPosition(435,960);
		retireButton.setTag(RETIRE_TAG);  retireButton.setOnClickListener(this);
		attachChild(retireButton);  registerTouchArea(retireButton);

	}

	/**
	 * Shows the battle screen: moves the persistent sprites up, rebuilds the enemy count, units,
	 * enemies and party panel, and reopens the command menu if an ally was choosing.
	 */
	private void battleOpen(){
		bgImg.setY(0);
		// A new count text is made each time, paired with the detach in battleClose.
		enemyNumImg.setY(18); enemyNumText=new Text(65, 16, bitmapFontS,
			Integer.toString(enemyNum), new TextOptions(HorizontalAlign.LEFT),
			getBaseActivity().getVertexBufferObjectManager());
		attachChild(enemyNumText);

		enemyPositionVar.setY(14);
		for ( int i=0; i<ENEMY_LIMIT; i++){
			// Only rows still in the plan get their cell shown; rows that have fully arrived stay
			// hidden.
			if ( questEnemy[i][0] != 0 ){ enemyCell.get(i).setY(19); } }
		retireButton.setY(15);

		// Both image sets are rebuilt from unitSt, so swaps and moves made while the screen was
		// hidden appear.
		unitImgOpen();
		enemyImgOpen();

		unitStatusTextOpen();

		// bottomMode is ACTION while an ally is choosing, so returning from a sub-screen brings
		// the menu back.
		if ( bottomMode==BOTTOM_MODE_ACTION ){ actionOpen(); }

	}

	/**
	 * Hides the battle screen for full-screen overlays. It must pair with battleOpen, since both
	 * rebuild or detach the same objects.
	 */
	private void battleClose(){
		bgImg.setY(960);
		enemyNumImg.setY(960);
		enemyPositionVar.setY(960);
		for ( int i=0; i<ENEMY_LIMIT; i++){
			if ( questEnemy[i][0] != 0 ){ enemyCell.get(i).setY(960); } }
		retireButton.setY(960);
		// Detached here and rebuilt in battleOpen.
		enemyNumText.detachSelf();

		unitImgClose();
		enemyImgClose();

		unitStatusBg.detachSelf();
		unitStatusText1.detachSelf();
		unitStatusText2.detachSelf();
		unitStatusText3.detachSelf();

		// The command menu is open only in MAIN mode, so it is closed only then.
		if ( battleMode==BATTLE_MODE_MAIN ){ actionClose(); }

	}

	

	/**
	 * Final removal of the persistent battle sprites, used by both result screens.
	 */
	private void battleDelete(){

		bgImg.detachSelf();
		enemyNumImg.detachSelf();
		enemyPositionVar.detachSelf();

		unregisterTouchArea(retireButton);  retireButton.detachSelf();

	}
	//２．戦闘画面_その他処理群

	private void unitStatusTextOpen(){
		// Builds the party panel with one row per slot in display order 1, 3, 5, 0, 2, 4, two
		// lines apart. Empty slots add blank lines so all three columns stay aligned.
		unitStatusBg = getBaseActivity().getResourceUtil().getSprite("battle/base_unit.png");
		unitStatusBg.setPosition(0, 540);
		attachChild(unitStatusBg);

		tmpStr.setLength(0);
		// unitPositionCheck turns a display row into a slot.
		for (int i =0; i<BATTLE_NUM; i++){
			int s = unitPositionCheck(i);
			// An empty slot keeps its two blank lines so later rows stay in place.
			if ( unitSt[0][s][0]==0 ){ tmpStr.append("\n\n"); }
			else { tmpStr.append(unitName[s]); tmpStr.append("\n\n"); }
		}

		// Text2 and Text3 are placed from this text's width, so names must be built first.
		unitStatusText1 = new Text(20, 652, fontBlack , tmpStr.toString(),
		  new TextOptions(HorizontalAlign.LEFT),
	      getBaseActivity().getVertexBufferObjectManager());
	    attachChild(unitStatusText1);

	    // HP and TP are split out so tpCharge can rebuild just those two columns.
	    unitStatusHpTpOpen();
	}

	/**
	 * Builds the HP and TP columns. It reads unitStatusText1's width, so the names column must
	 * exist.
	 */
	private void unitStatusHpTpOpen(){

	    tmpStr.setLength(0); 
		for (int i =0; i<BATTLE_NUM; i++){
			int s = unitPositionCheck(i);
			// Field 2 is current HP and field 4 current TP; their caps are not shown here.
			if ( unitSt[0][s][0]==0 ){ tmpStr.append("\n\n"); }
			else { tmpStr.append("HP："+unitSt[0][s][2]); tmpStr.append("\n\n"); }
		}

		// Each column starts 35 or 45 px past the widths of the columns before it, so the columns
		// follow the longest name.
		unitStatusText2 = new Text(unitStatusText1.getWidth()+35, 652, fontBlack , tmpStr.toString(),
		  new TextOptions(HorizontalAlign.LEFT),
	      getBaseActivity().getVertexBufferObjectManager());
	    attachChild(unitStatusText2);

	    tmpStr.setLength(0);
	    for (int i =0; i<BATTLE_NUM; i++){
			int s = unitPositionCheck(i);
	    	if ( unitSt[0][s][0]==0 ){ tmpStr.append("\n\n"); }
	    	else { tmpStr.append("TP："+unitSt[0][s][4]); tmpStr.append("\n\n"); }
	    }

	    // TP sits after both earlier columns.
	    unitStatusText3 = new Text( unitStatusText1.getWidth()+unitStatusText2.getWidth()+45, 652, fontBlack , tmpStr.toString(),
	    new TextOptions(HorizontalAlign.LEFT),
	    getBaseActivity().getVertexBufferObjectManager());
	    attachChild(unitStatusText3);

	}

	/**
	 * Removes the four objects from unitStatusTextOpen. It is called before the skill list takes
	 * the same area.
	 */
	private void unitStatusTextClose(){

		unitStatusBg.detachSelf();
		unitStatusText1.detachSelf();
		unitStatusText2.detachSelf();
		unitStatusText3.detachSelf();

	}

	/**
	 * Builds ally sprites and bars in a grid. Slots 0 and 1 sit at y 180, x 460 and 360; each pair
	 * after that is 120 px lower, so slot 5 is at (360, 420).
	 */
	private void unitImgOpen(){
	//ユニット座標の元になる値
		int imgX = 460, imgY = 180;

		// Sprites are made for all six slots, empty ones included, so index i always matches slot
		// i.
		for (int i =0; i<BATTLE_NUM; i++){

			//ユニットのイメージ画像
			unitImg.add( i, getBaseActivity().getResourceUtil().getAnimatedSprite("chara/"+ unitSt[0][i][0] +".png",3,7) );
			// The sprite sheet is 3×7 frames.
			unitImg.get(i).setPosition(imgX, imgY);
			//HPに応じたアニメーション(０、1/4以下、それ以外)
			if ( unitSt[0][i][2] == 0 ){ unitImg.get(i).stopAnimation(13); }
			else if ( unitSt[0][i][2] <= Math.round(unitSt[0][i][3]/4) ){
				// The threshold is max HP / 4 in integer maths; max 100 gives 25, so HP 25 plays
				// the two-frame weak loop and HP 0 holds frame 13.
				unitImg.get(i).animate(new long[]{300,300},15,16, true); }
			else { unitImg.get(i).animate(new long[]{300,300,300,300},17,20, true); }
			attachChild(unitImg.get(i));

			//ユニットステータスバーの背景
			unitVarBg.add( i, getBaseActivity().getResourceUtil().getSprite("battle/varBg.png") );
			unitVarBg.get(i).setPosition(imgX-9, imgY+60);
			// The bar background is hidden for empty slots.
			if ( unitSt[0][i][0] == 0 ){ unitVarBg.get(i).setAlpha(0f); }
				else { unitVarBg.get(i).setAlpha(1f); }
			attachChild(unitVarBg.get(i));

			//ＨＰバー
			float varWidth = getVarWidth( unitSt[0][i][2],  unitSt[0][i][3]);

			// Bars sit just under the background at 61, 68 and 75 px below the sprite. getVarWidth
			// keeps the ratio at most 1, so a bar never passes 80 px.
			unitHpVar[i] = new Rectangle(imgX-8, imgY+61, Math.round(80*varWidth), 6, getBaseActivity().getVertexBufferObjectManager());
			// HP turns yellow at a quarter or less.
			if ( varWidth<=0.25 ){ unitHpVar[i].setColor(1f, 0.918f, 0.365f); }
				else { unitHpVar[i].setColor(0.051f, 0.941f, 0.145f); }
			attachChild(unitHpVar[i]);  unitHpVar[i].setAlpha(0.5f);

			//ＴＰバー
			varWidth = getVarWidth( unitSt[0][i][4],  unitSt[0][i][5]);

			unitTpVar[i] = new Rectangle(imgX-8, imgY+68, Math.round(80*varWidth), 6, getBaseActivity().getVertexBufferObjectManager());
			unitTpVar[i].setColor(0.156f, 0.384f, 0.804f);
			attachChild(unitTpVar[i]);  unitTpVar[i].setAlpha(0.5f);

			//ＣＴバー
			varWidth = getVarWidth( unitSt[0][i][19],  CT_MAX);

			// CT is shown against CT_MAX, so a full bar means the unit is ready.
			unitCtVar[i] = new Rectangle(imgX-8, imgY+75, Math.round(80*varWidth), 6, getBaseActivity().getVertexBufferObjectManager());
			unitCtVar[i].setColor(0.965f, 0.216f, 0.153f);
			attachChild(unitCtVar[i]);  unitCtVar[i].setAlpha(0.5f);

			//次のユニットの位置と表示座標の変換
			imgX-=100;  if ( imgX < 360 ){ imgX=460; imgY+=120; }
		}

	}

	/**
	 * Detaches the six sprites, backgrounds and bars from the latest unitImgOpen.
	 */
	private void unitImgClose(){

		for (int i =0; i<BATTLE_NUM; i++){
			unitImg.get(i).detachSelf();
			unitVarBg.get(i).detachSelf();
			unitHpVar[i].detachSelf();
			unitTpVar[i].detachSelf();
			unitCtVar[i].detachSelf();
		}
	}

	/**
	 * Fades out each fallen enemy and zeroes its whole unit row, so the slot reads as empty for
	 * arrivals and moves.
	 */
	private void enemyImgCloseEffect(){
		//瀕死flgがたってたらイメージ消去エフェクト
		for ( int i=0; i<BATTLE_NUM; i++){
			// faintFlg comes from the current skillExe pass.
			if ( faintFlg[i]==true ){
				enemyImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
				enemyVarBg.get(i).setAlpha(0);
				enemyHpVar[i].setWidth(0);
				enemyTpVar[i].setWidth(0);
				enemyCtVar[i].setWidth(0);

				//配列のリセット
				for ( int s=0; s<STATUS_NUM; s++){
					// Zeroing field 0 frees the slot for enemyEncount, and zeroing field 2 marks
					// it dead for enemyPositionCheck.
					unitSt[1][i][s]=0;
				}
			}
		}

	}


    /**
     * Brings in reinforcements from plan row questEnemyNo, one enemy per call, calling itself
     * again while that row still has a count. loop is true on those repeat calls and schedules the
     * wrap-up if slots run out mid-wave.
     */
    private void enemyEncount(int questEnemyNo, boolean loop) {
        // The time marker carries no enemy. Clearing row 0 ends the time bonus, since clearResult
        // reads what is left of its countdown.
        if (questEnemy[questEnemyNo][0] == 10000000) {
            questEnemy[questEnemyNo][0] = 0;
            questEnemy[questEnemyNo][1] = 0;
            questEnemy[questEnemyNo][2] = 0;
            enemyCell.get(questEnemyNo).setAlpha(0);
            enemyTmpAfter();
        } else {
            // statRate scales HP and the four combat stats by difficulty.
            int targetPos = -1;
            int enemy_id = 0;
            int statRate = 100;
            Cursor cursor = null, cursor2 = null;
            String sql = "";
            // A new wave ends the wipe bonus and fades its banner; bonusCount itself is kept.
            if (bonusCountFlg) {
                battleTextDelete();
                bonusCountFlg = false;
            }
            // Checks whether any slot is free. From updateHandler one of 0, 2 or 4 is known free,
            // so this always finds one there.
            if (unitSt[1][4][0] == 0) {
                targetPos = 4;
            } else if (unitSt[1][2][0] == 0) {
                targetPos = 2;
            } else if (unitSt[1][0][0] == 0) {
                targetPos = 0;
            } else if (unitSt[1][5][0] == 0) {
                targetPos = 5;
            } else if (unitSt[1][3][0] == 0) {
                targetPos = 3;
            } else if (unitSt[1][1][0] == 0) {
                targetPos = 1;
            }
            // With no slot, the arrivals pause; a repeat call still schedules the wrap-up below.
            if (targetPos >= 0) {
                enemy_id = questEnemy[questEnemyNo][0];
                // Difficulty 1 gives 90% and 3 gives 120%; any other value keeps 100%.
                if (userDifficult == 1) {
                    statRate = 90;
                } else if (userDifficult == 3) {
                    statRate = 120;
                }
                // Query columns: 0 name, 1 hp, 2 to 6 stats, 7 attr, 8 range, 9 to 16 ratio_1 to
                // ratio_8, 17 effect, 18 size, 19 exp, 20 money, 21 sp.
                sql = "SELECT e.name, e.hp, e.atk, e.def, e.int, e.res, e.spd, e.attr, e.range, e.ratio_1, e.ratio_2, e.ratio_3, e.ratio_4, e.ratio_5, e.ratio_6, e.ratio_7, e.ratio_8, e.effect, e.size, e.exp, e.money, e.sp " +
                        "FROM enemy_m e " +
                        "WHERE e.enemy_id=" + enemy_id;
                cursor = db.rawQuery(sql, null);
                // Without an enemy_m row, nothing is placed and an alert is shown.
                if (cursor.moveToFirst()) {
                    // A free slot is known to exist here, so targetPos always lands on an empty
                    // slot.
                    if (unitSt[1][5][0] == 0) {
                        targetPos = 5;
                    } else if (unitSt[1][3][0] == 0) {
                        targetPos = 3;
                    } else if (unitSt[1][1][0] == 0) {
                        targetPos = 1;
                    } else if (unitSt[1][4][0] == 0) {
                        targetPos = 4;
                    } else if (unitSt[1][2][0] == 0) {
                        targetPos = 2;
                    } else if (unitSt[1][0][0] == 0) {
                        targetPos = 0;
                    }
                    // New enemies take the map level, not a level of their own.
                    unitSt[1][targetPos][0] = enemy_id;
                    unitSt[1][targetPos][1] = mapLv;
                    enemyName[targetPos] = cursor.getString(0);
                    unitSt[1][targetPos][22] = cursor.getInt(1);
                    // This is integer arithmetic, so the scaling truncates before the round. For
                    // example, HP 55 at statRate 90 gives 4950 / 100 = 49.
                    unitSt[1][targetPos][3] = Math.round(cursor.getInt(1) * statRate / 100);
                    unitSt[1][targetPos][2] = unitSt[1][targetPos][3];
                    // TP and max TP are mapLv / 2 + 50; at map level 15 that is 57.
                    unitSt[1][targetPos][4] = (int) Math.floor(mapLv / 2) + 50;
                    unitSt[1][targetPos][5] = (int) Math.floor(mapLv / 2) + 50;
                    // Columns 2 to 5 go to fields 6 to 9 scaled by statRate; speed in field 10 is
                    // not scaled.
                    for (int i = 2; i <= 5; i++) {
                        unitSt[1][targetPos][i + 4] = Math.round(cursor.getInt(i) * statRate / 100);
                    }
                    // Field 29 is the default scope used when an enemy skill's scope is 0, and
                    // field 31 the size used to place effects.
                    unitSt[1][targetPos][10] = cursor.getInt(6);
                    unitSt[1][targetPos][20] = cursor.getInt(7);
                    unitSt[1][targetPos][29] = cursor.getInt(8);
                    unitSt[1][targetPos][30] = cursor.getInt(17);
                    unitSt[1][targetPos][31] = cursor.getInt(18);
                    // ratio_1 to ratio_8 fill resistances 21 to 28.
                    for (int i = 21; i <= 28; i++) {
                        unitSt[1][targetPos][i] = cursor.getInt(i - 12);
                    }
                    // Base values are taken after scaling, so buffs and debuffs work from the
                    // difficulty-adjusted stats.
                    orgSt[1][targetPos][0] = unitSt[1][targetPos][3];
                    orgSt[1][targetPos][1] = unitSt[1][targetPos][5];
                    for (int i = 2; i <= 6; i++) {
                        orgSt[1][targetPos][i] = unitSt[1][targetPos][i + 4];
                    }
                    // Rewards are added as each enemy arrives, so enemies that never arrive give
                    // nothing.
                    getExp += cursor.getInt(19);
                    getMoney += cursor.getInt(20);
                    getSp += cursor.getInt(21);
                    // Passive skills apply only when the enemy's level, the map level, reaches the
                    // skill row's level.
                    sql = "SELECT s.atk, s.code " +
                            "FROM enemy_skill_m e " +
                            "LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id " +
                            "WHERE s.type=4 AND e.enemy_id=" + unitSt[1][targetPos][0] + " AND e.lv<=" + unitSt[1][targetPos][1];
                    // Passive codes name unitSt fields; the loop below applies them.
                    cursor2 = db.rawQuery(sql, null);
                    while (cursor2.moveToNext()) {
                        int code2 = cursor2.getInt(1);
                        int atk2 = cursor2.getInt(0);
                        // Each type-4 skill names a stat slot (code) and a value. The stat is only
                        // ever raised, to the largest value found, and codes of 60 or more are
                        // ignored.
                        if (code2 < STATUS_NUM) {
                            if (unitSt[1][targetPos][code2] < atk2) {
                                unitSt[1][targetPos][code2] = atk2;
                            }
                        }
                    }
                    // Slot screen positions, the same table enemyImgOpen uses.
                    int tmpX = 0, tmpY = 0;
                    switch (targetPos) {
                        case 0:
                            tmpX = -150;
                            tmpY = -50;
                            break;
                        case 1:
                            tmpX = -10;
                            tmpY = -35;
                            break;
                        case 2:
                            tmpX = -150;
                            tmpY = 70;
                            break;
                        case 3:
                            tmpX = -10;
                            tmpY = 85;
                            break;
                        case 4:
                            tmpX = -150;
                            tmpY = 190;
                            break;
                        case 5:
                            tmpX = -10;
                            tmpY = 205;
                            break;
                    }
                    // The slide-in sprite is separate from enemyImg; enemyTmpAfter removes it and
                    // rebuilds the real images.
                    enemyTmpImg.add(enemyTmpImgNo, getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][targetPos][0] + ".png"));
                    attachChild(enemyTmpImg.get(enemyTmpImgNo));
                    // It slides 400 px in from the left over 0.4 s.
                    enemyTmpImg.get(enemyTmpImgNo).registerEntityModifier(new MoveModifier(0.4f, tmpX - 400, tmpX, tmpY, tmpY));
                    enemyTmpImgNo++;
                    // One enemy of this row has arrived.
                    questEnemy[questEnemyNo][2]--;
                    // When the row is used up it is cleared and its marker hidden, and after the
                    // 0.4 s slide enemyTmpAfter finishes the wave.
                    if (questEnemy[questEnemyNo][2] <= 0) {
                        for (int i = 0; i < 3; i++)
                            questEnemy[questEnemyNo][i] = 0;
                        enemyCell.get(questEnemyNo).setAlpha(0);

                        // The wrap-up waits for the slide to end.
                        handlerEnemyEncount1 = new TimerHandler(0.4f, new ITimerCallback() {
                            public void onTimePassed(final TimerHandler pTimerHandler) {
                                MainScene.this.enemyTmpAfter();
                            }
                        });
                        this.registerUpdateHandler(handlerEnemyEncount1);
                    } else {
                        // More of the same row come at once, each taking the next free slot.
                        enemyEncount(questEnemyNo, true);
                    }
                } else {
                    // Alert for a missing enemy_m row; the battle stays in ENEMY_ENCOUNT.
                    popAlert("データ取得エラー", "enemyEncount/enemy_m：ID" + enemy_id + "\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
                }
                if (cursor != null) {
                    cursor.close();
                }
            } else if (loop) {
                // On a repeat call with no slot left, the rest of the row keeps countdown 1 and
                // retries on a later scan. This timer ends the current wave.
                handlerEnemyEncount2 = new TimerHandler(0.4f, new ITimerCallback() {
                    public void onTimePassed(final TimerHandler pTimerHandler) {
                        MainScene.this.enemyTmpAfter();
                    }
                });
                this.registerUpdateHandler(handlerEnemyEncount2);
            }
            // cursor2 exists only when a passive query ran.
            if (cursor2 != null)
                cursor2.close();
        }
    }

    /**
     * Ends an arrival wave: removes the slide-in sprites, rebuilds enemy images from unitSt, then
     * shows a tutorial for steps 2, 18, 21 or 24 or else resumes charging.
     */
    private void enemyTmpAfter() {
        // enemyTmpImgNo counts this wave's slide-ins, which sit at the front of the list.
        for (int i = 0; i < enemyTmpImgNo; i++) {
            enemyTmpImg.get(i).detachSelf();
        }
        // The images are rebuilt because the new enemies exist only in unitSt so far.
        enemyImgClose();
        enemyImgOpen();
        // In tutorial steps charging resumes only when the OK button is pressed.
        if (userDemoNo == 2) {
            tutorialOpen("時間が経つとＣＴゲージ\n（各ユニットの下の赤いゲージ）\nが上昇していきます。\n\nそしてＣＴゲージが\n満タンになったユニットから\n行動できます。\n\nまずはＣＴゲージが溜まるまで\n少し待ってみましょう。");
        } else if (userDemoNo == 18) {
            tutorialOpen("上の時計アイコンは\nタイムボーナスのリミットです。\n\n時計が右端に到着する前に\nステージをクリアすると\nタイムボーナスが発生。\n\n残り時間に応じて、\n経験値とお金が増加します。");
        } else if (userDemoNo == 21) {
            tutorialOpen("増援が残っている状態で\n画面上の敵を全て倒すと、\n全滅ボーナスが発生します。\n\n全滅させてから増援到着までが\n長ければ長いほど、\n経験値とお金が増加します。");
        } else if (userDemoNo == 24) {
            tutorialOpen("ユニット詳細画面の\n「スキル」メニューでは、\n新スキルの習得ができます。\n\n例えばクレリックが\nスキル「ホーリーライト」を覚えれば、\n攻撃にも参加しやすくなります。\n\nより強い装備とスキルを揃えて、\nパーティーを強化していきましょう。");
        } else {
            // Reinforcement scans and CT counting continue from here.
            battleMode = BATTLE_MODE_CHARGE_COUNT;
        }
    }

    /**
     * Builds enemy sprites and bars for all six slots. Even slots are at x -150 and odd slots at x
     * -10; rows are 120 px apart, and each odd slot sits 15 px lower than its even partner.
     */
    private void enemyImgOpen() {
        int tmpX = 20, tmpY = 80;
        for (int m = 0; m < BATTLE_NUM; m++) {
            if (m == 0) {
                tmpX = -150;
                tmpY = -50;
            } else if (m == 1) {
                tmpX = -10;
                tmpY = -35;
            } else if (m == 2) {
                tmpX = -150;
                tmpY = 70;
            } else if (m == 3) {
                tmpX = -10;
                tmpY = 85;
            } else if (m == 4) {
                tmpX = -150;
                tmpY = 190;
            } else if (m == 5) {
                tmpX = -10;
                tmpY = 205;
            }
            // Every slot gets a sprite, even with id 0, so indices stay aligned with slots.
            enemyImg.add(m, getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][m][0] + ".png"));
            enemyImg.get(m).setPosition(tmpX, tmpY);
            enemyImg.get(m).setAlpha(1);
            attachChild(enemyImg.get(m));
        }
        for (int m = 0; m < BATTLE_NUM; m++) {
            if (m == 0) {
                tmpX = -150;
                tmpY = -50;
            } else if (m == 1) {
                tmpX = -10;
                tmpY = -35;
            } else if (m == 2) {
                tmpX = -150;
                tmpY = 70;
            } else if (m == 3) {
                tmpX = -10;
                tmpY = 85;
            } else if (m == 4) {
                tmpX = -150;
                tmpY = 190;
            } else if (m == 5) {
                tmpX = -10;
                tmpY = 205;
            }
            // Bars sit 228 px right and 288 px down from the sprite's position.
            enemyVarBg.add(m, getBaseActivity().getResourceUtil().getSprite("battle/varBg.png"));
            // A dead slot's bar background is hidden; living ones are drawn at 0.8 alpha.
            enemyVarBg.get(m).setPosition(tmpX + 228, tmpY + 288);
            if (unitSt[1][m][2] == 0) {
                enemyVarBg.get(m).setAlpha(0);
            } else {
                enemyVarBg.get(m).setAlpha(0.8f);
            }
            attachChild(enemyVarBg.get(m));
            float varWidth = getVarWidth(unitSt[1][m][2], unitSt[1][m][3]);
            enemyHpVar[m] = new Rectangle(tmpX + 229, tmpY + 289, Math.round(varWidth * 80), 6, getBaseActivity().getVertexBufferObjectManager());
            // Enemy HP turns yellow at 20% or less, allies at 25%.
            if (varWidth <= 0.2)
                enemyHpVar[m].setColor(1, 0.918f, 0.365f);
            else
                enemyHpVar[m].setColor(0.051f, 0.941f, 0.145f);
            enemyHpVar[m].setAlpha(0.5f);
            attachChild(enemyHpVar[m]);
            varWidth = getVarWidth(unitSt[1][m][4], unitSt[1][m][5]);
            enemyTpVar[m] = new Rectangle(tmpX + 229, tmpY + 296, Math.round(varWidth * 80), 6, getBaseActivity().getVertexBufferObjectManager());
            enemyTpVar[m].setColor(0.156f, 0.384f, 0.804f);
            enemyTpVar[m].setAlpha(0.5f);
            attachChild(enemyTpVar[m]);
            varWidth = getVarWidth(unitSt[1][m][19], CT_MAX);
            enemyCtVar[m] = new Rectangle(tmpX + 229, tmpY + 303, Math.round(varWidth * 80), 6, getBaseActivity().getVertexBufferObjectManager());
            enemyCtVar[m].setColor(0.965f, 0.216f, 0.153f);
            enemyCtVar[m].setAlpha(0.5f);
            attachChild(enemyCtVar[m]);
        }
    }

    /**
     * Detaches the six enemy sprites, backgrounds and bars from the latest enemyImgOpen.
     */
    private void enemyImgClose() {
        for (int m = 0; m < BATTLE_NUM; m++) {
            enemyImg.get(m).detachSelf();
            enemyVarBg.get(m).detachSelf();
            enemyHpVar[m].detachSelf();
            enemyTpVar[m].detachSelf();
            enemyCtVar[m].detachSelf();
        }
    }

    /**
     * Resizes and recolours every bar in place from unitSt, without rebuilding the sprites.
     */
    private void statusRefreshAll() {
        for (int m = 0; m < BATTLE_NUM; m++) {
            float varWidth = getVarWidth(unitSt[0][m][2], unitSt[0][m][3]);
            unitHpVar[m].setWidth(Math.round(varWidth * 80));
            // Ally HP uses the 25% yellow threshold.
            if (varWidth <= 0.25)
                unitHpVar[m].setColor(1, 0.918f, 0.365f);
            else
                unitHpVar[m].setColor(0.051f, 0.941f, 0.145f);
            // A downed unit shows empty TP and CT bars whatever the stored values are.
            if (unitSt[0][m][2] <= 0) {
                unitTpVar[m].setWidth(0);
                unitCtVar[m].setWidth(0);
            } else {
                varWidth = getVarWidth(unitSt[0][m][4], unitSt[0][m][5]);
                unitTpVar[m].setWidth(Math.round(varWidth * 80));
                varWidth = getVarWidth(unitSt[0][m][19], CT_MAX);
                unitCtVar[m].setWidth(Math.round(varWidth * 80));
            }
            varWidth = getVarWidth(unitSt[1][m][2], unitSt[1][m][3]);
            enemyHpVar[m].setWidth(Math.round(varWidth * 80));
            // Enemy HP uses the 20% yellow threshold.
            if (varWidth <= 0.2)
                enemyHpVar[m].setColor(1, 0.918f, 0.365f);
            else
                enemyHpVar[m].setColor(0.051f, 0.941f, 0.145f);
            if (unitSt[1][m][2] <= 0) {
                enemyTpVar[m].setWidth(0);
                enemyCtVar[m].setWidth(0);
            } else {
                varWidth = getVarWidth(unitSt[1][m][4], unitSt[1][m][5]);
                enemyTpVar[m].setWidth(Math.round(varWidth * 80));
                varWidth = getVarWidth(unitSt[1][m][19], CT_MAX);
                enemyCtVar[m].setWidth(Math.round(varWidth * 80));
            }
        }
    }

    /**
     * Sets each occupied ally's animation from HP, using the same rules as unitImgOpen.
     */
    private void poseRefreshAll() {
        for (int m = 0; m < BATTLE_NUM; m++) {
            // Empty slots are left alone.
            if (unitSt[0][m][0] != 0) {
                if (unitSt[0][m][2] == 0)
                {
                    unitImg.get(m).stopAnimation(13);
                } else if (unitSt[0][m][2] <= Math.round(unitSt[0][m][3] / 4))
                {
                    unitImg.get(m).animate(new long[]{300, 300}, 15, 16, true);
                } else {
                    unitImg.get(m).animate(new long[]{300, 300, 300, 300}, 17, 20, true);
                }
            }
        }
    }

    /**
     * Fill ratio from 0 to 1 for an 80 px bar. A value above the max counts as full, and a max of
     * 0 gives 0. For example, 30 of 120 gives 0.25, or 20 px.
     */
    private float getVarWidth(float tmpP, float tmpMax) {
        float varWidth = 0;
        // Clamping before the division keeps bars from overflowing when a buff raises HP or TP
        // above the stored cap.
        if (tmpMax < tmpP) tmpP = tmpMax;
        // A max of 0 means an empty slot, which keeps a 0 width.
        if (tmpMax != 0) {
            varWidth = tmpP / tmpMax;
        }
        return varWidth;
    }

    /**
     * After a skill is picked, decides how it is aimed: field-range or self skills run at once,
     * own-side skills open the ally cursor, and the rest open the enemy cursor.
     */
    private void cursorOpenPre() {
        // Slot 1 is the default centre for skills that need no pick.
        targetSkill = 1;
        String sql = "SELECT s.code, s.target, s.scope, s.range " +
                "FROM skill_m s " +
                "WHERE s.skill_id=" + useSkill;
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            // Range 4 is the whole field and target 3 is the caster alone.
            if (cursor.getInt(3) == 4 || cursor.getInt(1) == 3) {
                battleExe();
            } else {
                // The skill list closed the party panel and command menu, so both are restored
                // under the cursor.
                unitStatusTextOpen();
                actionOpen();
                // Target 2 aims at allies. Code 200002 lists only fallen allies, and any other
                // code lists living ones.
                if (cursor.getInt(1) == 2) {
                    // Code 200002 is the one skill whose targets are fallen allies.
                    if (cursor.getInt(0) == 200002) {
                        unitCursorOpen(true);
                    } else {
                        unitCursorOpen(false);
                    }
                } else {
                    // Other skills aim at the enemy side, and every living slot is offered.
                    enemyCursorOpen(true);
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }



	/**
	 * Dims the lower panel and adds an arrow per side-0 slot plus a stop button. With faintTargetFlg true
	 * it lists occupied slots (field 0 nonzero) whose field 2 is 0 or below. With false it lists
	 * slots whose field 2 is above 0. Pair with cursorClose.
	 */
	private void unitCursorOpen(boolean faintTargetFlg)
	{
		// Dims the lower half so the arrows over the ally grid stand out.
		cartainBottom=new Rectangle(0, 540, 540, 420, getBaseActivity().getVertexBufferObjectManager());
		cartainBottom.setColor(0, 0, 0);
		cartainBottom.setAlpha(0.5f);
		attachChild(cartainBottom);
		cartainBottomDisposeFlg=true;

		int i=0;
		int num=0;
		int yOffset=0;
		int xOffset=0;

		for(int j=0;j<BATTLE_NUM;j++)
		{
			// Fallen-target mode needs an occupied slot with HP 0 or below; normal mode needs HP
			// above 0.
			if((faintTargetFlg?(unitSt[0][j][2]<=0 && unitSt[0][j][0]!=0):unitSt[0][j][2]>0))
			{
				// The arrow is placed by walking the same grid as unitImgOpen: slot 3 goes 460,
				// 360, then the next row at y 276, then 360. After the −48/+8 offset it sits at
				// (312, 284).
				xOffset=460;
				yOffset=156;
				for(int k=0;k<j;++k)
				{
					xOffset=xOffset-100;
					if(xOffset<360)
					{
						yOffset=yOffset + 120;
						xOffset=460;
					}
				}
				// The arrow sits 48 px left of and 8 px below the grid point.
				xOffset=xOffset-48;
				yOffset=yOffset+8;
				// i and num rise together, so get(i) is the button just inserted.
				buttonList.add(num,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowUnit.png", "button/arrow/arrowUnit_p.png"));
				buttonList.get(i).setPosition(xOffset,yOffset);
				buttonList.get(i).setTag(THRESHOLD1+j);
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));
				i++;
				num++;
			}
		}
		// cursorClose reads buttonNum to remove exactly these arrows.
		buttonNum=num;
		if(buttonNumMax<buttonNum)
		{
			buttonNumMax=buttonNum;
		}

		// Tag 1000 is the back button of the targeting branch in onClick.
		buttonNg=getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png","button/battle/stop_p.png");
		buttonNg.setPosition(20, 460);
		buttonNg.setTag(1000); //中断時のタグセット
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		// Dimming the retire button shows it is not active during targeting.
		retireButton.setAlpha(0.5f);
		targetSelectFlg=true;
	}

	/**
	 * Enemy version of the target cursor. With allSlotFlg every living enemy slot gets an arrow;
	 * otherwise only living odd slots do.
	 */
	private void enemyCursorOpen(boolean allSlotFlg)
	{
		// Same lower-half dim as unitCursorOpen.
		cartainBottom=new Rectangle(0, 540, 540, 420, getBaseActivity().getVertexBufferObjectManager());
		cartainBottom.setColor(0, 0, 0);
		cartainBottom.setAlpha(0.5f);
		attachChild(cartainBottom);
		cartainBottomDisposeFlg=true;

		int i=0;
		int xOffset=0;
		int yOffset=0;
		int num=0;

		for(int j=0;j<BATTLE_NUM;j++)
		{
			// With allSlotFlg false only odd slots 1, 3 and 5 are offered, and with true all six. Slots
			// whose field 2 is 0 or below are never offered.
			if(allSlotFlg || j%2!=0)
			{
				// Dead slots get no arrow, so a fallen enemy cannot be chosen.
				if(unitSt[1][j][2]<=0){continue;} //戦闘不能の場合スキップ

				// Same slot table as enemyImgOpen.
				if(j==0)
				{
					xOffset=-150;
					yOffset=-50;
				}
				else if(j==1)
				{
					xOffset=-10;
					yOffset=-35;
				}
				else if(j==2)
				{
					xOffset=-150;
					yOffset=70;
				}
				else if(j==3)
				{
					xOffset=-10;
					yOffset=85;
				}
				else if(j==4)
				{
					xOffset=-150;
					yOffset=190;
				}
				else if(j==5)
				{
					xOffset=-10;
					yOffset=205;
				}

				// Arrows sit 212 px right and 200 px down from the slot's sprite position; slot 1
				// gives (202, 165).
				buttonList.add(num,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowEnemy.png", "button/arrow/arrowEnemy_p.png"));
				// The same grid point with a fixed offset puts the arrow over the enemy body.
				buttonList.get(i).setPosition(xOffset+212,yOffset+200);
				buttonList.get(i).setTag(THRESHOLD1+j);
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));
				i++;
				num++;
			}
		}
		// buttonNum records how many arrows cursorClose must remove.
		buttonNum=num;

		if(buttonNumMax<buttonNum)
		{
			buttonNumMax=buttonNum;
		}

		buttonNg=getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png","button/battle/stop_p.png");
		// The stop button sits on the right here and on the left in the ally cursor.
		buttonNg.setPosition(400, 460);
		buttonNg.setTag(1000); //中断時のタグセット
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		retireButton.setAlpha(0.5f);
		targetSelectFlg=true;
	}

	/**
	 * Removes what either cursor opened. It needs buttonNum and buttonNg from that open call.
	 */
	private void cursorClose()
	{
		// Detaching cartainBottom ends the dim.
		cartainBottom.detachSelf();
		// Only the buttons made by the last open are removed.
		for(int i=0;i<buttonNum;i++)
		{
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		retireButton.setAlpha(1f);
		targetSelectFlg=false;
	}


	/**
	 * Shows one page of the acting ally's active skills: a header with TP, then three lines per
	 * skill and an arrow that is live or greyed by the TP cost, with page arrows and a close
	 * button.
	 */
	private void skillListOpen()
	{
		// Seven skills per page, so page 2 starts at row 7.
		int listLimit=7;
		// listPage starts at 1, so the offset is (page − 1) × 7.
		int rowOffset=(listPage-1)*listLimit;
		// Field 31 is the user unit id for allies, the key into unit_skill_t.
		int userUnitId=unitSt[actorSide][actorPos][31];
		String sqle;
		int tmpAtk;
		int tmpTp;
		int tmpLv;

		// The header shows current TP over max TP from fields 4 and 5.
		tmpStr.setLength(0);
		tmpStr.append("■ＴＰ：");
		tmpStr.append(unitSt[actorSide][actorPos][4]);
		tmpStr.append("／");
		tmpStr.append(unitSt[actorSide][actorPos][5]);
		tmpStr.append("\n\n");

		// The skill panel covers the party panel area from y 156.
		unitStatusBg=getBaseActivity().getResourceUtil().getSprite("battle/base_skill.png");
		unitStatusBg.setPosition(0, 156);
		unitStatusBg.setAlpha(0.8f);
		attachChild(unitStatusBg);


		// Counted as a float so the division below is not an integer division.
		float skillCount=0;
		sqle="SELECT u.skill_id FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="+userUnitId
					+" AND u.ng_flg=0 AND s.type<>4";
        // The count query has the same filters as the page query, so both agree on the list.
        Cursor cursor=db.rawQuery(sqle,null);
        while(cursor.moveToNext())
        {
        	skillCount=skillCount+1f;
        }
        // Ten skills give ceil(10/7) = 2 pages; with no skills the page count is 0.
        listPageMax=(int)Math.ceil(skillCount/listLimit);
        cursor.close();


		// LIMIT offset,count returns only this page, in the unit's sort order.
		sqle="SELECT s.name, s.type, s.attr, s.atk, s.tp, s.code, s.target, s.range, s.effect, s.mini_text, u.skill_id, u.lv FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="+userUnitId
					+" AND u.ng_flg=0 AND s.type<>4 ORDER BY u.sort ASC LIMIT "+rowOffset+", "+listLimit;
        cursor=db.rawQuery(sqle,null);

        // The first row's arrow is at y 222; rows are 96 px apart.
        int num=0;
        int yOffset=222;

        while(cursor.moveToNext())
        {

        	// Columns: 0 name, 1 type, 2 attr, 3 atk, 4 tp, 5 code, 6 target, 7 range, 8 effect, 9
        	// mini_text, 10 skill_id, 11 unit level of the skill.
        	tmpAtk=cursor.getInt(3);
        	tmpLv=cursor.getInt(11);
			tmpTp=cursor.getInt(4);

			tmpStr.append("　　　[Lv."+tmpLv);
			// Attribute 0 shows no label; other values index attrs.
			if(cursor.getInt(2)!=0)
			{
				tmpStr.append("／"+attrs[cursor.getInt(2)]+"属性");
			}
			tmpStr.append("] "+cursor.getString(0)+"\n");

			//補正計算
			if((cursor.getInt(1)==1 || cursor.getInt(1)==2 || cursor.getInt(1)==3) && 1<=tmpLv)
			{
				// Power grows 5% per skill level for types 1 to 3; level 4 with base 50 shows 60.
				tmpAtk=(int)Math.floor((tmpLv*5+100)*tmpAtk/100);
			}

			tmpStr.append("　　　威力："+tmpAtk);
			tmpStr.append("／消費ＴＰ："+tmpTp);
			tmpStr.append("\n　　　"+cursor.getString(9)+"\n\n");


			//ＴＰ不足の判定
			if(cursor.getInt(4)<=unitSt[actorSide][actorPos][4])
			{
				// An affordable skill's arrow carries THRESHOLD1 plus the skill id, which onClick
				// uses as useSkill.
				buttonList.add(num,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowSkill.png", "button/arrow/arrowSkill_p.png"));
				buttonList.get(num).setTag(THRESHOLD1+cursor.getInt(10)); //スキルIDにオフセットを加えたタグ

			}
			else
			{
				// A skill costing more than current TP gets a greyed arrow tagged NG_TAG, which
				// only plays cancel.
				buttonList.add(num,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowR_ng.png", "button/arrow/arrowR_ng.png"));
				buttonList.get(num).setTag(NG_TAG); //空の数値
			}
			// Arrows line up with the three-line entries, 96 px apart.
			buttonList.get(num).setPosition(30,yOffset);
			buttonList.get(num).setAlpha(1f);
			buttonList.get(num).setOnClickListener(this);
			attachChild(buttonList.get(num));
			registerTouchArea(buttonList.get(num));
			yOffset=yOffset+96;
			num++;

        }
        // skillListClose removes exactly this many rows.
        buttonNum=num;
		if(buttonNumMax<buttonNum)
		{
			buttonNumMax=buttonNum;
		}

		// The whole page is one Text, so entry lines must match the arrow spacing.
		unitStatusText1=new Text(20, 176, fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(unitStatusText1);

		// Shows the page as page/total.
		unitStatusText2=new Text(30, 906, fontBlack, "【ページ"+listPage+"/"+listPageMax+"】", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(unitStatusText2);


		// The page arrows here sit at (250, 894) and (180, 894), not where arrowOpen puts them.
		buttonArrowR=getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowR.png", "button/arrow/arrowR_p.png");
		buttonArrowR.setPosition(250,894);
		buttonArrowR.setTag(BUTTON_RIGHT);
		buttonArrowR.setOnClickListener(this);
		attachChild(buttonArrowR);
		registerTouchArea(buttonArrowR);

		// Left steps back a page and right steps forward; onClick wraps the page number.
		buttonArrowL=getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowL.png", "button/arrow/arrowL_p.png");
		buttonArrowL.setPosition(180,894);
		buttonArrowL.setTag(BUTTON_LEFT);
		buttonArrowL.setOnClickListener(this);
		attachChild(buttonArrowL);
		registerTouchArea(buttonArrowL);
		// Marks the arrows for disposal in destroy.
		arrowFlg=true;


		// Tag 1000 is the back button of the skill list branch.
		buttonNg=getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/close_p.png");
		buttonNg.setPosition(320, 876);
		buttonNg.setTag(1000); //中断時のタグセット
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		// Dimming the retire button shows it is not active while the list is open.
		retireButton.setAlpha(0.5f);


		if (cursor!=null)
		{
			cursor.close();
		}

		// onClick routes taps to the skill list branch from now on.
		skillListOpenFlg=true;
	}


	/**
	 * Removes everything skillListOpen added and clears its flag. It needs buttonNum from that
	 * call.
	 */
	private void skillListClose()
	{
		unitStatusBg.detachSelf();
		unitStatusText1.detachSelf();
		unitStatusText2.detachSelf();
		// Only this page's rows are removed.
		for(int i=0;i<buttonNum;i++)
		{
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}

		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);

		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		retireButton.setAlpha(1f);
		// Commands are back to the base battle branch.
		skillListOpenFlg=false;
	}



	/**
	 * Shows the log page targetLog as one Text over the message box, with a stop button and page
	 * arrows.
	 */
	private void logOpen()
	{
		logOpenFlg=true;

		messageBox=getBaseActivity().getResourceUtil().getSprite("battle/message.png");
		messageBox.setPosition(0, 540);
		attachChild(messageBox);

		// One page holds one log entry, shown as page targetLog+1.
		messageText=new Text(10, 550, fontBlack, "■ページ"+(targetLog+1)+"\n"+messageLog[targetLog], new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(messageText);

		// Marks the message objects for disposal in destroy.
		messageDisposeFlg=true;

		// Tag 1000 is the back button of the log branch.
		buttonNg=getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png","button/battle/stop_p.png");
		buttonNg.setPosition(400, 460);
		buttonNg.setTag(1000); //中断時のタグセット
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		retireButton.setAlpha(0.5f);
		// The shared page arrows from arrowOpen page through the log.
		arrowOpen();
	}


	/**
	 * Removes what logOpen added and clears its flag.
	 */
	private void logClose()
	{
		messageBox.detachSelf();
		messageText.detachSelf();

		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);

		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		retireButton.setAlpha(1f);

		// Commands are back to the base battle branch.
		logOpenFlg=false;
	}


	//敵CPU
	private void enemyCpu()
	{
		// Chooses an enemy's skill and target, then runs battleExe. Skill choice walks affordable
		// skills from cheapest up; targeting depends on the skill's range, target side and scope.
		String sqle;
		int skillTmp;
		int tpTmp;
		// Defaults: the plain attack (id 1) on slot 0, used if no query row changes them.
		targetSkill=0;
		useSkill=1;

		// Only active skills the enemy's level allows and its current TP can pay for, cheapest
		// first.
		sqle="SELECT e.skill_id, s.tp, s.code FROM enemy_skill_m e LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id WHERE s.type<>4 AND e.enemy_id="+unitSt[actorSide][actorPos][0]
					+" AND e.lv<="+unitSt[actorSide][actorPos][1]+" AND s.tp<="+unitSt[actorSide][actorPos][4] + " ORDER BY s.tp ASC";

        // Later rows can replace earlier picks, so dearer skills win when their rolls pass.
        Cursor cursor=db.rawQuery(sqle,null);
        while(cursor.moveToNext())
        {
			skillTmp=cursor.getInt(0);
			tpTmp=cursor.getInt(1);

			// Skills costing 30 TP or more are taken on a roll; cheaper ones are always taken.
			if(30<=tpTmp)
			{
				// nextInt(99) returns 0 to 98, so the chance is 75 in 99.
				if(rnd.nextInt(99)<75)
				{//ＴＰ高いやつは約75パーセントの確率で優先
					useSkill=skillTmp;
				}
			}
			else
			{
				//ＴＰ低いやつは無条件で選択
				useSkill=skillTmp;
			}

			// While the pick is still the plain attack, the scan goes on.
			if(useSkill==1){continue;}

			//スキルが決まっていれば約50パーセントで確定
			if(rnd.nextInt(99)<50)
			{
				// Once a skill is picked, the scan stops 50 times in 99; otherwise later rows may
				// replace it.
				break;
			}
        }
        cursor.close();

		// Reads target, scope and range of the chosen skill.
		sqle="SELECT s.name, s.type, s.attr, s.atk, s.tp, s.code, s.target, s.scope, s.range, s.effect FROM skill_m s WHERE s.skill_id=" + useSkill;

        cursor=db.rawQuery(sqle,null);
        // Without a skill_m row the defaults are target 1, scope 1 and range 1.
        skillTmp=1; //target
        tpTmp=1; //scope
        int rangeTmp=1; //range
        if(cursor.moveToFirst())
        {
        	skillTmp=cursor.getInt(6);//target
			tpTmp=cursor.getInt(7); //scope
        	rangeTmp=cursor.getInt(8); //range
			// Scope 0 means the enemy's own default scope in field 29.
			if(tpTmp==0){tpTmp=unitSt[actorSide][actorPos][29];}
        }

		// Range 4 is field-wide, so the centre slot does not matter.
		if(rangeTmp==4)
		{
        	//フィールド
			targetSkill=1;
		}
       	else if(skillTmp==3)
       	{
			//フレンンド個別（自分）
			targetSkill=actorPos;
       	}
       	else if(skillTmp==2)
       	{
			//エネミー個別
			for(int j=0;j<100;j++)
			{
				// Retries are capped at 100. If none finds a slot with nonzero field 2, the check
				// below takes the first such slot in the order 1, 3, 5, 0, 2, 4.
				targetSkill=rnd.nextInt(BATTLE_NUM);
				// Target 2 is the actor's own side, side 1 for an enemy; it picks a random living
				// ally of the enemy.
				if(unitSt[1][targetSkill][2]!=0)
				{
					break;
				}
			}

			// If every random try found HP 0, this takes the first living slot in the order 1, 3,
			// 5, 0, 2, 4.
			if(unitSt[1][targetSkill][2]==0)
			{
				// If all six have HP 0, targetSkill keeps the last random value.
				if(unitSt[1][1][2]!=0){targetSkill=1;}
				else if(unitSt[1][3][2]!=0){targetSkill=3;}
				else if(unitSt[1][5][2]!=0){targetSkill=5;}
				else if(unitSt[1][0][2]!=0){targetSkill=0;}
				else if(unitSt[1][2][2]!=0){targetSkill=2;}
				else if(unitSt[1][4][2]!=0){targetSkill=4;}
			}
       	}
       	else
       	{
       		//エネミー複数
			//[33]の確率で優先対象を選択
        	targetSkill=-1;
        	// Field 33 is an ally's aggro rate in percent. Living allies with a rate are tried in
        	// slot order, each taken on a roll of that rate.
        	for(int j=0;j<BATTLE_NUM;j++)
        	{
        		if(unitSt[0][j][33]>0)
        		{
        			// A 40% rate is taken when nextInt(100) returns 0 to 39.
        			if(unitSt[0][j][2]>0 && rnd.nextInt(100)<unitSt[0][j][33])
	        		{
	        			targetSkill=j;
	        			break;
	        		}
        		}
        	}

			// With no aggro hit, the scope decides which allies can be picked.
			if(targetSkill<0)
			{
				int rndN;

    			// Scope 3 or more reaches any slot, and scope 2 does too from a front (odd) slot.
    			// Otherwise only the front row can be hit.
    			if(3<=tpTmp || (2<=tpTmp && (actorPos==1 || actorPos==3 || actorPos==5)))
				{
    				//6体全体から選択
					for(int j=0;j<100;j++)
					{
						// Up to 100 random tries over all six slots for a living ally.
						targetSkill=rnd.nextInt(BATTLE_NUM);
						if(unitSt[0][targetSkill][2]!=0)
						{
							break;
						}
					}
				}
				else
				{
					//1,3,5から選択（全員戦闘不能なら0,2,4）
					if(unitSt[0][1][2]==0 && unitSt[0][3][2]==0 && unitSt[0][5][2]==0)
					{
						// If the whole front row is down, the back row (0, 2, 4) is used.
						rndN=0;
					}
					else
					{
						rndN=1;
					}

					for(int j=0;j<100;j++)
					{
						// rndN plus 0, 2 or 4 gives 1, 3, 5 or 0, 2, 4.
						targetSkill=rndN+(rnd.nextInt(3)*2);
						if(unitSt[0][targetSkill][2]!=0)
						{
							break;
						}
					}
        		}
			}

			// Fallback when every try missed: the first living ally in the order 1, 3, 5, 0, 2, 4.
			if(unitSt[0][targetSkill][2]==0)
			{
				if(unitSt[0][1][2]!=0){targetSkill=1;}
				else if(unitSt[0][3][2]!=0){targetSkill=3;}
				else if(unitSt[0][5][2]!=0){targetSkill=5;}
				else if(unitSt[0][0][2]!=0){targetSkill=0;}
				else if(unitSt[0][2][2]!=0){targetSkill=2;}
				else if(unitSt[0][4][2]!=0){targetSkill=4;}
			}
       	}

		// Closes the skill_m query, then runs the action with useSkill and targetSkill set.
		if (cursor!=null){cursor.close();}
		battleExe();
	}


	/**
	 * Starts an action for actorSide and actorPos with useSkill aimed at targetSkill. It loads and
	 * adjusts skillData, resets CT, pays TP, shows the message and starts skillExe after a short
	 * step.
	 */
	private void battleExe(){
		// UNIT_ACTION stops updateHandler's charging and turn picking until battleAdvance or a
		// tutorial resumes it.
		battleMode=BATTLE_MODE_UNIT_ACTION;
		Cursor cursor;
		String sql;

		// Skill level scales power for skill types 1 to 3 below.
		int skillLv=0;

		attackNum=1;
		selfEffect=0;

		if(actorSide==0){
			// Looks up the level by skill id only; the first row returned is used, whichever unit
			// owns it.
			sql="SELECT u.lv FROM unit_skill_t u WHERE u.skill_id="+useSkill;
			cursor=db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				skillLv=cursor.getInt(0);
			}
			cursor.close();
		}else{
			// Enemies get level / 10, capped at 10; level 37 gives 3.
			skillLv=(int)Math.floor(unitSt[actorSide][actorPos][1]/10);
			if(10<skillLv){
				skillLv=10;
			}
		}
		
		// The step forward is 0.1 s for allies; enemies wait 0.2 s.
		float time=0.2f;
		int i;
		String skillName="";

		// Column 10 is num, the hit count read into attackNum.
		sql="SELECT s.name, s.type, s.attr, s.atk, s.tp, s.code, s.target, s.scope, s.range, s.effect, s.num FROM skill_m s WHERE s.skill_id="+useSkill;
		cursor=db.rawQuery(sql, null);

		// Without a row, skillData keeps the previous action's values and attackNum stays 1.
		if(cursor.moveToFirst()){
			skillName=cursor.getString(0);
			// skillData[0..8] take the columns type through effect; num is read separately.
			for(i=0;i<9;i++){
				skillData[i]=cursor.getInt(i+1);
			}
			// Scope 0 falls back to the actor's default scope in field 29.
			if(skillData[6]==0) skillData[6]=unitSt[actorSide][actorPos][29];
			// A physical skill with no attribute takes the actor's attack attribute from field 20.
			if(skillData[0]==1 && skillData[1]==0)skillData[1]=unitSt[actorSide][actorPos][20];
			// Effect 0 falls back to the actor's default effect in field 30.
			if(skillData[8]==0) skillData[8]=unitSt[actorSide][actorPos][30];

			// Types 1 to 3 gain 5% power per level: power 40 at level 3 gives (15+100)×40/100 =
			// 46.
			if(skillData[0]==1 || skillData[0]==2 || skillData[0]==3) skillData[2]=(int)Math.floor(skillData[2]*(skillLv*5+100)/100);
			// attackNum is how many times handlerSkill3 reruns skillExe.
			attackNum=cursor.getInt(10);
			
			// With no scope from the table or the unit, values above 121000 give 3 and above
			// 111000 give 2.
			if(actorSide==0 && skillData[0]==1 && skillData[6]==0){
				if(121000<unitSt[actorSide][actorPos][11]){
					skillData[6]=3;
				}else if(111000<unitSt[actorSide][actorPos][11]){
					skillData[6]=2;
				}
			}
			
		}
		// CT restarts from 0 when the action begins.
		unitSt[actorSide][actorPos][19]=0;

		// TP is paid once per action, not per hit.
		int needTp=skillData[3];

		// Certain values in equipment field 16 cut the cost to 70, 80 or 90%. In integer maths a
		// cost of 25 at 70% becomes 17.
		if(unitSt[actorSide][actorPos][16]==601103){
			needTp=Math.round(needTp*70/100);
		}else if(unitSt[actorSide][actorPos][16]==601102){
			needTp=Math.round(needTp*80/100);
		}else if(unitSt[actorSide][actorPos][16]==601101){
			needTp=Math.round(needTp*90/100);
		}
		// Current TP is reduced and kept at 0 or above.
		unitSt[actorSide][actorPos][4]-=needTp;
		if(unitSt[actorSide][actorPos][4]<0) unitSt[actorSide][actorPos][4]=0;
		// Field 32 counts the actions this unit has taken.
		unitSt[actorSide][actorPos][32]++;

		// A new message box is attached for each action and removed in enemyPositionCheck.
		messageBox=getBaseActivity().getResourceUtil().getSprite("battle/message.png");
		messageBox.setPosition(0, 540);
		this.attachChild(messageBox);

		// The skill name line starts messageStr; each hit adds its lines.
		messageStr.append(getName(actorSide,actorPos));
		messageStr.append("の");
		messageStr.append(skillName);
		messageStr.append("！\n");

		messageText=new Text(10,550,fontBlack,messageStr.toString(),new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(messageText);

		messageDisposeFlg=true;

		// Allies step 32 px left over 0.1 s; battleAdvance steps them back.
		if(actorSide==0){
			// The move reads the sprite's current position, so it runs before any other move on
			// it.
			unitImg.get(actorPos).registerEntityModifier(new MoveModifier(0.1f,unitImg.get(actorPos).getX(),unitImg.get(actorPos).getX()-32,unitImg.get(actorPos).getY(),unitImg.get(actorPos).getY()));
			time=0.1f;
		}

		// After the step, an ally freezes on frame 20 and skillExe runs.
		handlerBattleEffect1=new TimerHandler(time, new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler){
				// Only ally sprites are animated sprites; enemies need no frame change.
				if(actorSide==0) unitImg.get(actorPos).stopAnimation(20);
				skillExe();
			}
		});
		this.registerUpdateHandler(handlerBattleEffect1);
		if(cursor!=null)cursor.close();

	}


	/**
	 * Raises stat stNo of one unit by rate percent of its base value, capped at base × (100 +
	 * rate) / 100. Returns the message; with setDamageFlg it also records the real gain in
	 * damage[target].
	 */
	private String buffExe(int side,int target,int stNo,int rate,boolean setDamageFlg){
		// buffStr is reused, so the returned String is copied out before the next call.
		buffStr.setLength(0);
		buffStr.append(getName(side,target));
		buffStr.append("の");

		// Maps a unitSt field to its orgSt base; any other field uses index 0, the max HP base.
		int orgStNo=0;
		if(stNo==2){
			orgStNo=0;
			buffStr.append("最大ＨＰ");
		}else if(stNo==4){
			orgStNo=1;
			buffStr.append("最大ＴＰ");
		}else if(stNo==6){
			orgStNo=2;
			buffStr.append("攻撃");
		}else if(stNo==7){
			orgStNo=3;
			buffStr.append("防御");
		}else if(stNo==8){
			orgStNo=4;
			buffStr.append("魔力");
		}else if(stNo==9){
			orgStNo=5;
			buffStr.append("抵抗");
		}else if(stNo==10){
			orgStNo=6;
			buffStr.append("敏捷");
		}



		// The cap is the base value plus rate percent; with a base of 200 and rate of 10 the gain is 20
		// and the cap 220, so repeated buffs never pass 220.
		int upLimit=(int)Math.floor(orgSt[side][target][orgStNo]*(rate+100)/100);
		int up=(int)Math.floor(orgSt[side][target][orgStNo]*rate/100);

		// The old value is kept so the real gain can be reported after capping.
		int org=unitSt[side][target][stNo];

		unitSt[side][target][stNo]+=up;
		if(upLimit<unitSt[side][target][stNo])unitSt[side][target][stNo]=upLimit;
		// A buff at the cap reports 0 instead of the full step.
		up=unitSt[side][target][stNo]-org;
		// With setDamageFlg the number over the target shows the real gain.
		if(setDamageFlg)damage[target]=up;

		buffStr.append("が");
		buffStr.append(up);
		buffStr.append("上がった！\n");

		return buffStr.toString();
	}

	/**
	 * Lowers stat stNo by rate percent of its base, floored at base × (100 − rate) / 100. For
	 * example, base 200 and rate 10 give a floor of 180; from 190 the step to 170 is clamped to
	 * 180, and the reported drop is 10.
	 */
	private String debuffExe(int side,int target,int stNo,int rate,boolean setDamageFlg){
		buffStr.setLength(0);
		buffStr.append(getName(side,target));
		buffStr.append("の");

		// Maps the unitSt index to its orgSt index; any other stNo falls back to index 0.
		int orgStNo=0;
		if(stNo==2){
			orgStNo=0;
			buffStr.append("最大ＨＰ");
		}else if(stNo==4){
			orgStNo=1;
			buffStr.append("最大ＴＰ");
		}else if(stNo==6){
			orgStNo=2;
			buffStr.append("攻撃");
		}else if(stNo==7){
			orgStNo=3;
			buffStr.append("防御");
		}else if(stNo==8){
			orgStNo=4;
			buffStr.append("魔力");
		}else if(stNo==9){
			orgStNo=5;
			buffStr.append("抵抗");
		}else if(stNo==10){
			orgStNo=6;
			buffStr.append("敏捷");
		}



		// The floor is the base value minus rate percent, so repeated debuffs stop there.
		int downLimit=(int)Math.floor(orgSt[side][target][orgStNo]*(100-rate)/100);
		int down=(int)Math.floor(orgSt[side][target][orgStNo]*rate/100);

		// The old value is kept so the real drop is reported after flooring.
		int org=unitSt[side][target][stNo];

		unitSt[side][target][stNo]-=down;
		if(unitSt[side][target][stNo]<downLimit)unitSt[side][target][stNo]=downLimit;
		// With setDamageFlg the number over the target shows the real drop.
		down=org-unitSt[side][target][stNo];
		if(setDamageFlg)damage[target]=down;

		buffStr.append("が");
		buffStr.append(down);
		buffStr.append("下がった！\n");

		return buffStr.toString();
	}

	private void skillExe()//スキルの実行演出・反映・次の行動へ処理
	{
		//初期化
		skillSoundFlg=false;
		// Runs one hit of the current skill. It marks targets, applies skillAttack or skillUse to
		// each, places effects, then schedules the timers that show damage, fade fallen enemies
		// and call the next hit or battleAdvance. The first steps reset per-hit state so earlier
		// hits leave no marks.
		skillEffectNum=0;
		damageDisplayFlg=false;
		// Heals and buffs in skillUse switch damageSide to the actor's side.
		damageSide=opponentSide;//最初のダメージ表示はまず基本ターゲット側
		// Per-hit defaults: targets on the opponent side, the skill's effect, a grid origin, and 1
		// s before the damage timer.
		int targetSide=opponentSide,
		effectNum=skillData[8],
		x=460,y=180,
		ef;
		float effectTime=1;
		// Flags and damage are cleared for every slot, so only this hit shows numbers.
		for(int j=0;j<BATTLE_NUM;j++)
		{
			attackFlg[j]=false;
			targetFlg[j]=false;
			faintFlg[j]=false;
			damage[j]=0;
		}
		//ターゲット選択
		//発動者側に攻撃する場合は変更
		if(skillData[5]==3)//スキル方向が自分自身なら
		{
			// Self skills mark the caster's slot on its own side.
			targetSide=actorSide;
			targetFlg[actorPos]=true;
		}
		else//自分以外を対象とするスキルなら
		{
			// Target 2 hits the caster's own side.
			if(skillData[5]==2){targetSide=actorSide;}//スキル方向が発動者側なら(補助)発動者側がターゲット
			// skillData[7] is the area shape, and the slot targetSkill is its centre.
			if(skillData[7]==1)//単体対象なら
			{
				targetFlg[targetSkill]=true;//スキル発動時は最初から決めておく
			}
			else if(skillData[7]==2)//2列（縦1列）対象なら
			{
				if(targetSkill%2==0)//0,2,4のどれか
				{
					targetFlg[0]=true;
					targetFlg[2]=true;
					targetFlg[4]=true;
				}
				else//1,3,5のどれか
				{
					targetFlg[1]=true;
					targetFlg[3]=true;
					targetFlg[5]=true;
				}
			}
			else if(skillData[7]==3)//2列（横1列）対象なら
			{
				if(targetSkill==0||targetSkill==1)//0,1のどれか
				{
					targetFlg[0]=true;
					targetFlg[1]=true;
				}
				else if(targetSkill==2||targetSkill==3)//2,3のどれか
				{
					targetFlg[2]=true;
					targetFlg[3]=true;
				}
				else//4,5のどれか
				{
					targetFlg[4]=true;
					targetFlg[5]=true;
				}
			}
			else if(skillData[7]==4)//全体対象なら
			{
				for(int j=0;j<BATTLE_NUM;j++)
				{
					targetFlg[j]=true;//全員ターゲットに
				}
			}
			else if(skillData[7]==5)//十字範囲対象なら
			{
				targetFlg[targetSkill]=true;//選択した場所を対象に
				if(targetSkill==0){targetFlg[1]=true;targetFlg[2]=true;}
				else if(targetSkill==1){targetFlg[0]=true;targetFlg[3]=true;}
				else if(targetSkill==2){targetFlg[0]=true;targetFlg[3]=true;targetFlg[4]=true;}
				else if(targetSkill==3){targetFlg[1]=true;targetFlg[2]=true;targetFlg[5]=true;}
				else if(targetSkill==4){targetFlg[2]=true;targetFlg[5]=true;}
				else if(targetSkill==5){targetFlg[3]=true;targetFlg[4]=true;}
			}
		}
		// Downed slots are unmarked unless the skill's code is 200002, so most skills skip fallen
		// units.
		for(int j=0;j<BATTLE_NUM;j++)
		{
			// This test uses HP on targetSide, so for self or own-side skills it checks the
			// caster's side.
			if(unitSt[targetSide][j][2]<=0&&skillData[4]!=200002)//気絶してる場合は（skillData[4]が200002のスキル以外だと）ターゲットから外す
			{
				targetFlg[j]=false;
			}
			if(targetFlg[j])//更に各場所を調べて結果を反映させる（攻撃なら再計算、補助なら即時影響）
			{
				//対象に影響を与える技なら
				if(skillData[0]==1||skillData[0]==2)
				{
					// Types 1 and 2 deal damage; every other type goes to skillUse.
					skillAttack(j);//スキル計算
					//気絶計算
					if(unitSt[targetSide][j][2]<=0){faintFlg[j]=true;}
				}
				else//そうじゃなければ
				{
					// skillUse covers heals, buffs, debuffs and guards.
					skillUse(j);
					//気絶計算
					if(unitSt[targetSide][j][2]<=0){faintFlg[j]=true;}
				}
			}
		}
		//スキルエフェクトを配置
		for(int j=0;j<BATTLE_NUM;j++)
		{
			// Each marked slot gets one effect sprite.
			if(targetFlg[j])
			{
				// Ally grid: same layout as unitImgOpen, shifted 16 px up and left.
				if(targetSide==0)
				{
					x=460;
					y=180;
					for(int i=0;i<j;i++)//味方側なら列数に応じて配置をいじる
					{
						x=x-100;
						if(x<360)
						{
							y=y+120;
							x=460;
						}
					}
					x=x-16;
					y=y-16;
				}
				else//敵側
				{
					// Enemy slot positions plus 192 px, with size corrections for medium and large
					// enemies.
					if(j==0){x=-150;y=-50;}
					else if(j==1){x=-10;y=-35;}
					else if(j==2){x=-150;y=70;}
					else if(j==3){x=-10;y=85;}
					else if(j==4){x=-150;y=190;}
					else if(j==5){x=-10;y=205;}
					x=x+192;
					y=y+192;
					// Size 3 shifts the effect 96 px and size 2 shifts it 48 px, toward the middle
					// of a larger sprite.
					if(unitSt[targetSide][j][31]==3)//サイズ大なら補正
					{
						x=x-96;
						y=y-96;
					}
					else if(unitSt[targetSide][j][31]==2)//サイズ中なら補正
					{
						x=x-48;
						y=y-48;
					}
				}
				//技によってエフェクトの動きを変える
				if(effectNum==39)
				{
					// effectTime is the length of one effect playing, so the damage timer fires as the
					// effect ends: 25 frames of 20 ms is 0.5 s. Frame times must match the frame
					// count (tiles 0 to 24 here).
					effectTime=0.5f;
					if(!skillSoundFlg){skillSound39.play();}
					// Inserting at skillEffectNum rather than appending keeps this pass's sprites at
					// indices 0 to skillEffectNum-1, ahead of sprites from earlier passes, and the timers
					// detach exactly that range.
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,5));
					skillEffect.get(skillEffectNum).setPosition(x,y);
					skillEffect.get(skillEffectNum).animate(new long[]{20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20},0,24,false);
				}
				else if(effectNum==18||effectNum==37)
				{
					// These effects use 20 frames at 20 ms, 0.4 s.
					effectTime=0.4f;
					if(!skillSoundFlg)
					{
						if(effectNum==18){skillSound18.play();}
						else if(effectNum==37){skillSound27.play();}
					}
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));
					skillEffect.get(skillEffectNum).setPosition(x,y);
					skillEffect.get(skillEffectNum).animate(new long[]{20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20},0,19,false);
				}
				else if(effectNum==11||effectNum==12||effectNum==13||effectNum==15||effectNum==16||effectNum==24||effectNum==25||effectNum==26||effectNum==28||effectNum==29||effectNum==30||effectNum==40||effectNum==41||effectNum==42||effectNum==43||effectNum==44||effectNum==45)
				{
					// Effects in this group keep the default effectTime of 1 s while their 25
					// frames of 40 ms also last 1 s.
					if(!skillSoundFlg)
					{
						if(effectNum==11){skillSound11.play();}
						else if(effectNum==12||effectNum==24){skillSound12.play();}
						else if(effectNum==13){skillSound13.play();}
						else if(effectNum==15||effectNum==40){skillSound15.play();}
						else if(effectNum==16||effectNum==26||effectNum==41||effectNum==42||effectNum==43||effectNum==44||effectNum==45){skillSound16.play();}
						else if(effectNum==25){skillSound25.play();}
						else if(effectNum==28||effectNum==30){skillSound30.play();}
						else if(effectNum==29){skillSound29.play();}
					}
					// The sheet is 5×5.
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,5));
					skillEffect.get(skillEffectNum).setPosition(x,y);
					skillEffect.get(skillEffectNum).animate(new long[]{40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40},0,24,false);
				}
				else if(effectNum==14||effectNum==19||effectNum==38)
				{
					if(!skillSoundFlg)
					{
						if(effectNum==14){skillSound14.play();}
						else if(effectNum==19){skillSound19.play();}
						else if(effectNum==38){skillSound16.play();}
					}
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));
					skillEffect.get(skillEffectNum).setPosition(x,y);
					skillEffect.get(skillEffectNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);
				}
				else if(effectNum==35)
				{
					if(!skillSoundFlg){skillSound29.play();}
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));
					skillEffect.get(skillEffectNum).setPosition(x-12,y);
					skillEffect.get(skillEffectNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);
				}
				else if(effectNum==17)
				{
					// 15 frames of 50 ms, so 0.75 s of animation and a damage timer at 0.8 s.
					effectTime=0.8f;
					if(!skillSoundFlg){skillSound15.play();}
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,3));
					skillEffect.get(skillEffectNum).setPosition(x,y);
					skillEffect.get(skillEffectNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,14,false);
				}
				else if(effectNum==32||effectNum==33)
				{
					effectTime=0.8f;
					if(!skillSoundFlg)
					{
						if(effectNum==32){skillSound13.play();}
						if(effectNum==33){skillSound15.play();}
					}
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,3));
					skillEffect.get(skillEffectNum).setPosition(x-48,y-48);
					// These two loop (last argument true), so they play until handlerSkill1 or
					// handlerSkill4 detaches them.
					skillEffect.get(skillEffectNum).animate(new long[]{40,40,40,40,40,40,40,40,40,40,40,40,40,40,40},0,14,true);
				}
				else if(effectNum==27)
				{
					effectTime=0.5f;
					if(!skillSoundFlg)
					{
						if(effectNum==27){skillSound27.play();}
					}
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,2));
					skillEffect.get(skillEffectNum).setPosition(x,y);
					skillEffect.get(skillEffectNum).animate(new long[]{40,40,40,40,40,40,40,40,40,40},0,9,false);
				}
				else if(effectNum==34)
				{
					effectTime=0.8f;
					if(!skillSoundFlg)
					{
						if(effectNum==34){skillSound13.play();}
					}
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,2));
					skillEffect.get(skillEffectNum).setPosition(x,y);
					skillEffect.get(skillEffectNum).animate(new long[]{40,40,40,40,40,40,40,40,40,40},0,9,true);
				}
				else if(effectNum==36)
				{
					effectTime=0.84f;
					if(!skillSoundFlg)
					{
						if(effectNum==36){skillSound30.play();}
					}
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",14,1));
					skillEffect.get(skillEffectNum).setPosition(x-12,y-12);
					skillEffect.get(skillEffectNum).animate(new long[]{60,60,60,60,60,60,60,60,60,60,60,60,60,60},0,13,false);
				}
				else if(effectNum==20||effectNum==120)
				{
					effectTime=1.1f;
					if(!skillSoundFlg){statusDownSound.play();}
					// Effect 120 uses the image of effect 20, found by taking effectNum % 100.
					ef=effectNum%100;//エフェクト画像２０に修正
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+ef+".png",5,4));
					skillEffect.get(skillEffectNum).setPosition(x,y);
					skillEffect.get(skillEffectNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);
				}
				else if(effectNum==31)
				{
					if(!skillSoundFlg){skillSound12.play();}
					ef=effectNum%100;//エフェクト画像番号は100で割った余り
					skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+ef+".png",5,2));
					skillEffect.get(skillEffectNum).setPosition(x,y);
					skillEffect.get(skillEffectNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50},0,9,true);
				}
				//補助／回復
				else if(effectNum==21){if(!skillSoundFlg){statusUpSound.play();}skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",3,1));skillEffect.get(skillEffectNum).setPosition(x,y);skillEffect.get(skillEffectNum).animate(new long[]{60,60,60},0,2,true);}
				else if(effectNum==22){if(!skillSoundFlg){statusDownSound.play();}skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",3,1));skillEffect.get(skillEffectNum).setPosition(x,y);skillEffect.get(skillEffectNum).animate(new long[]{60,60,60},0,2,true);}
				else{if(!skillSoundFlg){spellHealSound.play();}skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));skillEffect.get(skillEffectNum).setPosition(x,y);skillEffect.get(skillEffectNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);}
				// Effects on allies are mirrored, since allies face the opposite way.
				if(targetSide==0){skillEffect.get(skillEffectNum).setFlippedHorizontal(true);}
				else{skillEffect.get(skillEffectNum).setFlippedHorizontal(false);}
				// Effect sheets are drawn at 2× scale.
				skillEffect.get(skillEffectNum).setScale(2);
				attachChild(skillEffect.get(skillEffectNum));
				// skillEffectNum counts this hit's sprites, matching the range the timers detach.
				skillEffectNum++;
				// After the first target, later targets play no sound.
				skillSoundFlg=true;
			}
		}
		//自己強化がある場合
		if(selfEffect!=0)
		{
			// The caster's own slot, actorPos on side actorSide, placed with the same layout as the targets.
			// selfEffect 1 uses effect 23 and 4 uses effect 18.
			ef=actorPos;
			// selfEffect comes from skillAttack: 1 for drains and 4 for recoil.
			if(selfEffect==1){effectNum=23;}
			else if(selfEffect==4){effectNum=18;}
			if(actorSide==0)
			{
				x=460;
				y=180;
				for(int i=0;i<ef;i++)//味方側なら列数に応じて配置をいじる
				{
					x=x-100;
					if(x<360)
					{
						y=y+120;
						x=460;
					}
				}
				x=x-16;
				y=y-16;
			}
			else//敵側
			{
				if(ef==0){x=-150;y=-50;}
				else if(ef==1){x=-10;y=-35;}
				else if(ef==2){x=-150;y=70;}
				else if(ef==3){x=-10;y=85;}
				else if(ef==4){x=-150;y=190;}
				else if(ef==5){x=-10;y=205;}
				x=x+192;
				y=y+192;
				if(unitSt[actorSide][ef][31]==3)//サイズ大なら補正
				{
					x=x-96;
					y=y-96;
				}
				else if(unitSt[actorSide][ef][31]==2)//サイズ中なら補正
				{
					x=x-48;
					y=y-48;
				}
			}
			// Only effect numbers 18, 23 and 37 are set up for the self effect.
			if(effectNum==18||effectNum==37)
			{
				skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));
				skillEffect.get(skillEffectNum).setPosition(x,y);
				skillEffect.get(skillEffectNum).animate(new long[]{20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20},0,19,false);
			}
			else if(effectNum==23){skillEffect.add(skillEffectNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));skillEffect.get(skillEffectNum).setPosition(x,y);skillEffect.get(skillEffectNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);}
			// Scaling and mirroring follow the caster's side, not the target's.
			skillEffect.get(skillEffectNum).setScale(2);
			if(actorSide==0){skillEffect.get(skillEffectNum).setFlippedHorizontal(true);}
			else{skillEffect.get(skillEffectNum).setFlippedHorizontal(false);}
			attachChild(skillEffect.get(skillEffectNum));
			skillEffectNum++;
		}
		//表示するスキルエフェクト数のチェック
		if(skillEffectMaxNum<skillEffectNum)
		{
			// The largest count is kept so destroy can dispose every sprite made.
			skillEffectMaxNum=skillEffectNum;
		}
		/*スキルやその他の発動での攻撃エフェクト*/
		if(damageDisplayFlg)//ダメージ表示のフラグがある場合のみここで実行（=damageDisplayを全部走らせる）
		{
			//タイマーでダメージと表記だけ同時に起動させる（演出的に）
			//タイマー１
			handlerSkill1=new TimerHandler(effectTime,new ITimerCallback()
			{
				public void onTimePassed(final TimerHandler pTimerHandler)
				{
					// One hit sound plays if any slot was hit by skillAttack.
					for(int j=0;j<BATTLE_NUM;j++)//誰かしらが攻撃されたら
					{
						if(attackFlg[j])
						{
							attackSound.play();//攻撃SE
							break;
						}
					}
					//直前のエフェクトとメッセージを消す
					for(int i=0;i<skillEffectNum;i++)
					{
						// Only this pass's sprites; older ones sit past index skillEffectNum.
						skillEffect.get(i).detachSelf();
					}
					// The message is replaced by the full text so far, including this hit's lines.
					messageText.detachSelf();
					//新しく説明を出す
					messageText=new Text(10,550,fontBlack,messageStr.toString(),new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
					attachChild(messageText);
					
					//味方の行動なら攻撃された敵の画像を揺らす
					if(actorSide==0)
					{
						// The shake of 3 px, then ±6 px over 18 steps of 0.04 s, ends where it
						// started.
						for(int k=0;k<BATTLE_NUM;k++)
						{
							if(attackFlg[k])
							{
								enemyImg.get(k).registerEntityModifier(new SequenceEntityModifier(new MoveByModifier(0.04f,3,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-3,0)));
							}
						}
					}
					//敵の行動なら攻撃された味方の画像を揺らす
					else
					{
						for(int k=0;k<BATTLE_NUM;k++)
						{
							if(attackFlg[k])
							{
								// A hit ally shows frame 12 while shaking; poseRefreshAll later
								// restores its loop.
								unitImg.get(k).stopAnimation(12);
								unitImg.get(k).registerEntityModifier(new SequenceEntityModifier(new MoveByModifier(0.04f,3,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-3,0)));
							}
						}
					}
					// Numbers appear only for slots with a nonzero amount, which includes heals
					// and buff gains.
					for(int i=0;i<BATTLE_NUM;i++)
					{
						if(damage[i]!=0){damageDisplay(i);}
					}
					//ステータス再表示
					statusRefreshAll();
				}
			});
			// At effectTime: sound, message, shake, numbers and bars together.
			registerUpdateHandler(handlerSkill1);
			// Timer order: damage at effectTime, the faint timer one second later, then the next
			// action. For example, effect 39 shows damage at 0.5 s, faint at 1.5 s, and the next
			// action at 2.0 s, or at 1.5 s if nobody fainted.
			effectTime+=1;
			//タイマー２
			if(targetSide==1)//敵にターゲットおかれてる場合は
			{
				// Only fallen enemies fade; fallen allies get their pose in battleAdvance.
				for(int s=0;s<BATTLE_NUM;s++)//誰かしら倒れてたら
				{
					if(faintFlg[s])
					{
						// The fade timer runs one second after the damage timer.
						handlerSkill2=new TimerHandler(effectTime,new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{
								//気絶処理（SEと画像）
								faintSound.play();
								enemyImgCloseEffect();
							}
						});
						registerUpdateHandler(handlerSkill2);
						// The next step waits another 0.5 s after the fade timer.
						effectTime+=0.5f;
						break;
					}
				}
			}
		}
		//ダメージ表示が無い場合
		else
		{
			//タイマー１
			handlerSkill4=new TimerHandler(effectTime,new ITimerCallback()
			{
				public void onTimePassed(final TimerHandler pTimerHandler)
				{
					// Without damage there are no numbers; bars are refreshed and effects removed.
					statusRefreshAll();
					for(int i=0;i<skillEffectNum;i++)
					{
						skillEffect.get(i).stopAnimation();
						skillEffect.get(i).detachSelf();
					}
				}
			});
			// damageDisplayFlg is set whenever a marked target is processed, so this branch runs
			// only when every marked target was removed.
			registerUpdateHandler(handlerSkill4);
		}
		//タイマー３
		//次目標へ処理へ
		handlerSkill3=new TimerHandler(effectTime,new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				// Runs after the damage and faint timers. It ends the action or retargets and
				// reruns skillExe for the next hit, without paying TP again.
				attackNum--;//残り攻撃数を減らす
				//攻撃回数が残っていなければ終了
				if(attackNum<=0)
				{
					// The last hit leads to battleAdvance.
					attackNum=0;
					battleAdvance();
				}
				else if(skillData[5]==2)//味方対象の場合
				{
					// If every unit on the caster's side has HP 0 or below, the action ends.
					if(unitSt[actorSide][0][2]<=0&&unitSt[actorSide][1][2]<=0&&unitSt[actorSide][2][2]<=0&&unitSt[actorSide][3][2]<=0&&unitSt[actorSide][4][2]<=0&&unitSt[actorSide][5][2]<=0)
					{
						battleAdvance();//全員気絶していたら終了
					}
					else//だれかいきてれば再計算
					{
						// Own-side skills pick a new living slot at random, up to 1000 tries.
						for(int i=0;i<1000;i++)
						{
							targetSkill=rnd.nextInt(BATTLE_NUM);
							if(unitSt[actorSide][targetSkill][2]>0){break;}
						}
						// The next hit reuses skillData from this action.
						skillExe();//次の対象に向けて再計算
					}
				}
				else
				{
					// If every opponent is down, the remaining hits are dropped.
					if(unitSt[opponentSide][0][2]<=0&&unitSt[opponentSide][1][2]<=0&&unitSt[opponentSide][2][2]<=0&&unitSt[opponentSide][3][2]<=0&&unitSt[opponentSide][4][2]<=0&&unitSt[opponentSide][5][2]<=0)
					{
						battleAdvance();//対象側が全滅しているなら即終了
					}
					else if(skillData[4]==100001)
					{
						// Code 100001 keeps hitting the same slot while it lives and only
						// retargets after it falls.
						if(unitSt[opponentSide][targetSkill][2]<=0)//選択対象が気絶してる場合
						{
							//誰かそこらへんに向けて攻撃する
							for(int i=0;i<1000;i++)
							{
								targetSkill=rnd.nextInt(BATTLE_NUM);
								if(unitSt[opponentSide][targetSkill][2]>0){break;}
							}
						}
						skillExe();
					}
					else if(skillData[4]==100002)//後列に向ける場合
					{
						// Code 100002 aims at odd slots 1, 3 and 5 while any of them lives, and at
						// any living slot otherwise.
						if(unitSt[opponentSide][1][2]<=0&&unitSt[opponentSide][3][2]<=0&&unitSt[opponentSide][5][2]<=0)//後列が全滅している場合
						{
							//誰かそこらへんに向けて攻撃する
							for(int i=0;i<1000;i++)
							{
								targetSkill=rnd.nextInt(BATTLE_NUM);
								if(unitSt[opponentSide][targetSkill][2]>0){break;}
							}
						}
						else
						{
							//後列に向けて攻撃する
							for(int i=0;i<1000;i++)
							{
								// nextInt(3)×2+1 gives 1, 3 or 5.
								targetSkill=rnd.nextInt(3)*2+1;
								if(unitSt[opponentSide][targetSkill][2]>0){break;}
							}
						}
						skillExe();
					}
					else//選択対象をランダムに変えてまだ攻撃を続ける場合
					{
						//誰かそこらへんに向けて攻撃する
						for(int i=0;i<1000;i++)
						{
							// Other multi-hit skills pick a new random living target for every
							// hit.
							targetSkill=rnd.nextInt(BATTLE_NUM);
							if(unitSt[opponentSide][targetSkill][2]>0){break;}
						}
						skillExe();
					}
				}
			}
		});
		// Registered last, with the total effectTime of the timers above.
		registerUpdateHandler(handlerSkill3);
	}


	/**
	 * スキル攻撃処理
	 * @param target 攻撃対象
	 */
	private void skillAttack(int target) {
		// Computes damage to slot target on opponentSide, applies it and any side effects, appends
		// the message lines to messageStr, and sets damageDisplayFlg. Base damage is atk² / 20 ×
		// power / def + 1.
		float def, atk, tmpDamage;
		int tmpi, lostHp;
		// 攻撃力・防御力
		if (skillData[0] == 1) {
			// Physical skills use attack against defense; other damage types use magic against
			// resistance.
			atk = unitSt[actorSide][actorPos][6]; // 物理攻撃力
			def = unitSt[opponentSide][target][7]; // 物理防御力
		} else {
			atk = unitSt[actorSide][actorPos][8]; // 魔法攻撃力
			def = unitSt[opponentSide][target][9]; // 魔法防御力
		}
		// Codes 100021 and 100022 force the defense stat, so a magic skill can hit physical
		// defense or the other way round.
		if (skillData[4] == 100021) {
			def = unitSt[opponentSide][target][7]; // 物理防御力
		}
		if (skillData[4] == 100022) {
			def = unitSt[opponentSide][target][9]; // 魔法防御力
		}
		// With defense 0 the formula is skipped for a fixed 100000000.
		if (def != 0) {
			// Float maths: attack 100, power 100 and defense 50 give 10000 / 20 × 100 / 50 + 1 =
			// 1001.
			tmpDamage = (atk * atk) / 20 * (skillData[2]) / def + 1;
			boolean targetFrontFlg = true; 					// 対象側の前列フラグ
			// Odd slots are the front row and even slots the back row. This checks the side that
			// is hit.
			if ((unitSt[opponentSide][1][2] > 0 || unitSt[opponentSide][3][2] > 0 || unitSt[opponentSide][5][2] > 0)) { 	// 前列生存
			} else {
				targetFrontFlg = false;
			}
			// Scope 1 halves damage when attacker and target are in different rows and the
			// target's front row lives. Back row against back row is cut to a third with the front
			// alive, or halved without it.
			if (skillData[6] == 1) {								// 貫通1（前後貫通）
				// actorPos is the attacker's slot on its own side, and target is the slot on the
				// defending side.
				if (targetFrontFlg && (((actorPos % 2) == 1) && ((target % 2) == 0) // 前列生存
								|| ((actorPos % 2) == 0) && ((target % 2) == 1))) {
					// 自分が前列・対象が後列
					// 自分が後列・対象が前列
					tmpDamage = tmpDamage / 2;
				} else if (((actorPos % 2) == 0) && (target % 2) == 0) { // 自分後列・対象後列
					// A back-row attacker hitting the back row while the front row stands gets a
					// third.
					if (targetFrontFlg) {						// 前列生存
						tmpDamage = tmpDamage / 3;
					} else {									// 前列戦闘不能
						tmpDamage = tmpDamage / 2;
					}
				}
			} else if ((skillData[6] == 2) && targetFrontFlg && ((actorPos % 2) == 0) // 貫通2（飛び貫通）
					&& ((target % 2) == 0)) {
				// 前列生存 自分後列・対象後列
				tmpDamage = tmpDamage / 2;
			}
			// A random spread of 90 to 100 percent, inclusive, is applied after row penalties.
			tmpDamage = ((90 + rnd.nextInt(10 + 1)) * tmpDamage) / 100;
		} else {
			// Defense 0 gives a blow that always kills; attribute and guard steps below still
			// apply.
			tmpDamage = 100000000;
		}
		// 特効
		if (skillData[1] != 0) {
			// 敵の補正値
			tmpDamage = ((100 - unitSt[opponentSide][target][skillData[1] + 20]) * tmpDamage) / 100;
		}
		// ダメージ補正
		if (skillData[0] == 1 && unitSt[opponentSide][target][41] != 0) { // 物理ダメージ
			// The attribute step above multiplied by (100 − resistance) / 100, so −50 gives 150%
			// and 25 gives 75%. Guards from skillUse then remove their percent, physical by field
			// 41 and magic by field 42.
			tmpDamage = tmpDamage - unitSt[opponentSide][target][41] * tmpDamage / 100;
		} else if (skillData[0] == 2 && unitSt[opponentSide][target][42] != 0) { // 魔法ダメージ
			tmpDamage = tmpDamage - unitSt[opponentSide][target][42] * tmpDamage / 100;
		}
		// 次の攻撃に備えた状態のダメージ軽減（一度で解除）
		if (unitSt[opponentSide][target][35] > 0) { // 数値の割合を減らす処理
			// The next-hit guard in field 35 removes its percent and is used up by this hit.
			tmpDamage = tmpDamage - unitSt[opponentSide][target][35] * tmpDamage / 100;
			// Cleared even when the hit also kills.
			unitSt[opponentSide][target][35] = 0;
		}
		// 対象のTPの残り割合が少ないほど火力を増やす処理
		if (skillData[4] == 100020) {
			// Code 100020 scales with missing TP: full TP gives ×1, empty TP or max TP 0 gives ×2.
			if (unitSt[opponentSide][target][5] == 0) {
				tmpi = 20000;
			} else{
				// TP 30 of 120 gives 20000 − 2500 = 17500, so ×1.75.
				tmpi = 20000 - (Math.round((unitSt[opponentSide][target][4] * 10000) / (unitSt[opponentSide][target][5])));
			}
			// Division by 10000 turns the factor back into a multiplier.
			tmpDamage = (tmpi * tmpDamage) / 10000;
		}
		// Rounded to int and kept at least 1, so every hit shows a number.
		damage[target] = Math.round(tmpDamage);
		// Guards at 100% or high resistance would give 0, which becomes 1.
		if (damage[target] <= 0) {
			damage[target] = 1;
		}
		tmpStr.setLength(0);
		tmpStr.append(getName(opponentSide, target)).append("に").append(damage[target]).append("のダメージ！");
		tmpStr.append("\n");
		// Marks the slot for the sound and shake in handlerSkill1.
		attackFlg[target] = true;
		// HP before the hit, used for the drain amount on a kill.
		lostHp = unitSt[opponentSide][target][2];
		// HP can go below zero here and is set to 0 just below.
		unitSt[opponentSide][target][2] = unitSt[opponentSide][target][2] - damage[target];
		if (unitSt[opponentSide][target][2] <= 0) { // 対象のHPが0以下になった場合
			// A fallen unit has HP exactly 0, which the rest of the scene tests.
			unitSt[opponentSide][target][2] = 0;
			if (opponentSide == 0) {
				tmpStr.append(unitName[target]).append("は倒れた！");
				tmpStr.append("\n");
			} else {
				tmpStr.append(enemyName[target]).append("を倒した！");
				tmpStr.append("\n");
				// enemyNum drops on each kill and the count text is rebuilt; an enemyNum of 0
				// makes battleAdvance clear the stage.
				enemyNum--;
				enemyNumText.detachSelf();
				enemyNumText = new Text(65, 16, bitmapFontS, Integer.toString(enemyNum), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(enemyNumText);
			}
			// lostHp now holds the HP actually lost, not the full damage, so a drain on a finishing
			// blow is capped by the target's remaining HP. Example: 50 HP left and 300 damage
			// gives lostHp = 50.
			lostHp = lostHp - unitSt[opponentSide][target][2];
		} else { // 対象が倒れていない場合
			// ダメージから回復度を設定
			lostHp = damage[target];
			// ----------------------------------------------------------------------
			// スキル毎に個別処理
			// ----------------------------------------------------------------------
			if (110000 < skillData[4] && skillData[4] < 120000) {
				// CT codes 110001 to 119999: the last four digits × 10 come off the target's CT.
				// 110500 takes 5000 CT, shown as 50%.
				int tmpi2 = skillData[4] % 10000;
				// CT is floored at 0.
				unitSt[opponentSide][target][19] -= tmpi2 * 10; // CT減少
				if (unitSt[opponentSide][target][19] < 0) {
					unitSt[opponentSide][target][19] = 0;
				}
				// The shown percent is tmpi2 / 10 in integer maths.
				tmpStr.append("更にＣＴを" + tmpi2/10 +"％減少させた！\n");
			} else if (120000 < skillData[4] && skillData[4] < 130000) {
				// 対象のTPに直接ダメージを入れる処理
				int tmpi2 = skillData[4] % 10000;
				// TP codes 120001 to 129999 take the last four digits straight off TP, floored at
				// 0.
				unitSt[opponentSide][target][4] -= tmpi2; // TP減少
				if (unitSt[opponentSide][target][4] < 0) {
					unitSt[opponentSide][target][4] = 0;
				}
				tmpStr.append("更にＴＰ"+ tmpi2 +"ダメージ！\n");
            } else if (400000 < skillData[4] && skillData[4] < 500000) {
				// Debuff codes 400001 to 499999 apply only when the target survives.
				tmpi = skillData[4] % 1000; // 倍率
                // The code splits into a status index and a rate. Example: 403050 gives tmpi = 50
                // and (3050 - 50) / 1000 = 3.
                int statusNo = (skillData[4] % 100000 - tmpi) / 1000; // ステータス
                tmpStr.append(debuffExe(opponentSide, target, statusNo, tmpi, false));
            }
		}
		// ----------------------------------------------------------------------
		// スキルコード個別処理
		// ----------------------------------------------------------------------
		if (130000 < skillData[4] && skillData[4] < 131000) {
			// 与えたダメージの指定割合分、ＨＰを回復する
			tmpi = skillData[4] % 1000;
			// Example: 130050 with lostHp 200 restores 200 × 50 / 100 = 100 HP, capped at max HP.
			tmpi =  Math.round((lostHp * tmpi)/100);
			// The drain adds lostHp × rate / 100 to the caster's HP, capped at max HP.
			unitSt[actorSide][actorPos][2] += tmpi;
			if (unitSt[actorSide][actorPos][3] < unitSt[actorSide][actorPos][2]) { // 最大HPを超えないよう調整
				unitSt[actorSide][actorPos][2] = unitSt[actorSide][actorPos][3];
			}
			tmpStr.append(getName(actorSide, actorPos));
			tmpStr.append("はＨＰが").append(tmpi).append("回復した！\n");
			// Drains show effect 23 on the caster.
			selfEffect = 1;			// 演出指定
		} else if (131000 < skillData[4] && skillData[4] < 132000) {
			// 与えたダメージの指定割合分、ＴＰを回復する
			tmpi = skillData[4] % 1000;
			// TP drain works the same way with fields 4 and 5.
			tmpi =  Math.round((lostHp * tmpi)/100);
			unitSt[actorSide][actorPos][4] += tmpi;
			if (unitSt[actorSide][actorPos][5] < unitSt[actorSide][actorPos][4]) { // 最大TPを超えないよう調整
				unitSt[actorSide][actorPos][4] = unitSt[actorSide][actorPos][5];
			}
			tmpStr.append(getName(actorSide, actorPos));
			tmpStr.append("はＴＰが").append(tmpi).append("回復した！\n");
			selfEffect = 1;			// 演出指定
		} else if (132000 < skillData[4] && skillData[4] < 133000) {
			// 自身の最大HPの指定割合分、反動ダメージを受ける
			tmpi =  Math.round((unitSt[actorSide][actorPos][3] * (skillData[4] % 1000))/100);
			// Recoil takes the percent of the caster's max HP, floored at 0 HP. A caster at 0
			// stays in the action, and the wipe check comes in battleAdvance.
			unitSt[actorSide][actorPos][2] -= tmpi;
			if (unitSt[actorSide][actorPos][2] < 0) { // 0未満にならないよう調整
				unitSt[actorSide][actorPos][2] = 0;
			}
			tmpStr.append(getName(actorSide, actorPos));
			tmpStr.append("は反動で").append(tmpi).append("のダメージを受けた！\n");
			// Recoil shows effect 18 on the caster.
			selfEffect = 4;			// 演出指定
		} else if (300000 < skillData[4] && skillData[4] < 400000) {
			// Self buff codes 300001 to 399999 raise the caster's own stat after any hit, the kill
			// included.
			tmpi = skillData[4] % 1000; // 倍率
            int statusNo = (skillData[4] % 100000 - tmpi) / 1000; // ステータス
			// buffExe returns the message line; no amount goes to damage.
			tmpStr.append(buffExe(actorSide, actorPos, statusNo, tmpi, false));
		}
		// This hit's lines join the action's message.
		messageStr.append(tmpStr.toString());
		// A damage hit always takes the damage timer path in skillExe.
		damageDisplayFlg = true;
	}

	/**
	 * スキル効果処理
	 * @param target 対象
	 */
	private void skillUse(int target) {
		// Applies a non-damage skill to slot target. Heals and buffs write to the caster's side
		// and debuffs to the opponent's. Power comes from skillData[2], and heals also scale with
		// the caster's magic (mgk).
		float mgk = unitSt[actorSide][actorPos][8];
		// tmpStr collects this target's lines before they join messageStr.
		tmpStr.setLength(0);
		// Set up front, so the damage timer path always runs, even when the code matches nothing
		// below.
		damageDisplayFlg = true;
		// Code 110000 lowers the target's CT by power percent, 100 CT per point, floored at 0.
		if (skillData[4] == 110000) {  // CT減少
			// The percent itself is shown as the number over the target.
			damage[target] = skillData[2]; // 減少させる割合
			tmpStr.append(getName(opponentSide, target));
			tmpStr.append("のＣＴが").append(damage[target]).append("％減少した！\n");
			// This writes to opponentSide, while the number is laid out for damageSide.
			unitSt[opponentSide][target][19] -= damage[target] * 100;
			if (unitSt[opponentSide][target][19] < 0) {
				unitSt[opponentSide][target][19] = 0;
			}
		} else if (skillData[4] == 200001 || skillData[4] == 200004 || skillData[4] == 200021) {
			// HPを回復する
			damage[target] = (int) Math.floor(skillData[2] * mgk / 10);
			// Heal amount is floor(power × magic / 10): power 30 with magic 80 heals 240.
			tmpStr.append(getName(actorSide, target));
			tmpStr.append("のＨＰが").append(damage[target]).append("回復した！\n");
			unitSt[actorSide][target][2] += damage[target];
			// Code 200021 also raises max HP, max TP and stats to their base values if they are
			// below them.
			if (skillData[4] == 200021) { // 能力減少も元の値まで回復
				tmpStr.append("更に").append(getName(actorSide, target))
						.append("の能力減少が回復した！\n");
				// Base values come from orgSt, so buffs above the base are kept.
				if (unitSt[actorSide][target][3] < orgSt[actorSide][target][0]) {
					unitSt[actorSide][target][3] = orgSt[actorSide][target][0];
				}
				if (unitSt[actorSide][target][5] < orgSt[actorSide][target][1]) {
					unitSt[actorSide][target][5] = orgSt[actorSide][target][1];
				}
				// orgSt indices 2 to 6 match unitSt fields 6 to 10.
				for (int i = 2; i < 7; i++) {
					if (unitSt[actorSide][target][i + 4] < orgSt[actorSide][target][i]) {
						unitSt[actorSide][target][i + 4] = orgSt[actorSide][target][i];
					}
				}
			}
			// Code 200004 heals the target and sets the caster's HP to 0.
			if (skillData[4] == 200004) {	// 使用者自身のＨＰを０にする
				// The caster's HP is set to 0 after the heal; the clamps below apply only to the
				// target.
				unitSt[actorSide][actorPos][2] = 0;
			}
			// Numbers are laid out over the caster's side.
			damageSide = actorSide;
		} else if (skillData[4] == 200003) { // 最大ＨＰの割合分を回復
			// Code 200003 heals a percent of the target's max HP.
			damage[target] = (int) Math.floor(unitSt[actorSide][target][3] * skillData[2] / 100);
			tmpStr.append(getName(actorSide, target));
			tmpStr.append("のＨＰが").append(damage[target]).append("回復した！\n");
            unitSt[actorSide][target][2] += damage[target];
            damageSide = actorSide;
		} else if (skillData[4] == 200002) { // 自身の攻撃魔法力に応じて、指定した味方を復活
			// Code 200002 brings back a fallen ally with floor(power × magic / 10) HP, the only
			// code that skillExe lets hit a downed unit.
			damage[target] = (int) Math.floor((skillData[2] * mgk) / 10);
			tmpStr.append(getName(actorSide, target)).append("は戦闘不能から復帰した！\n");
			unitSt[actorSide][target][2] += damage[target];
            damageSide = actorSide;
		} else if (skillData[4] == 200011) {
			// ＴＰを固定値回復する
			damage[target] = skillData[2];
			// Code 200011 gives power TP and sets the target's CT to 0.
			tmpStr.append(getName(actorSide, target));
			tmpStr.append("のＴＰが").append(damage[target]).append("回復した！\n");
			unitSt[actorSide][target][4] += damage[target];
			// CT 0 means the target's next turn starts from empty.
			unitSt[actorSide][target][19] = 0; // CTをゼロにすることとする
			damageSide = actorSide;
		} else if (300000 < skillData[4] && skillData[4] <= 400000) {
			// The stat field is the thousands and ten-thousands digits, so 307025 gives field 7;
			// power is the rate.
			int i = (skillData[4] % 100000 - skillData[4] % 1000)/1000;
			// setDamageFlg true makes the gain show as a number.
			tmpStr.append(buffExe(actorSide, target, i, skillData[2], true));
            damageSide = actorSide;
		} else if (400000 < skillData[4] && skillData[4] <= 500000) {
            // Same split for debuffs, applied to the opponent's side.
            int i = (skillData[4] % 100000 - skillData[4] % 1000)/1000;
            // The drop shows as a number laid out on damageSide, left as opponentSide.
            tmpStr.append(debuffExe(opponentSide, target, i, skillData[2], true));
		} else if (500000 < skillData[4] && skillData[4] <= 500010) {
			// 対象が物理攻撃/魔法攻撃に対して割合で身を守る状態
            if (skillData[4] == 500003 || skillData[4] == 500001) {
                // Guards only rise: 500001 sets physical, 500002 magic, 500003 both, each to power
                // percent if that is higher.
                if (unitSt[actorSide][target][41] < skillData[2]) {
                    unitSt[actorSide][target][41] = skillData[2];
                }
                tmpStr.append(getName(actorSide, target)).append("は物理攻撃に備えた！");
            }
            if (skillData[4] == 500003 || skillData[4] == 500002) {
                if (unitSt[actorSide][target][42] < skillData[2]) {
                    unitSt[actorSide][target][42] = skillData[2];
                }
                tmpStr.append(getName(actorSide, target)).append("は魔法攻撃に備えた！");
            }
			// Code 500004 is the one-use next-hit guard, used up in skillAttack.
			if (skillData[4] == 500004) {
                if (unitSt[actorSide][target][35] < skillData[2]) {
                    unitSt[actorSide][target][35] = skillData[2];
                }
                tmpStr.append(getName(actorSide, target)).append("は次の攻撃に備えた！");
            }
        } else if (500010 < skillData[4] && skillData[4] <= 500020) {
            // 対象が敵に狙われやすくなる状態
            if (skillData[4] == 500011) {
                // Code 500011 raises aggro in field 33, which enemyCpu rolls against when picking
                // a target.
                if (unitSt[actorSide][target][33] < skillData[2]) {
                    unitSt[actorSide][target][33] = skillData[2];
                }
                tmpStr.append(getName(actorSide, target)).append("は敵に狙われやすくなった！");
            }
        }
		// This target's lines join the action's message.
		messageStr.append(tmpStr.toString());
		// The clamps apply to slot target on actorSide, where every heal and buff here writes.
		if (unitSt[actorSide][target][2] < 0) {	// HPが0未満にならないよう調整
			unitSt[actorSide][target][2] = 0;
		}
		if (unitSt[actorSide][target][4] < 0) {	// TPが0未満にならないよう調整
			unitSt[actorSide][target][4] = 0;
		}
		if (unitSt[actorSide][target][3] < unitSt[actorSide][target][2]) {	// 回復値が最大HPを超えた場合最大HPの値に調整
			unitSt[actorSide][target][2] = unitSt[actorSide][target][3];
		}
		if (unitSt[actorSide][target][5] < unitSt[actorSide][target][4]) {	// 回復値が最大TPを超えた場合最大TPの値に調整
			unitSt[actorSide][target][4] = unitSt[actorSide][target][5];
		}
	}
	
	/**
	 * 行動前の処理（TPチャージ、HP・TPリジェネ）
	 */
	private void actionPreProc() {
		// Runs once when a unit's turn starts, before the menu or enemy blink: a tenth of max TP,
		// then HP and TP regen by fields 51 and 52, each capped.
		tpCharge();
		// Regen restores field 51's percent of max HP, so 5% of 200 gives 10.
		if (unitSt[actorSide][actorPos][51] > 0) {  // HPリジェネ処理
			// The percent is taken with integer division before Math.round.
			unitSt[actorSide][actorPos][2] += Math.round((unitSt[actorSide][actorPos][3] * unitSt[actorSide][actorPos][51] / 100));
			if (unitSt[actorSide][actorPos][3] < unitSt[actorSide][actorPos][2]) {
				unitSt[actorSide][actorPos][2] = unitSt[actorSide][actorPos][3];}
			}
		if (unitSt[actorSide][actorPos][52] > 0) {  // TPリジェネ処理
			// TP regen works the same way with field 52.
			unitSt[actorSide][actorPos][4] += Math.round((unitSt[actorSide][actorPos][5] * unitSt[actorSide][actorPos][52] / 100));
			if (unitSt[actorSide][actorPos][5] < unitSt[actorSide][actorPos][4]) {
				unitSt[actorSide][actorPos][4] = unitSt[actorSide][actorPos][5];
			}
		}
	}
	/**
	 * TPチャージ処理
	 */
	private void tpCharge() {
		// Adds a tenth of max TP to the actor, capped at max, then resizes that unit's TP bar and
		// rebuilds the party panel's HP and TP columns.
		float tmp;
        // Integer division comes first: max TP 57 gives 5.
        tmp = unitSt[actorSide][actorPos][5] / 10;
        // Math.round of a whole number changes nothing.
        unitSt[actorSide][actorPos][4] += Math.round(tmp);
		if (unitSt[actorSide][actorPos][5] < unitSt[actorSide][actorPos][4]) {
			unitSt[actorSide][actorPos][4] = unitSt[actorSide][actorPos][5];
		}
        // The bar on the actor's own side is resized.
        float varWidth = getVarWidth(unitSt[actorSide][actorPos][4], unitSt[actorSide][actorPos][5]);
        if (actorSide == 0) {
            unitTpVar[actorPos].setWidth(Math.round(varWidth * 80));
        } else {
            enemyTpVar[actorPos].setWidth(Math.round(varWidth * 80));
        }
        // The panel columns must be attached here, since they are detached and rebuilt. They show
        // ally values even on an enemy turn.
        unitStatusText2.detachSelf();
        unitStatusText3.detachSelf();
        unitStatusHpTpOpen();
	}

    /**
     *クリア演出
     *
     */
    private void clearEffect() {
        // Stops the music, shows "Stage Clear" scaling in, and two seconds later builds the result
        // screen.
        if (bgm != null) {
            bgm.stop();
        }
        // The clear jingle plays over the banner.
        mapClear.play();
		bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
		bgBattleText.setPosition(0, 100);
		bgBattleText.setAlpha(0);
		attachChild(bgBattleText);
		String str = "Ｓｔａｇｅ Ｃｌｅａｒ！";
		battleText = new Text(0, 150, fontYellow, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		battleText.setPosition((540 - battleText.getWidth())/2, 150);
		battleText.setAlpha(0);
		attachChild(battleText);
		bgBattleText.registerEntityModifier(new FadeInModifier(1));
        battleText.registerEntityModifier(new ParallelEntityModifier(
                new ScaleModifier(0.75f, 5, 1),
                new FadeInModifier(0.75f)));
        // The banner is left for clearResult to detach.
        handlerClearEffect2 = new TimerHandler(2, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
                clearResult();
			}
		});
        registerUpdateHandler(handlerClearEffect2);
    }


	/**
	 * クエストクリア時の結果(経験値、ドロップアイテムなど)を表示する
	 */
	private void clearResult()
	{
		// Builds and saves the clear result: tutorial step, AP or BP cost, clear record, bonus exp
		// and money, level ups, the prize drop and cleared events, all written in one transaction,
		// then the result text, exp bars and OK button.
		String itemName = "";
		int nowNum = -1;
		Cursor cursor;
		boolean firstClearFlg = false;
		int getItem = 0;
		int getNum = 0;
		int no = 0;
		int upLv;
		int sortNo;
		int lv;
		int exp;
		int sp;
		int nextExp = 0;
		int maxLv;
		int i;
		float expProgress;
		float expSpan;
		String lvStr = "";
		String lvStr1 = "";
		String lvStr2 = "";
		String lvStr3 = "";
		String lvStr4 = "";
		String lvStr5 = "";
		String lvStr6 = "";
		String sqlQ = "empty";
		// The money before rewards, so the text can show the change.
		long preMoney = userMoney;
		// Exp bar fill per display row, 0 to 1; 0 means no bar.
		float[] expRatio = new float[6];
		for (i = 0; i < 6; i++)
		{
			expRatio[i] = 0;
		}
		String sql;
		// Level updates are collected here and run inside the transaction.
		String[] sqlLv = new String[6];
		for (i = 0; i < 6; i++)
		{
			sqlLv[i] = "empty";
		}

		// ---- デモ進行 ----
		if (userDemoNo < 10)
		{
			// A first clear before step 10 jumps the tutorial to 10; the listed steps each move
			// one ahead.
			userDemoNo = 10;
		}
		else if (userDemoNo == 13) {userDemoNo = 14;}
		else if (userDemoNo == 16) {userDemoNo = 17;}
		else if (userDemoNo == 19) {userDemoNo = 20;}
		else if (userDemoNo == 22) {userDemoNo = 23;}
		else if (userDemoNo == 25) {userDemoNo = 26;}

        // The whole battle screen is removed before the result box.
        bgBattleText.detachSelf();
        battleText.detachSelf();
        // battleClose detaches the enemy count and panels, then battleDelete removes the
        // persistent sprites.
        battleClose();
        battleDelete();

		messageText.detachSelf();
		messageBox.detachSelf();

		// ---- 結果UI表示 ----
        informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
        // The result box is centred at y 20.
        placeToCenterX(informationBox, 20);
        attachChild(informationBox);

        // ---- AP減算 ----
        if (questType == 1 || questType == 6)
		{
        	// Quest types 1 and 6 spend AP and type 5 spends BP, each floored at 0; other types
        	// cost nothing.
        	userAp -= needAp;
        	if (userAp < 0)
        	{
        		userAp = 0;
        	}
		}
        else if (questType == 5)
        {
        	// BP uses the same needAp amount.
        	userBp -= needAp;
        	if (userBp < 0)
        	{
        		userBp = 0;
        	}
        }

		// ---- クエストクリア記録 ----
		// A stored row means an earlier clear, and the difficulty is raised only when this clear
		// was harder; no row marks a first clear.
		sql = "SELECT u.diff FROM user_quest_t u WHERE u.quest_id=" + questId;
		// user_quest_t holds the best difficulty cleared per quest.
		cursor = db.rawQuery(sql, null);
		if (cursor.moveToFirst())
		{
			// A row is updated only when this clear was harder.
			if (cursor.getInt(0) < userDifficult)	// 前回よりも高難易度突破につき
			{
				sqlQ = "UPDATE user_quest_t SET diff=" + userDifficult + " WHERE quest_id=" + questId;
			}
		}
		else
		{
			// No row means a first clear, which unlocks first-clear prizes and field messages
			// below.
			firstClearFlg = true;
			sqlQ = "INSERT INTO user_quest_t (quest_id, diff) VALUES (" + questId + ", " + userDifficult + ")";
		}

		// ---- 高難易度ボーナス ----
		if (3 <= userDifficult)
		{
			// Difficulty 3 or more gives 10% more exp and money, in integer maths.
			getExp = Math.round(getExp * 110 / 100);
			getMoney = Math.round(getMoney * 110 / 100);
		}

		// ---- ボーナス計算 ----
		if (bonusCount > 0)
		{
			// Ticks become a percent: 150 ticks give 25%.
			bonusCount = Math.round(bonusCount / BONUS_DIF);
			if (bonusCount < 0)
			{
				bonusCount = 1;
	        }
		}
		// What is left of the time marker adds its tenth as percent: 150 left adds 15, so 25 + 15
		// gives 40%.
		if (questEnemy[0][1] > 0)
		{
			// Without a marker, or after it ran out, the value is 0 and adds nothing.
			bonusCount += Math.round(questEnemy[0][1] / 10);
			if (bonusCount < 0)
			{
				bonusCount = 1;
	        }
		}

        if (bonusCount > 0)
        {
        	// ---- 経験値、Gボーナス ----
			getExp = Math.round(getExp * (100 + bonusCount) / 100);
	        // Exp and money grow by bonusCount percent; 1000 exp at 40% gives 1400.
	        getMoney = Math.round(getMoney * (100 + bonusCount) / 100);
	    }

        // The first block is the reward summary, numbers grouped with commas.
        tmpStr.setLength(0);
		tmpStr.append("\u25A0");
		if (bonusCount > 0)
			tmpStr.append("[Bonus：" + bonusCount + "％]\n" + "　");
		tmpStr.append(String.format("%,d", getExp));
		tmpStr.append("Exp、");
		tmpStr.append(String.format("%,d", getMoney));
		tmpStr.append("G、");
		tmpStr.append(String.format("%,d", getSp));
		tmpStr.append("SPを獲得。\n");
		// Money is added before the drop and the cap.
		userMoney += getMoney;

		// Only party slots with a unit, in slot order.
		sql = "SELECT  u.user_unit_id, u.unit_id, u.name, u.lv, u.exp, u.sp, u.max_lv, p.sort_no FROM user_party_t p LEFT OUTER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id WHERE p.party_no = " + partyNo + " AND u.unit_id<>0 ORDER BY p.sort_no ASC";
		cursor.close();
		cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext())
		{
			// upLv starts at the stored level and climbs while the new exp total reaches the next
			// threshold.
			upLv = lv = cursor.getInt(3);
			exp = cursor.getInt(4);
			sp = cursor.getInt(5);
			maxLv = cursor.getInt(6);
			sortNo = cursor.getInt(7);
			// Exp and SP add the same amounts to every party member.
			exp += getExp;
			sp += getSp;
			// At most 100 levels per clear.
			for (i = 0; i < 100; i++)
			{
				// The exp total needed to reach the next level is floor((lv+1)⁴ / 3). At level 5
				// with 500 exp, level 6 needs 432, so the unit rises; level 7 needs 800, so it
				// stops with 300 to go.
				nextExp = Math.round((upLv + 1) * (upLv + 1) * (upLv + 1) * (upLv + 1) / 3);
				// At the max level, exp is pinned to that level's threshold, so "あと" shows 0.
				if (maxLv <= upLv)
				{
					upLv = maxLv;
					// The loop ends at the cap even if more exp was gained.
					exp = nextExp = Math.round(upLv * upLv * upLv * upLv / 3);
					break;
				}
				else if(nextExp - exp > 0)
				{
					break;
				}
				// One level per pass while the threshold is met.
				upLv++;
			}

			// A level-up shows old→new; otherwise only the level.
			if (lv < upLv)
			{
				lvStr = "[Lv." + lv + "→" + upLv + "]" + cursor.getString(2);
				lv = upLv;
			}
			else
			{
				lvStr = "[Lv." + upLv + "]" + cursor.getString(2);
			}
			// The remaining exp goes on the next line, pushed right by the full-width spaces.
			lvStr += "\n\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000あと" + String.format("%,d", nextExp - exp) + "\n";

			// Exp between this level's threshold and the next: 800 − 432 = 368 from level 6 to 7.
			expSpan = Math.round((upLv + 1) * (upLv + 1) * (upLv + 1) * (upLv + 1) / 3) - Math.round(upLv * upLv * upLv * upLv / 3);
			// Progress into the level: 500 − 432 = 68, a ratio of about 0.18.
			expProgress = exp - Math.round(upLv * upLv * upLv * upLv / 3);
			// Units at max level have progress 0.
			if (maxLv <= upLv)
			{
				expProgress = 0;
			}
			// A span of 0 becomes 1 to avoid dividing by zero.
			if (expSpan == 0)
			{
				expSpan = 1;
			}

			// sort_no 2, 4, 6, 1, 3, 5 fill display rows 1 to 6, the same order as the party panel
			// (slots 1, 3, 5, 0, 2, 4).
			if (sortNo == 1)
			{
				lvStr4 = lvStr;
				expRatio[3] = expProgress / expSpan;
			}
			else if (sortNo == 2)
			{
				lvStr1 = lvStr;
				expRatio[0] = expProgress / expSpan;
			}
			else if (sortNo == 3)
			{
				lvStr5 = lvStr;
				expRatio[4] = expProgress / expSpan;
			}
			else if (sortNo == 4)
			{
				lvStr2 = lvStr;
				expRatio[1] = expProgress / expSpan;
			}
			else if (sortNo == 5)
			{
				lvStr6 = lvStr;
				expRatio[5] = expProgress / expSpan;
			}
			else if (sortNo == 6)
			{
				lvStr3 = lvStr;
				expRatio[2] = expProgress / expSpan;
			}

			// Level, exp and SP are saved for each unit, keyed by user_unit_id.
			sqlLv[no] = "UPDATE user_unit_t SET lv=" + lv + ", exp=" + exp + ", sp=" + sp + " WHERE user_unit_id=" + cursor.getInt(0);
			no++;
		}

		// Up to five item updates fit; only index 0 is filled below.
		int prizeMax = 5;
		String[] sqlG = new String[prizeMax];
		for (i = 0; i < prizeMax; i++)
		{
			sqlG[i] = "empty";
		}

		no = 0;
		// One roll from 0 to 9999 is shared by all prize rows, and rows with a lot above it
		// qualify. With a roll of 300, lots of 500 and 8000 both qualify.
		sql = "SELECT q.first, q.prize, q.num, i.name, e.name, u.num FROM quest_prize_m q LEFT OUTER JOIN item_m i ON i.item_id=q.prize LEFT OUTER JOIN equip_m e ON e.equip_id=q.prize LEFT OUTER JOIN user_item_t u ON u.item_id=q.prize WHERE q.quest_id=" + questId + " AND " + rnd.nextInt(10000) + " < q.lot";
		// First-clear prizes (first ≠ 0) count only on a first clear.
		if (firstClearFlg == false)
		{	
			sql += " AND q.first=0";
		}
		sql += " ORDER BY q.lot ASC";
		cursor.close();
		cursor = db.rawQuery(sql, null);
		// With lots sorted up, the first qualifying row, the one with the smallest lot, is the
		// drop.
		if (cursor.moveToNext())
		{
			getItem = cursor.getInt(1);
			getNum = cursor.getInt(2);
			// Ids below 100000 take names from item_m and the rest from equip_m.
			if (getItem < 100000)
			{
				itemName = cursor.getString(3);
			}
			else
			{
				itemName = cursor.getString(4);
			}
			// A null count means the player does not own the item yet, and nowNum stays −1.
			if (cursor.getString(5) != null)
			{
				nowNum = cursor.getInt(5);
			}
		}
		// The special enemy's reward is given only when no quest prize dropped.
		if (getSpItem != 0 && getItem == 0 && getNum == 0)
		{
			getItem = getSpItem;
			getNum = 1;
			if (getItem < 100000)
			{
				sql = "SELECT m.name, u.num FROM item_m m LEFT OUTER JOIN user_item_t u ON u.item_id=m.item_id WHERE m.item_id=" + getItem;
			}
			else
			{
				sql = "SELECT m.name, u.num FROM equip_m m LEFT OUTER JOIN user_item_t u ON u.item_id=m.equip_id WHERE m.equip_id=" + getItem;
			}
			cursor.close();
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst())
			{
				itemName = cursor.getString(0);
			}
			// A null count again leaves nowNum at −1, meaning a new item.
			if (cursor.getString(1) != null)
			{
				nowNum = cursor.getInt(1);
			}
		}
		// Prize id 0 with a count gives that much money.
		if (getNum != 0)
		{
			tmpStr.append("\n▽ドロップアイテム発見！\n" + "　");
			// Money drops join userMoney before the cap.
			if (getItem == 0 && getNum != 0)
			{
				tmpStr.append(getNum);
				tmpStr.append("Ｇを獲得！\n");
				userMoney += getNum;
			}
			else if (nowNum < 0)
			{
				// A new item is inserted with the dropped count.
				sqlG[no] = "INSERT INTO user_item_t (item_id, num, protect_flg) VALUES (" + getItem + ", " + getNum + ", 0)";
				tmpStr.append(itemName);
				tmpStr.append("を");
				tmpStr.append(getNum);
				tmpStr.append("個獲得！\n" + "　（所持数：0→");
				tmpStr.append(getNum);
				tmpStr.append("）\n");
			}
			else
			{
        		// Owned items are capped at ITEM_LIMIT, and the count shown is reduced to what
        		// fits.
        		if (ITEM_LIMIT < nowNum + getNum)
        		{
        			getNum = ITEM_LIMIT - nowNum;
        		}
				// The stored total becomes nowNum + getNum.
				sqlG[no] = "UPDATE user_item_t SET num=" + (nowNum + getNum) + " WHERE item_id=" + getItem;
				tmpStr.append(itemName);
				tmpStr.append("を");
				tmpStr.append(getNum);
				tmpStr.append("個獲得！\n　（所持数：");
				tmpStr.append(nowNum);
				tmpStr.append("→");
				tmpStr.append(nowNum + getNum);
				tmpStr.append("）\n");
			}
		}
		// Money is capped at MONEY_LIMIT before it is shown and saved.
		if (MONEY_LIMIT < userMoney)
		{
			userMoney = MONEY_LIMIT;
		}
		// The money line appears only when the total changed.
		if (preMoney != userMoney)
		{
			tmpStr.append("\n[所持金：");
			tmpStr.append(String.format("%,d", preMoney));
			tmpStr.append("Ｇ→");
			tmpStr.append(String.format("%,d", userMoney));
			tmpStr.append("Ｇ]\n\n");
		}
		// The rewards text sits at the top of the result box.
		unitStatusText1 = new Text(40, 40, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(unitStatusText1);

		// The second block lists level lines in display order.
		tmpStr.setLength(0);
		tmpStr.append(lvStr1);
		tmpStr.append(lvStr2);
		tmpStr.append(lvStr3);
		tmpStr.append(lvStr4);
		tmpStr.append(lvStr5);
		tmpStr.append(lvStr6);

		// ---- フィールド開放メッセージ ----
		if (firstClearFlg == true)
		{
			// A first clear lists every field whose pre_quest_id is this quest and whose event_id
			// is 0.
			sql = "SELECT f.field_name FROM field_m f WHERE f.event_id=0 AND f.pre_quest_id = " + questId;
			cursor.close();
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext())
			{
				tmpStr.append("\n◆「");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("」が開放されました。");
			}
    		// Certain quests add an extra message on their first clear.
    		if (questId == 23)
    		{
    			tmpStr.append("\n\n\n■Tips\n" + "　街の冒険者ギルドで仲間を探し、\n" + "　パーティーを編成しましょう。\n\n" + "※最初はハンター、メイジ、クレリックを\n" + "　一人ずつ仲間にするのがお奨めです。");
    		}
    		else if (questId == 115)
    		{
    			tmpStr.append("\n\n◆編成「前衛３/後衛３」が開放されました。\n");
    		}
    		else if (questId == 186)
    		{
    			tmpStr.append("\n\n◆商人ノノの荷物を取り返しました。\n");
    		}
		}
        // The level block sits at y 260, above the exp bars from y 287.
        unitStatusText2 = new Text(40, 260, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(unitStatusText2);

		// All saves run in one transaction; if any statement throws, endTransaction rolls every
		// one back.
		db.beginTransaction();
		try
		{
			// ---- クリアイベント発生 ----
    		sql = "SELECT e.event_id FROM event_m e LEFT OUTER JOIN user_event_t u ON e.event_id=u.event_id WHERE e.end_quest_id = " + questId + " AND u.event_id IS NULL";
			// Events that end with this quest and are not yet in user_event_t are added with the
			// value 999.
			cursor.close();
			cursor = db.rawQuery(sql, null);
    		while (cursor.moveToNext())
    		{
				// One insert per new event, run inside the transaction.
				sql = "INSERT INTO user_event_t VALUES ("+ cursor.getInt(0) + ", 999);";
				db.execSQL(sql);
			}
    		// "empty" marks a statement that was never built.
    		if (!sqlQ.equals("empty"))
    		{
    			db.execSQL(sqlQ);
    		}
    		// Only built item statements run.
    		for (i = 0; i < prizeMax; i++)
    		{
    			if (!sqlG[i].equals("empty"))
    			{
    				db.execSQL(sqlG[i]);
    			}
    		}
    		// One level update per party member.
    		for (i = 0; i < 6; i++)
    		{
    			if (!sqlLv[i].equals("empty"))
    			{
    				db.execSQL(sqlLv[i]);
    			}
    		}
    		// Quest id 0 and status 1 mark the user as back from the quest.
    		questId = 0;
    		userQuestStatus = 1;
			// Money, AP, BP, tutorial step and quest state are saved together.
			sql = "UPDATE user_t SET user_money=" + userMoney + ", user_ap=" + userAp + ", user_quest_id=" + questId + ", user_quest_status=" + userQuestStatus + ", user_demo_no=" + userDemoNo + ", user_bp=" + userBp;
			db.execSQL(sql);
			// Marks success so endTransaction commits.
			db.setTransactionSuccessful();
		}
		catch (SQLException e) 
		{
			// On failure the texts already shown stay on screen, and an alert is added.
			e.printStackTrace();
			popAlert("データ保存エラー", "クリア結果の保存に失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
		}
		finally
		{
			// Always ends the transaction, committing only if it was marked successful.
			db.endTransaction();
		}

		// One bar per nonzero exp ratio, stacked 48 px apart from y 287.
		no = 0;
    	int posX = 100;
    	int posY = 287;
    	for (i = 0; i < 6; i++)
    	{
    		// Rows with ratio 0 get no bar or shadow.
    		if (expRatio[i] != 0)
    		{
    	    	// ---- 経験値バー背景表示 ----
				shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("battle/ExpVar.png"));
	        	shadowList.get(no).setPosition(posX, posY);
	        	this.attachChild(shadowList.get(no));

	        	// ---- 経験値バー表示 ----
	        	unitHpVar[no] = new Rectangle(127, posY + 1, Math.round(expRatio[i] * 220), 16, getBaseActivity().getVertexBufferObjectManager());
	        	// The fill is ratio × 220 px; 0.18 gives 40 px.
	        	unitHpVar[no].setColor(0.255f, 0.412f, 0.882f);
	        	this.attachChild(unitHpVar[no]);
	        	no++;
	        	posY += 48;
    		}
    	}
    	// buttonNum tells the END_TAG1 branch of onClick how many bars to remove.
    	buttonNum = no;
    	if (shadowMax < buttonNum)
    	{
	    	shadowMax = buttonNum;
    	}

        // ---- OKボタン表示 ----
        buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/information_ok.png", "button/information_ok_p.png");
        // END_TAG1 makes onClick remove the result and close the scene.
        buttonOk.setPosition(170, 850);
        // END_TAG1 marks the clear result for the onClick teardown branch.
        buttonOk.setTag(END_TAG1);
        buttonOk.setOnClickListener(this);
        attachChild(buttonOk);
        registerTouchArea(buttonOk);

		// A clear allows the special enemy roll again in the next battle.
		this.editor = this.pre.edit();
		this.editor.putInt("spEnemyNgFlg", 0);
		this.editor.commit();
        this.editor = null;

		if (cursor != null)
		{
			cursor.close();
		}
	}

    /**
     * 全滅時のエフェクトを表示する
     */
    private void destroyEffect()
    {
    	// Stops the music and shows the defeat banner, then opens destroyResult after five
    	// seconds.
    	if(bgm != null)
    	{
    		bgm.stop();
    	}
		// The defeat sound plays with the banner fade.
		destroySound.play();
    	
        bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
        bgBattleText.setPosition(0, 100);
        bgBattleText.setAlpha(0);
        attachChild(bgBattleText);

        String str = "クエスト失敗…";
        battleText = new Text(0, 150, fontYellow, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        battleText.setPosition((540 - battleText.getWidth()) / 2, 150);
        battleText.setAlpha(0);
        attachChild(battleText);

        bgBattleText.registerEntityModifier(new FadeInModifier(2));
        battleText.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(2, 5, 1), new FadeInModifier(2)));

		// The five seconds cover the 2 s fade-in and a pause.
		handlerDestroyEffect = new TimerHandler(5, new ITimerCallback()
		{
			@Override
			public void onTimePassed(TimerHandler pTimerHandler)
			{
				destroyResult();
			}
		});
		this.registerUpdateHandler(handlerDestroyEffect);
    }

	/**
	 * 全滅時の結果を表示する
	 */
	private void destroyResult()
	{
        // Removes the battle screen and shows the defeat box with a hint and an OK button tagged
        // END_TAG2.
        bgBattleText.detachSelf();
        battleText.detachSelf();
        // battleClose then battleDelete, the same order clearResult uses.
        battleClose();
        battleDelete();

		messageText.detachSelf();
		messageBox.detachSelf();

		String str = "全滅してしまった…。\n";
		str += "\n\n■攻略ヒント\n" +
				"敵が手強い時は\n" +
				"編成を見直してみましょう。\n" +
				"\n" +
				"無理して高レベルのクエストに挑まず、\n" +
				"先に低レベルのクエストで\n" +
				"ユニットを育てるのも手です。";

		// Only the quest state is cleared; AP, exp and rewards are not saved.
		String sql = "UPDATE user_t SET user_quest_id=0, user_quest_status=1";
		// Runs outside a transaction as a single statement.
		db.execSQL(sql);

        informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
        placeToCenterX(informationBox, 20);
        attachChild(informationBox);

        infoText = new Text(46, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);

        // ---- OKボタン表示 ----
        buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/information_ok.png", "button/information_ok_p.png");
        buttonOk.setPosition(170, 750);
        buttonOk.setTag(END_TAG2);
        buttonOk.setOnClickListener(this);
        attachChild(buttonOk);
        registerTouchArea(buttonOk);

		// A wipe blocks the special enemy roll in the next battle.
		this.editor = this.pre.edit();
		// Saved with commit, so the value is written when this returns.
		this.editor.putInt("spEnemyNgFlg", 1);
		this.editor.commit();
        this.editor = null;
	}


	/**
	* ダメージ表示用アクション<br />
	*/
	private void damageDisplay(int target){
		// With damageSide==0 the slots form two columns (x 460 and 360), each row 120 lower. Example: target
		// 3 steps 460→360→new row (y 300) at 460→360, then +64 gives (424,364).
		int posX=460,posY=180; 
		if(damageSide==0){
			for(int i=0;i<target;i++){posX-=100;if(posX<360){posY+=120;posX=460;}}
			posX+=64;posY+=64;
		}else{
			// Fixed offsets for target 0..5, shifted by 320. Any other target keeps (460,180) and ends
			// at (780,500).
			if(target==0){posX=-150;posY=-50;}
			else if(target==1){posX=-10;posY=-35;}
			else if(target==2){posX=-150;posY=70;}
			else if(target==3){posX=-10;posY=85;}
			else if(target==4){posX=-150;posY=190;}
			else if(target==5){posX=-10;posY=205;}
			posX+=320;posY+=320;
		}

		String str=String.valueOf(damage[target]);
		// The Text is rebuilt so its size fits the new number. The old Text's height is read in
		// the arguments before the array slot is replaced, so damageText[target] must not be null.
		damageText[target].detachSelf();																	//Textを再作成-------------------------------------
		damageText[target]=new Text(posX,posY-damageText[target].getHeight()-32,bitmapFontG,str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		// Right-aligns the number on posX using the new text's width.
		damageText[target].setX(posX-damageText[target].getWidth());
		this.attachChild(damageText[target]);
		// The number drops 32 px with a bounce over 1.5 s, then fades for 0.5 s.
		damageText[target].registerEntityModifier(new SequenceEntityModifier(new MoveModifier(1.5f,damageText[target].getX(),damageText[target].getX(),damageText[target].getY(),damageText[target].getY()+32,EaseBounceOut.getInstance()),new FadeOutModifier(0.5f)));
	}

	//BRを挿入
	private String brInsert(String str,int num){
		// Breaks long text by inserting a newline before the character that would make a line
		// reach num characters, so lines hold num − 1. For example, "abcdef" with num 3 becomes
		// "ab\ncd\nef".
		StringBuffer bf=new StringBuffer(str);
		int count=0;
		// The length is read on each pass, so inserted newlines are walked over too.
		for (int i=0;i<bf.length();i++){
			if (bf.charAt(i)=='\n') count=0;
			else if (num<=++count){
				// The newline goes before index i; the next pass reads the shifted character and
				// counts it as the first of the new line.
				bf=bf.insert(i, "\n");
				count=0;
			}
		}
		// substring(0) turns the buffer into a String.
		return bf.substring(0);
	}


	/**
	 * アクションボタン<br />
	*/
	private void actionOpen(){

		// Builds the command menu: three sub-menu buttons across y 540, four command buttons
		// stacked from (420, 620) 85 px apart, and a rotating cursor on the acting ally.
		int posX=0,posY=540;
		// Sub-menu buttons are 180 px apart, with tags CHANGE, UNIT and ENEMY.
		for(int i=0;i<3;i++){
			menuBottomButton.add(i,this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/subMenu"+String.valueOf(i+1)+".png", "button/battle/subMenu"+String.valueOf(i+1)+"_p.png"));
			menuBottomButton.get(i).setPosition(posX, posY);
			if(i==0){menuBottomButton.get(i).setTag(BOTTOM_MODE_CHANGE);}
			if(i==1){menuBottomButton.get(i).setTag(BOTTOM_MODE_UNIT);}
			if(i==2){menuBottomButton.get(i).setTag(BOTTOM_MODE_ENEMY);}
			menuBottomButton.get(i).setOnClickListener(this);
			this.attachChild(menuBottomButton.get(i));
			this.registerTouchArea(menuBottomButton.get(i));
			posX+=180;
		}

		// Command buttons run from attack at the top to wait at the bottom.
		posX=420;posY=620;
		// The images are "action1" to "action4", matching tags attack, skill, log and wait.
		for(int i=0;i<4;i++){
			actionButton.add(i,this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/action"+String.valueOf(i+1)+".png", "button/battle/action"+String.valueOf(i+1)+"_p.png"));
			actionButton.get(i).setPosition(posX, posY);
			if(i==0){actionButton.get(i).setTag(ACTION_ATTACK);}
			if(i==1){actionButton.get(i).setTag(ACTION_SKILL);}
			if(i==2){actionButton.get(i).setTag(ACTION_LOG);}
			if(i==3){actionButton.get(i).setTag(ACTION_WAIT);}
			actionButton.get(i).setOnClickListener(this);
			this.attachChild(actionButton.get(i));
			this.registerTouchArea(actionButton.get(i));
			posY+=85;
		}

		//ターゲットカーソル生成
		targetCursor=this.getBaseActivity().getResourceUtil().getSprite("battle/target.png");
		// The cursor uses the ally grid, so it always marks an ally slot.
		posX=460;posY=180;
		// Same two-column grid as damageDisplay. The cursor sits 16 px up and left of slot actorPos.
		for(int i=0;i<actorPos;i++){posX-=100;if(posX<360){posY+=120;posX=460;}}
		targetCursor.setPosition(posX-16, posY-16);
		this.attachChild(targetCursor);
		// updateHandler starts spinning the cursor.
		targetCursorRotaFlg=true;
		targetCursorDisposeFlg=true;
		// Tells destroy that these buttons exist.
		bottomButtonFlg=true;
	}

	/**
	 * Removes the seven buttons and the cursor that the last actionOpen made.
	 */
	private void actionClose(){

		// The first three entries are the latest sub-menu buttons.
		for(int i=0;i<3;i++){
			menuBottomButton.get(i).detachSelf();
			this.unregisterTouchArea(menuBottomButton.get(i));
		}
		for(int i=0;i<4;i++){
			actionButton.get(i).detachSelf();
			this.unregisterTouchArea(actionButton.get(i));
		}
		// The cursor stops spinning before it is detached.
		targetCursorRotaFlg=false;
		targetCursor.detachSelf();
	}

	/**
	 * ユニット交換画面表示<br />
	 */
	private void unitChangeOpen(){

		// Two columns of all six ally portraits: x 60 on the left, picked as targetUnit, and x 416
		// on the right, picked as targetEnemy. Rows follow unitSortCheck; the picks are opaque and
		// carry the two cursors.
		int posX,posY,no=0;
		String fileName;
		// Both columns show side 0; the right one only picks the second slot of the swap.
		for(int i=0;i<2;i++){	//パーティ左右用
			if(i==0)posX=60;
			else posX=416;
			for(int s=0;s<BATTLE_NUM;s++){	//ボタン用数値
				// Rows go slot 1, 3, 5, 0, 2, 4 from the top, 80 px apart from y 60.
				posY=unitSortCheck(s)*80+60;
				shadowList.add(no,this.getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX-4,posY+46);			//影生成
				this.attachChild(shadowList.get(no));
				// Empty slots also get a portrait, "charas/0.png", so the six buttons per column
				// line up.
				fileName="charas/"+unitSt[0][s][0]+".png";

				//ボタン生成
				buttonList.add(no,this.getBaseActivity().getResourceUtil().getButtonSprite(fileName,fileName));
				buttonList.get(no).setPosition(posX,posY);
				// Left tags are THRESHOLD1 + slot and right tags THRESHOLD2 + slot.
				buttonList.get(no).setTag(THRESHOLD1*(i+1)+s);				//フラグ用

				// The current picks are opaque and get the target or change cursor.
				if((i==0&&s==targetUnit)||(i==1&&s==targetEnemy)){
					buttonList.get(no).setAlpha(1.0f);
					if(i==0){
						//ターゲットカーソル生成
						targetCursor=this.getBaseActivity().getResourceUtil().getSprite("battle/target.png");
						targetCursor.setPosition(posX-16, posY-16);
						this.attachChild(targetCursor);
						targetCursorDisposeFlg=true;
					}else{
						//チェンジカーソル生成
						changeCursor=this.getBaseActivity().getResourceUtil().getSprite("battle/target.png");
						changeCursor.setPosition(posX-16, posY-16);
						this.attachChild(changeCursor);
						changeCursorDisposeFlg=true;
					}
				}else{
					buttonList.get(no).setAlpha(0.5f);
				}

				buttonList.get(no).setOnClickListener(this);
				this.attachChild(buttonList.get(no));
				this.registerTouchArea(buttonList.get(no));
				no++;
			}
		}

		// buttonNum counts all twelve portraits for unitChangeClose.
		buttonNum=no;
		if(buttonNumMax<buttonNum)buttonNumMax=buttonNum;
		// Twelve shadows are made, and shadowMax keeps the largest count for destroy.
		if(shadowMax<buttonNum)shadowMax=buttonNum;

		// Both cursors spin while this screen is open.
		targetCursorRotaFlg=true;
		changeCursorRotaFlg=true;

		//交換ボタン
		buttonOk=this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/change.png", "button/battle/change_p.png");
		// Tag 1000 runs the swap and 1001 goes back, as the unit change branch of onClick expects.
		buttonOk.setPosition(170, 210);
		buttonOk.setTag(1000);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);

		//キャンセルボタン
		buttonNg=this.getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/close_p.png");
		buttonNg.setPosition(170, 320);
		// 1001 is the back tag on this screen only; elsewhere back uses 1000.
		buttonNg.setTag(1001);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

		// onClick routes taps to the unit change branch from now on.
		unitChangeOpenFlg=true;
	}

	/**
	 * Removes what unitChangeOpen added. It detaches both cursors, so both must exist.
	 */
	private void unitChangeClose(){
		targetCursorRotaFlg=false;
		changeCursorRotaFlg=false;
		// Both cursors are detached together, since both picks always exist.
		targetCursor.detachSelf();
		changeCursor.detachSelf();
		// buttonNum must still be the twelve from unitChangeOpen.
		for(int i=0;i<buttonNum;i++){
			shadowList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
		}

		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);

		unitChangeOpenFlg=false;
	}


	/**
	 * ユニット交換<br />
	 */
	private void unitChangeExe(){
		// Swaps every piece of data for the two ally slots: name, class, all unit fields and base
		// values. Sprites are rebuilt from these arrays later.
		String tmpS=unitName[targetUnit];
		unitName[targetUnit]=unitName[targetEnemy];
		unitName[targetEnemy]=tmpS;

		tmpS=className[targetUnit];
		className[targetUnit]=className[targetEnemy];
		className[targetEnemy]=tmpS;

		int tmp;
		// All 60 fields swap, so CT, TP and states move with the unit.
		for (int i=0;i<STATUS_NUM;i++){
			tmp=unitSt[0][targetUnit][i];
			unitSt[0][targetUnit][i]=unitSt[0][targetEnemy][i];
			unitSt[0][targetEnemy][i]=tmp;
		}
		for (int i=0;i<7;i++){
			tmp=orgSt[0][targetUnit][i];
			orgSt[0][targetUnit][i]=orgSt[0][targetEnemy][i];
			orgSt[0][targetEnemy][i]=tmp;
		}
		// actorPos follows the unit it pointed at to that unit's new slot.
		if(targetUnit==actorPos){
			actorPos=targetEnemy;
		}else if(targetEnemy==actorPos){
			actorPos=targetUnit;
		}
	}

	/**
	 * 能力値表示<br />
	 */
	private void unitStatusOpen(){
		// Full-screen status of one ally: a portrait row of occupied slots in display order, then
		// text of stats, percent change from base, resistances, equipment names and active states,
		// with six equipment icons.
		Cursor cursor=null;

		// posX steps 80 px per occupied slot; s is the slot behind each display position.
		int posX,posY,no=0,s = 0;;	//posX,posYは配置座標、sは転置用
		posX=30;posY=28;		//フィールドに配置
		String fileName;
		String str="";

		//保存変数を転置させつつ配置↓
		for(int i=0;i<BATTLE_NUM;i++){	//ボタン用数値
			// Display order 1, 3, 5, 0, 2, 4, as unitPositionCheck gives.
			if(i==0){s=1;}
			else if(i==1){s=3;}
			else if(i==2){s=5;}
			else if(i==3){s=0;}
			else if(i==4){s=2;}
			else if(i==5){s=4;}

			// Only occupied slots get a portrait.
			if(unitSt[0][s][0]!=0){
				// With no pick, the first occupied slot in display order is shown.
				if(targetUnit==-1)targetUnit=s;
				fileName="charas/"+unitSt[0][s][0]+".png";

				shadowList.add(no,this.getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX-4,74);			//影生成
				this.attachChild(shadowList.get(no));
				//ボタン生成
				buttonList.add(no,this.getBaseActivity().getResourceUtil().getButtonSprite(fileName,fileName));
				buttonList.get(no).setPosition(posX,posY);
				if(targetUnit==s){
					// The unit on show is dim and tagged NG_TAG, so tapping it again only plays
					// cancel.
					buttonList.get(no).setTag(NG_TAG);									//フラグ用
					buttonList.get(no).setAlpha(0.5f);
				}else {
					buttonList.get(no).setTag(THRESHOLD1+s);									//フラグ用
					buttonList.get(no).setAlpha(1.0f);
				}
				buttonList.get(no).setOnClickListener(this);
				this.attachChild(buttonList.get(no));
				this.registerTouchArea(buttonList.get(no));
				//レベル表示
				str=String.valueOf(unitSt[0][s][1]);
				// Inside this block the id is never 0, so the level always shows.
				if(unitSt[0][s][0]==0){str="";}
				statusText[no]=new Text(posX,0,bitmapFontS,str, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
				// The level is centred under the 64 px portrait at y 72.
				statusText[no].setPosition(statusText[no].getX()+(64-statusText[no].getWidth())/2, 72);
				this.attachChild(statusText[no]);

				posX+=80;
				no++;
			}
		}

		// unitStatusClose removes this many portraits, shadows and labels.
		buttonNum=no;
		if(buttonNumMax<buttonNum)buttonNumMax=buttonNum;
		if(shadowMax<buttonNum)shadowMax=buttonNum;

		// targetUnit stays −1 only when the party has no units.
		if(targetUnit>=0){

			//情報表示ボックス
			informationBox=this.getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
			this.placeToCenterX(informationBox, 120);
			this.attachChild(informationBox);
			tmpStr.setLength(0);

			//説明文入力
			tmpStr.append("■"+unitName[targetUnit]+"（"+className[targetUnit]+"）\nＬｖ："+unitSt[0][targetUnit][1]);		//Lv.？		
			// Each value shows its percent of the base when they differ and the base is nonzero;
			// max HP 120 against base 100 shows 120%.
			tmpStr.append("\nＨＰ："+unitSt[0][targetUnit][2]+"／"+unitSt[0][targetUnit][3]);					//ＨＰ／最大ＨＰ
			// The percent uses integer division before Math.round.
			if(unitSt[0][targetUnit][3]!=orgSt[0][targetUnit][0]&&orgSt[0][targetUnit][0]!=0)tmpStr.append("（"+Math.round(unitSt[0][targetUnit][3]*100/orgSt[0][targetUnit][0])+"％）");			//HP補正値
			tmpStr.append("\nＴＰ："+unitSt[0][targetUnit][4]+"／"+unitSt[0][targetUnit][5]);			//ＴＰ
			if(unitSt[0][targetUnit][5]!=orgSt[0][targetUnit][1]&&orgSt[0][targetUnit][1]!=0)tmpStr.append("（"+Math.round(unitSt[0][targetUnit][5]*100/orgSt[0][targetUnit][1])+"％）");			//TP補正値
			tmpStr.append("\n攻撃："+unitSt[0][targetUnit][6]);														//攻撃力
			if(unitSt[0][targetUnit][6]!=orgSt[0][targetUnit][2]&&orgSt[0][targetUnit][2]!=0)tmpStr.append("（"+Math.round(unitSt[0][targetUnit][6]*100/orgSt[0][targetUnit][2])+"％）");			//攻撃補正値
			tmpStr.append("\n防御："+unitSt[0][targetUnit][7]);														//防御力		
			if(unitSt[0][targetUnit][7]!=orgSt[0][targetUnit][3]&&orgSt[0][targetUnit][3]!=0)tmpStr.append("（"+Math.round(unitSt[0][targetUnit][7]*100/orgSt[0][targetUnit][3])+"％）");			//防御補正値
			tmpStr.append("\n魔力："+unitSt[0][targetUnit][8]);														//魔力	
			if(unitSt[0][targetUnit][8]!=orgSt[0][targetUnit][4]&&orgSt[0][targetUnit][4]!=0)tmpStr.append("（"+Math.round(unitSt[0][targetUnit][8]*100/orgSt[0][targetUnit][4])+"％）");			//魔力補正値
			tmpStr.append("\n抵抗："+unitSt[0][targetUnit][9]);														//抵抗
			if(unitSt[0][targetUnit][9]!=orgSt[0][targetUnit][5]&&orgSt[0][targetUnit][5]!=0)tmpStr.append("（"+Math.round(unitSt[0][targetUnit][9]*100/orgSt[0][targetUnit][5])+"％）");			//抵抗補正値
			tmpStr.append("\n敏捷："+unitSt[0][targetUnit][10]);														//俊敏
			if(unitSt[0][targetUnit][10]!=orgSt[0][targetUnit][6]&&orgSt[0][targetUnit][6]!=0)tmpStr.append("（"+Math.round(unitSt[0][targetUnit][10]*100/orgSt[0][targetUnit][6])+"％）");		//俊敏補正値
			tmpStr.append("\n\n■耐性\n");
			// Resistances for attributes 1 to 5 (fields 21 to 25) are listed; 6 to 8 are not
			// shown.
			for(int i=21;i<=25;i++){
				tmpStr.append(attrs[i-20]+"："+unitSt[0][targetUnit][i]+"\n");
			}
			tmpStr.append("\n■装備\n");
			// Names for equipment fields 11 to 16; a field with no equip_m row adds no line.
			for(int i=0;i<6;i++){
				// One query per field.
				str="SELECT m.name FROM equip_m m WHERE m.equip_id="+unitSt[0][targetUnit][i+11];
				// The previous query is closed before the next, so only the last is still open at
				// the end.
				if(cursor!=null)cursor.close();
				cursor=db.rawQuery(str, null);
				if(cursor.moveToFirst()){ 
					tmpStr.append("　"+cursor.getString(0)+"\n");
				}
			}

			tmpStr.append("\n■補助効果\n");
			// States are listed from fields 33, 35, 41 and 42, with a break after more than three
			// on a line.
			int lineItemCount=0,lineItemMax=3;;		//1行あたりの項目数用
			// A break is added only after more than lineItemMax (3) items are on a line, which means after
			// the fourth.
			if(unitSt[0][targetUnit][33]>0){tmpStr.append("標的率上昇（"+unitSt[0][targetUnit][33]+"％） ");lineItemCount++;if(lineItemMax<lineItemCount){lineItemCount=0;tmpStr.append("\n");}}
			if(unitSt[0][targetUnit][35]>0){tmpStr.append("次攻撃ガード（"+unitSt[0][targetUnit][35]+"％） ");lineItemCount++;if(lineItemMax<lineItemCount){lineItemCount=0;tmpStr.append("\n");}}
			if(unitSt[0][targetUnit][41]>0){tmpStr.append("物理ガード（"+unitSt[0][targetUnit][41]+"％） ");lineItemCount++;if(lineItemMax<lineItemCount){lineItemCount=0;tmpStr.append("\n");}}
			if(unitSt[0][targetUnit][42]>0){tmpStr.append("魔法ガード（"+unitSt[0][targetUnit][42]+"％） ");lineItemCount++;if(lineItemMax<lineItemCount){lineItemCount=0;tmpStr.append("\n");}}
			// "なし" shows when no state was added after the header.
			if(tmpStr.toString().endsWith("\n■補助効果\n")){tmpStr.append("なし");}

			str=tmpStr.toString();

			infoText=new Text(30,140,fontWhite,str, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(infoText);

			// Six icons in a column from y 572, 24 px apart.
			posY=572;
			for(int ii=0;ii<6;ii++){
				//アイコン生成
				iconList.add(ii,this.getBaseActivity().getResourceUtil().getSprite("item/"+unitSt[0][targetUnit][ii+11]+".png"));
				iconList.get(ii).setPosition(30, posY);
				this.attachChild(iconList.get(ii));
				posY+=24;
			}
		}else{
			popAlert("データ取得エラー","unitStatusOpen/user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
		}
		// Set even when no icons were made, so destroy then expects six entries in iconList.
		iconDisposeFlg=true;

		//戻るボタン
		buttonNg=this.getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/close_p.png");
		buttonNg.setPosition(170, 850);
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

		// onClick routes taps to the unit status branch from now on.
		unitStatusOpenFlg=true;

		if(cursor!=null)cursor.close();
	}


	/**
	 * ユニットステータスを閉じる<br />
	*/
	private void unitStatusClose(){
		// Removes portraits, shadows and labels for buttonNum entries, then the six icons and the
		// box.
		for(int i=0;i<buttonNum;i++){
			shadowList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			statusText[i].detachSelf();
		}
		// The first six icons are the latest ones from unitStatusOpen.
		for(int i=0;i<6;i++){
			iconList.get(i).detachSelf();
		}

		informationBox.detachSelf();
		infoText.detachSelf();
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		unitStatusOpenFlg=false;
	}



	/**
	 * Full-screen status of enemy slot targetEnemy: portrait, stats with percent change from base,
	 * attack attribute and range, weak and resisted attributes, and its skills at its level. Page
	 * arrows cycle the slots.
	 */
	private void enemyStatusOpen() {
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
		placeToCenterX(informationBox, 20);
		attachChild(informationBox);

		// etcImg is reassigned, so any earlier tutorial arrow is no longer held by the field.
		etcImg = getBaseActivity().getResourceUtil().getSprite("enemy/"+unitSt[1][targetEnemy][0]+".png");
		etcImg.setPosition(180, 20);
		attachChild(etcImg);
		etcImgDisposeFlg = true;

		// ステ画面
		tmpStr.setLength(0);
		tmpStr.append("■" + enemyName[targetEnemy]);
		tmpStr.append("\n"+"ＨＰ："+unitSt[1][targetEnemy][2]+"／"+unitSt[1][targetEnemy][3]);
		// Percent is shown only when the value differs from a nonzero base.
		if (unitSt[1][targetEnemy][3]!=orgSt[1][targetEnemy][0] && orgSt[1][targetEnemy][0]!=0) {
		tmpStr.append("（"+Math.round(unitSt[1][targetEnemy][3]*100/orgSt[1][targetEnemy][0])+"％）");
		}
		tmpStr.append("\n"+"ＴＰ："+unitSt[1][targetEnemy][4]+"／"+unitSt[1][targetEnemy][5]);
		if (unitSt[1][targetEnemy][5]!=orgSt[1][targetEnemy][1] && orgSt[1][targetEnemy][1]!=0) {
		tmpStr.append("（"+Math.round(unitSt[1][targetEnemy][5]*100/orgSt[1][targetEnemy][1])+"％）");
		}
		tmpStr.append("\n"+"攻撃："+unitSt[1][targetEnemy][6]);
		if (unitSt[1][targetEnemy][6]!=orgSt[1][targetEnemy][2] && orgSt[1][targetEnemy][2]!=0) {
			tmpStr.append("（"+Math.round(unitSt[1][targetEnemy][6]*100/orgSt[1][targetEnemy][2])+"％）");
		}
		tmpStr.append("\n"+"防御："+unitSt[1][targetEnemy][7]);
		if (unitSt[1][targetEnemy][7]!=orgSt[1][targetEnemy][3] && orgSt[1][targetEnemy][3]!=0) {
			tmpStr.append("（"+Math.round(unitSt[1][targetEnemy][7]*100/orgSt[1][targetEnemy][3])+"％）");
		}
		tmpStr.append("\n"+"魔力："+unitSt[1][targetEnemy][8]);
		if (unitSt[1][targetEnemy][8]!=orgSt[1][targetEnemy][4] && orgSt[1][targetEnemy][4]!=0) {
			tmpStr.append("（"+Math.round(unitSt[1][targetEnemy][8]*100/orgSt[1][targetEnemy][4])+"％）");
		}
		tmpStr.append("\n"+"抵抗："+unitSt[1][targetEnemy][9]);
		if (unitSt[1][targetEnemy][9]!=orgSt[1][targetEnemy][5] && orgSt[1][targetEnemy][5]!=0) {
			tmpStr.append("（"+Math.round(unitSt[1][targetEnemy][9]*100/orgSt[1][targetEnemy][5])+"％）");
		}
		tmpStr.append("\n"+"敏捷："+unitSt[1][targetEnemy][10]);
		if (unitSt[1][targetEnemy][10]!=orgSt[1][targetEnemy][6] && orgSt[1][targetEnemy][6]!=0) {
			tmpStr.append("（"+Math.round(unitSt[1][targetEnemy][10]*100/orgSt[1][targetEnemy][6])+"％）");
		}
		// Attribute and range values index attrs and ranges directly.
		tmpStr.append("\n"+"攻撃属性："+attrs[unitSt[1][targetEnemy][20]]);
		tmpStr.append("\n"+"攻撃射程："+ranges[unitSt[1][targetEnemy][29]]);

		//耐性 弱点
		boolean listedFlg = false;
		// Resistance −25 marks ○, −50 ◎ and −100 ★ as weaknesses; other negatives are not listed.
		tmpStr.append("\n"+"弱点：");
		for (int i = 1; i <= 8 ; i++) {
			 // Fields 21 to 28 hold attributes 1 to 8.
			 if (unitSt[1][targetEnemy][i+20]==-25) {
				 listedFlg = true;
				 tmpStr.append(attrs[i]+"○　");
			 }
			 else if (unitSt[1][targetEnemy][i+20]==-50) {
				 listedFlg = true;
				 tmpStr.append(attrs[i]+"◎　");
			 }
			 else if (unitSt[1][targetEnemy][i+20]==-100) {
				 listedFlg = true;
				 tmpStr.append(attrs[i]+"★　");
			 }
		}
		if (!listedFlg ){ tmpStr.append("なし"); }
		listedFlg = false;
		tmpStr.append("\n"+"耐性：");
		for (int i = 1; i <= 8 ; i++) {
			 // Exactly 25 marks △ and above 25 marks ×; values from 1 to 24 are not listed.
			 if (unitSt[1][targetEnemy][i+20]==25) {
				 listedFlg = true;
				 tmpStr.append(attrs[i]+"△　");
			 }
			 else if (25<unitSt[1][targetEnemy][i+20]) {
				 listedFlg = true;
				 tmpStr.append(attrs[i]+"×　");
			 }
		}
		if (!listedFlg ){ tmpStr.append("なし"); }

		// スキル画面
		int skillLv = (int) Math.floor(unitSt[1][targetEnemy][1] / 10);
		// The level for skill power, as in battleExe for enemies: level / 10, capped at 10.
		if (10 < skillLv) {skillLv = 10;}
		listedFlg = false;
		tmpStr.append("\n\n"+"■スキル"+"\n");
			// Every skill the enemy has at or below its level is listed, passives included,
			// cheapest first.
			String sql =
						"SELECT " +
								"s.name, " +
								"s.type, " +
								"s.attr, " +
								"s.atk, " +
								"s.tp, " +
								"s.code, " +
								"s.target, " +
								"s.scope, " +
								"s.range, " +
								"s.effect, " +
								"s.cost, " +
								"s.text " +
						"FROM enemy_skill_m e " +
						"LEFT OUTER JOIN " +
								"skill_m s " +
								"ON e.skill_id=s.skill_id " +
						"WHERE " +
								"e.enemy_id="+unitSt[1][targetEnemy][0]+" AND "+
								"e.lv<="+unitSt[1][targetEnemy][1]+" " +
						"ORDER BY " +
								"s.tp ASC";
			// Columns: 0 name, 1 type, 2 attr, 3 atk, 4 tp, 5 code, 6 target, 7 scope, 8 range, 9
			// effect, 10 cost, 11 text.
			Cursor cursor = db.rawQuery(sql, null);

			while (cursor.moveToNext()){
				int sAtk = cursor.getInt(3);
				tmpStr.append("▽"+cursor.getString(0));
				if (cursor.getInt(2)!=0) {
					tmpStr.append("["+attrs[cursor.getInt(2)]+"属性]");
				}
				// sType labels the type from 0 to 4.
				tmpStr.append("\n"+sType[cursor.getInt(1)]);
				// Scope 2 adds [長] and scope 3 adds [超長].
				if (cursor.getInt(7)==2) {tmpStr.append("[長]"); }
				else if (cursor.getInt(7)==3) {tmpStr.append("[超長]"); }
				tmpStr.append("　");
				//威力
				if (cursor.getInt(1)==1 || cursor.getInt(1)==2 || cursor.getInt(1)==3 ) {
					// Power scales by 5% per skill level. With skillLv 3 and base 40, (3*5+100)*40/100
					// gives 46. Below level 10 skillLv is 0 and the base power is shown.
					if (1<=skillLv) {
						sAtk = (int) Math.floor((skillLv * 5 + 100) * sAtk / 100);
					}
					tmpStr.append("威力："+sAtk+"　");
				}
				// Passive skills (type 4) show no TP cost.
				if (cursor.getInt(1)!=4) {
					tmpStr.append("消費："+cursor.getInt(4)+"　");
				}
				// Each description wraps at 21 characters per line.
				tmpStr.append("\n"+brInsert(cursor.getString(11),22)+"\n\n");
				listedFlg = true;
			}
		if (!listedFlg ){ tmpStr.append("なし"); }

		String str = tmpStr.toString();
		infoText = new Text(46, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);

		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/close.png",
				"button/close_p.png");
		buttonNg.setPosition(170,850);
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		//矢印表示
		arrowOpen();

		// onClick routes taps to the enemy status branch from now on.
		enemyStatusOpenFlg = true;
		if (cursor != null) cursor.close();
	}

	/**
	 * Removes everything enemyStatusOpen added, including the portrait in etcImg and the shared
	 * page arrows.
	 */
	private void enemyStatusClose() {
		informationBox.detachSelf();
		infoText.detachSelf();
		etcImg.detachSelf();
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		enemyStatusOpenFlg = false;
	}


	/**
	 * Shows the retire dialog: box, message, Yes tagged RETIRE_OK and No tagged RETIRE_NG.
	 */
	private void retireConfirmOpen() {
			informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
			placeToCenterX(informationBox, 20);
			attachChild(informationBox);

			// The message says AP and BP are not spent; retireExe indeed writes only the quest
			// state.
			String str = "クエストを中止します。\nよろしいですか？\n\n※ＡＰおよびＢＰは消費されません。";
			infoText = new Text(46, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(infoText);

			buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
					"button/information_yes.png",
					"button/information_yes_p.png");
			buttonOk.setPosition(170,650);
			buttonOk.setTag(RETIRE_OK);
			buttonOk.setOnClickListener(this);
			attachChild(buttonOk);
			registerTouchArea(buttonOk);

			buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(
					"button/information_ng.png",
					"button/information_ng_p.png");
			buttonNg.setPosition(170,750);
			buttonNg.setTag(RETIRE_NG);
			buttonNg.setOnClickListener(this);
			attachChild(buttonNg);
			registerTouchArea(buttonNg);

			retireConfirmFlg = true;
	}

	private void retireConfirmClose() {
		informationBox.detachSelf();
		infoText.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		retireConfirmFlg = false;
	}

	/**
	 * Ends the quest without rewards: clears the quest in user_t, blocks the next special roll,
	 * fades the backdrop, and after 2 s frees the scene and opens the menu.
	 */
	private void retireExe() {
		// The flag is cleared before teardown.
		retireConfirmFlg = false;
		userQuestStatus = 1;

		//userTで退却に更新
		String sql = "UPDATE user_t SET user_quest_id=0, user_quest_status=1";
		// The same reset as a wipe: quest id 0 and status 1.
		db.execSQL(sql);

		// 中止フラグを保存
		editor = pre.edit();
		// A retire blocks the special enemy roll, as a wipe does.
		editor.putInt("spEnemyNgFlg", 1);
		editor.commit();
		editor=null;

		// The backdrop fades while the timer runs.
		bgInitial.registerEntityModifier(new FadeOutModifier(1.0f));
		// After 2 s: detach the backdrop, free before destroy, then reset textures.
		handlerEnd = new TimerHandler(2.0f,new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				bgInitial.detachSelf();
				free();
				destroy();
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
			}
		});
		registerUpdateHandler(handlerEnd);

	}

	/**
	 * Shows an error box with the title and text. The box is a local sprite, so nothing can detach
	 * it later; the text replaces infoText.
	 */
	public void popAlert(String title, String text) {
		// The box uses the large information background, centred at y 20.
		Sprite alertBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
		placeToCenterX(alertBox, 20);
		attachChild(alertBox);

		// The title is marked with ■ above the message.
		infoText = new Text(40, 40, fontWhite, "■"+title+"\n"+text, new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
	}

	/**
	 * Fades the bonus banner after 1 s and removes it at 2 s. bgBattleText and battleText must
	 * still hold the banner when the timers fire.
	 */
	private void battleTextDelete() {

		// The fade starts at 1 s and lasts 0.75 s.
		handlerBattleText1 = new TimerHandler(1.0f,new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				bgBattleText.registerEntityModifier(new FadeOutModifier(0.75f));
				battleText.registerEntityModifier(new FadeOutModifier(0.75f));
			}
		});
		registerUpdateHandler(handlerBattleText1);

		// Detaches at 2 s, after the fade has ended.
		handlerBattleText2 = new TimerHandler(2.0f,new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				bgBattleText.detachSelf();
				battleText.detachSelf();
			}
		});
		registerUpdateHandler(handlerBattleText2);
	}

	/**
	 * Shared page arrows at y 858 for the log and enemy status screens, tagged BUTTON_RIGHT and
	 * BUTTON_LEFT.
	 */
	private void arrowOpen() {
		buttonArrowR = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/arrow/arrowR.png",
				"button/arrow/arrowR_p.png");
		// Right at x 460 and left at x 32, at the screen edges.
		buttonArrowR.setPosition(460,858);
		buttonArrowR.setTag(BUTTON_RIGHT);
		buttonArrowR.setOnClickListener(this);
		attachChild(buttonArrowR);
		registerTouchArea(buttonArrowR);

		buttonArrowL = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/arrow/arrowL.png",
				"button/arrow/arrowL_p.png");
		buttonArrowL.setPosition(32,858);
		buttonArrowL.setTag(BUTTON_LEFT);
		buttonArrowL.setOnClickListener(this);
		attachChild(buttonArrowL);
		registerTouchArea(buttonArrowL);
		arrowFlg = true;
	}

	/**
	 * Shows the quit dialog once. It reuses the endOk and endNg buttons made in init by moving
	 * them into view above everything else, and shows the ad view.
	 */
	public void endConfirmOpen() {
		// The guard stops a second back press from stacking another box.
		if (!endConfirmFlg) {
			endConfirmFlg = true;
			endDisplayFlg = true;
			endBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
			placeToCenterX(endBox, 30);
			attachChild(endBox);

			endText = new Text(60, 60, fontWhite, "アプリを終了します。\nよろしいですか？", new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
			attachChild(endText);

			//終了確認ウィンドウ
			placeToCenterX(endNg, 750);
			// High z-index values and sortChildren put the buttons above the box and text.
			endNg.setZIndex(99999999);
			placeToCenterX(endOk, 650);
			endOk.setZIndex(99999998);
			// Sorting applies the new z-index.
			sortChildren();
			// Shows the ad view by id while the dialog is open.
			showAds2();
	}
	}

	/**
	 * Hides the dialog and ad view and parks the buttons back at y 960; it also clears
	 * retireConfirmFlg.
	 */
	public void endConfirmClose() {
		hideAds2();
		endBox.detachSelf();
		endText.detachSelf();
		// The buttons stay registered touch areas, parked off screen.
		placeToCenterX(endNg, 960);
		placeToCenterX(endOk, 960);
		endConfirmFlg = false;
		// Clearing retireConfirmFlg here means a retire dialog that was open behind the quit
		// dialog no longer takes taps.
		retireConfirmFlg = false;
	}

	/**
	 * Display row to slot: rows 0 to 5 give slots 1, 3, 5, 0, 2, 4, so the front row is listed
	 * first. Any other input gives slot 0.
	 */
	private int unitPositionCheck(int i) {
		int s=0;
		if(i==0) s=1;
		else if(i==1) s=3;
		else if(i==2) s=5;
		else if(i==3) s=0;
		else if(i==4) s=2;
		else if(i==5) s=4;
		return s;
	}

	/**
	 * The inverse of unitPositionCheck, slot to display row: slots 0 to 5 give rows 3, 0, 4, 1, 5,
	 * 2.
	 */
	private int unitSortCheck(int i) {
		int s=0;
		if(i==0) s=3;
		else if(i==1) s=0;
		else if(i==2) s=4;
		else if(i==3) s=1;
		else if(i==4) s=5;
		else if(i==5) s=2;
		return s;
	}

	/**
	 * Name of the unit in slot target on the given side, used for every battle message.
	 */
	private String getName(int side,int target) {
		// side 0 selects the player side, and any other value selects enemies.
		return side==0?unitName[target]:enemyName[target];
	}
	
	/**
	 * Stops the battle loop and drops timer and preference references. It must run before destroy,
	 * so no update fires on the objects destroy releases.
	 */
	public void free() {

		// pre is dropped first; nothing after this point reads preferences.
		pre = null;
		setOnSceneTouchListener(null);

		// TimerHandler系の後始末
		updateHandler.reset();
		unregisterUpdateHandler(updateHandler);
		updateHandler = null;
		handlerInit1 = null;
		handlerInit2 = null;
		handlerInit3 = null;
		handlerEnd = null;
		handlerBattleText1 = null;
		handlerBattleText2 = null;

		handlerSkill1 = null;
		handlerSkill2 = null;
		handlerSkill3 = null;
		handlerSkill4 = null;

		handlerEnemyMove = null;
		handlerEnemyEncount1 = null;
		handlerEnemyEncount2 = null;

		handlerClearEffect1 = null;
		handlerClearEffect2 = null;
		handlerDestroyEffect = null;

		// Removes modifiers attached to the scene itself.
		clearEntityModifiers();

	}


	/**
	 * Releases sounds, fonts, sprites and arrays on the update thread, then sets a new MenuScene.
	 * The catch covers only posting the Runnable; exceptions inside run are raised later, on the
	 * update thread.
	 */
	public void destroy(){
		try{
			// Running on the update thread keeps the release apart from a frame being drawn.
			getBaseActivity().runOnUpdateThread(new Runnable(){
				@Override
				public void run() {
					// bgm may be null if its file failed to load.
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

					// Font atlases are unloaded before the fonts that use them.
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

					// Objects always made in init or battleCleate are disposed without a check.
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
					// Objects made only in some flows are disposed only when their flag shows they
					// exist.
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
					// The message objects exist only if an action or the log was ever shown.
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
					endNg.dispose();
					endOk.dispose();
					endNg = null;
					endOk = null;
					// Disposes only the latest three sub-menu and four command buttons.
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
					// buttonNumMax is the most entries ever live at the front of buttonList.
					for(int i = 0;i < buttonNumMax;i++){
						buttonList.get(i).dispose();
					}
					buttonList.clear();
					buttonList = null;
					// shadowMax bounds the shadows the same way.
					for(int i = 0;i < shadowMax;i++){
						shadowList.get(i).dispose();
					}
					shadowList.clear();
					shadowList = null;
					if(iconDisposeFlg){
						for(int i = 0;i < 6;i++){
							iconList.get(i).dispose();
						}
					}
					iconList.clear();
					iconList = null;
					// Disposes the first skillEffectMaxNum effect sprites.
					if(skillEffectMaxNum > 0){
						for(int i = 0;i < skillEffectMaxNum;i++){
							skillEffect.get(i).dispose();
						}
					}
					skillEffect.clear();
					skillEffect = null;
					// The first six entries of each image list are the latest set.
					for(int i = 0;i < BATTLE_NUM;i++){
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
					enemyTmpImg.clear();
					enemyTmpImg = null;

					unitName = null;
					enemyName = null;
					className = null;
					unitSt = null;
					orgSt = null;
					questEnemy = null;
					skillData = null;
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

					// Sound pool resources are released before the menu scene loads its own.
					getBaseActivity().getSoundManager().releasePool();
					{
						// A new MenuScene is set on the engine and appended to the activity's
						// scene list.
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
	 * Shows the native ad view while the quit dialog is open.
	 */
	private void showAds2(){
		getBaseActivity().visibleNativeViewFromId(R.id.adLayout2);
	}
	/**
	 * Hides the native ad view again when the quit dialog closes.
	 */
	private void hideAds2(){
		getBaseActivity().goneNativeViewFromId(R.id.adLayout2);
	}
}
