package dornerix.ae.RareDungeon;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Battle scene with an action menu, a unit swap screen and a status screen. Each open method has a
 * close method that detaches and unregisters what the open method attached.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private int dae;
	private String[] attrs;

	private Sprite informationBox;
	private Text infoText;
	private Font fontWhite;
	private ArrayList<ButtonSprite> buttonList;		//パーティ用ボタンリスト
	private ArrayList<Sprite> shadowList;				//影用リスト
	private int buttonNum,buttonNumMax,shadowMax;							//ボタン数
	private Text[] statusText;
	private ArrayList<Sprite> iconList;
	private BitmapFont bitmapFontS;
	private BitmapFont bitmapFontG;
	private boolean unitChangeOpenFlg;						//ユニット交換オープンフラグ
	private boolean unitStatusOpenFlg;						//ステータスオープンフラグ
	private boolean iconDisposeFlg;
	private StringBuilder tmpStr;								//説明用一次Str
	private ButtonSprite buttonOk,buttonNg;
	private Sprite targetCursor,changeCursor;					//ターゲットカーソル
	private boolean targetCursorDisposeFlg;
	private boolean changeCursorDisposeFlg;
	private boolean targetCursorRotaFlg;
	private boolean changeCursorRotaFlg;
	private boolean bottomButtonFlg;
	private int targetUnit,targetEnemy;				//ターゲットユニット
	private ArrayList<ButtonSprite> menuBottomButton, actionButton;	//メニュー用ボタンリスト
	private int us2;								//ターゲットカーソルの位置番号
	private int[] damage;							//ダメージ保存用
	private Text[] damageText;							//ダメージ表示用

	/**
	 * Only index [0] is used here; the middle index is slot 0..5. unitSt: [0] chara image id (0
	 * means empty), [1] level, [2]/[3] HP and max HP, [4]/[5] TP and max TP, [6]..[10] stats,
	 * [11]..[16] equip ids, [21]..[25] resistances. orgSt [0]..[6] holds the base values for [3],
	 * [5] and [6]..[10].
	 */
	private int[][][] unitSt,orgSt;				//ユニットステータスと元ステータス
	private SQLiteDatabase db;
	private String[] unitName,className;

	/**
	* ダメージ表示用アクション<br />
	*/
	private void damageDisplay(int act){
		// With dae==0 the slots form two columns (x 460 and 360), each row 120 lower. Example: act
		// 3 steps 460→360→new row at 460, y 300→360, then +64 gives (424,364).
		int posX=460,posY=180; 
		if(dae==0){
			for(int i=0;i<act;i++){posX-=100;if(posX<360){posY+=120;posX=460;}}
			posX+=64;posY+=64;
		}else{
			// Fixed offsets for act 0..5, shifted by 320. Any other act keeps (460,180) and ends
			// at (780,500).
			if(act==0){posX=-150;posY=-50;}
			else if(act==1){posX=-10;posY=-35;}
			else if(act==2){posX=-150;posY=70;}
			else if(act==3){posX=-10;posY=85;}
			else if(act==4){posX=-150;posY=190;}
			else if(act==5){posX=-10;posY=205;}
			posX+=320;posY+=320;
		}

		String str=String.valueOf(damage[act]);
		// The Text is rebuilt so its size fits the new number. The old Text's height is read in
		// the arguments before the array slot is replaced, so damageText[act] must not be null.
		damageText[act].detachSelf();																	//Textを再作成-------------------------------------
		damageText[act]=new Text(posX,posY-damageText[act].getHeight()-32,bitmapFontG,str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		// Right-aligns the number to posX using the new width.
		damageText[act].setX(posX-damageText[act].getWidth());
		this.attachChild(damageText[act]);
		// Drops 32 px with a bounce over 1.5 s, then fades out over 0.5 s. The Text stays attached
		// after the fade.
		damageText[act].registerEntityModifier(new SequenceEntityModifier(new MoveModifier(1.5f,damageText[act].getX(),damageText[act].getX(),damageText[act].getY(),damageText[act].getY()+32,EaseBounceOut.getInstance()),new FadeOutModifier(0.5f)));
	}

	//BRを挿入
	private String brInsert(String str,int num){
		// The newline goes before the num-th counted character, so each line holds num-1
		// characters: "abcdef" with num 3 gives "ab\ncd\nef". num must be at least 2. With 1 or
		// less a newline is inserted before the same character on every pass and the loop never
		// ends.
		StringBuffer bf=new StringBuffer(str);
		int count=0;
		for (int i=0;i<bf.length();i++){
			if (bf.charAt(i)=='\n') count=0;
			else if (num<=++count){
				bf=bf.insert(i, "\n");
				count=0;
			}
		}
		return bf.substring(0);
	}


	/**
	 * アクションボタン<br />
	*/
	private void actionOpen(){

		int posX=0,posY=540;
		for(int i=0;i<3;i++){
			// add(i,...) inserts rather than replaces, so each open leaves the newest buttons at
			// 0..2 (and 0..3 below). The close methods rely on those indexes.
			menuBottomButton.add(i,this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/subMenu"+String.valueOf(i+1)+".png", "button/battle/subMenu"+String.valueOf(i+1)+"_p.png"));
			menuBottomButton.get(i).setPosition(posX, posY);
			// Tags 112..114 and 121..124 identify these buttons in the click handler.
			if(i==0){menuBottomButton.get(i).setTag(112);}
			if(i==1){menuBottomButton.get(i).setTag(113);}
			if(i==2){menuBottomButton.get(i).setTag(114);}
			menuBottomButton.get(i).setOnClickListener(this);
			this.attachChild(menuBottomButton.get(i));
			this.registerTouchArea(menuBottomButton.get(i));
			posX+=180;
		}

		posX=420;posY=620;
		for(int i=0;i<4;i++){
			actionButton.add(i,this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/action"+String.valueOf(i+1)+".png", "button/battle/action"+String.valueOf(i+1)+"_p.png"));
			actionButton.get(i).setPosition(posX, posY);
			if(i==0){actionButton.get(i).setTag(121);}
			if(i==1){actionButton.get(i).setTag(122);}
			if(i==2){actionButton.get(i).setTag(123);}
			if(i==3){actionButton.get(i).setTag(124);}
			actionButton.get(i).setOnClickListener(this);
			this.attachChild(actionButton.get(i));
			this.registerTouchArea(actionButton.get(i));
			posY+=85;
		}

		//ターゲットカーソル生成
		targetCursor=this.getBaseActivity().getResourceUtil().getSprite("battle/target.png");
		posX=460;posY=180;
		// Same two-column grid as damageDisplay. The cursor sits 16 px up and left of slot us2.
		for(int i=0;i<us2;i++){posX-=100;if(posX<360){posY+=120;posX=460;}}
		targetCursor.setPosition(posX-16, posY-16);
		this.attachChild(targetCursor);
		targetCursorRotaFlg=true;
		targetCursorDisposeFlg=true;
		bottomButtonFlg=true;
	}

	private void actionClose(){

		for(int i=0;i<3;i++){
			menuBottomButton.get(i).detachSelf();
			this.unregisterTouchArea(menuBottomButton.get(i));
		}
		for(int i=0;i<4;i++){
			actionButton.get(i).detachSelf();
			this.unregisterTouchArea(actionButton.get(i));
		}
		targetCursorRotaFlg=false;
		targetCursor.detachSelf();
	}

	/**
	 * ユニット交換画面表示<br />
	 */
	private void unitChangeOpen(){

		int posX,posY,no=0;
		String fileName;
		for(int i=0;i<2;i++){	//パーティ左右用
			if(i==0)posX=60;
			else posX=416;
			for(int s=0;s<6;s++){	//ボタン用数値
				// The row comes from unitSortCheck(s). Left column x 60, right column x 416.
				posY=unitSortCheck(s)*80+60;
				shadowList.add(no,this.getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX-4,posY+46);			//影生成
				this.attachChild(shadowList.get(no));
				fileName="charas/"+unitSt[0][s][0]+".png";

				//ボタン生成
				buttonList.add(no,this.getBaseActivity().getResourceUtil().getButtonSprite(fileName,fileName));
				buttonList.get(no).setPosition(posX,posY);
				// 10000000 for the left column, 20000000 for the right, plus the slot: right slot
				// 3 gets 20000003.
				buttonList.get(no).setTag(10000000*(i+1)+s);				//フラグ用

				// A cursor is only created when targetUnit or targetEnemy is 0..5. unitChangeClose
				// detaches both cursors unconditionally.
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

		// Two columns of six, so buttonNum is 12 here.
		buttonNum=no;
		if(buttonNumMax<buttonNum)buttonNumMax=buttonNum;
		if(shadowMax<buttonNum)shadowMax=buttonNum;

		targetCursorRotaFlg=true;
		changeCursorRotaFlg=true;

		//交換ボタン
		buttonOk=this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/change.png", "button/battle/change_p.png");
		buttonOk.setPosition(170, 210);
		buttonOk.setTag(1000);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);

		//キャンセルボタン
		buttonNg=this.getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/close_p.png");
		buttonNg.setPosition(170, 320);
		buttonNg.setTag(1001);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

		unitChangeOpenFlg=true;
	}

	private void unitChangeClose(){
		targetCursorRotaFlg=false;
		changeCursorRotaFlg=false;
		targetCursor.detachSelf();
		changeCursor.detachSelf();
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
		// Swaps everything between slots targetUnit and targetEnemy of party 0. Equal indexes
		// leave the data unchanged.
		String tmpS=unitName[targetUnit];
		unitName[targetUnit]=unitName[targetEnemy];
		unitName[targetEnemy]=tmpS;

		tmpS=className[targetUnit];
		className[targetUnit]=className[targetEnemy];
		className[targetEnemy]=tmpS;

		int tmp;
		// Rows must hold at least 60 entries in unitSt and 7 in orgSt.
		for (int i=0;i<60;i++){
			tmp=unitSt[0][targetUnit][i];
			unitSt[0][targetUnit][i]=unitSt[0][targetEnemy][i];
			unitSt[0][targetEnemy][i]=tmp;
		}
		for (int i=0;i<7;i++){
			tmp=orgSt[0][targetUnit][i];
			orgSt[0][targetUnit][i]=orgSt[0][targetEnemy][i];
			orgSt[0][targetEnemy][i]=tmp;
		}
		// us2 follows the unit it pointed at to that unit's new slot.
		if(targetUnit==us2){
			us2=targetEnemy;
		}else if(targetEnemy==us2){
			us2=targetUnit;
		}
	}

	/**
	 * 能力値表示<br />
	 */
	private void unitStatusOpen(){
		Cursor cursor=null;

		int posX,posY,no=0,s = 0;;	//posX,posYは配置座標、sは転置用
		posX=30;posY=28;		//フィールドに配置
		String fileName;
		String str="";

		//保存変数を転置させつつ配置↓
		for(int i=0;i<6;i++){	//ボタン用数値
			// Slots are laid out in the order 1,3,5,0,2,4.
			if(i==0){s=1;}
			else if(i==1){s=3;}
			else if(i==2){s=5;}
			else if(i==3){s=0;}
			else if(i==4){s=2;}
			else if(i==5){s=4;}

			// Empty slots (image id 0) get no button, so no counts only filled slots.
			if(unitSt[0][s][0]!=0){
				// With no target yet, the first filled slot in display order becomes the target.
				if(targetUnit==-1)targetUnit=s;
				fileName="charas/"+unitSt[0][s][0]+".png";

				shadowList.add(no,this.getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX-4,74);			//影生成
				this.attachChild(shadowList.get(no));
				//ボタン生成
				buttonList.add(no,this.getBaseActivity().getResourceUtil().getButtonSprite(fileName,fileName));
				buttonList.get(no).setPosition(posX,posY);
				// The selected unit is dimmed and tagged 99999999. The others get 10000000+slot.
				if(targetUnit==s){
					buttonList.get(no).setTag(99999999);									//フラグ用
					buttonList.get(no).setAlpha(0.5f);
				}else {
					buttonList.get(no).setTag(10000000+s);									//フラグ用
					buttonList.get(no).setAlpha(1.0f);
				}
				buttonList.get(no).setOnClickListener(this);
				this.attachChild(buttonList.get(no));
				this.registerTouchArea(buttonList.get(no));
				//レベル表示
				str=String.valueOf(unitSt[0][s][1]);
				if(unitSt[0][s][0]==0){str="";}
				statusText[no]=new Text(posX,0,bitmapFontS,str, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
				// Centres the level over a 64 px slot: a width of 20 shifts it by 22.
				statusText[no].setPosition(statusText[no].getX()+(64-statusText[no].getWidth())/2, 72);
				this.attachChild(statusText[no]);

				posX+=80;
				no++;
			}
		}

		buttonNum=no;
		if(buttonNumMax<buttonNum)buttonNumMax=buttonNum;
		if(shadowMax<buttonNum)shadowMax=buttonNum;

		// targetUnit stays -1 only when every slot is empty.
		if(targetUnit>=0){

			//情報表示ボックス
			informationBox=this.getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
			this.placeToCenterX(informationBox, 120);
			this.attachChild(informationBox);
			tmpStr.setLength(0);

			//説明文入力
			tmpStr.append("■"+unitName[targetUnit]+"（"+className[targetUnit]+"）\nＬｖ："+unitSt[0][targetUnit][1]);		//Lv.？		
			tmpStr.append("\nＨＰ："+unitSt[0][targetUnit][2]+"／"+unitSt[0][targetUnit][3]);					//ＨＰ／最大ＨＰ
			// Shown only when the value differs from the base and the base is nonzero, which
			// avoids dividing by zero. The int division truncates before Math.round: 130*100/120
			// gives 108.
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
			// Resistances 21..25 use attrs[1]..attrs[5], so attrs needs at least 6 entries.
			for(int i=21;i<=25;i++){
				tmpStr.append(attrs[i-20]+"："+unitSt[0][targetUnit][i]+"\n");
			}
			tmpStr.append("\n■装備\n");
			for(int i=0;i<6;i++){
				// Equip ids come from slots 11..16. The previous cursor is closed before each new
				// query. An id with no row adds nothing.
				str="SELECT m.name FROM equip_m m WHERE m.equip_id="+unitSt[0][targetUnit][i+11];
				if(cursor!=null)cursor.close();
				cursor=db.rawQuery(str, null);
				if(cursor.moveToFirst()){ 
					tmpStr.append("　"+cursor.getString(0)+"\n");
				}
			}

			tmpStr.append("\n■補助効果\n");
			int ss=0,num=3;;		//1行あたりの項目数用
			// A break is added only after more than num (3) items are on a line, which means after
			// the fourth.
			if(unitSt[0][targetUnit][33]>0){tmpStr.append("標的率上昇（"+unitSt[0][targetUnit][33]+"％） ");ss++;if(num<ss){ss=0;tmpStr.append("\n");}}
			if(unitSt[0][targetUnit][35]>0){tmpStr.append("次攻撃ガード（"+unitSt[0][targetUnit][35]+"％） ");ss++;if(num<ss){ss=0;tmpStr.append("\n");}}
			if(unitSt[0][targetUnit][41]>0){tmpStr.append("物理ガード（"+unitSt[0][targetUnit][41]+"％） ");ss++;if(num<ss){ss=0;tmpStr.append("\n");}}
			if(unitSt[0][targetUnit][42]>0){tmpStr.append("魔法ガード（"+unitSt[0][targetUnit][42]+"％） ");ss++;if(num<ss){ss=0;tmpStr.append("\n");}}
			// Nothing was added after the header, so no effect is active.
			if(tmpStr.toString().endsWith("\n■補助効果\n")){tmpStr.append("なし");}

			str=tmpStr.toString();

			infoText=new Text(30,140,fontWhite,str, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(infoText);

			posY=572;
			// Six equip icons at y 572, 596, ... 692.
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
		iconDisposeFlg=true;

		//戻るボタン
		buttonNg=this.getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/close_p.png");
		buttonNg.setPosition(170, 850);
		// Same tag 1000 as the swap screen's change button.
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

		unitStatusOpenFlg=true;

		if(cursor!=null)cursor.close();
	}


	/**
	 * ユニットステータスを閉じる<br />
	*/
	private void unitStatusClose(){
		// buttonNum still holds the count from unitStatusOpen, so it matches the statusText
		// entries created there.
		for(int i=0;i<buttonNum;i++){
			shadowList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			statusText[i].detachSelf();
		}
		for(int i=0;i<6;i++){
			iconList.get(i).detachSelf();
		}

		informationBox.detachSelf();
		infoText.detachSelf();
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		unitStatusOpenFlg=false;
	}

}
