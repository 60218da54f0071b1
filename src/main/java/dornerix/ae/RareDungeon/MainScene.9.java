package dornerix.ae.RareDungeon;
import java.util.ArrayList;
import java.util.Random;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener
{
	TimerHandler handlerSkill1,handlerSkill2,handlerSkill3,handlerSkill4; //スキル実行の演出を行うためのタイマーたち
	private int us1;/**発動者側（味方：0/敵：1）*/
	private int us2;/**発動者の場所（0～5）*/
	private int use;/**スキル発動時の基本となるターゲット側（味方側：0/敵側：1）*/
	private int targetSkill;/**ターゲットになる場所*/
	private int selfEffect;/**自己強化エフェクトの種類（0なら無し）*/
	private int[][][] unitSt;//フィールドにいるキャラの情報群
	private int seNum;/**スキルエフェクトを配置するためのカウンタ*/
	private int skillEffectMaxNum;/**スキルエフェクトを配置する数の最大値*/
	private int dae;/**ダメージ表示を出す側*/
	private boolean skillSoundFlg;/**スキルのSEを既に出したかどうか*/
	private boolean[] targetFlg;/**ターゲットになる場所0～5*/
	private boolean damageDisplayFlg;/**ダメージ表示が必要かどうかを表すフラグ*/
	private boolean[] attackFlg;/**攻撃エフェクトへの反応が必要な場所0～5*/
	private boolean[] faintFlg;/**気絶状態にする必要があるかどうかを表すフラグ*/
	private int[] damage;/**再計算したダメージ*/
	private int[] skd;//スキルの技情報
	private StringBuilder messageStr;//行動説明の文字列のもと
	private ArrayList<AnimatedSprite> skillEffect;
	private ArrayList<AnimatedSprite> unitImg;/**キャラのグラフィック*/
	private ArrayList<Sprite> enemyImg;/**敵のグラフィック*/
	private int attackNum;/**攻撃回数*/
	private Font fontBlack;
	private Text messageText;
	private Random rnd;
	private Sound attackSound,faintSound;/*SE*/
	//スキルSE
	private Sound skillSound11,skillSound12,skillSound13,skillSound14,skillSound15,skillSound16,skillSound18,skillSound19,skillSound25,skillSound27,skillSound29,skillSound30,skillSound39,statusUpSound,statusDownSound,spellHealSound;
	private void skillExe()//スキルの実行演出・反映・次の行動へ処理
	{
		//初期化
		skillSoundFlg=false;
		seNum=0;
		// Reset here; its value after the target loop picks between the damage timers and the
		// plain cleanup timer.
		damageDisplayFlg=false;
		dae=use;//最初のダメージ表示はまず基本ターゲット側
		int targetSide=use,
		effectNum=skd[8],
		x=460,y=180,
		ef;
		float seRate=1;
		// All per-slot flags and damage are cleared each pass, since skillExe reruns for every
		// hit.
		for(int j=0;j<6;j++)
		{
			attackFlg[j]=false;
			targetFlg[j]=false;
			faintFlg[j]=false;
			damage[j]=0;
		}
		//ターゲット選択
		//発動者側に攻撃する場合は変更
		if(skd[5]==3)//スキル方向が自分自身なら
		{
			targetSide=us1;
			targetFlg[us2]=true;
		}
		else//自分以外を対象とするスキルなら
		{
			if(skd[5]==2){targetSide=us1;}//スキル方向が発動者側なら(補助)発動者側がターゲット
			if(skd[7]==1)//単体対象なら
			{
				// targetSkill must be 0 to 5, or the array access throws.
				targetFlg[targetSkill]=true;//スキル発動時は最初から決めておく
			}
			else if(skd[7]==2)//2列（縦1列）対象なら
			{
				// Even slots form one column and odd slots the other, matching the layout below.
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
			else if(skd[7]==3)//2列（横1列）対象なら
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
			else if(skd[7]==4)//全体対象なら
			{
				for(int j=0;j<6;j++)
				{
					targetFlg[j]=true;//全員ターゲットに
				}
			}
			else if(skd[7]==5)//十字範囲対象なら
			{
				targetFlg[targetSkill]=true;//選択した場所を対象に
				// Cross range in the two-column grid: the chosen slot plus the slot beside it and
				// the slots above and below it. For example, 2 takes 0, 3 and 4.
				if(targetSkill==0){targetFlg[1]=true;targetFlg[2]=true;}
				else if(targetSkill==1){targetFlg[0]=true;targetFlg[3]=true;}
				else if(targetSkill==2){targetFlg[0]=true;targetFlg[3]=true;targetFlg[4]=true;}
				else if(targetSkill==3){targetFlg[1]=true;targetFlg[2]=true;targetFlg[5]=true;}
				else if(targetSkill==4){targetFlg[2]=true;targetFlg[5]=true;}
				else if(targetSkill==5){targetFlg[3]=true;targetFlg[4]=true;}
			}
		}
		for(int j=0;j<6;j++)
		{
			// A value at or below zero in index 2 counts as fainted throughout this method.
			// Filtering here, before the effect loop, means fainted units get neither the effect
			// nor a sprite.
			if(unitSt[targetSide][j][2]<=0&&skd[4]!=200002)//気絶してる場合は（skd[4]が200002のスキル以外だと）ターゲットから外す
			{
				targetFlg[j]=false;
			}
			if(targetFlg[j])//更に各場所を調べて結果を反映させる（攻撃なら再計算、補助なら即時影響）
			{
				//対象に影響を与える技なら
				if(skd[0]==1||skd[0]==2)
				{
					skillAttack(j);//スキル計算
					//気絶計算
					if(unitSt[targetSide][j][2]<=0){faintFlg[j]=true;}
				}
				else//そうじゃなければ
				{
					skillUse(j);
					//気絶計算
					if(unitSt[targetSide][j][2]<=0){faintFlg[j]=true;}
				}
			}
		}
		//スキルエフェクトを配置
		for(int j=0;j<6;j++)
		{
			if(targetFlg[j])
			{
				if(targetSide==0)
				{
					x=460;
					y=180;
					// Each slot moves 100 left, wrapping to x 460 and 120 down below 360, so even
					// slots sit at x 460 and odd slots at 360. For example, slot 3 goes to
					// (360,300), then (344,284) after the shift.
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
					if(j==0){x=-150;y=-50;}
					else if(j==1){x=-10;y=-35;}
					else if(j==2){x=-150;y=70;}
					else if(j==3){x=-10;y=85;}
					else if(j==4){x=-150;y=190;}
					else if(j==5){x=-10;y=205;}
					// Slot offsets plus 192, moved up-left by 96 or 48 for large or medium units.
					// For example, large slot 1 goes from (-10,-35) to (182,157) to (86,61).
					x=x+192;
					y=y+192;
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
					// seRate is the length of one effect playing, so the damage timer fires as the
					// effect ends: 25 frames of 20 ms is 0.5 s. Frame times must match the frame
					// count (tiles 0 to 24 here).
					seRate=0.5f;
					if(!skillSoundFlg){skillSound39.play();}
					// Inserting at seNum rather than appending keeps this pass's sprites at
					// indices 0 to seNum-1, ahead of sprites from earlier passes, and the timers
					// detach exactly that range.
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,5));
					skillEffect.get(seNum).setPosition(x,y);
					skillEffect.get(seNum).animate(new long[]{20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20},0,24,false);
				}
				else if(effectNum==18||effectNum==37)
				{
					// 20 frames of 20 ms is 0.4 s.
					seRate=0.4f;
					if(!skillSoundFlg)
					{
						if(effectNum==18){skillSound18.play();}
						else if(effectNum==37){skillSound27.play();}
					}
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));
					skillEffect.get(seNum).setPosition(x,y);
					skillEffect.get(seNum).animate(new long[]{20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20},0,19,false);
				}
				else if(effectNum==11||effectNum==12||effectNum==13||effectNum==15||effectNum==16||effectNum==24||effectNum==25||effectNum==26||effectNum==28||effectNum==29||effectNum==30||effectNum==40||effectNum==41||effectNum==42||effectNum==43||effectNum==44||effectNum==45)
				{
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
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,5));
					skillEffect.get(seNum).setPosition(x,y);
					skillEffect.get(seNum).animate(new long[]{40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40},0,24,false);
				}
				else if(effectNum==14||effectNum==19||effectNum==38)
				{
					if(!skillSoundFlg)
					{
						if(effectNum==14){skillSound14.play();}
						else if(effectNum==19){skillSound19.play();}
						else if(effectNum==39){skillSound16.play();}
					}
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));
					skillEffect.get(seNum).setPosition(x,y);
					skillEffect.get(seNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);
				}
				else if(effectNum==35)
				{
					if(!skillSoundFlg){skillSound29.play();}
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));
					skillEffect.get(seNum).setPosition(x-12,y);
					skillEffect.get(seNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);
				}
				else if(effectNum==17)
				{
					seRate=0.8f;
					if(!skillSoundFlg){skillSound15.play();}
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,3));
					skillEffect.get(seNum).setPosition(x,y);
					skillEffect.get(seNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,14,false);
				}
				else if(effectNum==32||effectNum==33)
				{
					seRate=0.8f;
					if(!skillSoundFlg)
					{
						if(effectNum==32){skillSound13.play();}
						if(effectNum==33){skillSound15.play();}
					}
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,3));
					skillEffect.get(seNum).setPosition(x-48,y-48);
					// This effect loops, so it plays until the timer detaches it.
					skillEffect.get(seNum).animate(new long[]{40,40,40,40,40,40,40,40,40,40,40,40,40,40,40},0,14,true);
				}
				else if(effectNum==27)
				{
					seRate=0.5f;
					if(!skillSoundFlg)
					{
						if(effectNum==27){skillSound27.play();}
					}
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,2));
					skillEffect.get(seNum).setPosition(x,y);
					skillEffect.get(seNum).animate(new long[]{40,40,40,40,40,40,40,40,40,40},0,9,false);
				}
				else if(effectNum==34)
				{
					seRate=0.8f;
					if(!skillSoundFlg)
					{
						if(effectNum==34){skillSound13.play();}
					}
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,2));
					skillEffect.get(seNum).setPosition(x,y);
					skillEffect.get(seNum).animate(new long[]{40,40,40,40,40,40,40,40,40,40},0,9,true);
				}
				else if(effectNum==36)
				{
					// 14 frames of 60 ms is 0.84 s.
					seRate=0.84f;
					if(!skillSoundFlg)
					{
						if(effectNum==36){skillSound30.play();}
					}
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",14,1));
					skillEffect.get(seNum).setPosition(x-12,y-12);
					skillEffect.get(seNum).animate(new long[]{60,60,60,60,60,60,60,60,60,60,60,60,60,60},0,13,false);
				}
				else if(effectNum==20||effectNum==120)
				{
					seRate=1.1f;
					if(!skillSoundFlg){statusDownSound.play();}
					ef=effectNum%100;//エフェクト画像２０に修正
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+ef+".png",5,4));
					skillEffect.get(seNum).setPosition(x,y);
					skillEffect.get(seNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);
				}
				else if(effectNum==31)
				{
					if(!skillSoundFlg){skillSound12.play();}
					ef=effectNum%100;//エフェクト画像番号は100で割った余り
					skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+ef+".png",5,2));
					skillEffect.get(seNum).setPosition(x,y);
					skillEffect.get(seNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50},0,9,true);
				}
				//補助／回復
				else if(effectNum==21){if(!skillSoundFlg){statusUpSound.play();}skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",3,1));skillEffect.get(seNum).setPosition(x,y);skillEffect.get(seNum).animate(new long[]{60,60,60},0,2,true);}
				else if(effectNum==22){if(!skillSoundFlg){statusDownSound.play();}skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",3,1));skillEffect.get(seNum).setPosition(x,y);skillEffect.get(seNum).animate(new long[]{60,60,60},0,2,true);}
				else{if(!skillSoundFlg){spellHealSound.play();}skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));skillEffect.get(seNum).setPosition(x,y);skillEffect.get(seNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);}
				// Flipped on the ally side so the effect faces the other way from enemy-side
				// effects.
				if(targetSide==0){skillEffect.get(seNum).setFlippedHorizontal(true);}
				else{skillEffect.get(seNum).setFlippedHorizontal(false);}
				skillEffect.get(seNum).setScale(2);
				attachChild(skillEffect.get(seNum));
				seNum++;
			}
		}
		//自己強化がある場合
		if(selfEffect!=0)
		{
			// The caster's own slot, us2 on side us1, placed with the same layout as the targets.
			// selfEffect 1 uses effect 23 and 4 uses effect 18.
			ef=us2;
			if(selfEffect==1){effectNum=23;}
			else if(selfEffect==4){effectNum=18;}
			if(us1==0)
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
				if(unitSt[us1][ef][31]==3)//サイズ大なら補正
				{
					x=x-96;
					y=y-96;
				}
				else if(unitSt[us1][ef][31]==2)//サイズ中なら補正
				{
					x=x-48;
					y=y-48;
				}
			}
			if(effectNum==18||effectNum==37)
			{
				skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));
				skillEffect.get(seNum).setPosition(x,y);
				skillEffect.get(seNum).animate(new long[]{20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20,20},0,19,false);
			}
			else if(effectNum==23){skillEffect.add(seNum,getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/"+effectNum+".png",5,4));skillEffect.get(seNum).setPosition(x,y);skillEffect.get(seNum).animate(new long[]{50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50,50},0,19,false);}
			skillEffect.get(seNum).setScale(2);
			if(us1==0){skillEffect.get(seNum).setFlippedHorizontal(true);}
			else{skillEffect.get(seNum).setFlippedHorizontal(false);}
			attachChild(skillEffect.get(seNum));
			seNum++;
		}
		//表示するスキルエフェクト数のチェック
		if(skillEffectMaxNum<seNum)
		{
			// Keeps the largest number of effects placed in any one pass.
			skillEffectMaxNum=seNum;
		}
		/*スキルやその他の発動での攻撃エフェクト*/
		if(damageDisplayFlg)//ダメージ表示のフラグがある場合のみここで実行（=damageDisplayを全部走らせる）
		{
			//タイマーでダメージと表記だけ同時に起動させる（演出的に）
			//タイマー１
			handlerSkill1=new TimerHandler(seRate,new ITimerCallback()
			{
				public void onTimePassed(final TimerHandler pTimerHandler)
				{
					for(int j=0;j<6;j++)//誰かしらが攻撃されたら
					{
						if(attackFlg[j])
						{
							attackSound.play();//攻撃SE
							break;
						}
					}
					//直前のエフェクトとメッセージを消す
					for(int i=0;i<seNum;i++)
					{
						// Only this pass's sprites; older ones sit past index seNum.
						skillEffect.get(i).detachSelf();
					}
					messageText.detachSelf();
					//新しく説明を出す
					messageText=new Text(10,550,fontBlack,messageStr.toString(),new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
					attachChild(messageText);
					
					//味方の行動なら攻撃された敵の画像を揺らす
					if(us1==0)
					{
						for(int k=0;k<6;k++)
						{
							if(attackFlg[k])
							{
								// The moves sum to zero (3, eight pairs of -6 and +6, then -3), so
								// the sprite ends where it started after 18 × 0.04 = 0.72 s.
								enemyImg.get(k).registerEntityModifier(new SequenceEntityModifier(new MoveByModifier(0.04f,3,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-3,0)));
							}
						}
					}
					//敵の行動なら攻撃された味方の画像を揺らす
					else
					{
						for(int k=0;k<6;k++)
						{
							if(attackFlg[k])
							{
								unitImg.get(k).stopAnimation(12);
								unitImg.get(k).registerEntityModifier(new SequenceEntityModifier(new MoveByModifier(0.04f,3,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-6,0),new MoveByModifier(0.04f,6,0),new MoveByModifier(0.04f,-3,0)));
							}
						}
					}
					for(int i=0;i<6;i++)
					{
						// Only slots with nonzero damage get a damage display.
						if(damage[i]!=0){damageDisplay(i);}
					}
					//ステータス再表示
					statusRefreshAll();
				}
			});
			registerUpdateHandler(handlerSkill1);
			// Timer order: damage at seRate, the faint timer one second later, then the next
			// action. For example, effect 39 shows damage at 0.5 s, faint at 1.5 s, and the next
			// action at 2.0 s, or at 1.5 s if nobody fainted.
			seRate+=1;
			//タイマー２
			if(targetSide==1)//敵にターゲットおかれてる場合は
			{
				for(int s=0;s<6;s++)//誰かしら倒れてたら
				{
					if(faintFlg[s])
					{
						handlerSkill2=new TimerHandler(seRate,new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{
								//気絶処理（SEと画像）
								faintSound.play();
								enemyImgCloseEffect();
							}
						});
						registerUpdateHandler(handlerSkill2);
						seRate+=0.5f;
						// Only one faint timer is registered, however many units fainted.
						break;
					}
				}
			}
		}
		//ダメージ表示が無い場合
		else
		{
			//タイマー１
			handlerSkill4=new TimerHandler(seRate,new ITimerCallback()
			{
				public void onTimePassed(final TimerHandler pTimerHandler)
				{
					statusRefreshAll();
					for(int i=0;i<seNum;i++)
					{
						skillEffect.get(i).stopAnimation();
						skillEffect.get(i).detachSelf();
					}
				}
			});
			registerUpdateHandler(handlerSkill4);
		}
		//タイマー３
		//次目標へ処理へ
		handlerSkill3=new TimerHandler(seRate,new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				attackNum--;//残り攻撃数を減らす
				//攻撃回数が残っていなければ終了
				if(attackNum<=0)
				{
					// Clamped so a negative count never carries into later turns.
					attackNum=0;
					battleAdvance();
				}
				else if(skd[5]==2)//味方対象の場合
				{
					// Support skills end once every unit on the caster's side has fainted.
					if(unitSt[us1][0][2]<=0&&unitSt[us1][1][2]<=0&&unitSt[us1][2][2]<=0&&unitSt[us1][3][2]<=0&&unitSt[us1][4][2]<=0&&unitSt[us1][5][2]<=0)
					{
						battleAdvance();//全員気絶していたら終了
					}
					else//だれかいきてれば再計算
					{
						// Capped at 1000 draws so the callback cannot loop forever. The
						// all-fainted check above ensures a living slot exists, so a hit is near
						// certain. After 1000 misses, targetSkill stays on the last draw.
						for(int i=0;i<1000;i++)
						{
							targetSkill=rnd.nextInt(6);
							if(unitSt[us1][targetSkill][2]>0){break;}
						}
						skillExe();//次の対象に向けて再計算
					}
				}
				else
				{
					// Ends the action at once if the whole target side has fainted.
					if(unitSt[use][0][2]<=0&&unitSt[use][1][2]<=0&&unitSt[use][2][2]<=0&&unitSt[use][3][2]<=0&&unitSt[use][4][2]<=0&&unitSt[use][5][2]<=0)
					{
						battleAdvance();//対象側が全滅しているなら即終了
					}
					else if(skd[4]==100001)
					{
						if(unitSt[use][targetSkill][2]<=0)//選択対象が気絶してる場合
						{
							//誰かそこらへんに向けて攻撃する
							for(int i=0;i<1000;i++)
							{
								targetSkill=rnd.nextInt(6);
								if(unitSt[use][targetSkill][2]>0){break;}
							}
						}
						skillExe();
					}
					else if(skd[4]==100002)//後列に向ける場合
					{
						// Back row is checked first so the restricted draw below always has a
						// living slot to find.
						if(unitSt[use][1][2]<=0&&unitSt[use][3][2]<=0&&unitSt[use][5][2]<=0)//後列が全滅している場合
						{
							//誰かそこらへんに向けて攻撃する
							for(int i=0;i<1000;i++)
							{
								targetSkill=rnd.nextInt(6);
								if(unitSt[use][targetSkill][2]>0){break;}
							}
						}
						else
						{
							//後列に向けて攻撃する
							for(int i=0;i<1000;i++)
							{
								// nextInt(3)*2+1 yields only 1, 3 or 5, the back-row slots.
								targetSkill=rnd.nextInt(3)*2+1;
								if(unitSt[use][targetSkill][2]>0){break;}
							}
						}
						skillExe();
					}
					else//選択対象をランダムに変えてまだ攻撃を続ける場合
					{
						//誰かそこらへんに向けて攻撃する
						for(int i=0;i<1000;i++)
						{
							targetSkill=rnd.nextInt(6);
							if(unitSt[use][targetSkill][2]>0){break;}
						}
						skillExe();
					}
				}
			}
		});
		registerUpdateHandler(handlerSkill3);
	}
}
