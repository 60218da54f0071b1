package dornerix.ae.RareDungeon;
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
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private BitmapFont bitmapFontS;
	private Font fontYellow;
	private Sound mapClear;
	private Music bgm;
	private Sprite bgBattleText;
	private Text battleText, enemyNumText, unitStatusText2, unitStatusText3;
	private Rectangle[] enemyTpVar, unitTpVar;
	TimerHandler handlerClearEffect2;
	private String[] enemyName, unitName;
	private int us1, us2, use, dae;
	private int enemyNum;
	private int[][][] unitSt, orgSt;
	private int[] skd, damage;
	private boolean damageDisplayFlg;
	private boolean[] attackFlg;
	private int selfEffect;
	private StringBuilder messageStr, tmpStr;
	private Random rnd;

	/**
	 * スキル攻撃処理
	 * @param target 攻撃対象
	 */
	private void skillAttack(int target) {
		float def, atk, tmpDamage;
		int tmpi, red;
		// 攻撃力・防御力
		if (skd[0] == 1) {
			atk = unitSt[us1][us2][6]; // 物理攻撃力
			def = unitSt[use][target][7]; // 物理防御力
		} else {
			atk = unitSt[us1][us2][8]; // 魔法攻撃力
			def = unitSt[use][target][9]; // 魔法防御力
		}
		if (skd[4] == 100021) {
			def = unitSt[use][target][7]; // 物理防御力
		}
		if (skd[4] == 100022) {
			def = unitSt[use][target][9]; // 魔法防御力
		}
		if (def != 0) {
			// Example: atk 100, skill power 50, def 50 gives 10000 / 20 * 50 / 50 + 1 = 501.
			tmpDamage = (atk * atk) / 20 * (skd[2]) / def + 1;
			boolean unitFrontFlg = true; 					// 味方前列フラグ
			// Odd slots are the front row and even slots the back row. This always checks side 0,
			// whatever side is hit.
			if ((unitSt[0][1][2] > 0 || unitSt[0][3][2] > 0 || unitSt[0][5][2] > 0)) { 	// 前列生存
			} else {
				unitFrontFlg = false;
			}
			// Cross-row hits are halved. A back-to-back hit is cut to a third while the front row
			// lives and halved once it is down. Front-to-front hits are not reduced.
			if (skd[6] == 1) {								// 貫通1（前後貫通）
				if (unitFrontFlg && (((us2 % 2) == 1) && ((target % 2) == 0) // 前列生存
								|| ((us2 % 2) == 0) && ((target % 2) == 1))) {
					// 自分が前列・対象が後列
					// 自分が後列・対象が前列
					tmpDamage = tmpDamage / 2;
				} else if (((us2 % 2) == 0) && (target % 2) == 0) { // 自分後列・対象後列
					if (unitFrontFlg) {						// 前列生存
						tmpDamage = tmpDamage / 3;
					} else {									// 前列戦闘不能
						tmpDamage = tmpDamage / 2;
					}
				}
			} else if ((skd[6] == 2) && unitFrontFlg && ((us2 % 2) == 0) // 貫通2（飛び貫通）
					&& ((target % 2) == 0)) {
				// 前列生存 自分後列・対象後列
				tmpDamage = tmpDamage / 2;
			}
			// nextInt(11) yields 0..10, so damage is scaled to 90–100%. Example: 501 × 95 / 100 ≈
			// 476.
			tmpDamage = ((90 + rnd.nextInt(10 + 1)) * tmpDamage) / 100;
		} else {
			// Zero defence skips the formula and gives a damage large enough to bring any HP down
			// to 0.
			tmpDamage = 100000000;
		}
		// 特効
		if (skd[1] != 0) {
			// 敵の補正値
			tmpDamage = ((100 - unitSt[use][target][skd[1] + 20]) * tmpDamage) / 100;
		}
		// ダメージ補正
		if (skd[0] == 1 && unitSt[use][target][41] != 0) { // 物理ダメージ
			// Guards 41 and 42 persist, while guard 35 below is cleared after one hit.
			tmpDamage = tmpDamage - unitSt[use][target][41] * tmpDamage / 100;
		} else if (skd[0] == 2 && unitSt[use][target][42] != 0) { // 魔法ダメージ
			tmpDamage = tmpDamage - unitSt[use][target][42] * tmpDamage / 100;
		}
		// 次の攻撃に備えた状態のダメージ軽減（一度で解除）
		if (unitSt[use][target][35] > 0) { // 数値の割合を減らす処理
			tmpDamage = tmpDamage - unitSt[use][target][35] * tmpDamage / 100;
			unitSt[use][target][35] = 0;
		}
		// 対象のTPの残り割合が少ないほど火力を増やす処理
		if (skd[4] == 100020) {
			// A max TP of zero counts as empty TP, giving double damage.
			if (unitSt[use][target][5] == 0) {
				tmpi = 20000;
			} else{
				// The multiplier runs from 10000 at full TP to 20000 at empty TP. Example: TP 30
				// of 100 gives 3000, so tmpi = 17000 and damage is ×1.7. The division is integer
				// before rounding.
				tmpi = 20000 - (Math.round((unitSt[use][target][4] * 10000) / (unitSt[use][target][5])));
			}
			tmpDamage = (tmpi * tmpDamage) / 10000;
		}
		damage[target] = Math.round(tmpDamage);
		// Every hit does at least 1 damage.
		if (damage[target] <= 0) {
			damage[target] = 1;
		}
		tmpStr.setLength(0);
		tmpStr.append(getName(use, target)).append("に").append(damage[target]).append("のダメージ！");
		tmpStr.append("\n");
		attackFlg[target] = true;
		red = unitSt[use][target][2];
		unitSt[use][target][2] = unitSt[use][target][2] - damage[target];
		if (unitSt[use][target][2] <= 0) { // 対象のHPが0以下になった場合
			unitSt[use][target][2] = 0;
			if (use == 0) {
				tmpStr.append(unitName[target]).append("は倒れた！");
				tmpStr.append("\n");
			} else {
				tmpStr.append(enemyName[target]).append("を倒した！");
				tmpStr.append("\n");
				enemyNum--;
				enemyNumText.detachSelf();
				// The Text is rebuilt rather than reset, because a Text built this way holds only
				// as many characters as its first string.
				enemyNumText = new Text(65, 16, bitmapFontS, Integer.toString(enemyNum), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(enemyNumText);
			}
			// Red now holds the HP actually lost, not the full damage, so a drain on a finishing
			// blow is capped by the target's remaining HP. Example: 50 HP left and 300 damage
			// gives red = 50.
			red = red - unitSt[use][target][2];
		} else { // 対象が倒れていない場合
			// ダメージから回復度を設定
			red = damage[target];
			// ----------------------------------------------------------------------
			// スキル毎に個別処理
			// ----------------------------------------------------------------------
			if (110000 < skd[4] && skd[4] < 120000) {
				// CT is kept on a scale where 10000 is 100%. Example: 110500 gives 500, CT drops
				// by 5000, and the message reads 50%.
				int tmpi2 = skd[4] % 10000;
				unitSt[use][target][19] -= tmpi2 * 10; // CT減少
				if (unitSt[use][target][19] < 0) {
					unitSt[use][target][19] = 0;
				}
				tmpStr.append("更にＣＴを" + tmpi2/10 +"％減少させた！\n");
			} else if (120000 < skd[4] && skd[4] < 130000) {
				// 対象のTPに直接ダメージを入れる処理
				int tmpi2 = skd[4] % 10000;
				unitSt[use][target][4] -= tmpi2; // TP減少
				if (unitSt[use][target][4] < 0) {
					unitSt[use][target][4] = 0;
				}
				tmpStr.append("更にＴＰ"+ tmpi2 +"ダメージ！\n");
            } else if (400000 < skd[4] && skd[4] < 500000) {
				tmpi = skd[4] % 1000; // 倍率
                // The code splits into a status index and a rate. Example: 403050 gives tmpi = 50
                // and (3050 - 50) / 1000 = 3. The int division happens before the float
                // assignment.
                float tmpF = (skd[4] % 100000 - tmpi) / 1000; // ステータス
                tmpStr.append(debuffExe(use, target, (int)tmpF, tmpi, false));
            }
		}
		// ----------------------------------------------------------------------
		// スキルコード個別処理
		// ----------------------------------------------------------------------
		if (130000 < skd[4] && skd[4] < 131000) {
			// 与えたダメージの指定割合分、ＨＰを回復する
			tmpi = skd[4] % 1000;
			// Example: 130050 with red 200 restores 200 × 50 / 100 = 100 HP, capped at max HP.
			tmpi =  Math.round((red * tmpi)/100);
			unitSt[us1][us2][2] += tmpi;
			if (unitSt[us1][us2][3] < unitSt[us1][us2][2]) { // 最大HPを超えないよう調整
				unitSt[us1][us2][2] = unitSt[us1][us2][3];
			}
			tmpStr.append(getName(us1, us2));
			tmpStr.append("はＨＰが").append(tmpi).append("回復した！\n");
			selfEffect = 1;			// 演出指定
		} else if (131000 < skd[4] && skd[4] < 132000) {
			// 与えたダメージの指定割合分、ＴＰを回復する
			tmpi = skd[4] % 1000;
			tmpi =  Math.round((red * tmpi)/100);
			unitSt[us1][us2][4] += tmpi;
			if (unitSt[us1][us2][5] < unitSt[us1][us2][4]) { // 最大TPを超えないよう調整
				unitSt[us1][us2][4] = unitSt[us1][us2][5];
			}
			tmpStr.append(getName(us1, us2));
			tmpStr.append("はＴＰが").append(tmpi).append("回復した！\n");
			selfEffect = 1;			// 演出指定
		} else if (132000 < skd[4] && skd[4] < 133000) {
			// 自身の最大HPの指定割合分、反動ダメージを受ける
			tmpi =  Math.round((unitSt[us1][us2][3] * (skd[4] % 1000))/100);
			unitSt[us1][us2][2] -= tmpi;
			if (unitSt[us1][us2][2] < 0) { // 0未満にならないよう調整
				unitSt[us1][us2][2] = 0;
			}
			tmpStr.append(getName(us1, us2));
			tmpStr.append("は反動で").append(tmpi).append("のダメージを受けた！\n");
			selfEffect = 4;			// 演出指定
		} else if (300000 < skd[4] && skd[4] < 400000) {
			tmpi = skd[4] % 1000; // 倍率
            float tmpF = (skd[4] % 100000 - tmpi) / 1000; // ステータス
			tmpStr.append(buffExe(us1, us2, (int)tmpF, tmpi, false));
		}
		messageStr.append(tmpStr.toString());
		damageDisplayFlg = true;
	}

	/**
	 * スキル効果処理
	 * @param target 対象
	 */
	private void skillUse(int target) {
		float mgk = unitSt[us1][us2][8];
		tmpStr.setLength(0);
		damageDisplayFlg = true;
		if (skd[4] == 110000) {  // CT減少
			damage[target] = skd[2]; // 減少させる割合
			tmpStr.append(getName(use, target));
			tmpStr.append("のＣＴが").append(damage[target]).append("％減少した！\n");
			unitSt[use][target][19] -= damage[target] * 100;
			if (unitSt[use][target][19] < 0) {
				unitSt[use][target][19] = 0;
			}
		} else if (skd[4] == 200001 || skd[4] == 200004 || skd[4] == 200021) {
			// HPを回復する
			damage[target] = (int) Math.floor(skd[2] * mgk / 10);
			tmpStr.append(getName(us1, target));
			tmpStr.append("のＨＰが").append(damage[target]).append("回復した！\n");
			unitSt[us1][target][2] += damage[target];
			if (skd[4] == 200021) { // 能力減少も元の値まで回復
				tmpStr.append("更に").append(getName(us1, target))
						.append("の能力減少が回復した！\n");
				if (unitSt[us1][target][3] < orgSt[us1][target][0]) {
					unitSt[us1][target][3] = orgSt[us1][target][0];
				}
				if (unitSt[us1][target][5] < orgSt[us1][target][1]) {
					unitSt[us1][target][5] = orgSt[us1][target][1];
				}
				// orgSt slots 2..6 map to unitSt 6..10, and slots 0 and 1 map to max HP and max
				// TP. Values are only raised back, so buffs above the original stay.
				for (int i = 2; i < 7; i++) {
					if (unitSt[us1][target][i + 4] < orgSt[us1][target][i]) {
						unitSt[us1][target][i + 4] = orgSt[us1][target][i];
					}
				}
			}
			if (skd[4] == 200004) {	// 使用者自身のＨＰを０にする
				unitSt[us1][us2][2] = 0;
			}
			dae = us1;
		} else if (skd[4] == 200003) { // 最大ＨＰの割合分を回復
			damage[target] = (int) Math.floor(unitSt[us1][target][3] * skd[2] / 100);
			tmpStr.append(getName(us1, target));
			tmpStr.append("のＨＰが").append(damage[target]).append("回復した！\n");
            unitSt[us1][target][2] += damage[target];
            dae = us1;
		} else if (skd[4] == 200002) { // 自身の攻撃魔法力に応じて、指定した味方を復活
			damage[target] = (int) Math.floor((skd[2] * mgk) / 10);
			tmpStr.append(getName(us1, target)).append("は戦闘不能から復帰した！\n");
			unitSt[us1][target][2] += damage[target];
            dae = us1;
		} else if (skd[4] == 200011) {
			// ＴＰを固定値回復する
			damage[target] = skd[2];
			tmpStr.append(getName(us1, target));
			tmpStr.append("のＴＰが").append(damage[target]).append("回復した！\n");
			unitSt[us1][target][4] += damage[target];
			unitSt[us1][target][19] = 0; // CTをゼロにすることとする
			dae = us1;
		} else if (300000 < skd[4] && skd[4] <= 400000) {
			// Unlike in skillAttack, the upper bounds here include 400000 and 500000.
			int i = (skd[4] % 100000 - skd[4] % 1000)/1000;
			tmpStr.append(buffExe(us1, target, i, skd[2], true));
            dae = us1;
		} else if (400000 < skd[4] && skd[4] <= 500000) {
            int i = (skd[4] % 100000 - skd[4] % 1000)/1000;
            tmpStr.append(debuffExe(use, target, i, skd[2], true));
		} else if (500000 < skd[4] && skd[4] <= 500010) {
			// 対象が物理攻撃/魔法攻撃に対して割合で身を守る状態
            if (skd[4] == 500003 || skd[4] == 500001) {
                // Guards do not stack; the larger percentage is kept.
                if (unitSt[us1][target][41] < skd[2]) {
                    unitSt[us1][target][41] = skd[2];
                }
                tmpStr.append(getName(us1, target)).append("は物理攻撃に備えた！");
            }
            if (skd[4] == 500003 || skd[4] == 500002) {
                if (unitSt[us1][target][42] < skd[2]) {
                    unitSt[us1][target][42] = skd[2];
                }
                tmpStr.append(getName(us1, target)).append("は魔法攻撃に備えた！");
            }
			if (skd[4] == 500004) {
                if (unitSt[us1][target][35] < skd[2]) {
                    unitSt[us1][target][35] = skd[2];
                }
                tmpStr.append(getName(us1, target)).append("は次の攻撃に備えた！");
            }
        } else if (500010 < skd[4] && skd[4] <= 500020) {
            // 対象が敵に狙われやすくなる状態
            if (skd[4] == 500011) {
                if (unitSt[us1][target][33] < skd[2]) {
                    unitSt[us1][target][33] = skd[2];
                }
                tmpStr.append(getName(us1, target)).append("は敵に狙われやすくなった！");
            }
        }
		messageStr.append(tmpStr.toString());
		if (unitSt[us1][target][2] < 0) {	// HPが0未満にならないよう調整
			unitSt[us1][target][2] = 0;
		}
		if (unitSt[us1][target][4] < 0) {	// TPが0未満にならないよう調整
			unitSt[us1][target][4] = 0;
		}
		if (unitSt[us1][target][3] < unitSt[us1][target][2]) {	// 回復値が最大HPを超えた場合最大HPの値に調整
			unitSt[us1][target][2] = unitSt[us1][target][3];
		}
		if (unitSt[us1][target][5] < unitSt[us1][target][4]) {	// 回復値が最大TPを超えた場合最大TPの値に調整
			unitSt[us1][target][4] = unitSt[us1][target][5];
		}
	}
	
	/**
	 * 行動前の処理（TPチャージ、HP・TPリジェネ）
	 */
	private void actionPreProc() {
		tpCharge();
		if (unitSt[us1][us2][51] > 0) {  // HPリジェネ処理
			// Integer division applies before rounding. Example: max HP 500 at 3% restores 15.
			unitSt[us1][us2][2] += Math.round((unitSt[us1][us2][3] * unitSt[us1][us2][51] / 100));
			if (unitSt[us1][us2][3] < unitSt[us1][us2][2]) {
				unitSt[us1][us2][2] = unitSt[us1][us2][3];}
			}
		if (unitSt[us1][us2][52] > 0) {  // TPリジェネ処理
			unitSt[us1][us2][4] += Math.round((unitSt[us1][us2][5] * unitSt[us1][us2][52] / 100));
			if (unitSt[us1][us2][5] < unitSt[us1][us2][4]) {
				unitSt[us1][us2][4] = unitSt[us1][us2][5];
			}
		}
	}
	/**
	 * TPチャージ処理
	 */
	private void tpCharge() {
		float tmp;
        // The charge is 10% of max TP with integer division, so max 95 charges 9.
        tmp = unitSt[us1][us2][5] / 10;
        unitSt[us1][us2][4] += Math.round(tmp);
		if (unitSt[us1][us2][5] < unitSt[us1][us2][4]) {
			unitSt[us1][us2][4] = unitSt[us1][us2][5];
		}
        float varWidth = getVarWidth(unitSt[us1][us2][4], unitSt[us1][us2][5]);
        if (us1 == 0) {
            // A full bar is 80 pixels wide.
            unitTpVar[us2].setWidth(Math.round(varWidth * 80));
        } else {
            enemyTpVar[us2].setWidth(Math.round(varWidth * 80));
        }
        unitStatusText2.detachSelf();
        unitStatusText3.detachSelf();
        unitStatusHpTpOpen();
	}

    /**
     *クリア演出
     *
     */
    private void clearEffect() {
        if (bgm != null) {
            bgm.stop();
        }
        mapClear.play();
		bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
		bgBattleText.setPosition(0, 100);
		bgBattleText.setAlpha(0);
		attachChild(bgBattleText);
		String str = "Ｓｔａｇｅ Ｃｌｅａｒ！";
		battleText = new Text(0, 150, fontYellow, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		// This centres the text on a width of 540.
		battleText.setPosition((540 - battleText.getWidth())/2, 150);
		battleText.setAlpha(0);
		attachChild(battleText);
		bgBattleText.registerEntityModifier(new FadeInModifier(1));
        battleText.registerEntityModifier(new ParallelEntityModifier(
                new ScaleModifier((float) 0.75, 5, 1),
                new FadeInModifier((float)0.75)));
        // The two-second delay lets the 0.75 s and 1 s fade-ins finish before clearResult runs.
        handlerClearEffect2 = new TimerHandler(2, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
                clearResult();
			}
		});
        registerUpdateHandler(handlerClearEffect2);
    }
}
