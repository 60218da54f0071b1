package dornerix.ae.RareDungeon;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private Font fontBlack;
	private Sprite messageBox;
	private Text messageText;

	private ArrayList<AnimatedSprite> unitImg;

	private int battleMode;

	private int us1,us2;
	private int[][][] unitSt;
	private int[][][] orgSt;

	private int[] skd;
	private int[] damage;
	private boolean messageDisposeFlg;

	private StringBuilder messageStr;
	private StringBuilder buffStr;
	private int selfEffect;
	private int attackNum;
	private int useSkill;

	TimerHandler handlerBattleEffect1;

	private SQLiteDatabase db;

	private void battleExe(){
		battleMode=11;
		Cursor cursor;
		String sql;

		int slv=0;

		attackNum=1;
		selfEffect=0;

		if(us1==0){
			sql="SELECT u.lv FROM unit_skill_t u WHERE u.skill_id="+useSkill;
			cursor=db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				slv=cursor.getInt(0);
			}
			cursor.close();
		}else{
			// Integer division, so 37 gives level 3; the level is capped at 10.
			slv=(int)Math.floor(unitSt[us1][us2][1]/10);
			if(10<slv){
				slv=10;
			}
		}
		
		float time=0.2f;
		int i;
		String skillName="";

		sql="SELECT s.name, s.type, s.attr, s.atk, s.tp, s.code, s.target, s.scope, s.range, s.effect, s.num FROM skill_m s WHERE s.skill_id="+useSkill;
		cursor=db.rawQuery(sql, null);

		if(cursor.moveToFirst()){
			skillName=cursor.getString(0);
			// skd[0..8] take the columns type through effect; num is read separately.
			for(i=0;i<9;i++){
				skd[i]=cursor.getInt(i+1);
			}
			if(skd[6]==0) skd[6]=unitSt[us1][us2][29];
			if(skd[0]==1 && skd[1]==0)skd[1]=unitSt[us1][us2][20];
			if(skd[8]==0) skd[8]=unitSt[us1][us2][30];

			// Integer arithmetic, so the floor does nothing; for example a power of 40 at level 3
			// becomes 40*115/100 = 46.
			if(skd[0]==1 || skd[0]==2 || skd[0]==3) skd[2]=(int)Math.floor(skd[2]*(slv*5+100)/100);
			attackNum=cursor.getInt(10);
			
			// With no target from the table or the unit, values above 121000 give 3 and above
			// 111000 give 2.
			if(us1==0 && skd[0]==1 && skd[6]==0){
				if(121000<unitSt[us1][us2][11]){
					skd[6]=3;
				}else if(111000<unitSt[us1][us2][11]){
					skd[6]=2;
				}
			}
			
		}
		unitSt[us1][us2][19]=0;

		int needTp=skd[3];

		if(unitSt[us1][us2][16]==601103){
			// The product is divided as int before rounding, so a cost of 15 becomes 15*70/100 =
			// 10.
			needTp=Math.round(needTp*70/100);
		}else if(unitSt[us1][us2][16]==601102){
			needTp=Math.round(needTp*80/100);
		}else if(unitSt[us1][us2][16]==601101){
			needTp=Math.round(needTp*90/100);
		}
		unitSt[us1][us2][4]-=needTp;
		// Clamped so a skill costing more than the remaining TP still runs.
		if(unitSt[us1][us2][4]<0) unitSt[us1][us2][4]=0;
		unitSt[us1][us2][32]++;

		messageBox=getBaseActivity().getResourceUtil().getSprite("battle/message.png");
		messageBox.setPosition(0, 540);
		this.attachChild(messageBox);

		// messageStr is not cleared here, so text appends to what it already holds.
		messageStr.append(getName(us1,us2));
		messageStr.append("の");
		messageStr.append(skillName);
		messageStr.append("！\n");

		messageText=new Text(10,550,fontBlack,messageStr.toString(),new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(messageText);

		messageDisposeFlg=true;

		if(us1==0){
			unitImg.get(us2).registerEntityModifier(new MoveModifier(0.1f,unitImg.get(us2).getX(),unitImg.get(us2).getX()-32,unitImg.get(us2).getY(),unitImg.get(us2).getY()));
			time=0.1f;
		}

		handlerBattleEffect1=new TimerHandler(time, new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler){
				if(us1==0) unitImg.get(us2).stopAnimation(20);
				skillExe();
			}
		});
		this.registerUpdateHandler(handlerBattleEffect1);
		if(cursor!=null)cursor.close();

	}


	private String buffExe(int cn,int target,int st,int v,boolean dfl){
		buffStr.setLength(0);
		buffStr.append(getName(cn,target));
		buffStr.append("の");

		int stn=0;
		if(st==2){
			stn=0;
			buffStr.append("最大ＨＰ");
		}else if(st==4){
			stn=1;
			buffStr.append("最大ＴＰ");
		}else if(st==6){
			stn=2;
			buffStr.append("攻撃");
		}else if(st==7){
			stn=3;
			buffStr.append("防御");
		}else if(st==8){
			stn=4;
			buffStr.append("魔力");
		}else if(st==9){
			stn=5;
			buffStr.append("抵抗");
		}else if(st==10){
			stn=6;
			buffStr.append("敏捷");
		}



		// The cap is the base value plus v percent; with a base of 200 and v of 10 the gain is 20
		// and the cap 220, so repeated buffs never pass 220.
		int upLimit=(int)Math.floor(orgSt[cn][target][stn]*(v+100)/100);
		int up=(int)Math.floor(orgSt[cn][target][stn]*v/100);

		int org=unitSt[cn][target][st];

		unitSt[cn][target][st]+=up;
		if(upLimit<unitSt[cn][target][st])unitSt[cn][target][st]=upLimit;
		// Recomputed after capping, so the message and damage show the gain actually applied,
		// which may be 0.
		up=unitSt[cn][target][st]-org;
		if(dfl)damage[target]=up;

		buffStr.append("が");
		buffStr.append(up);
		buffStr.append("上がった！\n");

		return buffStr.toString();
	}

	private String debuffExe(int cn,int target,int st,int v,boolean dfl){
		buffStr.setLength(0);
		buffStr.append(getName(cn,target));
		buffStr.append("の");

		// Maps the unitSt index to its orgSt index; any other st falls back to index 0.
		int stn=0;
		if(st==2){
			stn=0;
			buffStr.append("最大ＨＰ");
		}else if(st==4){
			stn=1;
			buffStr.append("最大ＴＰ");
		}else if(st==6){
			stn=2;
			buffStr.append("攻撃");
		}else if(st==7){
			stn=3;
			buffStr.append("防御");
		}else if(st==8){
			stn=4;
			buffStr.append("魔力");
		}else if(st==9){
			stn=5;
			buffStr.append("抵抗");
		}else if(st==10){
			stn=6;
			buffStr.append("敏捷");
		}



		// The floor is the base value minus v percent, so repeated debuffs stop there.
		int downLimit=(int)Math.floor(orgSt[cn][target][stn]*(100-v)/100);
		int down=(int)Math.floor(orgSt[cn][target][stn]*v/100);

		int org=unitSt[cn][target][st];

		unitSt[cn][target][st]-=down;
		if(unitSt[cn][target][st]<downLimit)unitSt[cn][target][st]=downLimit;
		down=org-unitSt[cn][target][st];
		if(dfl)damage[target]=down;

		buffStr.append("が");
		buffStr.append(down);
		buffStr.append("下がった！\n");

		return buffStr.toString();
	}
}
