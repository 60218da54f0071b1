package dornerix.ae.RareDungeon;

import java.util.ArrayList;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements
		IOnSceneTouchListener,ButtonSprite.OnClickListener{

	//①_バトルの状態を表すint値
	private int battleMode;  //バトルの進行状態
	private int bottomMode;  //底面上に表示されているもの

	//②_int値
	private int mapImg;  //ステージ背景画像
	private int us1;  //ターン行動中のユニットの陣営(0=味方,1=敵)
	private int us2;  //ターン行動中のユニットの立ち位置

	//③_文字列
	private String[] unitName;  //味方ユニットの名前
	private String[] enemyName;  //敵の名前

	//④_二次元配列
	private int[][][] unitSt;  //[陣営(0=味方,1=敵)][立ち位置][項目]
	private int[][][] orgSt;  //[陣営(0=味方,1=敵)][立ち位置][項目]

		//⑦_その他
		private StringBuilder tmpStr;
		private StringBuilder messageStr;  //メッセージの文字列バッファ
		private String[] messageLog;  //メッセージのログ

	//⑧_スプライト
	private Sprite bgImg,  //ステージ背景
	messageBox;  //メッセージ背景

	private Text messageText;  //メッセージテキスト

	//⑨_ボタンスプライト
	private ButtonSprite retireButton;

	//⑪_ステージスプライト
	private Sprite enemyNumImg,
	enemyPositionVar,  //敵立ち位置の幕
	bgBattleText,  //バトルテキスト用の背景
	unitStatusBg;  //ユニットステータスの背景

	//⑯_ユニットステータステキスト
	private Text unitStatusText1,
	  unitStatusText2,
	  unitStatusText3;

	//⑱_スプライト
	private ArrayList<Sprite>   unitVarBg,  //ユニットのステータスバー背景
	                         enemyVarBg;  //敵のステータスバー背景

	 //⑲_アニメスプライト
	private ArrayList<AnimatedSprite>  unitImg;  //味方ユニットのスプライト

	//⑲_スプライト
	private ArrayList<Sprite> enemyImg;  //敵のスプライト

	//⑳_四角形
	private Rectangle[] unitHpVar, unitTpVar, unitCtVar;  //味方ユニットのステータスバー中身
	private Rectangle[] enemyHpVar, enemyTpVar, enemyCtVar;  //敵のステータスバー中身

	private ArrayList<Sprite> enemyCell;
	private int[][] questEnemy;

	private Text enemyNumText,  //残り敵数表示
	             battleText;  //バトルテキスト

	//+_フォント
	private Font fontYellow,
	             fontBlack;

	private BitmapFont bitmapFontS;

	private int enemyNum;

	private boolean faintFlg[];

	private int userDemoNo;  //デモの進行番号

	//全滅ボーナス
	private int bonusCount;
	private boolean bonusCountFlg;

	//+_タイマーハンドラー
	TimerHandler handlerEnemyMove,
                 handlerClearEffect1;

	    private void battleAdvance(){
	    	//仮_前へ進む
	    	if ( us1==0 ){
	    		unitImg.get(us2).registerEntityModifier(new MoveModifier(0.2f,
	    			unitImg.get(us2).getX(), unitImg.get(us2).getX()+32,
	    			unitImg.get(us2).getY(), unitImg.get(us2).getY()));
	    		}

	    	//状態値(41～49)のリセット
	    	for ( int i=41;i<50;i++){
	    		unitSt[us1][us2][i]=0; }

	    	pauseRefreshAll();

	    	//ログ
	    	for ( int i=28;i>=0;i--){ messageLog[i+1]=messageLog[i]; }
	    	messageLog[0] = messageStr.toString();  //ログの１番目に書き込む
	    	messageStr.setLength(0);  //文字列バッファのクリア

	    	//まず全滅を判定し、まだ敵が残っていたらポジション判定へ進む
	    	//①_まず味方が全滅しているか
	    	boolean endFlg = true;
	    	for ( int i=0; i<6; i++ ){

	    		//一人でも生存していたら処理終了
	    		if ( unitSt[0][i][2]>0 ){
	    			endFlg = false;
	    			break;
	    		  }

	    	 }
	    	
	    	// Allies are checked first, so a full ally wipe ends the battle even when enemyNum is
	    	// already 0.
	    	if ( endFlg == true ){  //味方全滅の処理
	    		destroyEffect();
	    	} else {   //敵全滅判定フェーズ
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

	private void enemyPositionCheck(){
		//敵チェック用変数
		int tmpL = -1;  //.代入元敵
		int tmpP = -1;  //.代入先敵

		int imgX=0, imgY=0;  //移動する敵スプライトの座標代入用

		//前の位置のHPが０で後ろの位置に敵がいる組を探す
		if ( unitSt[1][5][2]<=0 && unitSt[1][4][2]>0 ){ tmpL=4; tmpP=5; }
		else if ( unitSt[1][3][2]<=0 && unitSt[1][2][2]>0 ){ tmpL=2; tmpP=3; }
		else if ( unitSt[1][1][2]<=0 && unitSt[1][0][2]>0 ){ tmpL=0; tmpP=1; }

		//見つかった組をもとに代入処理
		if ( tmpL >= 0 ){
			//敵名の代入

			enemyName[tmpP] = enemyName[tmpL]; enemyName[tmpL] = "";

			//敵ステータスを代入先へ移す
			for ( int i=0;i<60;i++){
			// Only one back-to-front pair moves per call: 4→5, then 2→3, then 0→1. The front slot
			// gets all 60 status items and the back slot is zeroed, so it reads as empty (HP 0) on
			// the next pass.
			unitSt[1][tmpP][i]=unitSt[1][tmpL][i];  unitSt[1][tmpL][i]=0; }
			for ( int i=0;i<7;i++){
			orgSt[1][tmpP][i]=orgSt[1][tmpL][i];  orgSt[1][tmpL][i]=0; }

			//スプライトの移動
			if ( tmpP==0 ){ imgX=-150; imgY=-50; }
			else if ( tmpP==1 ){ imgX=-10; imgY=-35; }
			else if ( tmpP==2 ){ imgX=-150; imgY=70; }
			else if ( tmpP==3 ){ imgX=-10; imgY=85; }
			else if ( tmpP==4 ){ imgX=-150; imgY=190; }
			else if ( tmpP==5 ){ imgX=-10; imgY=205; }

			enemyImg.get(tmpL).registerEntityModifier(new MoveModifier(0.4f,
			enemyImg.get(tmpL).getX(), imgX,
			enemyImg.get(tmpL).getY(), imgY));

			//前詰め処理が終わったら再び繰り返し
			handlerEnemyMove = new TimerHandler(0.4f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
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
			unitStatusText1.detachSelf();
			unitStatusText2.detachSelf();
			unitStatusText3.detachSelf();

			unitStatusTextOpen();

			//メッセージ表示終わる処理
			messageText.detachSelf();
			messageBox.detachSelf();

			// Demo step 8 shows the tutorial instead of running the wipe check, so battleMode
			// stays unchanged here.
			if ( userDemoNo == 8 ){
				//初回バトルデモ用操作説明
				tutorialOpen( "攻撃を繰り返していき、\nすべての敵のＨＰを０にすれば\nクエストクリアとなります。\n\n逆に味方全員のＨＰが０になると\nクエスト失敗となってしまいます。\n\nそれではこの調子で\nすべての敵を倒してみましょう！" );

			} else {
			//敵の全滅判定
				boolean destroyFlg = true;
				for ( int i=0;i<6;i++){
					if ( unitSt[1][i][2]>0 ){
						destroyFlg = false;
						break;
					}
				} 

				// bonusCountFlg makes the bonus add 6 only on the first wipe while the flag stays
				// true.
				if ( destroyFlg == true && bonusCountFlg==false ){
					//初めて全滅表示
					bonusCountFlg = true;
					bonusCount+=6;

					// bonusCount/6 is integer division, so Math.round changes nothing. For
					// example, 6 shows "+1％" and 12 shows "+2％".
					String str = "全滅ボーナス+" +Math.round(bonusCount/6)+ "％";

					//バトルテキスト表示
					bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
					bgBattleText.setPosition(0,100);
					bgBattleText.setAlpha(0);
					attachChild(bgBattleText);

					battleText = new Text(0,150, fontYellow  , str,
						new TextOptions(HorizontalAlign.LEFT),
						getBaseActivity().getVertexBufferObjectManager());
					// Centers the text on a 540 px width; a 300 px text goes to x=120.
					battleText.setPosition( (540-battleText.getWidth())/2, 150 );
					attachChild(battleText);

					bgBattleText.registerEntityModifier(new ParallelEntityModifier(
					new ScaleModifier(0.75f, 5, 1),
					new FadeInModifier(0.75f)
					));
				    }
				battleMode = 2;
			    }
				}
	}

	private void battleCleate(){

		// ④_ステージ背景画像
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/stage/" + mapImg +".png");
		// Everything is built at y=960. battleOpen moves it to its on-screen y, and battleClose
		// moves it back to 960.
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
		for ( int i=0; i<50; i++){
		//先頭のセル(時間制限ステージなら時間セル)
		if ( i==0 ) {
		// A first enemy id of 10000000 marks the time-limit cell; cell 0 is always added.
		if ( questEnemy[0][0] == 10000000 ){
			enemyCell.add(0, getBaseActivity().getResourceUtil().getSprite("battle/time_cell.png"));
		} else {
			enemyCell.add(0, getBaseActivity().getResourceUtil().getSprite("button/clear.png")); }
		// The division is integer, so floor changes nothing. A width of 100 puts the cell at
		// x=320.
		enemyCell.get(i).setPosition(220-(int) Math.floor(questEnemy[i][1]/2) + 150, 960);
		attachChild(enemyCell.get(i));
		} else {
		// Cells exist only up to the first row with enemy id 0. battleOpen and battleClose fetch
		// cells only for non-zero rows, so no non-zero row may follow a zero row.
		if ( questEnemy[i][0]==0 ){ break; } //敵がいなければ終了

		enemyCell.add(i, getBaseActivity().getResourceUtil().getSprite("battle/enemy_cell.png"));
		enemyCell.get(i).setPosition(220 - (int) Math.floor(questEnemy[i][1]/2) + 150, 960);
		attachChild(enemyCell.get(i));
		}
		}

		// ⑪_リタイアボタン
		retireButton = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/retire.png", "button/battle/retire_p.png");
		retireButton.setPosition(435,960);
		retireButton.setTag(99999994);  retireButton.setOnClickListener(this);
		attachChild(retireButton);  registerTouchArea(retireButton);

	}

	private void battleOpen(){
		bgImg.setY(0);
		enemyNumImg.setY(18); enemyNumText=new Text(65, 16, bitmapFontS,
			Integer.toString(enemyNum), new TextOptions(HorizontalAlign.LEFT),
			getBaseActivity().getVertexBufferObjectManager());
		attachChild(enemyNumText);

		enemyPositionVar.setY(14);
		for ( int i=0; i<50; i++){
			if ( questEnemy[i][0] != 0 ){ enemyCell.get(i).setY(19); } }
		retireButton.setY(15);

		unitImgOpen();
		enemyImgOpen();

		unitStatusTextOpen();

		if ( bottomMode==111 ){ actionOpen(); }

	}

	private void battleClose(){
		bgImg.setY(960);
		enemyNumImg.setY(960);
		enemyPositionVar.setY(960);
		for ( int i=0; i<50; i++){
			if ( questEnemy[i][0] != 0 ){ enemyCell.get(i).setY(960); } }
		retireButton.setY(960);
		enemyNumText.detachSelf();

		unitImgClose();
		enemyImgClose();

		unitStatusBg.detachSelf();
		unitStatusText1.detachSelf();
		unitStatusText2.detachSelf();
		unitStatusText3.detachSelf();

		if ( battleMode==3 ){ actionClose(); }

	}

	

	private void battleDelete(){

		bgImg.detachSelf();
		enemyNumImg.detachSelf();
		enemyPositionVar.detachSelf();

		unregisterTouchArea(retireButton);  retireButton.detachSelf();

	}
	//２．戦闘画面_その他処理群

	private void unitStatusTextOpen(){
		unitStatusBg = getBaseActivity().getResourceUtil().getSprite("battle/base_unit.png");
		unitStatusBg.setPosition(0, 540);
		attachChild(unitStatusBg);

		tmpStr.setLength(0);
		for (int i =0; i<6; i++){
			int s = unitPositionCheck(i);
			// Empty slots still add "\n\n" so every row lines up with the HP and TP columns.
			if ( unitSt[0][s][0]==0 ){ tmpStr.append("\n\n"); }
			else { tmpStr.append(unitName[s]); tmpStr.append("\n\n"); }
		}

		unitStatusText1 = new Text(20, 652, fontBlack , tmpStr.toString(),
		  new TextOptions(HorizontalAlign.LEFT),
	      getBaseActivity().getVertexBufferObjectManager());
	    attachChild(unitStatusText1);

	    unitStatusHpTpOpen();
	}

	private void unitStatusHpTpOpen(){

	    tmpStr.setLength(0); 
		for (int i =0; i<6; i++){
			int s = unitPositionCheck(i);
			if ( unitSt[0][s][0]==0 ){ tmpStr.append("\n\n"); }
			else { tmpStr.append("HP："+unitSt[0][s][2]); tmpStr.append("\n\n"); }
		}

		// Its x comes from unitStatusText1's width, and unitStatusText3's comes from both, so the
		// texts must be built in this order.
		unitStatusText2 = new Text(unitStatusText1.getWidth()+35, 652, fontBlack , tmpStr.toString(),
		  new TextOptions(HorizontalAlign.LEFT),
	      getBaseActivity().getVertexBufferObjectManager());
	    attachChild(unitStatusText2);

	    tmpStr.setLength(0);
	    for (int i =0; i<6; i++){
			int s = unitPositionCheck(i);
	    	if ( unitSt[0][s][0]==0 ){ tmpStr.append("\n\n"); }
	    	else { tmpStr.append("TP："+unitSt[0][s][4]); tmpStr.append("\n\n"); }
	    }

	    unitStatusText3 = new Text( unitStatusText1.getWidth()+unitStatusText2.getWidth()+45, 652, fontBlack , tmpStr.toString(),
	    new TextOptions(HorizontalAlign.LEFT),
	    getBaseActivity().getVertexBufferObjectManager());
	    attachChild(unitStatusText3);

	}

	private void unitStatusTextClose(){

		unitStatusBg.detachSelf();
		unitStatusText1.detachSelf();
		unitStatusText2.detachSelf();
		unitStatusText3.detachSelf();

	}

	private void unitImgOpen(){
	//ユニット座標の元になる値
		int imgX = 460, imgY = 180;

		for (int i =0; i<6; i++){

			//ユニットのイメージ画像
			unitImg.add( i, getBaseActivity().getResourceUtil().getAnimatedSprite("chara/"+ unitSt[0][i][0] +".png",3,7) );
			unitImg.get(i).setPosition(imgX, imgY);
			//HPに応じたアニメーション(０、1/4以下、それ以外)
			if ( unitSt[0][i][2] == 0 ){ unitImg.get(i).stopAnimation(13); }
			else if ( unitSt[0][i][2] <= Math.round(unitSt[0][i][3]/4) ){
				// HP at or below max/4 uses the weak frames. The division is integer, so with max
				// 100 the limit is 25.
				unitImg.get(i).animate(new long[]{300,300},15,16, true); }
			else { unitImg.get(i).animate(new long[]{300,300,300,300},17,20, true); }
			attachChild(unitImg.get(i));

			//ユニットステータスバーの背景
			unitVarBg.add( i, getBaseActivity().getResourceUtil().getSprite("battle/varBg.png") );
			unitVarBg.get(i).setPosition(imgX-9, imgY+60);
			// Status index 0 holds the unit id that picks chara/<id>.png; 0 means an empty slot,
			// so its bar background is hidden.
			if ( unitSt[0][i][0] == 0 ){ unitVarBg.get(i).setAlpha(0f); }
				else { unitVarBg.get(i).setAlpha(1f); }
			attachChild(unitVarBg.get(i));

			//ＨＰバー
			float varWidth = getVarWidth( unitSt[0][i][2],  unitSt[0][i][3]);

			// Bars are at most 80 px wide. HP uses index 2 out of 3, TP uses 4 out of 5, and CT
			// uses index 19 out of 10000.
			unitHpVar[i] = new Rectangle(imgX-8, imgY+61, Math.round(80*varWidth), 6, getBaseActivity().getVertexBufferObjectManager());
			if ( varWidth<=0.25 ){ unitHpVar[i].setColor(1f, 0.918f, 0.365f); }
				else { unitHpVar[i].setColor(0.051f, 0.941f, 0.145f); }
			attachChild(unitHpVar[i]);  unitHpVar[i].setAlpha(0.5f);

			//ＴＰバー
			varWidth = getVarWidth( unitSt[0][i][4],  unitSt[0][i][5]);

			unitTpVar[i] = new Rectangle(imgX-8, imgY+68, Math.round(80*varWidth), 6, getBaseActivity().getVertexBufferObjectManager());
			unitTpVar[i].setColor(0.156f, 0.384f, 0.804f);
			attachChild(unitTpVar[i]);  unitTpVar[i].setAlpha(0.5f);

			//ＣＴバー
			varWidth = getVarWidth( unitSt[0][i][19],  10000);

			unitCtVar[i] = new Rectangle(imgX-8, imgY+75, Math.round(80*varWidth), 6, getBaseActivity().getVertexBufferObjectManager());
			unitCtVar[i].setColor(0.965f, 0.216f, 0.153f);
			attachChild(unitCtVar[i]);  unitCtVar[i].setAlpha(0.5f);

			//次のユニットの位置と表示座標の変換
			imgX-=100;  if ( imgX < 360 ){ imgX=460; imgY+=120; }
		}

	}

	private void unitImgClose(){

		for (int i =0; i<6; i++){
			unitImg.get(i).detachSelf();
			unitVarBg.get(i).detachSelf();
			unitHpVar[i].detachSelf();
			unitTpVar[i].detachSelf();
			unitCtVar[i].detachSelf();
		}
	}

	private void enemyImgCloseEffect(){
		//瀕死flgがたってたらイメージ消去エフェクト
		for ( int i=0; i<6; i++){
			if ( faintFlg[i]==true ){
				enemyImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
				enemyVarBg.get(i).setAlpha(0);
				enemyHpVar[i].setWidth(0);
				enemyTpVar[i].setWidth(0);
				enemyCtVar[i].setWidth(0);

				//配列のリセット
				for ( int s=0; s<60; s++){
					unitSt[1][i][s]=0;
				}
			}
		}

	}

}
