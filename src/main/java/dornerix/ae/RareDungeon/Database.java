/*
 * Creates the user tables inside the game database file and writes the first save: one player row,
 * one starting unit with its weapon and skills, and one party slot. Master tables such as unit_m,
 * class_m, equip_m and skill_m must already exist and be filled, because unitDataSet reads from
 * them while it inserts. A restore can call userDataDrop and then userDataCreate to empty the save
 * tables. onCreate makes nothing, so the helper itself never creates a table.
 */
package dornerix.ae.RareDungeon;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * ユーザーデータ用ヘルパー（DataSetと同じRareDungeon.dbを使用）
 * ユーザーテーブルはuserDataCreate・unitDataSetで作成する
 */
public class Database extends SQLiteOpenHelper {

    /** デバッグフラグ **/
    private final boolean DEBUG_LOG_FLG = true;

    /**
     * onUpgrade only calls the empty onCreate, so raising this number changes no table.
     */
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "RareDungeon.db";

    /** 初期ユニット（unit_m：カイン／ファイター） **/
    private static final int START_UNIT_ID = 1;
    /** 初期ユニットのユーザーユニットID **/
    private static final int START_USER_UNIT_ID = 1;
    /** 初期パーティー番号（プリファレンスpartyNoの初期値） **/
    private static final int START_PARTY_NO = 1;
    /** 初期ユニットのレベル・レベル上限・TP **/
    private static final int START_LV = 1;
    private static final int START_MAX_LV = 99;
    private static final int START_TP = 50;

    /* コンストラクタ
     */
    public Database(Context con){
        super(con, DB_NAME, null, DB_VERSION);
    }

    /* DB初期化
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // InitialSceneはuser_tの有無で初回起動を判定するため、ここでは何も作成しない
    }

    /* DBバージョンアップ
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No schema change happens here; tables are only made by userDataCreate or unitDataSet.
        onCreate(db);
    }

    /* **** ユーザーデータ系 **** */

