package dornerix.ae.RareDungeon;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Random;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	// 表示部品
	private Text battleText;
	private Sprite changeCursor;
	private ArrayList<Sprite> enemyCell;
	private Rectangle[] enemyCtVar;
	private ArrayList<Sprite> enemyImg;
	private Font fontYellow;
	private Sound pressSound;
	private Sprite targetCursor;
	private Rectangle[] unitCtVar;

	// タグ
	private final int NG_TAG = 99999999;
	private final int GAME_END_OK = 99999998;
	private final int GAME_END_NG = 99999997;
	private final int END_TAG1 = 99999996;
	private final int END_TAG2 = 99999995;

	// 最大値・必要値
	private final int ACT_TAG1 = 1000;
	private final int BATTLE_MODE_INITIAL = 1;
	private final int BATTLE_MODE_CHARGE_COUNT = 2;
	private final int BATTLE_MODE_MAIN = 3;
	private final int BATTLE_MODE_UNIT_ACTION = 11;
	private final int BATTLE_MODE_ENEMY_ACTION = 12;
	private final int BATTLE_MODE_ENEMY_ENCOUNT = 13;
	private final int BUTTON_LEFT = 91;
	private final int BUTTON_RIGHT = 92;
	private final int BOTTOM_MODE_WAIT = 110;
	private final int BOTTOM_MODE_ACTION = 111;
	private final int BOTTOM_MODE_CHANGE = 112;
	private final int BOTTOM_MODE_UNIT = 113;
	private final int BOTTOM_MODE_ENEMY = 114;
	private final int ACTION_ATTACK = 121;
	private final int ACTION_SKILL = 122;
	private final int ACTION_LOG = 123;
	private final int ACTION_WAIT = 124;
	private final int HEADLINE_Y = 20;
	private final int UNIT_NUM = 6;
	private final int BATTLE_NUM = 6;
	private final int ENEMY_NUM = 6;
	/**
	 * Status slots per unit: 6 * 10 = 60.
	 */
	private final int US = UNIT_NUM * 10;				// ユニット毎のステータス数
	private final int BONUS_DIF = 6;						// 全滅ボーナス表示の更新間隔
	private final int ITEM_LIMIT = 999999;
	private final long MONEY_LIMIT = 999999999;
	private final int CT_MAX = 10000;
	private final int ENEMY_LIMIT = 50;					// 敵の数の最大値
	private final int LOG_LIMIT = 30;					// 行動ログの最大数
	private final float FONT_SIZE = 24.0f;				// 基本フォントサイズ
	private final float LARGE_FONT_SIZE = 60.0f;			// 大きめフォントサイズ
	
	// ゲーム情報
	private int battleMode = BATTLE_MODE_INITIAL;		// 戦闘モード
	private int bottomMode = BOTTOM_MODE_WAIT;			// 画面下部の状態（待機／行動選択／ユニット入替／各ユニット詳細／各敵詳細）
	private boolean unitStatusOpenFlg = false;			// ユニット／敵ステータス開閉
	private boolean enemyStatusOpenFlg = false;
	private boolean targetSelectFlg = false;				// 対象選択中
	private boolean logOpenFlg = false;					// ログ一覧開閉
	private boolean unitChangeOpenFlg = false;			// ユニット入替開閉
	private boolean skillListOpenFlg = false;			// スキル一覧開閉
	private boolean endStartFlg = false;
	private boolean skillSoundFlg	=	false;
	private int mapImg = 0;
	
	private boolean bottomButtonFlg = false;
	
	// 行動中ユニット（us1:0=味方／1=敵、us2:位置）
	private int us1 = 0;
	private int us2 = 0;
	private int use = 0;
	private int dae = 0;
	
	// ユニット情報
	private String[] unitName = new String[BATTLE_NUM];
	private String[] enemyName = new String[ENEMY_NUM];
	private String[] className = new String[6];
	// [0:味方／1:敵][位置][ステータス]（19:ＣＴ）
	private int[][][] unitSt = new int[2][BATTLE_NUM][US];
	private int[][][] orgSt = new int[2][BATTLE_NUM][7];
	/**
	 * [1] counts down to appearance, [2] above 0 means the group still has enemies to send.
	 */
	private int[][] questEnemy = new int[ENEMY_LIMIT][3];		// 敵ごとの出現情報（[1]:出現までのカウント、[2]:数）
	private int enemyNum;
	private int enemyAdCount;		// 敵増援処理までのカウンタ
	
	private int[] skd = new int[9];
	
	// 共通変数（戦闘中）
	private int[] damage	=	new int[BATTLE_NUM];
	private int enemyTmpImgNo = 0;
	private boolean messageDisposeFlg = false;
	private StringBuilder messageStr = new StringBuilder();
	private StringBuilder tmpStr = new StringBuilder();		// 一時用変数
	private StringBuilder buffStr = new StringBuilder();
	private String[] messageLog = new String[LOG_LIMIT];
	private int targetLog = 0;
	private int buttonNum = 0;
	private int buttonNumMax = 0;
	private int shadowMax = 0;
	private boolean iconDisposeFlg = false;
	private boolean enemyBlinkFlg = false;
	private int enemyBlinkCount = 0;
	private boolean damageDisplayFlg = false;
	private boolean[] attackFlg = new boolean[BATTLE_NUM];
	private boolean[] targetFlg = new boolean[BATTLE_NUM];
	private boolean[] faintFlg = new boolean[BATTLE_NUM];		// 戦闘不能判定
	private int skillEffectMaxNum	=	0;
	private int selfEffect	=	0;
	private Text[] damageText	=	new Text[BATTLE_NUM];
	
	// 共通変数（ゲーム情報）
	private int userAp = 0;
	private int userBp = 0;
	private long userMoney = 0;
	private int userDifficult = 2;
	private int userQuestStatus = 1;
	private int userDemoNo = 0;
	private int questId = 0;
	private int questType = 1;
	private int fieldId = 1;
	private String fieldName = "";
	private int mapLv = 1;
	private int bgmNo = 1;
	private int getExp = 0;
	private int getMoney = 0;
	private int getSp = 0;
	private int needAp = 0;
	private int getSpItem = 0;
	private int bonusCount = 0;
	private boolean bonusCountFlg = false;
	private int attackNum = 0;
	private int useSkill = 0;
	private int targetUnit = -1;
	private int targetEnemy = 0;
	private int targetSkill = 0;
	private int bgmFlg = 1;
	private int soundFlg = 1;
	private int partyNo = 1;
	private boolean spEnemyNgFlg = false;
	
	// 画面破棄処理用
	private boolean cartainBottomDisposeFlg = false;
	private boolean etcImgDisposeFlg = false;
	private boolean targetCursorDisposeFlg	=	false;
	private boolean changeCursorDisposeFlg	=	false;
	private boolean targetCursorRotaFlg	=	false;
	private boolean changeCursorRotaFlg	=	false;
	private int targetCursorRotation	=	0;
	
	// 矢印の表示
	private boolean arrowFlg	=	false;
	
	// ＤＢ処理
	private Database	dbh	=	new Database(getBaseActivity());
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
	
	private final int THRESHOLD1	=	10000000;
	private final int THRESHOLD2	=	20000000;
	
	// リスト表示
	private int listPage = 0;				// 表示ページ
	private int listPageMax = 0;			// 表示ページ（最大）
	
	// 雑用
	private Random rnd = new Random();
	private String[] attrs = {"無","火","冷","雷","聖","闇","未","未","未"};						// 属性０～８
	private String[] sType = {"―","物理攻撃","魔法攻撃","補助","常時発動"};						// ０～４
	private String[] ranges = {"無","短","長","超長"};									    	// ０～３

	// タイマーリスナー
	private TimerHandler updateHandler = new TimerHandler(1 / 60f, true, new ITimerCallback()
	{
		// Runs every 1/60 s; all counts below are in these ticks.
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler)
		{
			boolean encountFlg=false;
			// カーソル回転
			if(targetCursorRotaFlg)
			{
				// 3 degrees per tick, one full turn in 120 ticks. The change cursor shares this
				// angle and only turns while the target cursor does.
				targetCursorRotation	+=	3;
				if(360	<=	targetCursorRotation)
				{
					targetCursorRotation	=	0;
				}
				targetCursor.setRotation(targetCursorRotation);
				if(changeCursorRotaFlg)
				{
					changeCursor.setRotation(targetCursorRotation);
				}
			}
			// 敵ブリンク
			if(enemyBlinkFlg)
			{
				enemyBlinkCount	+=	1;
				// Runs 30 ticks; the enemy is hidden while count/6 is even (1-5, 12-17, 24-29) and
				// shown otherwise, then alpha is restored and the enemy acts.
				if(30	<	enemyBlinkCount)
				{
					enemyImg.get(us2).setAlpha(1.0f);
					enemyBlinkFlg	=	false;
					enemyBlinkCount	=	0;
					// 敵ターンに移行
					enemyCpu();
				}
				else
				{
					if((int)Math.floor(enemyBlinkCount/6)%2 == 0)
					{
						enemyImg.get(us2).setAlpha(0.0f);
					}
					else
					{
						enemyImg.get(us2).setAlpha(1.0f);
					}
				}
			}
			// 敵増援カウント
			if(battleMode==BATTLE_MODE_CHARGE_COUNT)
			{
				enemyAdCount	-=	1;
				if(enemyAdCount <=	0)
				{
					for(int i	=	0; i<	ENEMY_LIMIT;	i++)
					{
						if(questEnemy[i][2] > 0 && 1<=questEnemy[i][1])
						{
							questEnemy[i][1]--;
							// The countdown stops at 1 and the group joins only when enemy slot 0,
							// 2 or 4 has status 0; if none does it stays at 1 and is tried again
							// on the next pass. Only one group joins per pass.
							if(questEnemy[i][1]<=1)
							{
								questEnemy[i][1]	=	1;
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
								// Icon slides left as the countdown falls; e.g. 40 gives x = 220 -
								// 20 + 150 = 350.
								enemyCell.get(i).setPosition(220-(int)Math.floor(questEnemy[i][1]/2) + BATTLE_NUM * 25, 19);
							}
						}
					}
					// With no encounter the check repeats after 2 more ticks; when one starts the
					// counter is left as it is.
					if(!encountFlg)
					{
						enemyAdCount	=	2;
					}
				}
			}
			// 戦闘中処理
			if(battleMode==BATTLE_MODE_CHARGE_COUNT)
			{
				// Picks the living unit with the highest CT at or above CT_MAX; on a tie the first
				// found wins, so allies win over enemies and lower positions over higher. 0 means
				// nobody is ready.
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
								us1		=	i;
								us2		=	s;
							}
						}
					}
				}
				// 順番処理
				if(maxCt	!=	0)
				{
					actionPreProc();
					if(us1 == 0)
					{
						// use is 1 on an ally turn and 0 on an enemy turn.
						use	=	1;
						battleMode	=	BATTLE_MODE_MAIN;
						// チュートリアル表示
						if(userDemoNo==3)
						{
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
						use	=	0;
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
						bonusCount	+=	1;
						// Text is rebuilt every 6 ticks; bonus percent is bonusCount / 6, e.g. 60
						// ticks gives 10%.
						if(bonusCount%BONUS_DIF==0)
						{
							battleText.detachSelf();
							battleText	= new Text(0, 150, fontYellow,
									"全滅ボーナス+" + (Math.round(bonusCount/BONUS_DIF)) +"％",
									new TextOptions(HorizontalAlign.LEFT),
									getBaseActivity().getVertexBufferObjectManager());
							// Centred on a 540 px wide screen.
							battleText.setPosition((540-battleText.getWidth())/2, 150);
							MainScene.this.attachChild(battleText);
						}
					}
					// CT加算処理
					for(int i	=	0; i<	2; i++)
					{
						for(int s	=	0; s<	BATTLE_NUM; s++)
						{
							if(unitSt[i][s][2] > 0)
							{
								// CT gain per tick is status 10 times 2; e.g. 50 gives 100 per
								// tick and reaches 10000 in 100 ticks. CT can pass CT_MAX.
								unitSt[i][s][19]	+=	(int)Math.floor(unitSt[i][s][10])*2;
								// CTゲージ変化
								int tmpP	=	unitSt[i][s][19];
								int tmpMax	=	CT_MAX;
								float varWidth	=	0.0f;
								// Only the bar is clamped; CT itself keeps its value. Full bar is
								// 80 px, e.g. CT 5000 gives 40 px.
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
									varWidth	=	(float)tmpP/(float)tmpMax;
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
					// Demo steps 12 and 15 show a tutorial here instead of the menu; below 10 the
					// menu is not opened automatically either.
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
	
	public MainScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		// Runs after all field initializers, so the database and handler already exist.
		init();
	}

}
