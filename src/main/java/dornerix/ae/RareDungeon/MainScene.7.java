package dornerix.ae.RareDungeon;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Random;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * unitSt is indexed [side][slot][field], with six slots per side. Field 2 at 0 or below counts as
 * out of combat.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener
{
	private SQLiteDatabase db;
	private ArrayList<ButtonSprite>buttonList;
	private Font fontBlack;
	private Random rnd;
	private String[] attrs;

	private Rectangle cartainBottom;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private Sprite unitStatusBg;
	private Text unitStatusText1;
	private Text unitStatusText2;
	private boolean cartainBottomDisposeFlg;
	private boolean targetSelectFlg;
	private boolean skillListOpenFlg;
	private boolean logOpenFlg;

	private int buttonNum;
	private int buttonNumMax;
	private int listPage;
	private int listPageMax;

	private boolean arrowFlg;
	private StringBuilder tmpStr;
	private int us1;
	private int us2;
	private int[][][]unitSt;
	private int targetSkill;
	private int useSkill;
	private int targetLog;
	private Text messageText;
	private Sprite messageBox;
	private String[]messageLog;
	private boolean messageDisposeFlg;
	private ButtonSprite retireButton;


	/**
	 * Dims the lower panel and adds an arrow per side-0 slot plus a stop button. With ngFlg true
	 * it lists occupied slots (field 0 nonzero) whose field 2 is 0 or below. With false it lists
	 * slots whose field 2 is above 0. Pair with cursorClose.
	 */
	private void unitCursorOpen(boolean ngFlg)
	{
		cartainBottom=new Rectangle(0, 540, 540, 420, getBaseActivity().getVertexBufferObjectManager());
		cartainBottom.setColor(0, 0, 0);
		cartainBottom.setAlpha(0.5f);
		attachChild(cartainBottom);
		cartainBottomDisposeFlg=true;

		int i=0;
		int num=0;
		int yOffset=0;
		int xOffset=0;

		for(int j=0;j<6;j++)
		{
			if((ngFlg?(unitSt[0][j][2]<=0 && unitSt[0][j][0]!=0):unitSt[0][j][2]>0))
			{
				xOffset=460;
				yOffset=156;
				// x steps 460, 360 and then wraps to 460 one row down (+120), giving two columns
				// and three rows. After the -48/+8 shift, slot 3 lands at (312, 284).
				for(int k=0;k<j;++k)
				{
					xOffset=xOffset-100;
					if(xOffset<360)
					{
						yOffset=yOffset + 120;
						xOffset=460;
					}
				}
				xOffset=xOffset-48;
				yOffset=yOffset+8;
				// Inserting at num puts this call's arrows at indices 0 to buttonNum-1, ahead of
				// older entries. The close methods remove only that prefix.
				buttonList.add(num,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowUnit.png", "button/arrow/arrowUnit_p.png"));
				buttonList.get(i).setPosition(xOffset,yOffset);
				buttonList.get(i).setTag(10000000+j);
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));
				i++;
				num++;
			}
		}
		buttonNum=num;
		if(buttonNumMax<buttonNum)
		{
			buttonNumMax=buttonNum;
		}

		buttonNg=getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png","button/battle/stop_p.png");
		buttonNg.setPosition(20, 460);
		buttonNg.setTag(1000); //中断時のタグセット
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		retireButton.setAlpha(0.5f);
		targetSelectFlg=true;
	}

	private void enemyCursorOpen(boolean ngFlg)
	{
		cartainBottom=new Rectangle(0, 540, 540, 420, getBaseActivity().getVertexBufferObjectManager());
		cartainBottom.setColor(0, 0, 0);
		cartainBottom.setAlpha(0.5f);
		attachChild(cartainBottom);
		cartainBottomDisposeFlg=true;

		int i=0;
		int xOffset=0;
		int yOffset=0;
		int num=0;

		for(int j=0;j<6;j++)
		{
			// With ngFlg false only odd slots 1, 3 and 5 are offered, and with true all six. Slots
			// whose field 2 is 0 or below are never offered.
			if(ngFlg || j%2!=0)
			{
				if(unitSt[1][j][2]<=0){continue;} //戦闘不能の場合スキップ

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

				buttonList.add(num,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowEnemy.png", "button/arrow/arrowEnemy_p.png"));
				// The (212, 200) shift puts slot 0 at (62, 150) and slot 5 at (202, 405).
				buttonList.get(i).setPosition(xOffset+212,yOffset+200);
				buttonList.get(i).setTag(10000000+j);
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));
				i++;
				num++;
			}
		}
		buttonNum=num;

		if(buttonNumMax<buttonNum)
		{
			buttonNumMax=buttonNum;
		}

		buttonNg=getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png","button/battle/stop_p.png");
		buttonNg.setPosition(400, 460);
		buttonNg.setTag(1000); //中断時のタグセット
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		retireButton.setAlpha(0.5f);
		targetSelectFlg=true;
	}

	/**
	 * Undoes either cursor open. Only the latest buttonNg and the first buttonNum list entries are
	 * removed.
	 */
	private void cursorClose()
	{
		cartainBottom.detachSelf();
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


	private void skillListOpen()
	{
		int listLimit=7;
		// listPage is 1-based, so page 2 skips 7 rows.
		int rowOffset=(listPage-1)*listLimit;
		// Field 31 is the user_unit_id for unit_skill_t, and fields 4 and 5 fill the TP line.
		int tmpId=unitSt[us1][us2][31];
		String sqle;
		int tmpAtk;
		int tmpTp;
		int tmpLv;

		tmpStr.setLength(0);
		tmpStr.append("■ＴＰ：");
		tmpStr.append(unitSt[us1][us2][4]);
		tmpStr.append("／");
		tmpStr.append(unitSt[us1][us2][5]);
		tmpStr.append("\n\n");

		unitStatusBg=getBaseActivity().getResourceUtil().getSprite("battle/base_skill.png");
		unitStatusBg.setPosition(0, 156);
		unitStatusBg.setAlpha(0.8f);
		attachChild(unitStatusBg);


		float tmpM=0;
		// Through the LEFT OUTER JOIN, a skill missing from skill_m has a NULL type, and NULL<>4
		// is not true, so it is left out of both count and listing.
		sqle="SELECT u.skill_id FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="+tmpId
					+" AND u.ng_flg=0 AND s.type<>4";
        Cursor cursor=db.rawQuery(sqle,null);
        while(cursor.moveToNext())
        {
        	tmpM=tmpM+1f;
        }
        // For example, 15 rows give ceil(15/7)=3 pages, and no rows give 0.
        listPageMax=(int)Math.ceil(tmpM/listLimit);
        cursor.close();


		sqle="SELECT s.name, s.type, s.attr, s.atk, s.tp, s.code, s.target, s.range, s.effect, s.mini_text, u.skill_id, u.lv FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="+tmpId
					+" AND u.ng_flg=0 AND s.type<>4 ORDER BY u.sort ASC LIMIT "+rowOffset+", "+listLimit;
        cursor=db.rawQuery(sqle,null);

        int num=0;
        int yOffset=222;

        while(cursor.moveToNext())
        {

        	tmpAtk=cursor.getInt(3);
        	tmpLv=cursor.getInt(11);
			tmpTp=cursor.getInt(4);

			tmpStr.append("　　　[Lv."+tmpLv);
			if(cursor.getInt(2)!=0)
			{
				// attrs is indexed by the attr value, and 0 shows no attribute.
				tmpStr.append("／"+attrs[cursor.getInt(2)]+"属性");
			}
			tmpStr.append("] "+cursor.getString(0)+"\n");

			//補正計算
			if((cursor.getInt(1)==1 || cursor.getInt(1)==2 || cursor.getInt(1)==3) && 1<=tmpLv)
			{
				// Types 1 to 3 at Lv.1 or more scale power by 100+5×level percent. Atk 40 at Lv.3
				// gives 115*40/100 = 46, since integer division truncates before floor.
				tmpAtk=(int)Math.floor((tmpLv*5+100)*tmpAtk/100);
			}

			tmpStr.append("　　　威力："+tmpAtk);
			tmpStr.append("／消費ＴＰ："+tmpTp);
			tmpStr.append("\n　　　"+cursor.getString(9)+"\n\n");


			//ＴＰ不足の判定
			if(cursor.getInt(4)<=unitSt[us1][us2][4])
			{
				// A skill is selectable only when its TP cost is at most current TP (field 4).
				// Otherwise it gets the ng arrow and tag 99999999.
				buttonList.add(num,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowSkill.png", "button/arrow/arrowSkill_p.png"));
				buttonList.get(num).setTag(10000000+cursor.getInt(10)); //スキルIDにオフセットを加えたタグ

			}
			else
			{
				buttonList.add(num,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowR_ng.png", "button/arrow/arrowR_ng.png"));
				buttonList.get(num).setTag(99999999); //空の数値
			}
			buttonList.get(num).setPosition(30,yOffset);
			buttonList.get(num).setAlpha(1f);
			buttonList.get(num).setOnClickListener(this);
			attachChild(buttonList.get(num));
			registerTouchArea(buttonList.get(num));
			// Rows sit 96 px apart from 222, so the seventh lands at 798, above the page controls
			// at 894.
			yOffset=yOffset+96;
			num++;

        }
        buttonNum=num;
		if(buttonNumMax<buttonNum)
		{
			buttonNumMax=buttonNum;
		}

		unitStatusText1=new Text(20, 176, fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(unitStatusText1);

		unitStatusText2=new Text(30, 906, fontBlack, "【ページ"+listPage+"/"+listPageMax+"】", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(unitStatusText2);


		buttonArrowR=getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowR.png", "button/arrow/arrowR_p.png");
		buttonArrowR.setPosition(250,894);
		buttonArrowR.setTag(92);
		buttonArrowR.setOnClickListener(this);
		attachChild(buttonArrowR);
		registerTouchArea(buttonArrowR);

		buttonArrowL=getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowL.png", "button/arrow/arrowL_p.png");
		buttonArrowL.setPosition(180,894);
		buttonArrowL.setTag(91);
		buttonArrowL.setOnClickListener(this);
		attachChild(buttonArrowL);
		registerTouchArea(buttonArrowL);
		arrowFlg=true;


		buttonNg=getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/close_p.png");
		buttonNg.setPosition(320, 876);
		buttonNg.setTag(1000); //中断時のタグセット
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		retireButton.setAlpha(0.5f);


		if (cursor!=null)
		{
			cursor.close();
		}

		skillListOpenFlg=true;
	}


	/**
	 * Mirrors skillListOpen and leaves arrowFlg unchanged.
	 */
	private void skillListClose()
	{
		unitStatusBg.detachSelf();
		unitStatusText1.detachSelf();
		unitStatusText2.detachSelf();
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
		skillListOpenFlg=false;
	}



	private void logOpen()
	{
		logOpenFlg=true;

		messageBox=getBaseActivity().getResourceUtil().getSprite("battle/message.png");
		messageBox.setPosition(0, 540);
		attachChild(messageBox);

		// targetLog is 0-based, and the header shows it plus 1.
		messageText=new Text(10, 550, fontBlack, "■ページ"+(targetLog+1)+"\n"+messageLog[targetLog], new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(messageText);

		messageDisposeFlg=true;

		buttonNg=getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png","button/battle/stop_p.png");
		buttonNg.setPosition(400, 460);
		buttonNg.setTag(1000); //中断時のタグセット
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		retireButton.setAlpha(0.5f);
		arrowOpen();
	}


	/**
	 * Removes whatever buttonArrowL and buttonArrowR hold at this point.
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

		logOpenFlg=false;
	}


	//敵CPU
	private void enemyCpu()
	{
		String sqle;
		int skillTmp;
		int tpTmp;
		targetSkill=0;
		useSkill=1;

		// Only skills learned at or below the unit's field 1 whose TP cost fits its current TP
		// (field 4). Field 0 serves as the enemy_id.
		sqle="SELECT e.skill_id, s.tp, s.code FROM enemy_skill_m e LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id WHERE s.type<>4 AND e.enemy_id="+unitSt[us1][us2][0]
					+" AND e.lv<="+unitSt[us1][us2][1]+" AND s.tp<="+unitSt[us1][us2][4] + " ORDER BY s.tp ASC";

        Cursor cursor=db.rawQuery(sqle,null);
        while(cursor.moveToNext())
        {
			skillTmp=cursor.getInt(0);
			tpTmp=cursor.getInt(1);

			// Rows arrive cheapest first, so each accepted row replaces a cheaper pick.
			// rnd.nextInt(99) yields 0 to 98, so "<75" accepts 75 of 99 values, about 75.8%.
			if(30<=tpTmp)
			{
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

			// 1 is the starting value and means nothing is picked yet, so the early-stop roll
			// waits until a skill has been chosen.
			if(useSkill==1){continue;}

			//スキルが決まっていれば約50パーセントで確定
			if(rnd.nextInt(99)<50)
			{
				// Stops on 50 of the 99 possible roll values, about 50.5%. Otherwise a later,
				// costlier row may still replace the pick.
				break;
			}
        }
        cursor.close();

		sqle="SELECT s.name, s.type, s.attr, s.atk, s.tp, s.code, s.target, s.scope, s.range, s.effect FROM skill_m s WHERE s.skill_id=" + useSkill;

        cursor=db.rawQuery(sqle,null);
        skillTmp=1; //target
        tpTmp=1; //scope
        int rangeTmp=1; //range
        // With no row, target, scope and range all stay 1. A scope of 0 falls back to the unit's
        // field 29.
        if(cursor.moveToFirst())
        {
        	skillTmp=cursor.getInt(6);//target
			tpTmp=cursor.getInt(7); //scope
        	rangeTmp=cursor.getInt(8); //range
			if(tpTmp==0){tpTmp=unitSt[us1][us2][29];}
        }

		// Range is checked before target, so range 4 sets target 1 whatever the target column
		// holds.
		if(rangeTmp==4)
		{
        	//フィールド
			targetSkill=1;
		}
       	else if(skillTmp==3)
       	{
			//フレンンド個別（自分）
			targetSkill=us2;
       	}
       	else if(skillTmp==2)
       	{
			//エネミー個別
			for(int j=0;j<100;j++)
			{
				// Retries are capped at 100. If none finds a slot with nonzero field 2, the last
				// random slot is kept.
				targetSkill=rnd.nextInt(6);
				if(unitSt[1][targetSkill][2]!=0)
				{
					break;
				}
			}

			if(unitSt[1][targetSkill][2]==0)
			{
				if(unitSt[1][1][2]==0){targetSkill=1;}
				else if(unitSt[1][3][2]==0){targetSkill=3;}
				else if(unitSt[1][5][2]==0){targetSkill=5;}
				else if(unitSt[1][0][2]==0){targetSkill=0;}
				else if(unitSt[1][2][2]==0){targetSkill=2;}
				else if(unitSt[1][4][2]==0){targetSkill=4;}
			}
       	}
       	else
       	{
       		//エネミー複数
			//[33]の確率で優先対象を選択
        	targetSkill=-1;
        	// Each living side-0 unit with field 33 above 0 is taken with that many percent, in
        	// slot order. For example, 30 passes when rnd.nextInt(100)<30. The earliest slot that
        	// passes wins.
        	for(int j=0;j<6;j++)
        	{
        		if(unitSt[0][j][33]>0)
        		{
        			if(unitSt[0][j][2]>0 && rnd.nextInt(100)<unitSt[0][j][33])
	        		{
	        			targetSkill=j;
	        			break;
	        		}
        		}
        	}

			if(targetSkill<0)
			{
				int rndN;

    			// Scope 3 or more, or scope 2 from an odd slot, may hit any of the six slots.
    			// Otherwise only 1, 3 and 5 are eligible, or 0, 2 and 4 once field 2 is 0 on all
    			// three.
    			if(3<=tpTmp || (2<=tpTmp && (us2==1 || us2==3 || us2==5)))
				{
    				//6体全体から選択
					for(int j=0;j<100;j++)
					{
						targetSkill=rnd.nextInt(6);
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
						rndN=0;
					}
					else
					{
						rndN=1;
					}

					for(int j=0;j<100;j++)
					{
						// rndN 1 gives slot 1, 3 or 5, and rndN 0 gives 0, 2 or 4.
						targetSkill=rndN+(rnd.nextInt(3)*2);
						if(unitSt[0][targetSkill][2]!=0)
						{
							break;
						}
					}
        		}
			}

			if(unitSt[0][targetSkill][2]==0)
			{
				if(unitSt[0][1][2]==0){targetSkill=1;}
				else if(unitSt[0][3][2]==0){targetSkill=3;}
				else if(unitSt[0][5][2]==0){targetSkill=5;}
				else if(unitSt[0][0][2]==0){targetSkill=0;}
				else if(unitSt[0][2][2]==0){targetSkill=2;}
				else if(unitSt[0][4][2]==0){targetSkill=4;}
			}
       	}

		if (cursor!=null){cursor.close();}
		// battleExe runs with useSkill and targetSkill as set above.
		battleExe();
	}
}