    /* ユーザーテーブル作成（既存のテーブルはそのまま）
     */
    public void userDataCreate(SQLiteDatabase db) {
        // One builder serves every statement; setLength(0) clears it before each new table.
        StringBuilder tmpStr = new StringBuilder();

        if(DEBUG_LOG_FLG == true)
            Log.d("Debug", "Database_userDataCreate");
        // ユーザー情報（DataRestoreの位置指定INSERTに合わせて25項目）
        tmpStr.append("CREATE TABLE IF NOT EXISTS user_t (");
        // Column order matters: unitDataSet fills user_t with a positional INSERT of 25 values,
        // namely 14 named columns, user_etc_1 to user_etc_10, then user_time_stamp.
        tmpStr.append("  user_id INTEGER PRIMARY KEY" );
        tmpStr.append(", user_code TEXT"              );
        tmpStr.append(", user_password TEXT"          );
        tmpStr.append(", user_money INTEGER"          );
        tmpStr.append(", user_ap INTEGER"             );
        tmpStr.append(", user_bp INTEGER"             );
        tmpStr.append(", user_max_bp INTEGER"         );
        tmpStr.append(", user_difficult INTEGER"      );
        tmpStr.append(", user_quest_id INTEGER"       );
        tmpStr.append(", user_quest_status INTEGER"   );
        tmpStr.append(", user_demo_no INTEGER"        );
        tmpStr.append(", user_last_login TEXT"        );
        tmpStr.append(", user_login_num INTEGER"      );
        tmpStr.append(", user_sns_flg INTEGER"        );
        // These ten columns sit between user_sns_flg and user_time_stamp, where unitDataSet writes
        // ten literal zeros.
        for(int i=1; i<=10; i++) tmpStr.append(", user_etc_" + i + " INTEGER");
        tmpStr.append(", user_time_stamp INTEGER"     );
        tmpStr.append(")"                             );
        // With IF NOT EXISTS an existing table and its rows stay as they are, so calling this
        // again is harmless.
        db.execSQL(tmpStr.toString());

        // 所持ユニット（41項目）
        tmpStr.setLength(0);
        tmpStr.append("CREATE TABLE IF NOT EXISTS user_unit_t (");
        // There are 41 columns: 15 fixed, then equip_1 to equip_8 and attr_1 to attr_8, then
        // atk_attr and atk_range, then etc_1 to etc_8. The SELECT in unitDataSet supplies them in
        // exactly this order.
        tmpStr.append("  user_unit_id INTEGER PRIMARY KEY" );
        tmpStr.append(", unit_id INTEGER"                  );
        tmpStr.append(", class_id INTEGER"                 );
        tmpStr.append(", name TEXT"                        );
        tmpStr.append(", lv INTEGER"                       );
        tmpStr.append(", exp INTEGER"                      );
        tmpStr.append(", sp INTEGER"                       );
        tmpStr.append(", max_lv INTEGER"                   );
        tmpStr.append(", hp INTEGER"                       );
        tmpStr.append(", tp INTEGER"                       );
        tmpStr.append(", atk INTEGER"                      );
        tmpStr.append(", def INTEGER"                      );
        tmpStr.append(", int INTEGER"                      );
        tmpStr.append(", res INTEGER"                      );
        tmpStr.append(", spd INTEGER"                      );
        for(int i=1; i<=8; i++) tmpStr.append(", equip_" + i + " INTEGER");
        for(int i=1; i<=8; i++) tmpStr.append(", attr_" + i + " INTEGER");
        tmpStr.append(", atk_attr INTEGER"                 );
        tmpStr.append(", atk_range INTEGER"                );
        for(int i=1; i<=8; i++) tmpStr.append(", etc_" + i + " INTEGER");
        tmpStr.append(")"                                  );
        db.execSQL(tmpStr.toString());

        // ユニットの習得スキル
        tmpStr.setLength(0);
        tmpStr.append("CREATE TABLE IF NOT EXISTS unit_skill_t (");
        // No key is declared here, so one unit may hold several rows with the same skill_id.
        tmpStr.append("  user_unit_id INTEGER"                     );
        tmpStr.append(", skill_id INTEGER"                         );
        tmpStr.append(", lv INTEGER"                               );
        tmpStr.append(", ng_flg INTEGER"                           );
        tmpStr.append(", sort INTEGER"                             );
        tmpStr.append(")"                                          );
        db.execSQL(tmpStr.toString());

        // パーティー編成
        tmpStr.setLength(0);
        tmpStr.append("CREATE TABLE IF NOT EXISTS user_party_t (");
        tmpStr.append("  party_no INTEGER"                         );
        tmpStr.append(", sort_no INTEGER"                          );
        tmpStr.append(", user_unit_id INTEGER"                     );
        tmpStr.append(")"                                          );
        db.execSQL(tmpStr.toString());

        // 所持アイテム・装備
        tmpStr.setLength(0);
        tmpStr.append("CREATE TABLE IF NOT EXISTS user_item_t (");
        tmpStr.append("  item_id INTEGER PRIMARY KEY"             );
        tmpStr.append(", num INTEGER"                             );
        tmpStr.append(", protect_flg INTEGER"                     );
        tmpStr.append(")"                                         );
        db.execSQL(tmpStr.toString());

        // クエストクリア記録
        tmpStr.setLength(0);
        tmpStr.append("CREATE TABLE IF NOT EXISTS user_quest_t (");
        tmpStr.append("  quest_id INTEGER PRIMARY KEY"             );
        tmpStr.append(", diff INTEGER"                             );
        tmpStr.append(")"                                          );
        db.execSQL(tmpStr.toString());

        // イベント発生記録
        tmpStr.setLength(0);
        tmpStr.append("CREATE TABLE IF NOT EXISTS user_event_t (");
        tmpStr.append("  event_id INTEGER"                         );
        tmpStr.append(", status INTEGER"                           );
        tmpStr.append(")"                                          );
        db.execSQL(tmpStr.toString());

        // 開放済みクラス
        tmpStr.setLength(0);
        tmpStr.append("CREATE TABLE IF NOT EXISTS user_class_t (");
        tmpStr.append("  class_id INTEGER"                         );
        tmpStr.append(")"                                          );
        db.execSQL(tmpStr.toString());

        // 戦闘データ（リストア対象外のため削除しない）
        tmpStr.setLength(0);
        tmpStr.append("CREATE TABLE IF NOT EXISTS user_battle_t (");
        tmpStr.append("  user_battle_id INTEGER PRIMARY KEY"        );
        tmpStr.append(", data TEXT"                                 );
        tmpStr.append(")"                                           );
        db.execSQL(tmpStr.toString());
    }

    /* リストアで再登録するユーザーテーブルの削除
     */
    public void userDataDrop(SQLiteDatabase db) {
        if(DEBUG_LOG_FLG == true)
            Log.d("Debug", "Database_userDataDrop");
        // Eight tables are dropped, while user_battle_t is left in place. A later userDataCreate
        // then rebuilds these eight empty and keeps the battle rows.
        db.execSQL("DROP TABLE IF EXISTS user_t");
        db.execSQL("DROP TABLE IF EXISTS user_unit_t");
        db.execSQL("DROP TABLE IF EXISTS unit_skill_t");
        db.execSQL("DROP TABLE IF EXISTS user_party_t");
        db.execSQL("DROP TABLE IF EXISTS user_item_t");
        db.execSQL("DROP TABLE IF EXISTS user_quest_t");
        db.execSQL("DROP TABLE IF EXISTS user_event_t");
        db.execSQL("DROP TABLE IF EXISTS user_class_t");
    }

