package dornerix.ae.RareDungeon;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener
{
	/**
	 * 各種インスタンス
	 */
	private SQLiteDatabase db;
    private SharedPreferences pre;
    private SharedPreferences.Editor editor;
    private Music bgm;
    private Sound destroySound;

    /**
     * 各種変数
     */
	private Rectangle[] unitHpVar;
	private ArrayList<Sprite> shadowList;
	private int shadowMax;
	private int buttonNum;
	private Text infoText;
	private ButtonSprite buttonOk;
    private Sprite informationBox;
    private Sprite messageBox;
    private Text messageText;
    private Sprite bgBattleText;
    private Font fontYellow;
	private Font fontWhite;
	private Text battleText;
	private Text unitStatusText1;
    private Text unitStatusText2;
	private long userMoney;
	private int userAp;
	private int userBp;
	private int userDifficult;
	private int userQuestStatus;
	private int userDemoNo;
	private int questId;
	private int questType;
	private StringBuilder tmpStr;
	private int getExp;
	private int getMoney;
	private int getSp;
	private int needAp;
	private int getSpItem;
	private int bonusCount;
	private int[][] questEnemy;
	private Random rnd;
	private int partyNo;

	/**
	 * クエストクリア時の結果(経験値、ドロップアイテムなど)を表示する
	 */
	private void clearResult()
	{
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
		float tmpF;
		float tmpM;
		String lvStr = "";
		String lvStr1 = "";
		String lvStr2 = "";
		String lvStr3 = "";
		String lvStr4 = "";
		String lvStr5 = "";
		String lvStr6 = "";
		// "empty" marks a statement slot with nothing to run; the transaction skips those.
		String sqlQ = "empty";
		long preMoney = userMoney;
		float[] expRatio = new float[6];
		for (i = 0; i < 6; i++)
		{
			expRatio[i] = 0;
		}
		String sql;
		String[] sqlLv = new String[6];
		for (i = 0; i < 6; i++)
		{
			sqlLv[i] = "empty";
		}

		// ---- デモ進行 ----
		if (userDemoNo < 10)
		{
			// Any demo step below 10 jumps to 10; the listed steps advance by one and others stay.
			userDemoNo = 10;
		}
		else if (userDemoNo == 13) {userDemoNo = 14;}
		else if (userDemoNo == 16) {userDemoNo = 17;}
		else if (userDemoNo == 19) {userDemoNo = 20;}
		else if (userDemoNo == 22) {userDemoNo = 23;}
		else if (userDemoNo == 25) {userDemoNo = 26;}

        bgBattleText.detachSelf();
        battleText.detachSelf();
        battleClose();
        battleDelete();

		messageText.detachSelf();
		messageBox.detachSelf();

		// ---- 結果UI表示 ----
        informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
        placeToCenterX(informationBox, 20);
        attachChild(informationBox);

        // ---- AP減算 ----
        if (questType == 1 || questType == 6)
		{
        	// Quest types 1 and 6 cost AP, type 5 costs BP, both floored at 0; other types cost
        	// nothing.
        	userAp -= needAp;
        	if (userAp < 0)
        	{
        		userAp = 0;
        	}
		}
        else if (questType == 5)
        {
        	userBp -= needAp;
        	if (userBp < 0)
        	{
        		userBp = 0;
        	}
        }

		// ---- クエストクリア記録 ----
		boolean firstClear = false;
		// A stored row means an earlier clear, and the difficulty is raised only when this clear
		// was harder; no row marks a first clear.
		sql = "SELECT u.diff FROM user_quest_t u WHERE u.quest_id=" + questId;
		cursor = db.rawQuery(sql, null);
		if (cursor.moveToFirst())
		{
			if (cursor.getInt(0) < userDifficult)	// 前回よりも高難易度突破につき
			{
				if (cursor.getInt(0) < userDifficult)
				{
					sqlQ = "UPDATE user_quest_t SET diff=" + userDifficult + " WHERE quest_id=" + questId;
				}
			}
		}
		else
		{
			firstClear = true;
			sqlQ = "INSERT INTO user_quest_t (quest_id, diff) VALUES (" + questId + ", " + userDifficult + ")";
		}

		// ---- 高難易度ボーナス ----
		if (3 <= userDifficult)
		{
			// Integer arithmetic truncates before rounding, e.g. 95 exp becomes 95*110/100 = 104.
			getExp = Math.round(getExp * 110 / 100);
			getMoney = Math.round(getMoney * 110 / 100);
		}

		// ---- ボーナス計算 ----
		firstClearFlg = firstClear;
		if (bonusCount > 0)
		{
			// One bonus percent per 6 counted, e.g. 20 gives 3; the first enemy's value then adds
			// one percent per 10.
			bonusCount = Math.round(bonusCount / 6);
			if (bonusCount < 0)
			{
				bonusCount = 1;
	        }
		}
		if (questEnemy[0][1] > 0)
		{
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
	        // The bonus is a percentage on top of the difficulty bonus, e.g. bonus 5 turns 104 exp
	        // into 109.
	        getMoney = Math.round(getMoney * (100 + bonusCount) / 100);
	    }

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
		userMoney += getMoney;

		sql = "SELECT  u.user_unit_id, u.unit_id, u.name, u.lv, u.exp, u.sp, u.max_lv, p.sort_no FROM user_party_t p LEFT OUTER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id WHERE p.party_no = " + partyNo + " AND u.unit_id<>0 ORDER BY p.sort_no ASC";
		cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext())
		{
			upLv = lv = cursor.getInt(3);
			exp = cursor.getInt(4);
			sp = cursor.getInt(5);
			maxLv = cursor.getInt(6);
			sortNo = cursor.getInt(7);
			exp += getExp;
			sp += getSp;
			// Raises the level one step at a time while exp covers the next threshold, at most 100
			// steps per clear.
			for (i = 0; i < 100; i++)
			{
				// Cumulative exp needed for the next level is (level+1)^4/3 in integer division,
				// e.g. level 4 needs 625/3 = 208 to reach level 5; Math.round leaves the truncated
				// int unchanged.
				nextExp = Math.round((upLv + 1) * (upLv + 1) * (upLv + 1) * (upLv + 1) / 3);
				// At the level cap exp is pinned to the cap's own threshold, e.g. cap 10 gives
				// 10000/3 = 3333, so the remaining exp shown is 0 and surplus exp is dropped.
				if (maxLv <= upLv)
				{
					upLv = maxLv;
					exp = nextExp = Math.round(upLv * upLv * upLv * upLv / 3);
					break;
				}
				else if(nextExp - exp > 0)
				{
					break;
				}
				upLv++;
			}

			if (lv < upLv)
			{
				lvStr = "[Lv." + lv + "→" + upLv + "]" + cursor.getString(2);
				lv = upLv;
			}
			else
			{
				lvStr = "[Lv." + upLv + "]" + cursor.getString(2);
			}
			// Full-width spaces push the remaining-exp figure to the right on its own line.
			lvStr += "\n\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000あと" + String.format("%,d", nextExp - exp) + "\n";

			// Bar fill is progress within the current level over that level's span, e.g. level 4
			// with exp 100: span 208-85 = 123, progress 100-85 = 15, ratio about 0.12.
			tmpM = Math.round((upLv + 1) * (upLv + 1) * (upLv + 1) * (upLv + 1) / 3) - Math.round(upLv * upLv * upLv * upLv / 3);
			tmpF = exp - Math.round(upLv * upLv * upLv * upLv / 3);
			if (maxLv <= upLv)
			{
				tmpF = 0;
			}
			// Level 0 has span 1/3 - 0 = 0 in integer math; forcing 1 keeps the division defined.
			if (tmpM == 0)
			{
				tmpM = 1;
			}

			// Sort numbers 2, 4, 6 fill slots 0-2 and 1, 3, 5 fill slots 3-5, so text lines and
			// exp bars both list even positions first.
			if (sortNo == 1)
			{
				lvStr4 = lvStr;
				expRatio[3] = tmpF / tmpM;
			}
			else if (sortNo == 2)
			{
				lvStr1 = lvStr;
				expRatio[0] = tmpF / tmpM;
			}
			else if (sortNo == 3)
			{
				lvStr5 = lvStr;
				expRatio[4] = tmpF / tmpM;
			}
			else if (sortNo == 4)
			{
				lvStr2 = lvStr;
				expRatio[1] = tmpF / tmpM;
			}
			else if (sortNo == 5)
			{
				lvStr6 = lvStr;
				expRatio[5] = tmpF / tmpM;
			}
			else if (sortNo == 6)
			{
				lvStr3 = lvStr;
				expRatio[2] = tmpF / tmpM;
			}

			// sqlLv has six slots, so this relies on the party query returning at most six rows.
			sqlLv[no] = "UPDATE user_unit_t SET lv=" + lv + ", exp=" + exp + ", sp=" + sp + " WHERE user_unit_id=" + cursor.getInt(0);
			no++;
		}

		int prizeMax = 5;
		String[] sqlG = new String[prizeMax];
		for (i = 0; i < prizeMax; i++)
		{
			sqlG[i] = "empty";
		}

		no = 0;
		// The roll is 0-9999 against q.lot, so lot is a chance out of 10000; ascending order puts
		// the lowest qualifying lot first and only that first row is awarded.
		sql = "SELECT q.first, q.prize, q.num, i.name, e.name, u.num FROM quest_prize_m q LEFT OUTER JOIN item_m i ON i.item_id=q.prize LEFT OUTER JOIN equip_m e ON e.equip_id=q.prize LEFT OUTER JOIN user_item_t u ON u.item_id=q.prize WHERE q.quest_id=" + questId + " AND " + rnd.nextInt(10000) + " < q.lot";
		// Prizes flagged as first-clear are only drawn on the first clear.
		if (firstClearFlg == false)
		{	
			sql += " AND q.first=0";
		}
		sql += " ORDER BY q.lot ASC";
		cursor = db.rawQuery(sql, null);
		if (cursor.moveToNext())
		{
			getItem = cursor.getInt(1);
			getNum = cursor.getInt(2);
			// Ids below 100000 are items named in item_m; the rest are equipment named in equip_m.
			if (getItem < 100000)
			{
				itemName = cursor.getString(3);
			}
			else
			{
				itemName = cursor.getString(4);
			}
			// A null owned count means no user_item_t row, so nowNum stays -1 and the drop is
			// inserted rather than updated.
			if (cursor.getString(5) != null)
			{
				nowNum = cursor.getInt(5);
			}
		}
		// The special item is only granted when the lottery gave nothing.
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
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst())
			{
				itemName = cursor.getString(0);
			}
			if (cursor.getString(1) != null)
			{
				nowNum = cursor.getInt(1);
			}
		}
		if (getNum != 0)
		{
			tmpStr.append("\n▽ドロップアイテム発見！\n" + "　");
			if (getItem == 0 && getNum != 0)
			{
				// Prize id 0 means the count is gold added to the user's money.
				tmpStr.append(getNum);
				tmpStr.append("Ｇを獲得！\n");
				userMoney += getNum;
			}
			else if (nowNum < 0)
			{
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
        		if (999999 < nowNum + getNum)
        		{
        			nowNum = 999999;
        		}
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
		// Money is capped at 999,999,999 before display and save.
		if (999999999L < userMoney)
		{
			userMoney = 999999999L;
		}
		if (preMoney != userMoney)
		{
			tmpStr.append("\n[所持金：");
			tmpStr.append(String.format("%,d", preMoney));
			tmpStr.append("Ｇ→");
			tmpStr.append(String.format("%,d", userMoney));
			tmpStr.append("Ｇ]\n\n");
		}
		unitStatusText1 = new Text(40, 40, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(unitStatusText1);

		tmpStr.setLength(0);
		// Appended in slot order so each two-line entry follows the same order as the exp bars.
		tmpStr.append(lvStr1);
		tmpStr.append(lvStr2);
		tmpStr.append(lvStr3);
		tmpStr.append(lvStr4);
		tmpStr.append(lvStr5);
		tmpStr.append(lvStr6);

		// ---- フィールド開放メッセージ ----
		if (firstClearFlg == true)
		{
			sql = "SELECT f.field_name FROM field_m f WHERE f.event_id=0 AND f.pre_quest_id = " + questId;
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext())
			{
				tmpStr.append("\n◆「");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("」が開放されました。");
			}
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
        unitStatusText2 = new Text(40, 260, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(unitStatusText2);

		// All quest, prize, unit and user writes commit together; on SQLException
		// setTransactionSuccessful is skipped and endTransaction rolls them all back.
		db.beginTransaction();
		try
		{
			// ---- クリアイベント発生 ----
    		sql = "SELECT e.event_id FROM event_m e LEFT OUTER JOIN user_event_t u ON e.event_id=u.event_id WHERE e.end_quest_id = " + questId + " AND u.event_id IS NULL";
			cursor = db.rawQuery(sql, null);
    		while (cursor.moveToNext())
    		{
				sql = "INSERT INTO user_event_t VALUES ("+ questId + ", 999);";
				db.execSQL(sql);
			}
    		if (!sqlQ.equals("empty"))
    		{
    			db.execSQL(sqlQ);
    		}
    		for (i = 0; i < prizeMax; i++)
    		{
    			if (!sqlG[i].equals("empty"))
    			{
    				db.execSQL(sqlG[i]);
    			}
    		}
    		for (i = 0; i < 6; i++)
    		{
    			if (!sqlLv[i].equals("empty"))
    			{
    				db.execSQL(sqlLv[i]);
    			}
    		}
    		// Saved as quest 0 with status 1, the same values the wipeout path writes to end the
    		// quest run.
    		questId = 0;
    		userQuestStatus = 1;
			sql = "UPDATE user_t SET user_money=" + userMoney + ", user_ap=" + userAp + ", user_quest_id=" + questId + ", user_quest_status=" + userQuestStatus + ", user_demo_no=" + userDemoNo + ", user_bp=" + userBp;
			db.execSQL(sql);
			db.setTransactionSuccessful();
		}
		catch (SQLException e) 
		{
			e.printStackTrace();
		}
		finally
		{
			db.endTransaction();
		}

		no = 0;
    	int posX = 100;
    	int posY = 287;
    	// Only non-zero ratios get a bar, so units at their level cap have none.
    	for (i = 0; i < 6; i++)
    	{
    		if (expRatio[i] != 0)
    		{
    	    	// ---- 経験値バー背景表示 ----
				shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("battle/ExpVar.png"));
	        	shadowList.get(no).setPosition(posX, posY);
	        	this.attachChild(shadowList.get(no));

	        	// ---- 経験値バー表示 ----
	        	unitHpVar[no] = new Rectangle(127, posY + 1, Math.round(expRatio[i] * 220), 16, getBaseActivity().getVertexBufferObjectManager());
	        	// The bar starts at x 127 and is up to 220 px wide, e.g. ratio 0.5 gives 110 px.
	        	unitHpVar[no].setColor(0.255f, 0.412f, 0.882f);
	        	this.attachChild(unitHpVar[no]);
	        	no++;
	        	posY += 48;
    		}
    	}
    	buttonNum = no;
    	// shadowMax keeps the largest bar count seen.
    	if (shadowMax < buttonNum)
    	{
	    	shadowMax = buttonNum;
    	}

        // ---- OKボタン表示 ----
        buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/information_ok.png", "button/information_ok_p.png");
        buttonOk.setPosition(170, 850);
        // Tag 99999996 marks the clear-result OK button; the wipeout button uses 99999995.
        buttonOk.setTag(99999996);
        buttonOk.setOnClickListener(this);
        attachChild(buttonOk);
        registerTouchArea(buttonOk);

		this.editor = this.pre.edit();
		// Set to 0 after a clear and to 1 after a wipeout.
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
    	if(bgm != null)
    	{
    		bgm.stop();
    	}
		destroySound.play();
    	
        bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
        bgBattleText.setPosition(0, 100);
        bgBattleText.setAlpha(0);
        attachChild(bgBattleText);

        String str = "クエスト失敗…";
        battleText = new Text(0, 150, fontYellow, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        // Centers the text across a 540 px width.
        battleText.setPosition((540 - battleText.getWidth()) / 2, 150);
        battleText.setAlpha(0);
        attachChild(battleText);

        bgBattleText.registerEntityModifier(new FadeInModifier(2));
        // Text shrinks from 5x to normal size while fading in over 2 seconds.
        battleText.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(2, 5, 1), new FadeInModifier(2)));

		// The result appears 5 seconds after this starts, 3 seconds after the fades end.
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

	TimerHandler handlerDestroyEffect;

	/**
	 * 全滅時の結果を表示する
	 */
	private void destroyResult()
	{
        bgBattleText.detachSelf();
        battleText.detachSelf();
        battleClose();
        battleDelete();

		messageText.detachSelf();
		messageBox.detachSelf();

		String str = "";
		str = "全滅してしまった…。\n";
		str += "\n\n■攻略ヒント\n" +
				"敵が手強い時は\n" +
				"編成を見直してみましょう。\n" +
				"\n" +
				"無理して高レベルのクエストに挑まず、\n" +
				"先に低レベルのクエストで\n" +
				"ユニットを育てるのも手です。";

		// A wipeout writes no rewards or AP cost and only ends the quest run, outside any
		// transaction.
		String sql = "UPDATE user_t SET user_quest_id=0, user_quest_status=1";
		db.execSQL(sql);

        informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
        placeToCenterX(informationBox, 20);
        attachChild(informationBox);

        infoText = new Text(46, 40, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);

        // ---- OKボタン表示 ----
        buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/information_ok.png", "button/information_ok_p.png");
        buttonOk.setPosition(170, 750);
        buttonOk.setTag(99999995);
        buttonOk.setOnClickListener(this);
        attachChild(buttonOk);
        registerTouchArea(buttonOk);

		this.editor = this.pre.edit();
		this.editor.putInt("spEnemyNgFlg", 1);
		this.editor.commit();
        this.editor = null;
	}
}
