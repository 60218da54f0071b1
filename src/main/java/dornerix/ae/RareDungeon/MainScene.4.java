package dornerix.ae.RareDungeon;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Battle and tutorial scene. Every button press arrives at onClick, which dispatches on the button
 * tag and on the open-panel flags, checked in a fixed order.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	
	//チュートリアル
	private Sprite informationBox;
	private Text infoText;
	private ButtonSprite buttonOk;
	private Sprite etcImg;
	private Font fontWhite;
	
	//サウンド系
	private Music bgm;	
  
	private Sound attackSound;
	private Sound faintSound;
	private Sound mapClear;
	private Sound destroySound;
	private Sound pressSound;
	private Sound cancellSound;
	private Sound pageMoveSound;
	private Sound stageClear;
	private Sound skillSound11;
	private Sound skillSound12;
	private Sound skillSound13;
	private Sound skillSound14;
	private Sound skillSound15;
	private Sound skillSound16;
	private Sound skillSound18;
	private Sound skillSound19;
	private Sound skillSound25;
	private Sound skillSound27;
	private Sound skillSound29;
	private Sound skillSound30;
	private Sound skillSound39;
	private Sound spellHealSound;
	private Sound statusUpSound;
	private Sound statusDownSound;
	
	//バトル
	private ArrayList<Sprite> shadowList;
	private Rectangle[] unitCtVar;
	private Rectangle[] unitHpVar;
	private Text unitStatusText1;
	private Text unitStatusText2;
	private Text unitStatusText3;
	private int battleMode;
	private int bottomMode;
	private boolean unitStatusOpenFlg;
	private boolean enemyStatusOpenFlg;
	private boolean targetSelectFlg;
	private boolean logOpenFlg;
	private boolean unitChangeOpenFlg;
	private boolean skillListOpenFlg;
	private boolean endStartFlg;
	private int us1;
	private int us2;
	/**
	 * Indexed by side, slot 0..5 and entry. Side 1 holds the enemies.
	 */
	private int[][][] unitSt;
	private int targetLog;
	private int buttonNum;
	private int userDemoNo;
	private int useSkill;
	private int targetUnit;
	private int targetEnemy;
	private int targetSkill;
	private int bgmFlg;
	private int soundFlg;
	private boolean etcImgDisposeFlg;
	private boolean endConfirmFlg;
	private boolean retireConfirmFlg;
	private int listPage;
	private int listPageMax;
	
	private void tutorialOpen(final String message){
		informationBox = this.getBaseActivity().getResourceUtil().getSprite("bg/informationS.png");
		this.placeToCenterX(informationBox, 60);
		this.attachChild(informationBox);
		infoText = new Text(60, 100, this.fontWhite, message, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);
		//Okボタンを設置
		buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/information_ok.png", "button/information_ok_p.png");
		buttonOk.setPosition(170, 420);
		// Tag 99999991 routes presses to the tutorial OK handling in onClick.
		buttonOk.setTag(99999991);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		// The button gets no touches until its area is registered. tutorialClose unregisters it.
		this.registerTouchArea(buttonOk);
	}
		private void tutorialClose(){
			// Only valid after tutorialOpen has set these fields.
			informationBox.detachSelf();
			infoText.detachSelf();
			buttonOk.detachSelf();
			this.unregisterTouchArea(buttonOk);
		}
			
	@Override
	public void prepareSoundAndMusic(){
		// All loads share one try block. If one throws, every sound after it stays null, and
		// soundChange calls each sound without a null check.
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
	 * Music plays at full volume only when bgmFlg is 1 and offFlg is false. Any other bgmFlg mutes
	 * it, and a null bgm is skipped.
	 */
	public void bgmChange(final boolean offFlg){
		if (bgmFlg==1 && offFlg==false){
			if (bgm!=null)bgm.setVolume(1f);
		}else{
			if (bgm!=null)bgm.setVolume(0);
		}
	}
	
	/**
	 * Same rule as bgmChange, applied to every effect sound. Needs prepareSoundAndMusic to have
	 * loaded all of them.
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

	@Override
	public boolean dispatchKeyEvent(KeyEvent e){
		//バックキーで終了確認を表示
		if (e.getAction()==KeyEvent.ACTION_DOWN && e.getKeyCode()==KeyEvent.KEYCODE_BACK && !endConfirmFlg){
			endConfirmOpen();
		}
		// Always returns false, so the key is never reported as consumed. While the exit prompt is
		// open, the back key does nothing here.
		return false;
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pButtonSprite.getTag()==99999999){
			cancellSound.play();
		}else if(pButtonSprite.getTag()!=99999996 && pButtonSprite.getTag()!=99999995){
			if (endConfirmFlg){
				//アプリ終了確認表示中
				if (pButtonSprite.getTag()==99999998){
					//終了ボタンが押された時
					//テクスチャを削除する。
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
					getBaseActivity().finish();
				}else if (pButtonSprite.getTag()==99999997){
					//やめるボタンが押された時
					cancellSound.play();
					endConfirmClose();
				}
			}else if(userDemoNo>=9 && userDemoNo!=12 && userDemoNo!=15 && userDemoNo!=18 && userDemoNo!=21 && userDemoNo!=24){
				if(battleMode==3){
					//バトルモード
					if (retireConfirmFlg){
						//撤退確認中
						if (pButtonSprite.getTag()==99999993){
							//かまわず撤退ボタンが押された時
							pressSound.play();
							retireConfirmClose();
							retireExe();
						}else if (pButtonSprite.getTag()==99999992){
							//ゲームを続けるボタンが押された時
							cancellSound.play();
							retireConfirmClose();
							battleOpen();
						}
							
					}else if(targetSelectFlg){
						//ターゲットカーソル表示中
						if (pButtonSprite.getTag()==1000){
							//バックボタンを選択したとき
							cancellSound.play();
							cursorClose();
						}else if (10000000<=pButtonSprite.getTag() && pButtonSprite.getTag()<10000006){
							//スキルターゲットが選択された時
							pressSound.play();
							cursorClose();
							targetSkill=pButtonSprite.getTag()-10000000;
							actionClose();
							battleExe();
						}
					}else if(skillListOpenFlg){
						//スキル一覧表示中
						if (pButtonSprite.getTag()==1000){
							cancellSound.play();
							skillListClose();
							//データ画面
							unitStatusTextOpen();
							//コマンド画面
							actionOpen();
						}else if (pButtonSprite.getTag()==91 || pButtonSprite.getTag()==92){
							//ページ切り替え 91⇒戻す　92⇒進める
							skillListClose();
							pageMoveSound.play();
							// Pages run from 1 to listPageMax and wrap, so going back from page 1
							// lands on the last page.
							if (pButtonSprite.getTag()==91){
								listPage--;
								if (listPage<1)listPage=listPageMax;
							}else{
								listPage++;
								if (listPageMax<listPage)listPage=1;
							}
							skillListOpen();
						}else if (10000000<pButtonSprite.getTag() && pButtonSprite.getTag()<20000000){
							//スキルが選択された時
							pressSound.play();
							skillListClose();
							useSkill=pButtonSprite.getTag()-10000000;
							cursorOpenPre();
						}
					}else if(unitChangeOpenFlg){
						//unitChangeOpenFlg画面表示中
						if (pButtonSprite.getTag()==1001){
							//バックボタンを選択したとき
							cancellSound.play();
							unitChangeClose();
							battleOpen();
						}else if (pButtonSprite.getTag()==1000){
							//配置変え完了ボタンが選択された時
							pressSound.play();
							unitChangeExe();
							unitChangeClose();
							unitChangeOpen();
						}else if (10000000<=pButtonSprite.getTag()){
							//キャラが選択された時
							pressSound.play();
							// Tags from 20000000 up pick an enemy slot, so 20000003 gives
							// targetEnemy 3. Tags 10000000 to 19999999 pick a party slot.
							if (20000000<=pButtonSprite.getTag()){
								targetEnemy=pButtonSprite.getTag()-20000000;
							}else{
								targetUnit=pButtonSprite.getTag()-10000000;
							}
							unitChangeClose();
							unitChangeOpen();
						}
					}else if(unitStatusOpenFlg){
						//パーティーステータス表示中
						if (pButtonSprite.getTag()==1000){
							//バックボタンを選択したとき
							cancellSound.play();
							unitStatusClose();
							battleOpen();
						}else if (10000000<=pButtonSprite.getTag()){
							//キャラが選択された時
							pressSound.play();
							targetUnit=pButtonSprite.getTag()-10000000;
							unitStatusClose();
							unitStatusOpen();
						}
					}else if(enemyStatusOpenFlg){
						//敵ステータス表示中
						if (pButtonSprite.getTag()==1000){
							//バックボタンを選択したとき
							cancellSound.play();
							enemyStatusClose();
							battleOpen();
						}
						// This is a separate if, not an else-if. After the back button it still
						// runs, but it cannot match tag 1000.
						if (pButtonSprite.getTag()==91 || pButtonSprite.getTag()==92){
							//ページ切り替え 91⇒戻す　92⇒進める
							pageMoveSound.play();
							enemyStatusClose();
							// Steps through at most six slots, skipping enemies whose entry 0 in
							// unitSt[1] is zero. If every slot is zero, it comes back to the slot
							// it started from.
							for (int i=0;i<6;i++){
								if (pButtonSprite.getTag()==91){
									targetEnemy--;
									if (targetEnemy<0)targetEnemy=5;
								}else{
									targetEnemy++;
									if (6<=targetEnemy)targetEnemy=0;
								}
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
							logClose();
							actionOpen();
						}else if (pButtonSprite.getTag()==91 || pButtonSprite.getTag()==92){
							//ページ切り替え 91⇒戻す　92⇒進める
							pageMoveSound.play();
							logClose();
							// Button 91 moves to an older entry by raising targetLog. The index is
							// clamped to 0..29, not wrapped.
							if (pButtonSprite.getTag()==91){
								targetLog++;
								if (30<=targetLog)targetLog=29;
							}else{
								targetLog--;
								if (targetLog<0)targetLog=0;
							}
							logOpen();
						}
					}else{
						//バトル中
						if (pButtonSprite.getTag()==112){
							pressSound.play();
							//配置変換
							battleClose();
							targetUnit=1;
							targetEnemy=1;
							unitChangeOpen();
						}else if (pButtonSprite.getTag()==113){
							pressSound.play();
							//パーティーステータス
							battleClose();
							targetUnit=-1;
							unitStatusOpen();
						}else if (pButtonSprite.getTag()==114){
							pressSound.play();
							//敵ステータス
							for (int i=0;i<6;i++){
								if (unitSt[1][i][0]==0) continue;
								battleClose();
								targetEnemy=i;
								enemyStatusOpen();
								return;
							}
						}else if(pButtonSprite.getTag()==121){
							//コマンドウインドウ通常攻撃が選択された
							pressSound.play();
							useSkill=1;
							enemyCursorOpen(true);
						}else if(pButtonSprite.getTag()==122){
							//コマンドウインドウスキルが選択された
							pressSound.play();
							listPage=1;
							unitStatusTextClose();
							actionClose();
							skillListOpen();
						}else if(pButtonSprite.getTag()==123){
							//コマンドウインドウログが選択された
							pressSound.play();
							targetLog=0;
							actionClose();
							logOpen();
						}else if(pButtonSprite.getTag()==124){
							//コマンドウインドウ待機が選択された
							pressSound.play();
							// Waiting sets this unit's entry 19 to 5000 and its unitCtVar bar to
							// width 40. Control then goes back with battleMode 2 and bottomMode
							// 110.
							unitSt[us1][us2][19]=5000;
							unitCtVar[us2].setWidth(40);
							tpCharge();
							actionClose();
							bottomMode=110;
							battleMode=2;
						}else if(pButtonSprite.getTag()==99999994){
							//リタイア申請
							pressSound.play();
							battleClose();
							retireConfirmOpen();
						}
					}
				}
				
			}else if(pButtonSprite.getTag()==99999991){
				//チュートリアルのOKボタンが押された時
				pressSound.play();
				// The counter is raised before the checks, so they test the step being entered.
				// Steps 5 and 9 advance once more, to 6 and 10.
				userDemoNo++;
				tutorialClose();
				if (userDemoNo==3 || userDemoNo==19 || userDemoNo==22 || userDemoNo==25){
					battleMode=2;
				}else if(userDemoNo==5){
					//通常攻撃ボタンを矢印で示す
					bottomMode=111;
					actionOpen();
					etcImg = this.getBaseActivity().getResourceUtil().getSprite("common/arrowR.png");
					etcImg.setPosition(371, 635);
					this.attachChild(etcImg);
					etcImgDisposeFlg=true;
					userDemoNo=6;
				}else if(userDemoNo==9){
					userDemoNo=10;
					battleMode=2;
				}else if(userDemoNo==13 || userDemoNo==16){
					bottomMode=111;
					actionOpen();
				}
			}else if(userDemoNo==6 && pButtonSprite.getTag()==121){
				//デモ6-1 通常攻撃が選択された
				pressSound.play();
				// Moves the hint arrow from the attack button to the target area. Only tag 121
				// advances step 6; other buttons fall through to the cancel sound.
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
				if (10000000<=pButtonSprite.getTag() && pButtonSprite.getTag()<10000006){
					pressSound.play();
					etcImg.detachSelf();
					userDemoNo=8;
					cursorClose();
					targetSkill=pButtonSprite.getTag()-10000000;
					actionClose();
					battleExe();
				}else{
					cancellSound.play();
				}
			}else{
				cancellSound.play();
			}
			
		}else if(!endStartFlg){
			//終了処理 画面を暗転させてから破棄する
			endStartFlg=true;
			stageClear.play();
			// A full-screen 540x960 black rectangle that starts transparent and fades in over one
			// second. The timer below waits two seconds, so cleanup runs after the screen is
			// black.
			cartain = new Rectangle(0, 0, 540, 960, this.getBaseActivity().getVertexBufferObjectManager());
			cartain.setColor(0, 0, 0);
			cartain.setAlpha(0);
			this.attachChild(cartain);
			cartain.registerEntityModifier(new FadeInModifier(1));
			informationBox.detachSelf();
			buttonOk.detachSelf();
			this.unregisterTouchArea(buttonOk);
			if (pButtonSprite.getTag()==99999996){
				// Relies on shadowList and unitHpVar holding at least buttonNum entries.
				for (int i=0;i<buttonNum;i++){
					unitStatusText1.detachSelf();
					unitStatusText2.detachSelf();
					unitStatusText3.detachSelf();
					shadowList.get(i).detachSelf();
					unitHpVar[i].detachSelf();
				}
			}else if (pButtonSprite.getTag()==99999995){
				infoText.detachSelf();
			}
			handlerEnd = new TimerHandler(2, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					// Runs after two seconds: removes the background and the curtain, then frees
					// the scene and resets all textures.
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
	private Sprite bgInitial;
	private Rectangle cartain;
	TimerHandler handlerEnd;
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Consumes every scene touch. Buttons still get input through their registered touch
		// areas.
		return true;
	}
	

}