    /* ユーザーテーブル作成と初期セーブデータ登録（マスタ登録後に実行）
     */
    public void unitDataSet(SQLiteDatabase db) {
        StringBuilder tmpStr = new StringBuilder();

        if(DEBUG_LOG_FLG == true)
            Log.d("Debug", "Database_unitDataSet");
        // The CREATEs and INSERTs share one transaction. On an SQLException,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back, tables
        // included.
        db.beginTransaction();
        try{
            userDataCreate(db);

            // ユーザー情報：引継ぎコード・パスワード・前回ログインは未設定の"null"
            // 所持金0、AP100、BP3/3、難易度2、クエスト0（ステータス1）、デモ番号2（戦闘チュートリアル開始）
            tmpStr.append("INSERT INTO user_t VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?");
            for(int i=1; i<=10; i++) tmpStr.append(", 0");
            tmpStr.append(", ?)");
            // Values in order: user_id 0, code, password, money 0, AP 100, BP 3, max BP 3,
            // difficulty 2, quest 0, quest status 1, demo number 2, last login, login count 0, SNS
            // flag 0, and the time in milliseconds. "null" is stored as text, not SQL NULL.
            db.execSQL(tmpStr.toString(), new Object[] {
                    0, "null", "null", 0, 100, 3, 3, 2, 0, 1, 2, "null", 0, 0, System.currentTimeMillis() });

            // 初期ユニット：unit_mの初期クラスの能力値＋装備可能な最初の武器
            tmpStr.setLength(0);
            // The first placeholder is user_unit_id, the second lv, and the third max_lv. exp and
            // sp start at 0. Each stat is the class value plus the weapon's, and TP is the bound
            // START_TP plus e.tp.
            tmpStr.append("INSERT INTO user_unit_t SELECT ?, u.unit_id, c.class_id, u.name, ?, 0, 0, ?");
            tmpStr.append(", c.hp+e.hp, ?+e.tp, c.atk+e.atk, c.def+e.def, c.int+e.int, c.res+e.res, c.spd+e.spd");
            // equip_1 holds the chosen weapon and equip_2 to equip_8 are 0.
            tmpStr.append(", e.equip_id, 0, 0, 0, 0, 0, 0, 0");
            tmpStr.append(", e.attr_1, e.attr_2, e.attr_3, e.attr_4, e.attr_5, e.attr_6, e.attr_7, e.attr_8");
            // After atk_attr come atk_range fixed at 1 and the eight etc columns at 0.
            tmpStr.append(", e.atk_attr, 1, 0, 0, 0, 0, 0, 0, 0, 0");
            tmpStr.append(" FROM unit_m u INNER JOIN class_m c ON c.class_id=u.initial_class");
            // The weapon is the lowest equip_id whose type appears in class_equip_m for the unit's
            // initial class. If no such equipment exists, or unit_m has no START_UNIT_ID row, the
            // joins return nothing: no unit row is inserted and no error is raised.
            tmpStr.append(" INNER JOIN equip_m e ON e.equip_id=(SELECT MIN(m.equip_id) FROM equip_m m");
            tmpStr.append(" INNER JOIN class_equip_m ce ON ce.type=m.type WHERE ce.class_id=c.class_id)");
            tmpStr.append(" WHERE u.unit_id=?");
            // Bind order matches the placeholders: user unit id, level, level cap, TP, then the
            // unit_m id in the WHERE.
            db.execSQL(tmpStr.toString(), new Object[] { START_USER_UNIT_ID, START_LV, START_MAX_LV, START_TP, START_UNIT_ID });

            // 初期クラスのスキル（Lv1、使用可）
            tmpStr.setLength(0);
            // One row is made per class_skill_m entry of the initial class: level from the second
            // bound value (1), ng_flg 0, and sort copied from skill_m.
            tmpStr.append("INSERT INTO unit_skill_t SELECT ?, s.skill_id, ?, 0, s.sort");
            tmpStr.append(" FROM unit_m u INNER JOIN class_skill_m cs ON cs.class_id=u.initial_class");
            tmpStr.append(" INNER JOIN skill_m s ON s.skill_id=cs.skill_id WHERE u.unit_id=?");
            db.execSQL(tmpStr.toString(), new Object[] { START_USER_UNIT_ID, 1, START_UNIT_ID });

            // パーティー1の先頭に配置
            db.execSQL("INSERT INTO user_party_t VALUES (?, ?, ?)", new Object[] { START_PARTY_NO, 1, START_USER_UNIT_ID });

            // This is reached only after every insert succeeds; without it endTransaction discards
            // all of them.
            db.setTransactionSuccessful();
        }catch(SQLException e){
            e.printStackTrace();
        }finally{
            db.endTransaction();
        }
    }
}
