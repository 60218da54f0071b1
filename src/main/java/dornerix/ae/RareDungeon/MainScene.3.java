package dornerix.ae.RareDungeon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	//メモリ操作およびゲーム基本設定関連
	@SuppressWarnings("unused")
	private int mapImg,  userBp; //マップ画像、ユーザーBP
	private int battleMode;//バトルモード(2:戦闘)
	private int fieldId, mapLv, bgmNo, needAp, getSpItem, bgmFlg, soundFlg, partyNo;//フィールドNo、マップ攻略Lv、BGMNo、必要ＡＰ、スペシャルアイテム、設定値
	private boolean spEnemyNgFlg;//フラグ群
    private SharedPreferences pre;//設定保存用
    private Music bgm;//BGM
	//フォント
	private BitmapFont bitmapFontG, bitmapFontS;
	private Font fontYellow, fontWhite, fontBlack;
	ITexture droidFontTexture1, droidFontTexture2, droidFontTexture3;
	//ボタン
	private Rectangle cartain;//カーテン(ロード時の暗幕)
	private Sprite informationBox, bgInitial, bgBattleText;//その他画像
	private ButtonSprite buttonOk, buttonNg, endOk, endNg;//ボタン
	private ArrayList<ButtonSprite> menuBottomButton, actionButton, buttonList; //ボタン
	private Text battleText, infoText;//文字表示用
	private Text[] damageText;//ダメージ表示用
	//ＤＢ
	private SQLiteDatabase db;//データーベース
	//ユニットの情報用
	private int userAp, userQuestStatus, userDemoNo;//ユーザーＡＰ、ユーザークエスト完了時の状態、デモ進行
	private String[] unitName;//ユニット名
	private String[] className;//ユニット職名
	private int[][][] unitSt;//[VS][並び順][ステータス各種]
	private int[][][] orgSt;//増加値表示用
	private ArrayList<AnimatedSprite> unitImg, skillEffect;
	private ArrayList<Sprite> unitVarBg, enemyImg, enemyVarBg, enemyTmpImg;

	//ゲージ類
	private Rectangle[] unitHpVar, unitTpVar, unitCtVar, enemyHpVar, enemyTpVar, enemyCtVar;
	private Text[] statusText;//ステータス表示変化用
	private ArrayList<Sprite>  iconList, enemyCell, shadowList;
	//クエスト用データ
	private int  questId, userDifficult;
	private String fieldName;
	private long userMoney;
	//複数Enemy対応
	private int questType;//クエスト種別
	private int[][] questEnemy;//[No][enemy_id, 出現時間, 数]
	private int enemyNum;
	TimerHandler handlerInit1, handlerInit2, handlerInit3;
	private TimerHandler updateHandler;
	private Random rnd;
	private String[] messageLog;

	@Override
	public void init() {//初期化関数
		//その他変数
		int no,n,i;
		String sql;
		// These defaults apply when the quest row is missing. Any enemyType other than 1 uses the
		// weighted field draw.
		int enemyType = 2;//1:確定、それ以外:分布型
		int stageCost = 10;
		int stageTime = 1;

		//設定情報を取得
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Activity.MODE_PRIVATE);// 環境設定情報を取得
		bgmFlg = pre.getInt("bgmFlg", 1);
		soundFlg = pre.getInt("soundFlg", 1);
		partyNo = pre.getInt("partyNo", 1);
		// Only a stored 1 sets the flag; any other value leaves it false.
		i = pre.getInt("spEnemyNgFlg", 0); if (i==1){spEnemyNgFlg=true;}

		//フォントの設定
		bitmapFontG = new BitmapFont(getBaseActivity().getTextureManager(),getBaseActivity().getAssets(),"font/numG.fnt");
		bitmapFontG.load();
		bitmapFontS = new BitmapFont(getBaseActivity().getTextureManager(),getBaseActivity().getAssets(),"font/numS.fnt");
		bitmapFontS.load();
		droidFontTexture1 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontYellow =FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture1, getBaseActivity().getResourceUtil().getTypeface(), 60, true, Color.rgb(244, 216, 119));
		fontYellow.load();
		droidFontTexture2 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite =FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture2, getBaseActivity().getResourceUtil().getTypeface(), 24, true, Color.rgb(255, 255, 255));
		fontWhite.load();
		droidFontTexture3 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        fontBlack =FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture3, getBaseActivity().getResourceUtil().getTypeface(), 24, true, Color.rgb(0, 0, 0));
        fontBlack.load();

		menuBottomButton = new  ArrayList<ButtonSprite>();
		actionButton = new  ArrayList<ButtonSprite>();
		buttonList = new  ArrayList<ButtonSprite>();
		shadowList = new ArrayList<Sprite>();
		iconList = new ArrayList<Sprite>();
		statusText = new Text[100];
		skillEffect = new ArrayList<AnimatedSprite>();

		unitImg = new ArrayList<AnimatedSprite>();
		unitVarBg = new ArrayList<Sprite>();
		unitHpVar = new Rectangle[6];
		unitTpVar = new Rectangle[6];
		unitCtVar = new Rectangle[6];

		enemyImg = new ArrayList<Sprite>();
		enemyVarBg = new ArrayList<Sprite>();
		enemyTmpImg = new ArrayList<Sprite>();
		enemyCell = new ArrayList<Sprite>();
		enemyHpVar = new Rectangle[6];
		enemyTpVar = new Rectangle[6];
		enemyCtVar = new Rectangle[6];

        for (i=0;i<6;i++) {
            damageText[i] = new Text(0, 0, bitmapFontG, "", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
            attachChild(damageText[i]);
        }
        for (i = 0; i < 30; i++) {messageLog[i] = ""; }

        //暗色背景
        bgInitial = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
        bgInitial.setPosition(0, 0);
        attachChild(bgInitial);

        //戦闘結果ボタン
        endNg = getBaseActivity().getResourceUtil().getButtonSprite("button/information_ng.png", "button/information_ng_p.png");
        placeToCenterX(endNg, 960);
        endNg.setTag(99999997);endNg.setOnClickListener(this);attachChild(endNg);registerTouchArea(endNg);
        endOk = getBaseActivity().getResourceUtil().getButtonSprite("button/information_yes.png", "button/information_yes_p.png");
        placeToCenterX(endOk, 960);
        endOk.setTag(99999998);endOk.setOnClickListener(this);attachChild(endOk);registerTouchArea(endOk);

		//変数初期化
		for(i=0;i < 2;i++){
			for (n = 0; n < 6; n++) {
                unitName[i] = "";
                for (no = 0; no < 60; no++) {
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

		Cursor cursor = db.rawQuery(sql, null);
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
                    bgm = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(),"music/battle/"+bgmNo+".mp3");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bgmChange(false);
                soundChange(false);
                // bgm stays null if the asset cannot be opened, so playback is guarded.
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
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()){
				// sort_no is 1-based, so party slot 1 maps to index 0. Rows whose unit_id reads 0
				// are left blank.
				no =cursor.getInt(0) - 1;
				if (cursor.getInt(2) != 0) {
					unitName[no] = cursor.getString(4);
					// A sex of 1 takes the class name from name_m; any other value takes name_f.
					if(cursor.getInt(38)==1)
					  {className[no] = cursor.getString(36);}
					else{className[no] = cursor.getString(37);}

					unitSt[0][no][0] = cursor.getInt(2);//unit_id
					unitSt[0][no][1] = cursor.getInt(5);//lv
					unitSt[0][no][31] = cursor.getInt(1);//user_unit_id
					unitSt[0][no][2] = cursor.getInt(6);//max_hp
					unitSt[0][no][3] = cursor.getInt(6);//hp
					unitSt[0][no][4] = cursor.getInt(7);//max_tp
					unitSt[0][no][5] = cursor.getInt(7);//tp
					orgSt[0][no][0] = unitSt[0][no][3];//HP表示用
					orgSt[0][no][1] = unitSt[0][no][5];//TP表示用
					for(i=6;i<=10;i++){
						// Status 6-10 come from columns 8-12 (atk to spd). Their display copies go
						// to orgSt 2-6, after HP at 0 and TP at 1, which is why the clearing loop
						// covers orgSt 0..6.
						unitSt[0][no][i] = cursor.getInt(i+2);
						//6-10:attack、防御力、魔力、耐性、速度(6-10=8-12)
						orgSt[0][no][i-4] = unitSt[0][no][i];//ステータス表示用
					}
					for(i=11;i<=18;i++){
						unitSt[0][no][i] = cursor.getInt(i+2);//11-18:装備01-08(11-18=13-20)
					}
					for(i=21;i<=28;i++){
						// Attribute columns 21-28 match status indexes 21-28 directly.
						unitSt[0][no][i] = cursor.getInt(i);//21-28:属性01-08
					}
					unitSt[0][no][20] = cursor.getInt(29);//atk_attr
					unitSt[0][no][29] = 1;
					//装備01から表示番号を指定
					i = unitSt[0][no][11];

					int unitImg;
					// The first matching range wins, so thresholds must stay ascending. Slot 29
					// stays 1 except for the ranges that set 2 or 3.
					if (i==0) { unitImg = 18;
					}else if(i < 102000){ unitImg = 39;
					}else if(i < 103000){ unitImg = 39;
					}else if(i < 104000){ unitImg = 27;
					}else if(i < 105000){ unitImg = 39;
					}else if(i < 106000){ unitImg = 18;
					}else if(i < 107000){ unitImg = 18;
					}else if(i < 112000){ unitImg = 39;unitSt[0][no][29] = 2;
					}else if(i < 113000){ unitImg = 39;unitSt[0][no][29] = 2;
					}else if(i < 122000){ unitImg = 37;unitSt[0][no][29] = 3;
					}else if(i < 123000){ unitImg = 37;unitSt[0][no][29] = 3;
					}else{ unitImg = 18;
					}
					unitSt[0][no][30] = unitImg;


					//スキルHP % TP %対応のため
                    sql = "SELECT "
                            + "s.atk, s.code"
                            + " FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="
                            + unitSt[0][no][31] + " AND u.ng_flg=0 AND s.type=4";

                    Cursor cursorSk = db.rawQuery(sql, null);
                    // Each type-4 skill gives a status index (code) and a value (atk). The status
                    // is lowered to that value when smaller and never raised. Codes of 60 or more
                    // are ignored, since each unit row has 60 values.
                    while (cursorSk.moveToNext()) {
                        //ＨＰ、ＴＰ攻撃力変化用
                        i = cursorSk.getInt(1);//ステータス番号
                        n = cursorSk.getInt(0);//強度％
                        if (i < 60) {//ステータスの範囲内のみ
                            if (n < unitSt[0][no][i]) {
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
			for (no = 0; no < 50; no++) {
                for (i = 0; i < 3; i++) {
                    questEnemy[no][i] = 0;
                }
            }

            // Fields 3 and up put an entry in row 0, appearing 200 after stageTime. That is why
            // both enemy lists start filling at row 1.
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
                cursor = db.rawQuery(sql, null);
                // Rows are copied as enemy_id, position, num, and enemyNum totals num.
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
                int dataNum, stageCostNow, nowTime, enemyListNum, preTime, maxEnemy, enemyRnd;//stageTime敵露出時間
                boolean flg;
                dataNum = 0;
				preTime=-1;
				int preEnemy = -1;
				//一度のクエストに出現時間を含む最大何種類の敵が出るかで記述
				//クエストデータにあわせて設定。多めに設定すること。
				enemyListNum = 10;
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
				Cursor cursor2 = db.rawQuery(sql, null);
				no = 0;
                while (cursor2.moveToNext()) {
					enemyList[no][0] = cursor2.getInt(0);//enemy
					enemyList[no][1] = cursor2.getInt(1);//cost
					enemyList[no][2] = cursor2.getInt(2);//出現率
					no++;
				}
				enemyListNum=no;
				// Forced to at least 1 so the division below never divides by zero. With no field
				// rows, entry 0 stays all zero, its rate of 0 never passes, and the loop ends only
				// at the 10000-round cap.
				if(enemyListNum<1){enemyListNum=1;}

                //メモリクリア２
                if (cursor2 != null) {
                    cursor2.close();
                }

                //分類処理
                stageCostNow = 0;
                nowTime = -1;
				dataNum = 0;
				preEnemy = -1;
				preTime = -1;

				//出現判定の基準値を算出
				maxEnemy = Math.round(10000/enemyListNum)+1;
				//スペシャル取得の挙動１
				no=0;
				// The special draw runs only when it is not disabled in preferences and questType
				// is 1. For field 10 and up it is 25% for 20021, otherwise 10% of the rest for
				// 20011 (7.5% overall). For fields 6 to 9 it is 10% for 20021.
				if(spEnemyNgFlg==false && questType==1){
					int spEnemyRnd=0;
					//スペシャル挙動
					if(10<=fieldId){
						i = rnd.nextInt(10000);
						if(i<2500){spEnemyRnd=20021;}
						else{i = rnd.nextInt(10000);if(i<1000){spEnemyRnd=20011;}}
					}
					else if(6<=fieldId){
						i = rnd.nextInt(10000);
						if(i<1000){spEnemyRnd=20021;}
					}
					if (spEnemyRnd != 0) {
						if (spEnemyRnd == 20011) {
							getSpItem = 11001;
						}
						if (spEnemyRnd == 20021) {
							getSpItem = 10001;
						}
						// The special takes row 1 at time 1 and adds no cost to stageCostNow.
						dataNum++;
						questEnemy[dataNum][0] = spEnemyRnd;
						questEnemy[dataNum][1] = 1;//出現時間
						questEnemy[dataNum][2] = 1;
						enemyNum++;
					}
				}
				while (true) {
					no++;
					for (enemyRnd = 0; enemyRnd < enemyListNum; enemyRnd++) {

						i = rnd.nextInt(10000);
						if (i < maxEnemy) {//基準値以上の場合は出現禁止
							i = rnd.nextInt(10000);
							if (i < enemyList[enemyRnd][2]) {//出現チェック

								flg = true;
								// A repeat of the previous enemy is skipped 40% of the time.
								if (enemyRnd == preEnemy) {
									i = rnd.nextInt(10000);
									if (i < 4000) {
										flg = false;
									}//40%の割合で同じ敵はパス
								}

								if (flg) {
									// The first regular entry, or any entry when stageTime is 1 or
									// less, appears at time 1. The second entry appears at
									// stageTime, so a drawn special makes the first regular enemy
									// the late one.
									if (dataNum == 0 || stageTime <= 1) {
										nowTime = 1;
									} else {
										if (dataNum == 1) {
											nowTime = stageTime;
										} else {
											// From the third regular entry on, the time is uniform
											// in 1..stageTime-1; with stageTime 5 that is 1 to 4,
											// and with stageTime 2 it is always 1.
											nowTime = rnd.nextInt(stageTime - 1) + 1;
										}
									}
									// A repeat of the previous enemy at the same time raises that
									// row's count instead of adding a row.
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
									enemyNum++;
									stageCostNow += enemyList[enemyRnd][1];
									// At most one enemy is added per round. Each round scans from
									// index 0, so entries earlier in the lot/cost/id order get the
									// first chance.
									break;//1体追加したら次の抽選へ
								}
							}
						}
					}
					// Stop once the cost budget is reached or after 10000 rounds. The last enemy's
					// cost may overshoot stageCost.
					if(stageCost<=stageCostNow || no>=10000){break;}
                }
            }


		//CreateButtonM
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
// These are built and attached once, then detached so they are not shown at scene start.
buttonOk.detachSelf();
buttonNg.detachSelf();
infoText.detachSelf();
informationBox.detachSelf();

		//バトルへの移行処理
		battleCleate();
		battleOpen();
		bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
		bgBattleText.setPosition(0, 200);
		attachChild(bgBattleText);
		battleText = new Text(0, 0, fontYellow, fieldName, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		// Centered on the 540-wide screen that the 540x960 curtain also covers.
		battleText.setPosition(((540-battleText.getWidth())/2), 250);
		attachChild(battleText);

		cartain = new Rectangle (0,0,540,960,  getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0, 0, 0);
		attachChild(cartain);

		// The intro runs 2s dark, a 1s curtain fade, then 1s later a 1s fade of the field name.
		// Only after that are touch, battleMode 2 and the battle update handler enabled, so input
		// is ignored during the intro.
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
					// The touch listener is set here, not in init, so taps during the intro do
					// nothing.
					MainScene.this.setOnSceneTouchListener(MainScene.this);
					battleMode=2;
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



}
