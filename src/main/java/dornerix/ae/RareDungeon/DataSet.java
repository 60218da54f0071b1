package dornerix.ae.RareDungeon;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Helper for the app database file RareDungeon.db; the schema is built by masterInitialize, not by
 * the open/create callbacks.
 */
public class DataSet extends SQLiteOpenHelper {

    /**
     * Logging switch; while true, each masterInitialize phase writes a line to logcat under the
     * tag "Debug".
     */
    private final boolean DEBUG_LOG_FLG = true;

    /**
     * Raising this makes the framework call onUpgrade on an existing database file the next time
     * it is opened.
     */
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "RareDungeon.db";
    String sql;

    /* コンストラクタ
     */
    public DataSet(Context con){
        // A null factory selects the default cursor factory. The file is opened or created only on
        // the first getReadableDatabase or getWritableDatabase call.
        super(con, DB_NAME, null, DB_VERSION);
    }

    /* DB初期化
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /* DBバージョンアップ
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onCreate creates nothing, so an upgrade leaves the schema as it was; master tables are
        // rebuilt only by masterInitialize.
        onCreate(db);
    }

    /* **** マスターデータ系 **** */

    /* Master DB初期化
     */
    public void masterInitialize( SQLiteDatabase db ) {
        // One builder is reused for every CREATE statement and cleared between them.
        StringBuilder tmpStr;

        if(DEBUG_LOG_FLG == true)
            Log.d("Debug", "DataSet_masterInitialize");
        // Dropping runs in its own transaction and commits before any table is created, so a
        // failure during creation cannot bring the dropped tables back.
        db.beginTransaction();
        try{
            if(DEBUG_LOG_FLG == true)
                Log.d("Debug", "DataSet_masterInitialize_DropTable");
            // IF EXISTS lets this run on a first launch, when none of the tables exist yet. All
            // rows in these tables are lost.
            db.execSQL("DROP TABLE IF EXISTS unit_m");
            db.execSQL("DROP TABLE IF EXISTS class_m");
            db.execSQL("DROP TABLE IF EXISTS class_equip_m");
            db.execSQL("DROP TABLE IF EXISTS skill_m");
            db.execSQL("DROP TABLE IF EXISTS class_skill_m");
            // learn_m is dropped here but not created again below, so it no longer exists after
            // this method.
            db.execSQL("DROP TABLE IF EXISTS learn_m");
            db.execSQL("DROP TABLE IF EXISTS item_m");
            db.execSQL("DROP TABLE IF EXISTS equip_m");
            db.execSQL("DROP TABLE IF EXISTS area_m");
            db.execSQL("DROP TABLE IF EXISTS field_m");
            db.execSQL("DROP TABLE IF EXISTS event_m");
            db.execSQL("DROP TABLE IF EXISTS quest_m");
            db.execSQL("DROP TABLE IF EXISTS shop_m");
            db.execSQL("DROP TABLE IF EXISTS enemy_m");
            db.execSQL("DROP TABLE IF EXISTS enemy_skill_m");
            db.execSQL("DROP TABLE IF EXISTS field_enemy_m");
            db.execSQL("DROP TABLE IF EXISTS quest_enemy_m");
            db.execSQL("DROP TABLE IF EXISTS quest_prize_m");
            // This is reached only if every DROP succeeded. Otherwise endTransaction rolls back
            // all of them, and the IF NOT EXISTS creates below keep the old tables and their rows.
            db.setTransactionSuccessful();
        }catch(SQLException exc){
            // The error is only printed and the method goes on to the create phase.
            exc.printStackTrace();
        }finally{
            db.endTransaction();
        }

        tmpStr = new StringBuilder();
        // All 17 CREATE statements share one transaction, so they commit together or not at all.
        db.beginTransaction();
        try{
            if(DEBUG_LOG_FLG == true)
                Log.d("Debug", "DataSet_masterInitialize_CreateTable");
            // IF NOT EXISTS makes a repeated call harmless when a table survived, but a surviving
            // table keeps its old columns even if the definition below differs.
            tmpStr.append("CREATE TABLE IF NOT EXISTS unit_m (");
            // The first column starts with spaces instead of ", " so that no comma follows the
            // opening parenthesis.
            tmpStr.append("  unit_id INTEGER PRIMARY KEY" );
            tmpStr.append(", name TEXT"                   );
            tmpStr.append(", kana TEXT"                   );
            tmpStr.append(", initial_class INTEGER"       );
            tmpStr.append(", sex INTEGER"                 );
            tmpStr.append(", ini INTEGER"                 );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            // Without clearing, the next CREATE would be appended to the previous statement and
            // execSQL would fail.
            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS class_m (");
            tmpStr.append("  class_id INTEGER PRIMARY KEY"      );
            tmpStr.append(", pre INTEGER"                       );
            tmpStr.append(", rank INTEGER"                      );
            tmpStr.append(", name_m TEXT"                       );
            tmpStr.append(", name_f TEXT"                       );
            tmpStr.append(", hp INTEGER"                        );
            tmpStr.append(", atk INTEGER"                       );
            tmpStr.append(", def INTEGER"                       );
            tmpStr.append(", int INTEGER"                       );
            tmpStr.append(", res INTEGER"                       );
            tmpStr.append(", spd INTEGER"                       );
            tmpStr.append(")"                                   );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS class_equip_m (");
            // This table has no key, so duplicate (class_id, type) pairs are allowed. The same
            // holds for class_skill_m, field_enemy_m, enemy_skill_m and quest_prize_m.
            tmpStr.append("  class_id INTEGER"                          );
            tmpStr.append(", type INTEGER"                              );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS skill_m (");
            tmpStr.append("  skill_id INTEGER PRIMARY KEY" );
            tmpStr.append(", name TEXT"                    );
            tmpStr.append(", sort INTEGER"                 );
            tmpStr.append(", type INTEGER"                 );
            tmpStr.append(", attr INTEGER"                 );
            tmpStr.append(", atk INTEGER"                  );
            tmpStr.append(", tp INTEGER"                   );
            tmpStr.append(", code INTEGER"                 );
            tmpStr.append(", target INTEGER"               );
            tmpStr.append(", scope INTEGER"                );
            tmpStr.append(", range INTEGER"                );
            tmpStr.append(", effect INTEGER"               );
            tmpStr.append(", cost INTEGER"                 );
            tmpStr.append(", num INTEGER"                  );
            tmpStr.append(", ini INTEGER"                  );
            tmpStr.append(", text TEXT"                    );
            tmpStr.append(", mini_text TEXT"               );
            tmpStr.append(")"                              );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS class_skill_m (");
            tmpStr.append("  class_id INTEGER"                          );
            tmpStr.append(", skill_id INTEGER"                          );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS item_m (");
            tmpStr.append("  item_id INTEGER PRIMARY KEY" );
            tmpStr.append(", name TEXT"                  );
            tmpStr.append(", kana TEXT"                  );
            tmpStr.append(", type INTEGER"               );
            tmpStr.append(", sort INTEGER"               );
            tmpStr.append(", effect INTEGER"             );
            tmpStr.append(", value INTEGER"              );
            tmpStr.append(", prize INTEGER"              );
            tmpStr.append(", text TEXT"                  );
            tmpStr.append(")"                            );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS equip_m (");
            tmpStr.append("  equip_id INTEGER PRIMARY KEY" );
            tmpStr.append(", name TEXT"                   );
            tmpStr.append(", kana TEXT"                   );
            tmpStr.append(", type INTEGER"                );
            tmpStr.append(", prize INTEGER"               );
            tmpStr.append(", hp INTEGER"                  );
            tmpStr.append(", tp INTEGER"                  );
            tmpStr.append(", atk INTEGER"                 );
            tmpStr.append(", def INTEGER"                 );
            tmpStr.append(", int INTEGER"                 );
            tmpStr.append(", res INTEGER"                 );
            tmpStr.append(", spd INTEGER"                 );
            tmpStr.append(", attr_1 INTEGER"              );
            tmpStr.append(", attr_2 INTEGER"              );
            tmpStr.append(", attr_3 INTEGER"              );
            tmpStr.append(", attr_4 INTEGER"              );
            tmpStr.append(", attr_5 INTEGER"              );
            tmpStr.append(", attr_6 INTEGER"              );
            tmpStr.append(", attr_7 INTEGER"              );
            tmpStr.append(", attr_8 INTEGER"              );
            tmpStr.append(", atk_attr INTEGER"            );
            tmpStr.append(", text TEXT"                   );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS area_m (");
            tmpStr.append("  area_id INTEGER PRIMARY KEY" );
            tmpStr.append(", area_name TEXT"              );
            tmpStr.append(", area_x INTEGER"              );
            tmpStr.append(", area_y INTEGER"              );
            tmpStr.append(", pre_quest_id INTEGER"        );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS field_m (");
            tmpStr.append("  field_id INTEGER PRIMARY KEY" );
            tmpStr.append(", field_name TEXT"             );
            tmpStr.append(", area_id INTEGER"             );
            tmpStr.append(", event_id INTEGER"            );
            tmpStr.append(", pre_quest_id INTEGER"        );
            tmpStr.append(", field_x INTEGER"             );
            tmpStr.append(", field_y INTEGER"             );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS event_m (");
            tmpStr.append("  event_id INTEGER PRIMARY KEY" );
            tmpStr.append(", quest_id INTEGER"            );
            tmpStr.append(", event_name TEXT"             );
            tmpStr.append(", pre_quest_id INTEGER"        );
            tmpStr.append(", pre_event_id INTEGER"        );
            tmpStr.append(", end_quest_id INTEGER"        );
            tmpStr.append(", text TEXT"                   );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS quest_m (");
            tmpStr.append("  quest_id INTEGER PRIMARY KEY" );
            tmpStr.append(", field_id INTEGER"            );
            tmpStr.append(", quest_type INTEGER"          );
            tmpStr.append(", event_id INTEGER"            );
            tmpStr.append(", pre_quest_id INTEGER"        );
            tmpStr.append(", img INTEGER"                 );
            tmpStr.append(", quest_name TEXT"             );
            tmpStr.append(", need_ap INTEGER"             );
            tmpStr.append(", map_lv INTEGER"              );
            tmpStr.append(", bgm INTEGER"                 );
            tmpStr.append(", enemy_type INTEGER"          );
            tmpStr.append(", cost INTEGER"                );
            tmpStr.append(", time INTEGER"                );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS shop_m (");
            tmpStr.append("  shop_id INTEGER PRIMARY KEY" );
            tmpStr.append(", quest_id INTEGER"            );
            tmpStr.append(", item_id INTEGER"             );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS field_enemy_m (");
            tmpStr.append("  field_id INTEGER"                          );
            tmpStr.append(", enemy_id INTEGER"                          );
            tmpStr.append(", cost INTEGER"                              );
            tmpStr.append(", lot INTEGER"                               );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS quest_enemy_m (");
            // Unlike the other quest and enemy link tables, this one has its own integer key, so
            // identical quest/enemy/position rows are still separate rows.
            tmpStr.append("  quest_enemy_id INTEGER PRIMARY KEY"        );
            tmpStr.append(", quest_id INTEGER"                          );
            tmpStr.append(", enemy_id INTEGER"                          );
            tmpStr.append(", position INTEGER"                          );
            tmpStr.append(", num INTEGER"                               );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_m (");
            tmpStr.append("  enemy_id INTEGER PRIMARY KEY" );
            tmpStr.append(", name INTEGER"                 );
            tmpStr.append(", hp INTEGER"                   );
            tmpStr.append(", atk INTEGER"                  );
            tmpStr.append(", def INTEGER"                  );
            tmpStr.append(", int INTEGER"                  );
            tmpStr.append(", res INTEGER"                  );
            tmpStr.append(", spd INTEGER"                  );
            tmpStr.append(", attr INTEGER"                 );
            tmpStr.append(", range INTEGER"                );
            tmpStr.append(", ratio_1 INTEGER"              );
            tmpStr.append(", ratio_2 INTEGER"              );
            tmpStr.append(", ratio_3 INTEGER"              );
            tmpStr.append(", ratio_4 INTEGER"              );
            tmpStr.append(", ratio_5 INTEGER"              );
            tmpStr.append(", ratio_6 INTEGER"              );
            tmpStr.append(", ratio_7 INTEGER"              );
            tmpStr.append(", ratio_8 INTEGER"              );
            tmpStr.append(", effect INTEGER"               );
            tmpStr.append(", size INTEGER"                 );
            tmpStr.append(", exp INTEGER"                  );
            tmpStr.append(", money INTEGER"                );
            tmpStr.append(", sp INTEGER"                   );
            tmpStr.append(")"                              );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_skill_m (");
            tmpStr.append("  enemy_id INTEGER"                          );
            tmpStr.append(", skill_id INTEGER"                          );
            tmpStr.append(", lv INTEGER"                                );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS quest_prize_m (");
            tmpStr.append("  quest_id INTEGER"                          );
            tmpStr.append(", first INTEGER"                             );
            tmpStr.append(", lot INTEGER"                               );
            tmpStr.append(", prize INTEGER"                             );
            tmpStr.append(", num INTEGER"                               );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            // Commits every table created above at once; missing this call would roll all of them
            // back when endTransaction runs.
            db.setTransactionSuccessful();
        }catch(SQLException e){
            // A failed CREATE rolls back every table created in this block. The drops have already
            // been committed, so the master tables are then absent until the next successful call.
            e.printStackTrace();
            // finally still runs endTransaction before the method returns.
            return;
        }finally{
            db.endTransaction();
        }
    }

}
