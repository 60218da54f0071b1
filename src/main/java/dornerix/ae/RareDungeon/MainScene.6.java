package dornerix.ae.RareDungeon;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * Battle scene. Player units and enemies each use six slots (0–5) with matching screen positions,
 * and the enemy sprites and bars are rebuilt from unitSt on every spawn.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    private ArrayList<Sprite> enemyCell;
    private Rectangle[] enemyCtVar;
    private Rectangle[] enemyHpVar;
    private ArrayList<Sprite> enemyImg;
    private ArrayList<Sprite> enemyTmpImg;
    private Rectangle[] enemyTpVar;
    private ArrayList<Sprite> enemyVarBg;
    TimerHandler handlerEnemyEncount1;
    TimerHandler handlerEnemyEncount2;
    private Rectangle[] unitCtVar;
    private Rectangle[] unitHpVar;
    private ArrayList<AnimatedSprite> unitImg;
    private Rectangle[] unitTpVar;
    private int battleMode;
    private String[] enemyName;
    /**
     * Indexed [side][slot][stat]: side 0 is the player party and side 1 the enemies. Stat 0 is the
     * id (0 means an empty slot), 1 level, 2 and 3 current and max HP, 4 and 5 current and max TP,
     * and 19 is CT out of 10000.
     */
    private int[][][] unitSt;
    private int[][][] orgSt;
    /**
     * Per row: [0] is the enemy id, [2] is how many of it are still to arrive, and [1] is cleared
     * along with them.
     */
    private int[][] questEnemy;
    private int enemyTmpImgNo;
    private int userDifficult;
    private int userDemoNo;
    private int mapLv;
    private int getExp;
    private int getMoney;
    private int getSp;
    private boolean bonusCountFlg;
    private int useSkill;
    private int targetSkill;
    private SQLiteDatabase db;

    /**
     * Spawns enemies from questEnemy row qe into free enemy slots, one per call, and recurses
     * until the row runs out or the slots fill. loop is true only on the recursive calls.
     */
    private void enemyEncount(int qe, boolean loop) {
        // This marker spawns nothing. The row is cleared, its cell hidden and the enemy display
        // refreshed straight away.
        if (questEnemy[qe][0] == 10000000) {
            questEnemy[qe][0] = 0;
            questEnemy[qe][1] = 0;
            questEnemy[qe][2] = 0;
            enemyCell.get(qe).setAlpha(0);
            enemyTmpAfter();
        } else {
            int target_flg = -1;
            int enemy_id = 0;
            int eSt = 100;
            Cursor cursor = null, cursor2 = null;
            String sql = "";
            if (bonusCountFlg) {
                battleTextDelete();
                bonusCountFlg = false;
            }
            // This first pass only decides whether any slot is free. The slot actually filled is
            // picked again below in a different order.
            if (unitSt[1][4][0] == 0) {
                target_flg = 4;
            } else if (unitSt[1][2][0] == 0) {
                target_flg = 2;
            } else if (unitSt[1][0][0] == 0) {
                target_flg = 0;
            } else if (unitSt[1][5][0] == 0) {
                target_flg = 5;
            } else if (unitSt[1][3][0] == 0) {
                target_flg = 3;
            } else if (unitSt[1][1][0] == 0) {
                target_flg = 1;
            }
            if (target_flg >= 0) {
                enemy_id = questEnemy[qe][0];
                if (userDifficult == 1) {
                    eSt = 90;
                } else if (userDifficult == 3) {
                    eSt = 120;
                }
                sql = "SELECT e.name, e.hp, e.atk, e.def, e.int, e.res, e.spd, e.attr, e.range, e.ratio_1, e.ratio_2, e.ratio_3, e.ratio_4, e.ratio_5, e.ratio_6, e.ratio_7, e.ratio_8, e.effect, e.size, e.exp, e.money, e.sp " +
                        "FROM enemy_m e " +
                        "WHERE e.enemy_id=" + enemy_id;
                cursor = db.rawQuery(sql, null);
                if (cursor.moveToFirst()) {
                    // A free slot is known to exist here, so target_flg always lands on an empty
                    // slot.
                    if (unitSt[1][5][0] == 0) {
                        target_flg = 5;
                    } else if (unitSt[1][3][0] == 0) {
                        target_flg = 3;
                    } else if (unitSt[1][1][0] == 0) {
                        target_flg = 1;
                    } else if (unitSt[1][4][0] == 0) {
                        target_flg = 4;
                    } else if (unitSt[1][2][0] == 0) {
                        target_flg = 2;
                    } else if (unitSt[1][0][0] == 0) {
                        target_flg = 0;
                    }
                    unitSt[1][target_flg][0] = enemy_id;
                    unitSt[1][target_flg][1] = mapLv;
                    enemyName[target_flg] = cursor.getString(0);
                    unitSt[1][target_flg][22] = cursor.getInt(1);
                    // This is integer arithmetic, so the scaling truncates before the round. For
                    // example, HP 55 at eSt 90 gives 4950 / 100 = 49.
                    unitSt[1][target_flg][3] = Math.round(cursor.getInt(1) * eSt / 100);
                    unitSt[1][target_flg][2] = unitSt[1][target_flg][3];
                    // Starting TP and max TP are mapLv/2 + 50 in integer division. For example,
                    // mapLv 7 gives 53.
                    unitSt[1][target_flg][4] = (int) Math.floor(mapLv / 2) + 50;
                    unitSt[1][target_flg][5] = (int) Math.floor(mapLv / 2) + 50;
                    // Columns atk..res (2–5) are scaled by difficulty into stats 6–9. spd (column
                    // 6) goes into stat 10 unscaled.
                    for (int i = 2; i <= 5; i++) {
                        unitSt[1][target_flg][i + 4] = Math.round(cursor.getInt(i) * eSt / 100);
                    }
                    unitSt[1][target_flg][10] = cursor.getInt(6);
                    unitSt[1][target_flg][20] = cursor.getInt(7);
                    unitSt[1][target_flg][29] = cursor.getInt(8);
                    unitSt[1][target_flg][30] = cursor.getInt(17);
                    unitSt[1][target_flg][31] = cursor.getInt(18);
                    // ratio_1..ratio_8 (columns 9–16) go into stats 21–28.
                    for (int i = 21; i <= 28; i++) {
                        unitSt[1][target_flg][i] = cursor.getInt(i - 12);
                    }
                    // orgSt keeps the spawn values: 0 max HP, 1 max TP, 2–6 the copies of stats
                    // 6–10.
                    orgSt[1][target_flg][0] = unitSt[1][target_flg][3];
                    orgSt[1][target_flg][1] = unitSt[1][target_flg][5];
                    for (int i = 2; i <= 6; i++) {
                        orgSt[1][target_flg][i] = unitSt[1][target_flg][i + 4];
                    }
                    // Rewards are added when the enemy spawns, not when it is defeated.
                    getExp += cursor.getInt(19);
                    getMoney += cursor.getInt(20);
                    getSp += cursor.getInt(21);
                    sql = "SELECT s.atk, s.code " +
                            "FROM enemy_skill_m e " +
                            "LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id " +
                            "WHERE s.type=4 AND e.enemy_id=" + unitSt[1][target_flg][0] + " AND e.lv<=" + unitSt[1][target_flg][1];
                    cursor2 = db.rawQuery(sql, null);
                    while (cursor2.moveToNext()) {
                        int code2 = cursor2.getInt(1);
                        int atk2 = cursor2.getInt(0);
                        // Each type-4 skill names a stat slot (code) and a value. The stat is only
                        // ever lowered, to the smallest value found, and codes of 60 or more are
                        // ignored.
                        if (code2 < 60) {
                            if (atk2 < unitSt[1][target_flg][code2]) {
                                unitSt[1][target_flg][code2] = atk2;
                            }
                        }
                    }
                    // These offsets match the slot layout in enemyImgOpen. The temporary sprite
                    // slides in from 400 px to the left over 0.4 s.
                    int tmpX = 0, tmpY = 0;
                    switch (target_flg) {
                        case 0:
                            tmpX = -150;
                            tmpY = -50;
                            break;
                        case 1:
                            tmpX = -10;
                            tmpY = -35;
                            break;
                        case 2:
                            tmpX = -150;
                            tmpY = 70;
                            break;
                        case 3:
                            tmpX = -10;
                            tmpY = 85;
                            break;
                        case 4:
                            tmpX = -150;
                            tmpY = 190;
                            break;
                        case 5:
                            tmpX = -10;
                            tmpY = 205;
                            break;
                    }
                    enemyTmpImg.add(enemyTmpImgNo, getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][target_flg][0] + ".png"));
                    attachChild(enemyTmpImg.get(enemyTmpImgNo));
                    enemyTmpImg.get(enemyTmpImgNo).registerEntityModifier(new MoveModifier(0.4f, tmpX - 400, tmpX, tmpY, tmpY));
                    enemyTmpImgNo++;
                    // When the row is used up, it is cleared and the refresh is delayed 0.4 s so
                    // the slide-in can finish first.
                    questEnemy[qe][2]--;
                    if (questEnemy[qe][2] <= 0) {
                        for (int i = 0; i < 3; i++)
                            questEnemy[qe][i] = 0;
                        enemyCell.get(qe).setAlpha(0);

                        handlerEnemyEncount1 = new TimerHandler(0.4f, new ITimerCallback() {
                            public void onTimePassed(final TimerHandler pTimerHandler) {
                                MainScene.this.enemyTmpAfter();
                            }
                        });
                        this.registerUpdateHandler(handlerEnemyEncount1);
                    } else {
                        // If the slots are full on this recursive call, the remaining count stays
                        // in questEnemy and the loop branch below schedules the refresh.
                        enemyEncount(qe, true);
                    }
                } else {
                    // On a missing enemy row, no refresh is scheduled and battleMode is left
                    // unchanged.
                    popAlert("データ取得エラー", "enemyEncount/enemy_m：ID" + enemy_id + "\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
                }
                if (cursor != null) {
                    cursor.close();
                }
            } else if (loop) {
                handlerEnemyEncount2 = new TimerHandler(0.4f, new ITimerCallback() {
                    public void onTimePassed(final TimerHandler pTimerHandler) {
                        MainScene.this.enemyTmpAfter();
                    }
                });
                this.registerUpdateHandler(handlerEnemyEncount2);
            }
            if (cursor2 != null)
                cursor2.close();
        }
    }

    /**
     * Removes the sliding sprites and redraws the enemies from unitSt. On the tutorial steps
     * battleMode is left as is; otherwise it is set to 2.
     */
    private void enemyTmpAfter() {
        for (int i = 0; i < enemyTmpImgNo; i++) {
            enemyTmpImg.get(i).detachSelf();
        }
        // Close must come first. enemyImgOpen inserts new sprites at indices 0–5, pushing older
        // entries back, so get(m) always returns the newest six.
        enemyImgClose();
        enemyImgOpen();
        if (userDemoNo == 2) {
            tutorialOpen("時間が経つとＣＴゲージ\n（各ユニットの下の赤いゲージ）\nが上昇していきます。\n\nそしてＣＴゲージが\n満タンになったユニットから\n行動できます。\n\nまずはＣＴゲージが溜まるまで\n少し待ってみましょう。");
        } else if (userDemoNo == 18) {
            tutorialOpen("上の時計アイコンは\nタイムボーナスのリミットです。\n\n時計が右端に到着する前に\nステージをクリアすると\nタイムボーナスが発生。\n\n残り時間に応じて、\n経験値とお金が増加します。");
        } else if (userDemoNo == 21) {
            tutorialOpen("増援が残っている状態で\n画面上の敵を全て倒すと、\n全滅ボーナスが発生します。\n\n全滅させてから増援到着までが\n長ければ長いほど、\n経験値とお金が増加します。");
        } else if (userDemoNo == 24) {
            tutorialOpen("ユニット詳細画面の\n「スキル」メニューでは、\n新スキルの習得ができます。\n\n例えばクレリックが\nスキル「ホーリーライト」を覚えれば、\n攻撃にも参加しやすくなります。\n\nより強い装備とスキルを揃えて、\nパーティーを強化していきましょう。");
        } else {
            battleMode = 2;
        }
    }

    private void enemyImgOpen() {
        int tmpX = 20, tmpY = 80;
        for (int m = 0; m < 6; m++) {
            if (m == 0) {
                tmpX = -150;
                tmpY = -50;
            } else if (m == 1) {
                tmpX = -10;
                tmpY = -35;
            } else if (m == 2) {
                tmpX = -150;
                tmpY = 70;
            } else if (m == 3) {
                tmpX = -10;
                tmpY = 85;
            } else if (m == 4) {
                tmpX = -150;
                tmpY = 190;
            } else if (m == 5) {
                tmpX = -10;
                tmpY = 205;
            }
            // Empty slots have id 0 and so load "enemy/0.png".
            enemyImg.add(m, getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][m][0] + ".png"));
            enemyImg.get(m).setPosition(tmpX, tmpY);
            enemyImg.get(m).setAlpha(1);
            attachChild(enemyImg.get(m));
        }
        for (int m = 0; m < 6; m++) {
            if (m == 0) {
                tmpX = -150;
                tmpY = -50;
            } else if (m == 1) {
                tmpX = -10;
                tmpY = -35;
            } else if (m == 2) {
                tmpX = -150;
                tmpY = 70;
            } else if (m == 3) {
                tmpX = -10;
                tmpY = 85;
            } else if (m == 4) {
                tmpX = -150;
                tmpY = 190;
            } else if (m == 5) {
                tmpX = -10;
                tmpY = 205;
            }
            enemyVarBg.add(m, getBaseActivity().getResourceUtil().getSprite("battle/varBg.png"));
            // The bars sit 1 px inside this background. Each is 6 px high, up to 80 px wide, and
            // stacked 7 px apart for HP, TP and CT.
            enemyVarBg.get(m).setPosition(tmpX + 228, tmpY + 288);
            // Slots at 0 HP get no visible bar background.
            if (unitSt[1][m][2] == 0) {
                enemyVarBg.get(m).setAlpha(0);
            } else {
                enemyVarBg.get(m).setAlpha(0.8f);
            }
            attachChild(enemyVarBg.get(m));
            float varWidth = getVarWidth(unitSt[1][m][2], unitSt[1][m][3]);
            enemyHpVar[m] = new Rectangle(tmpX + 229, tmpY + 289, Math.round(varWidth * 80), 6, getBaseActivity().getVertexBufferObjectManager());
            // Enemy HP turns yellow at 20% or less, while player units turn yellow at 25% or less.
            if (varWidth <= 0.2)
                enemyHpVar[m].setColor(1, 0.918f, 0.365f);
            else
                enemyHpVar[m].setColor(0.051f, 0.941f, 0.145f);
            enemyHpVar[m].setAlpha(0.5f);
            attachChild(enemyHpVar[m]);
            varWidth = getVarWidth(unitSt[1][m][4], unitSt[1][m][5]);
            enemyTpVar[m] = new Rectangle(tmpX + 229, tmpY + 296, Math.round(varWidth * 80), 6, getBaseActivity().getVertexBufferObjectManager());
            enemyTpVar[m].setColor(0.156f, 0.384f, 0.804f);
            enemyTpVar[m].setAlpha(0.5f);
            attachChild(enemyTpVar[m]);
            varWidth = getVarWidth(unitSt[1][m][19], 10000);
            enemyCtVar[m] = new Rectangle(tmpX + 229, tmpY + 303, Math.round(varWidth * 80), 6, getBaseActivity().getVertexBufferObjectManager());
            enemyCtVar[m].setColor(0.965f, 0.216f, 0.153f);
            enemyCtVar[m].setAlpha(0.5f);
            attachChild(enemyCtVar[m]);
        }
    }

    private void enemyImgClose() {
        for (int m = 0; m < 6; m++) {
            enemyImg.get(m).detachSelf();
            enemyVarBg.get(m).detachSelf();
            enemyHpVar[m].detachSelf();
            enemyTpVar[m].detachSelf();
            enemyCtVar[m].detachSelf();
        }
    }

    private void statusRefreshAll() {
        for (int m = 0; m < 6; m++) {
            float varWidth = getVarWidth(unitSt[0][m][2], unitSt[0][m][3]);
            unitHpVar[m].setWidth(Math.round(varWidth * 80));
            if (varWidth <= 0.25)
                unitHpVar[m].setColor(1, 0.918f, 0.365f);
            else
                unitHpVar[m].setColor(0.051f, 0.941f, 0.145f);
            // Units at 0 HP or below show empty TP and CT bars.
            if (unitSt[0][m][2] <= 0) {
                unitTpVar[m].setWidth(0);
                unitCtVar[m].setWidth(0);
            } else {
                varWidth = getVarWidth(unitSt[0][m][4], unitSt[0][m][5]);
                unitTpVar[m].setWidth(Math.round(varWidth * 80));
                varWidth = getVarWidth(unitSt[0][m][19], 10000);
                unitCtVar[m].setWidth(Math.round(varWidth * 80));
            }
            varWidth = getVarWidth(unitSt[1][m][2], unitSt[1][m][3]);
            enemyHpVar[m].setWidth(Math.round(varWidth * 80));
            if (varWidth <= 0.2)
                enemyHpVar[m].setColor(1, 0.918f, 0.365f);
            else
                enemyHpVar[m].setColor(0.051f, 0.941f, 0.145f);
            if (unitSt[1][m][2] <= 0) {
                enemyTpVar[m].setWidth(0);
                enemyCtVar[m].setWidth(0);
            } else {
                varWidth = getVarWidth(unitSt[1][m][4], unitSt[1][m][5]);
                enemyTpVar[m].setWidth(Math.round(varWidth * 80));
                varWidth = getVarWidth(unitSt[1][m][19], 10000);
                enemyCtVar[m].setWidth(Math.round(varWidth * 80));
            }
        }
    }

    private void pauseRefreshAll() {
        for (int m = 0; m < 6; m++) {
            // Slots with id 0 are skipped. Otherwise frame 13 is held at 0 HP, frames 15–16 loop
            // at a quarter of max HP or less, and frames 17–20 loop above that.
            if (unitSt[0][m][0] != 0) {
                if (unitSt[0][m][2] == 0)
                {
                    unitImg.get(m).stopAnimation(13);
                } else if (unitSt[0][m][2] <= Math.round(unitSt[0][m][3] / 4))
                {
                    unitImg.get(m).animate(new long[]{300, 300}, 15, 16, true);
                } else {
                    unitImg.get(m).animate(new long[]{300, 300, 300, 300}, 17, 20, true);
                }
            }
        }
    }

    /**
     * Returns a fill fraction with the value capped at max. For example, 150/120 gives 1.0 and
     * 30/120 gives 0.25, and a max of 0 gives 0.
     */
    private float getVarWidth(float tmpP, float tmpMax) {
        float varWidth = 0;
        if (tmpMax < tmpP) tmpP = tmpMax;
        if (tmpMax != 0) {
            varWidth = tmpP / tmpMax;
        }
        return varWidth;
    }

    /**
     * Starts targeting for useSkill. range 4 or target 3 runs the skill at once, target 2 opens
     * the unit cursor, and anything else opens the enemy cursor. If the skill row is missing, only
     * targetSkill changes.
     */
    private void cursorOpenPre() {
        targetSkill = 1;
        String sql = "SELECT s.code, s.target, s.scope, s.range " +
                "FROM skill_m s " +
                "WHERE s.skill_id=" + useSkill;
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            if (cursor.getInt(3) == 4 || cursor.getInt(1) == 3) {
                battleExe();
            } else {
                unitStatusTextOpen();
                actionOpen();
                if (cursor.getInt(1) == 2) {
                    if (cursor.getInt(0) == 200002) {
                        unitCursorOpen(true);
                    } else {
                        unitCursorOpen(false);
                    }
                } else {
                    enemyCursorOpen(true);
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }
}
