package dornerix.ae.RareDungeon;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	// シーン関連
	private Sprite bgInitial;
	private SharedPreferences pre;
	private SharedPreferences.Editor editor;
	private SQLiteDatabase db;
	private Font fontWhite;

	// ボタン周り
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private ButtonSprite endOk;
	private ButtonSprite endNg;
	private boolean endConfirmFlg;
	private boolean endDisplayFlg;
	private boolean retireConfirmFlg;

	// ゲーム周り
	private String[] unitName; //ユニット名
	private String[] enemyName; //敵名
	private int[][][] unitSt; //ゲームユニットステータス
	private int[][][] orgSt; //オリジナルステータス
	private StringBuilder tmpStr;
	private int userQuestStatus;
	private int targetEnemy;
	private String[] attrs;
	private String[] sType;
	private String[] ranges;

	// TimerHandler
	TimerHandler handlerBattleText1;
	TimerHandler handlerBattleText2;
	TimerHandler handlerClearEffect1;
	TimerHandler handlerClearEffect2;
	TimerHandler handlerDestroyEffect;
	TimerHandler handlerEnd;
	TimerHandler handlerEnemyEncount1;
	TimerHandler handlerEnemyEncount2;
	TimerHandler handlerEnemyMove;
	TimerHandler handlerInit1;
	TimerHandler handlerInit2;
	TimerHandler handlerInit3;
	TimerHandler handlerSkill1;
	TimerHandler handlerSkill2;
	TimerHandler handlerSkill3;
	TimerHandler handlerSkill4;

	// 画面描画系
	private TimerHandler updateHandler;
	private Sprite endBox;
	private Text endText;

	private boolean enemyStatusOpenFlg;
	private Sprite informationBox;
	private Text infoText;
	private Sprite etcImg;
	private boolean etcImgDisposeFlg;
	private Sprite bgBattleText;
	private Text battleText;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonArrowL;
	private boolean arrowFlg;


	private void enemyStatusOpen() {
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
		placeToCenterX(informationBox, 20);
		attachChild(informationBox);

		etcImg = getBaseActivity().getResourceUtil().getSprite("enemy/"+unitSt[1][targetEnemy][0]+".png");
		etcImg.setPosition(180, 20);
		attachChild(etcImg);
		etcImgDisposeFlg = true;

		// ステ画面
		tmpStr.setLength(0);
		tmpStr.append("■" + enemyName[targetEnemy]);
		tmpStr.append("\n"+"ＨＰ："+unitSt[1][targetEnemy][2]+"／"+unitSt[1][targetEnemy][3]);
		// The percentage shows only when the stat differs from its orgSt baseline, and the
		// non-zero check avoids dividing by zero. The division is integer, so it truncates before
		// Math.round: 130*100/120 gives 108.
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
		tmpStr.append("\n"+"攻撃属性："+attrs[unitSt[1][targetEnemy][20]]);
		tmpStr.append("\n"+"攻撃射程："+ranges[unitSt[1][targetEnemy][29]]);

		//耐性 弱点
		boolean atFl = false;
		tmpStr.append("\n"+"弱点：");
		// Attributes 1 to 8 keep their modifiers at indices 21 to 28. Only exactly -25, -50 and
		// -100 are listed as weaknesses.
		for (int i = 1; i <= 8 ; i++) {
			 if (unitSt[1][targetEnemy][i+20]==-25) {
				 atFl = true;
				 tmpStr.append(attrs[i]+"○　");
			 }
			 else if (unitSt[1][targetEnemy][i+20]==-50) {
				 atFl = true;
				 tmpStr.append(attrs[i]+"◎　");
			 }
			 else if (unitSt[1][targetEnemy][i+20]==-100) {
				 atFl = true;
				 tmpStr.append(attrs[i]+"★　");
			 }
		}
		if (!atFl ){ tmpStr.append("なし"); }
		atFl = false;
		tmpStr.append("\n"+"耐性：");
		for (int i = 1; i <= 8 ; i++) {
			 // Exactly 25 shows △ and anything above 25 shows ×. Values from -24 to 24 appear in
			 // neither list.
			 if (unitSt[1][targetEnemy][i+20]==25) {
				 atFl = true;
				 tmpStr.append(attrs[i]+"△　");
			 }
			 else if (25<unitSt[1][targetEnemy][i+20]) {
				 atFl = true;
				 tmpStr.append(attrs[i]+"×　");
			 }
		}
		if (!atFl ){ tmpStr.append("なし"); }

		// スキル画面
		int slv = (int) Math.floor(unitSt[1][targetEnemy][1] / 10);
		if (10 < slv) {slv = 10;}
		atFl = false;
		tmpStr.append("\n\n"+"■スキル"+"\n");
			// Only skills the enemy has learned at its current level are listed, cheapest TP
			// first. Column indexes below follow this SELECT order.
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
			Cursor cursor = db.rawQuery(sql, null);

			while (cursor.moveToNext()){
				int sAtk = cursor.getInt(3);
				tmpStr.append("▽"+cursor.getString(0));
				if (cursor.getInt(2)!=0) {
					tmpStr.append("["+attrs[cursor.getInt(2)]+"属性]");
				}
				tmpStr.append("\n"+sType[cursor.getInt(1)]);
				// Column 7 is s.scope.
				if (cursor.getInt(7)==2) {tmpStr.append("[長]"); }
				else if (cursor.getInt(7)==3) {tmpStr.append("[超長]"); }
				tmpStr.append("　");
				//威力
				if (cursor.getInt(1)==1 || cursor.getInt(1)==2 || cursor.getInt(1)==3 ) {
					// Power scales by 5% per skill level. With slv 3 and base 40, (3*5+100)*40/100
					// gives 46. Below level 10 slv is 0 and the base power is shown.
					if (1<=slv) {
						sAtk = (int) Math.floor((slv * 5 + 100) * sAtk / 100);
					}
					tmpStr.append("威力："+sAtk+"　");
				}
				// Type 4 skills show no TP cost.
				if (cursor.getInt(1)!=4) {
					tmpStr.append("消費："+cursor.getInt(4)+"　");
				}
				tmpStr.append("\n"+brInsert(cursor.getString(11),22)+"\n\n");
				atFl = true;
			}
		if (!atFl ){ tmpStr.append("なし"); }

		String str = tmpStr.toString();
		infoText = new Text(46, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);

		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/close.png",
				"button/close_p.png");
		buttonNg.setPosition(170,850);
		// Tags tell buttons apart because this scene is the one click listener for all of them.
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		//矢印表示
		arrowOpen();

		enemyStatusOpenFlg = true;
		// The cursor is closed only after every row has been appended to the text.
		if (cursor != null) cursor.close();
	}

	/**
	 * Undoes exactly what enemyStatusOpen attached and registered, so it must only run after that
	 * method.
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
	 * This shares informationBox, infoText and buttonNg with the enemy status panel. Opening both
	 * at once replaces the references the other close method needs.
	 */
	private void retireConfirmOpen() {
			informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
			placeToCenterX(informationBox, 20);
			attachChild(informationBox);

			String str = "クエストを中止します。\nよろしいですか？\n\n※ＡＰおよびＢＰは消費されません。";
			infoText = new Text(46, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(infoText);

			buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
					"button/information_yes.png",
					"button/information_yes_p.png");
			buttonOk.setPosition(170,650);
			buttonOk.setTag(99999993);
			buttonOk.setOnClickListener(this);
			attachChild(buttonOk);
			registerTouchArea(buttonOk);

			buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(
					"button/information_ng.png",
					"button/information_ng_p.png");
			buttonNg.setPosition(170,750);
			buttonNg.setTag(99999992);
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

	private void retireExe() {
		retireConfirmFlg = false;
		userQuestStatus = 1;

		//userTで退却に更新
		String sql = "UPDATE user_t SET user_quest_id=0, user_quest_status=1";
		db.execSQL(sql);

		// 中止フラグを保存
		editor = pre.edit();
		editor.putInt("spEnemyNgFlg", 1);
		// commit writes the flag synchronously, before the scene starts tearing down.
		editor.commit();
		editor=null;

		bgInitial.registerEntityModifier(new FadeOutModifier(1.0f));
		// Teardown waits 2 seconds so the 1 second fade finishes first. free runs before destroy
		// and the texture reset.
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
	 * alertBox is not kept in a field, and infoText is replaced by this text.
	 */
	public void popAlert(String title, String text) {
		Sprite alertBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
		placeToCenterX(alertBox, 20);
		attachChild(alertBox);

		infoText = new Text(40, 40, fontWhite, "■"+title+"\n"+text, new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
	}

	private void battleTextDelete() {

		// The fade starts at 1.0s and ends at 1.75s, so the detach at 2.0s comes after it is
		// invisible.
		handlerBattleText1 = new TimerHandler(1.0f,new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				bgBattleText.registerEntityModifier(new FadeOutModifier(0.75f));
				battleText.registerEntityModifier(new FadeOutModifier(0.75f));
			}
		});
		registerUpdateHandler(handlerBattleText1);

		handlerBattleText2 = new TimerHandler(2.0f,new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				bgBattleText.detachSelf();
				battleText.detachSelf();
			}
		});
		registerUpdateHandler(handlerBattleText2);
	}

	private void arrowOpen() {
		buttonArrowR = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/arrow/arrowR.png",
				"button/arrow/arrowR_p.png");
		buttonArrowR.setPosition(460,858);
		buttonArrowR.setTag(92);
		buttonArrowR.setOnClickListener(this);
		attachChild(buttonArrowR);
		registerTouchArea(buttonArrowR);

		buttonArrowL = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/arrow/arrowL.png",
				"button/arrow/arrowL_p.png");
		buttonArrowL.setPosition(32,858);
		buttonArrowL.setTag(91);
		buttonArrowL.setOnClickListener(this);
		attachChild(buttonArrowL);
		registerTouchArea(buttonArrowL);
		arrowFlg = true;
	}

	public void endConfirmOpen() {
		// The flag stops repeated requests from stacking a second box.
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
			// endOk and endNg already exist and are only moved into view. The high z-index plus
			// sortChildren draws them above endBox.
			endNg.setZIndex(99999999);
			placeToCenterX(endOk, 650);
			endOk.setZIndex(99999998);
			sortChildren();
			showAds2();
	}
	}

	public void endConfirmClose() {
		hideAds2();
		endBox.detachSelf();
		endText.detachSelf();
		// y 960 parks the buttons back out of the dialog area.
		placeToCenterX(endNg, 960);
		placeToCenterX(endOk, 960);
		endConfirmFlg = false;
		// Also clears the retire flag, so the two dialogs share one close path.
		retireConfirmFlg = false;
	}

	/**
	 * Maps slot 0 to 5 onto a position. unitSortCheck is its exact inverse, for example 1 to 3 and
	 * back to 1. Out-of-range input returns 0.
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

	private String getName(int us,int target) {
		// us 0 selects the player side, and any other value selects enemies.
		return us==0?unitName[target]:enemyName[target];
	}
	
	public void free() {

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

		clearEntityModifiers();

	}

}
