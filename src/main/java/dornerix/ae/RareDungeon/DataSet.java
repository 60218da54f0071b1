/*
 * Creates and fills the read-only master tables of a dungeon game in an Android SQLite file: one
 * helper class opens the file, one method drops and recreates the tables, and two methods insert
 * fixed rows into them. The schema method has to run before either insert method. The inserts
 * target tables that only it creates, and rows with fixed primary keys collide on a second run
 * unless the drops ran first. Each of the three methods wraps its statements in its own
 * transaction on the SQLiteDatabase the caller passes in, so a failing statement undoes only that
 * method's work. Rows refer to each other by plain numeric ids, such as a unit's starting class, a
 * shop's equipment or a quest's field, and no foreign key is declared, so SQLite stores every such
 * id as given.
 */
package dornerix.ae.RareDungeon;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * SQLiteOpenHelper opens the file lazily. Nothing is created until the app asks for a readable or
 * writable database. The framework then calls onCreate for a brand-new file, or onUpgrade when the
 * version stored in the file is lower than DB_VERSION. The three master methods further down are
 * ordinary public methods that the framework never calls; they run only when code that already
 * holds an open database passes it in.
 */
public class DataSet extends SQLiteOpenHelper {

    /**
     * Declared final and set to true, so each Log.d guarded by it in masterInitialize always runs.
     * The two insert methods log without checking it, so setting it to false would silence only
     * the schema method's messages.
     */
    private final boolean DEBUG_LOG_FLG = true;

    /**
     * SQLiteOpenHelper stores this number in the file. Raising it, for example from 1 to 2, makes
     * the next open call onUpgrade with oldVersion 1 and newVersion 2.
     */
    private static final int DB_VERSION = 1;
    /**
     * File name inside the app's database directory. A different name opens a new, empty file
     * rather than renaming the existing one, so the master tables would have to be built again
     * there.
     */
    private static final String DB_NAME = "RareDungeon.db";

    /* コンストラクタ
     */
    public DataSet(Context con){
        // The null argument selects the default cursor factory for queries. No file is opened or
        // created at construction time; that happens on the first database request.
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
        // onCreate above executes no statements, so a version change that reaches this line alters
        // no table. Tables are built only by masterInitialize, and only when some caller invokes
        // it.
        onCreate(db);
    }

    /* **** マスターデータ系 **** */

    /* Master DB初期化
     */
    public void masterInitialize( SQLiteDatabase db ) {
        // One builder is reused for every CREATE statement in this method. Each new statement
        // starts with setLength(0), because without that reset the next execSQL would receive two
        // statements glued together, which is not valid SQL and would throw.
        StringBuilder tmpStr;

        // DEBUG_LOG_FLG is always true, so this message and the two below always go to the debug
        // log under the tag "Debug".
        if(DEBUG_LOG_FLG == true)
            Log.d("Debug", "DataSet_masterInitialize");
        // The drops get a transaction of their own. SQLite rolls back schema changes like any
        // other change, so if one DROP fails, endTransaction restores every table already dropped
        // in this block, and the CREATE phase below then meets the old tables with their old rows.
        db.beginTransaction();
        try{
            if(DEBUG_LOG_FLG == true)
                Log.d("Debug", "DataSet_masterInitialize_DropTable");
            // IF EXISTS lets the very first run on an empty file succeed. Without it, a missing
            // table would raise SQLException and roll back the whole drop block, and every later
            // run would keep failing the same way.
            db.execSQL("DROP TABLE IF EXISTS unit_m");
            db.execSQL("DROP TABLE IF EXISTS class_m");
            db.execSQL("DROP TABLE IF EXISTS class_equip_m");
            db.execSQL("DROP TABLE IF EXISTS skill_m");
            db.execSQL("DROP TABLE IF EXISTS class_skill_m");
            // learn_m is dropped here, but no statement in this class creates or fills it.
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
            // Marks the drops for commit. It is reached only when all eighteen DROP statements ran
            // without an exception; the actual commit happens in endTransaction.
            db.setTransactionSuccessful();
        }catch(SQLException exc){
            // The exception is printed and swallowed. The method carries on into the create phase,
            // and the caller, which gets no return value, is not told that the drops were undone.
            exc.printStackTrace();
        }finally{
            // Commits when the success mark is set and rolls back otherwise. Being in finally, it
            // runs on every way out of the try, including runtime exceptions that are not
            // SQLException.
            db.endTransaction();
        }

        // The CREATE statements get a second, separate transaction. Because the drop transaction
        // has already committed by this point, a failing CREATE can no longer bring back the
        // dropped tables or their rows.
        tmpStr = new StringBuilder();
        db.beginTransaction();
        try{
            if(DEBUG_LOG_FLG == true)
                Log.d("Debug", "DataSet_masterInitialize_CreateTable");
            // IF NOT EXISTS lets this block run even when the drop block rolled back. In that case
            // an existing table keeps its old columns and rows, and the fixed-id inserts in the
            // other two methods will collide with those rows.
            tmpStr.append("CREATE TABLE IF NOT EXISTS unit_m (");
            // INTEGER PRIMARY KEY makes unit_id an alias of the rowid. Inserting an id that is
            // already present throws SQLiteConstraintException, which is a subclass of
            // android.database.SQLException, so the catch blocks of the insert methods receive it.
            tmpStr.append("  unit_id INTEGER PRIMARY KEY" );
            tmpStr.append(", name TEXT"                   );
            tmpStr.append(", kana TEXT"                   );
            // Holds a class_m class_id such as 101 or 201. No foreign key ties the two tables, so
            // any integer is stored as given.
            tmpStr.append(", initial_class INTEGER"       );
            tmpStr.append(", sex INTEGER"                 );
            tmpStr.append(", ini INTEGER"                 );
            tmpStr.append(")"                             );
            // Every INSERT in this class lists no column names and relies on the column order
            // written here. Adding, removing or reordering a column in any CREATE breaks each
            // matching insert with an SQLException, which rolls back that insert method's whole
            // transaction.
            db.execSQL(tmpStr.toString());

            // Empties the builder so the next CREATE starts from an empty string. The builder
            // keeps its capacity, so it is not reallocated for each statement.
            tmpStr.setLength(0);
            tmpStr.append("CREATE TABLE IF NOT EXISTS class_m (");
            tmpStr.append("  class_id INTEGER PRIMARY KEY"      );
            // pre holds the class_id this class derives from, and 0 for a root class. Following
            // pre repeatedly reaches a rank-1 class and then 0, for example 113, then 111, then
            // 101, then 0.
            tmpStr.append(", pre INTEGER"                       );
            tmpStr.append(", rank INTEGER"                      );
            // name_m and name_f are two separate name columns. Most rows below repeat one string
            // in both, while rows such as 221, 311, 321 and 411 carry two different strings.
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
            // class_equip_m has neither a primary key nor a unique constraint. Each (class_id,
            // type) pair is one row, and inserting the same pair twice would store two identical
            // rows.
            tmpStr.append("CREATE TABLE IF NOT EXISTS class_equip_m (");
            tmpStr.append("  class_id INTEGER"                          );
            tmpStr.append(", type INTEGER"                              );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // skill_m has seventeen columns, so each skill insert must supply seventeen values in
            // exactly this order, ending with the two text columns.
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
            // num agrees with the hit count stated in the skill text: 101001 describes two
            // consecutive attacks and stores 2, and 1001011 describes three and stores 3.
            tmpStr.append(", num INTEGER"                  );
            tmpStr.append(", ini INTEGER"                  );
            tmpStr.append(", text TEXT"                    );
            tmpStr.append(", mini_text TEXT"               );
            tmpStr.append(")"                              );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // Pairs a class with each skill it learns, one row per pair, with no key. In the rows
            // inserted below, skill_id divided by 1000 always equals class_id, for example 111003
            // / 1000 = 111.
            tmpStr.append("CREATE TABLE IF NOT EXISTS class_skill_m (");
            tmpStr.append("  class_id INTEGER"                          );
            tmpStr.append(", skill_id INTEGER"                          );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // item_m and equip_m use separate id ranges in the rows below: item ids go up to
            // 21101, and equipment ids start at 101001. The only id both tables share is 0, used
            // by their placeholder rows.
            tmpStr.append("CREATE TABLE IF NOT EXISTS item_m (");
            tmpStr.append("  item_id INTEGER PRIMARY KEY" );
            tmpStr.append(", name TEXT"                  );
            tmpStr.append(", kana TEXT"                  );
            tmpStr.append(", type INTEGER"               );
            tmpStr.append(", sort INTEGER"               );
            tmpStr.append(", effect INTEGER"             );
            // value carries the amount of the item's effect. The booster rows store 3000, 30000 or
            // 300000, the same figures their text shows, and item 11 stores 331, which is a
            // class_m id.
            tmpStr.append(", value INTEGER"              );
            tmpStr.append(", prize INTEGER"              );
            tmpStr.append(", text TEXT"                  );
            tmpStr.append(")"                            );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // The stat modifiers follow prize in the order hp, tp, atk, def, int, res, spd, then
            // eight attr columns, atk_attr and text. Modifiers may be negative, as the spd of -10
            // on 103001 shows.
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
            // The eight attr columns are parallel columns rather than a child table, the same
            // count as ratio_1 to ratio_8 in enemy_m. A ninth would need a new column here and one
            // more value in every equip_m insert.
            tmpStr.append(", attr_1 INTEGER"              );
            tmpStr.append(", attr_2 INTEGER"              );
            tmpStr.append(", attr_3 INTEGER"              );
            tmpStr.append(", attr_4 INTEGER"              );
            tmpStr.append(", attr_5 INTEGER"              );
            tmpStr.append(", attr_6 INTEGER"              );
            tmpStr.append(", attr_7 INTEGER"              );
            tmpStr.append(", attr_8 INTEGER"              );
            // atk_attr is the last integer before text. In the rows below, only 112003 sets it to
            // a nonzero value, 1.
            tmpStr.append(", atk_attr INTEGER"            );
            tmpStr.append(", text TEXT"                   );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // area_x and area_y, like field_x and field_y in field_m, are plain integers stored as
            // given. pre_quest_id holds a quest_m id, for example 215 for area 2, and 0 for area
            // 1.
            tmpStr.append("CREATE TABLE IF NOT EXISTS area_m (");
            tmpStr.append("  area_id INTEGER PRIMARY KEY" );
            tmpStr.append(", area_name TEXT"              );
            tmpStr.append(", area_x INTEGER"              );
            tmpStr.append(", area_y INTEGER"              );
            tmpStr.append(", pre_quest_id INTEGER"        );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // Ties each field to an area_id, an event_m id (0 for none) and a pre_quest_id that
            // names a quest_m row (0 for none).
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
            // Links back to quest_m twice. quest_id names a town quest such as 100072, and
            // end_quest_id names a stage quest such as 86; rows with no end quest store 0.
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
            // field_id points into field_m, event_id into event_m, and pre_quest_id back into
            // quest_m itself, so quests form chains within a single table.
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
            // In every row below, enemy_type 1 comes with cost 0 and enemy_type 2 with a positive
            // cost. Town rows store 0 in both columns.
            tmpStr.append(", enemy_type INTEGER"          );
            tmpStr.append(", cost INTEGER"                );
            tmpStr.append(", time INTEGER"                );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // Each row maps one market quest_id to one item_id. shop_id is the only key, so the
            // same item may be listed in several shops under different shop_ids.
            tmpStr.append("CREATE TABLE IF NOT EXISTS shop_m (");
            tmpStr.append("  shop_id INTEGER PRIMARY KEY" );
            tmpStr.append(", quest_id INTEGER"            );
            tmpStr.append(", item_id INTEGER"             );
            tmpStr.append(")"                             );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // No key. A field lists several enemies, and one enemy may appear in several fields,
            // with one row for each pair.
            tmpStr.append("CREATE TABLE IF NOT EXISTS field_enemy_m (");
            tmpStr.append("  field_id INTEGER"                          );
            tmpStr.append(", enemy_id INTEGER"                          );
            tmpStr.append(", cost INTEGER"                              );
            // lot is 10000 in most rows below; 3000 and 6000 each appear once.
            tmpStr.append(", lot INTEGER"                               );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // Every placement gets its own id, so one quest can list the same enemy several times.
            // Quest 44, for example, places enemy 4 in seven separate rows.
            tmpStr.append("CREATE TABLE IF NOT EXISTS quest_enemy_m (");
            tmpStr.append("  quest_enemy_id INTEGER PRIMARY KEY"        );
            tmpStr.append(", quest_id INTEGER"                          );
            tmpStr.append(", enemy_id INTEGER"                          );
            // position is an integer per row and num a count. Within each quest inserted below,
            // position never decreases as quest_enemy_id rises.
            tmpStr.append(", position INTEGER"                          );
            tmpStr.append(", num INTEGER"                               );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // Regular, named and allied rows share this table and differ only by id range in the
            // inserts: below 10000, from 10001, and from 20001.
            tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_m (");
            tmpStr.append("  enemy_id INTEGER PRIMARY KEY" );
            // name is declared INTEGER but receives text. SQLite's integer affinity keeps a value
            // that does not look numeric as TEXT, so the names are read back as strings.
            tmpStr.append(", name INTEGER"                 );
            tmpStr.append(", hp INTEGER"                   );
            tmpStr.append(", atk INTEGER"                  );
            tmpStr.append(", def INTEGER"                  );
            tmpStr.append(", int INTEGER"                  );
            tmpStr.append(", res INTEGER"                  );
            tmpStr.append(", spd INTEGER"                  );
            // In the rows below, attr takes only 0, 2 or 3, and range takes only 1 or 2.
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
            // effect, size, exp, money and sp close each row. exp, money and sp are all 0 in the
            // allied rows from 20001.
            tmpStr.append(", effect INTEGER"               );
            tmpStr.append(", size INTEGER"                 );
            tmpStr.append(", exp INTEGER"                  );
            tmpStr.append(", money INTEGER"                );
            tmpStr.append(", sp INTEGER"                   );
            tmpStr.append(")"                              );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // No key. An enemy may have several skill rows, for example enemy 10002 has three. lv
            // is 0 in every row but one.
            tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_skill_m (");
            tmpStr.append("  enemy_id INTEGER"                          );
            tmpStr.append(", skill_id INTEGER"                          );
            tmpStr.append(", lv INTEGER"                                );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            tmpStr.setLength(0);
            // No key, so a quest could carry several prize rows; each quest below has exactly one.
            // first is 1 and lot is 10000 in every row.
            tmpStr.append("CREATE TABLE IF NOT EXISTS quest_prize_m (");
            tmpStr.append("  quest_id INTEGER"                          );
            tmpStr.append(", first INTEGER"                             );
            tmpStr.append(", lot INTEGER"                               );
            tmpStr.append(", prize INTEGER"                             );
            tmpStr.append(", num INTEGER"                               );
            tmpStr.append(")"                                           );
            db.execSQL(tmpStr.toString());

            // Reached only after all seventeen CREATE statements ran. The commit itself happens in
            // endTransaction below.
            db.setTransactionSuccessful();
        }catch(SQLException e){
            // A failing CREATE is printed and swallowed. The caller gets no sign that the schema
            // is incomplete, and the later inserts will fail on the tables that are absent.
            e.printStackTrace();
            // finally runs endTransaction before the method actually returns. Because the success
            // mark was never set, every CREATE of this block is rolled back.
            return;
        }finally{
            // Commits the creates when marked, otherwise rolls them back. The drops above stay
            // committed either way.
            db.endTransaction();
        }
    }



    // ユニット・クラス・アイテム・装備・スキルの各マスターを一つのトランザクションで初期化
    public void masterInitializeUnit(SQLiteDatabase db){
        // One transaction covers every insert in this method, so a single failing insert leaves
        // all five tables as masterInitialize left them. Batching also lets SQLite write the
        // journal once at commit instead of once per statement.
        db.beginTransaction();

        // Any SQLException inside, such as a duplicate primary key from running this method twice
        // without masterInitialize in between, skips every remaining insert and jumps to the
        // catch.
        try{
            // Logs without checking DEBUG_LOG_FLG, unlike the schema method.
            Log.d("Debug", "DataSet_masterInitializeUnit_InsertRecord");

            // ユニット ----------------------------------------------------------
            //空
            db.execSQL("INSERT INTO unit_m VALUES (0, \"empty\", \"empty\", 0, 0, 0)");

            // Text values are written in double quotes. SQLite reads a double-quoted token as a
            // string literal only when it matches no identifier in scope. Ids 1 to 32 come in
            // blocks of eight per rank-1 class, four with sex 1 followed by four with sex 2.
            db.execSQL("INSERT INTO unit_m VALUES (1, \"カイン\", \"かいん\", 101, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (2, \"ヨシュア\", \"よしゅあ\", 101, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (3, \"フレッド\", \"ふれっど\", 101, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (4, \"シグ\", \"しぐ\", 101, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (5, \"リナリー\", \"りなりー\", 101, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (6, \"シオン\", \"しおん\", 101, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (7, \"リッカ\", \"りっか\", 101, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (8, \"クズハ\", \"くずは\", 101, 2, 0)");
            // From id 9 the starting class changes to 201. Each block of eight units shares one of
            // the four rank-1 classes: 101, 201, 301 and 401.
            db.execSQL("INSERT INTO unit_m VALUES (9, \"スヴェン\", \"すうぇん\", 201, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (10, \"ベート\", \"べーと\", 201, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (11, \"ルスティ\", \"るすてぃ\", 201, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (12, \"イオ\", \"いお\", 201, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (13, \"クロネ\", \"くろね\", 201, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (14, \"モニカ\", \"もにか\", 201, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (15, \"オルガ\", \"おるが\", 201, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (16, \"ノエミー\", \"のえみー\", 201, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (17, \"エミリオ\", \"えみりお\", 301, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (18, \"バジル\", \"ばじる\", 301, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (19, \"ホルスト\", \"ほるすと\", 301, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (20, \"ヴァレリー\", \"うぁれりー\", 301, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (21, \"ルーベル\", \"るーべる\", 301, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (22, \"マホロ\", \"まほろ\", 301, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (23, \"リゼット\", \"でぃあな\", 301, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (24, \"陽毬\", \"ひまり\", 301, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (25, \"ノイシュ\", \"のいしゅ\", 401, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (26, \"ユアン\", \"ゆあん\", 401, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (27, \"ヒューズ\", \"ひゅーず\", 401, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (28, \"ジェラルド\", \"じぇらるど\", 401, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (29, \"フィズ\", \"ふぃず\", 401, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (30, \"アンジュ\", \"あんじゅ\", 401, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (31, \"シトラ\", \"しとら\", 401, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (32, \"千鶴\", \"ちづる\", 401, 2, 0)");
            // Rows from id 101 upward carry ini 1 and a starting class that is none of the four
            // rank-1 ids. Ids 33 to 100 are not used in this table.
            db.execSQL("INSERT INTO unit_m VALUES (101, \"リリン\", \"りりん\", 331, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (102, \"朔羅\", \"さくら\", 131, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (103, \"クレハ\", \"くれは\", 341, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (104, \"祢々\", \"ねね\", 443, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (105, \"輪華\", \"りんか\", 233, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (106, \"勇那\", \"いさな\", 432, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (107, \"冠羅\", \"かんら\", 433, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (108, \"ラクシャ\", \"らくしゃ\", 352, 2, 1)");

            // クラス (クラスID, 派生元クラスID, ランク, 名前, 別名, 能力値×6) ----------
            db.execSQL("INSERT INTO class_m VALUES (101, 0, 1, \"ファイター\", \"ファイター\", 46, 41, 32, 10, 19, 38)");
            // Every rank-2 row sets pre to the rank-1 class with the same hundreds digit, so 111,
            // 121 and 131 all point at 101.
            db.execSQL("INSERT INTO class_m VALUES (111, 101, 2, \"ウォリアー\", \"ウォリアー\", 68, 54, 53, 15, 46, 49)");
            // Every rank-3 row sets pre to the rank-2 class with the same first two digits, so 112
            // and 113 both point at 111.
            db.execSQL("INSERT INTO class_m VALUES (112, 111, 3, \"バトルマスター\", \"バトルマスター\", 110, 90, 70, 0, 70, 50)");
            db.execSQL("INSERT INTO class_m VALUES (113, 111, 3, \"ドレッドノート\", \"ドレッドノート\", 70, 110, 70, 0, 70, 70)");
            // The six numbers after the two names are hp, atk, def, int, res and spd in that
            // order. Class 121, for example, has hp 76, def 73 and spd 27.
            db.execSQL("INSERT INTO class_m VALUES (121, 101, 2, \"ナイト\", \"ナイト\", 76, 48, 73, 20, 66, 27)");
            db.execSQL("INSERT INTO class_m VALUES (122, 121, 3, \"ロードナイト\", \"ロードナイト\", 110, 90, 70, 0, 70, 50)");
            db.execSQL("INSERT INTO class_m VALUES (123, 121, 3, \"パラディン\", \"パラディン\", 130, 70, 90, 0, 70, 30)");
            db.execSQL("INSERT INTO class_m VALUES (131, 101, 2, \"侍\", \"侍\", 49, 71, 48, 15, 45, 54)");
            db.execSQL("INSERT INTO class_m VALUES (132, 131, 3, \"剣聖\", \"剣聖\", 50, 90, 90, 0, 70, 90)");
            db.execSQL("INSERT INTO class_m VALUES (133, 131, 3, \"鬼神\", \"鬼神\", 90, 110, 70, 0, 50, 50)");
            db.execSQL("INSERT INTO class_m VALUES (201, 0, 1, \"ハンター\", \"ハンター\", 37, 32, 28, 10, 26, 54)");
            db.execSQL("INSERT INTO class_m VALUES (211, 201, 2, \"アサシン\", \"アサシン\", 32, 65, 28, 25, 33, 93)");
            db.execSQL("INSERT INTO class_m VALUES (212, 211, 3, \"ジョーカー\", \"ジョーカー\", 70, 90, 50, 0, 70, 130)");
            db.execSQL("INSERT INTO class_m VALUES (213, 211, 3, \"スナイパー\", \"スナイパー\", 50, 90, 70, 0, 70, 50)");
            db.execSQL("INSERT INTO class_m VALUES (221, 201, 2, \"エンチャンター\", \"エンチャントレス\", 54, 45, 48, 30, 53, 71)");
            db.execSQL("INSERT INTO class_m VALUES (222, 221, 3, \"ルーンマスター\", \"ルーンマスター\", 70, 90, 70, 0, 90, 70)");
            db.execSQL("INSERT INTO class_m VALUES (223, 221, 3, \"トリックスター\", \"トリックスター\", 90, 70, 70, 0, 70, 90)");
            db.execSQL("INSERT INTO class_m VALUES (231, 201, 2, \"スカウト\", \"スカウト\", 70, 30, 50, 25, 50, 70)");
            db.execSQL("INSERT INTO class_m VALUES (232, 231, 3, \"レンジャー\", \"レンジャー\", 70, 90, 70, 0, 70, 90)");
            db.execSQL("INSERT INTO class_m VALUES (233, 231, 3, \"トレジャーハンター\", \"トレジャーハンター\", 90, 50, 90, 0, 70, 90)");
            db.execSQL("INSERT INTO class_m VALUES (301, 0, 1, \"メイジ\", \"メイジ\", 26, 8, 17, 64, 38, 33)");
            // One of the rows whose two name columns differ. Most class rows repeat one string in
            // both.
            db.execSQL("INSERT INTO class_m VALUES (311, 301, 2, \"ウィザード\", \"ウィッチ\", 29, 10, 29, 91, 74, 49)");
            db.execSQL("INSERT INTO class_m VALUES (312, 311, 3, \"ウォーロック\", \"グランデヴィナ\", 30, 0, 50, 130, 90, 50)");
            db.execSQL("INSERT INTO class_m VALUES (313, 311, 3, \"エニグマ\", \"エニグマ\", 30, 0, 30, 90, 110, 110)");
            db.execSQL("INSERT INTO class_m VALUES (321, 301, 2, \"ソーサラー\", \"ソーサレス\", 46, 10, 46, 72, 52, 53)");
            db.execSQL("INSERT INTO class_m VALUES (322, 321, 3, \"ミスティック\", \"ミスティック\", 50, 0, 50, 90, 70, 70)");
            db.execSQL("INSERT INTO class_m VALUES (323, 321, 3, \"アルケミスト\", \"アルケミスト\", 70, 0, 70, 70, 90, 70)");
            db.execSQL("INSERT INTO class_m VALUES (331, 301, 2, \"風水士\", \"風水士\", 47, 15, 50, 68, 70, 45)");
            db.execSQL("INSERT INTO class_m VALUES (332, 331, 3, \"エーテルマスター\", \"エーテルマスター\", 50, 0, 70, 90, 90, 70)");
            db.execSQL("INSERT INTO class_m VALUES (333, 331, 3, \"ハーミット\", \"ハーミット\", 50, 0, 70, 110, 90, 50)");
            db.execSQL("INSERT INTO class_m VALUES (341, 301, 2, \"バード\", \"バード\", 50, 20, 60, 40, 60, 70)");
            db.execSQL("INSERT INTO class_m VALUES (342, 341, 3, \"ディーヴス\", \"ディーヴァ\", 90, 0, 70, 50, 70, 90)");
            db.execSQL("INSERT INTO class_m VALUES (343, 341, 3, \"魔歌使い\", \"魔歌使い\", 50, 0, 70, 90, 90, 70)");
            db.execSQL("INSERT INTO class_m VALUES (401, 0, 1, \"クレリック\", \"クレリック\", 32, 11, 26, 48, 43, 36)");
            db.execSQL("INSERT INTO class_m VALUES (411, 401, 2, \"プリースト\", \"プリーステス\", 44, 10, 44, 67, 72, 51)");
            db.execSQL("INSERT INTO class_m VALUES (412, 411, 3, \"ビショップ\", \"ビショップ\", 90, 0, 70, 70, 70, 70)");
            db.execSQL("INSERT INTO class_m VALUES (413, 411, 3, \"セージ\", \"セージ\", 70, 0, 70, 70, 90, 70)");
            db.execSQL("INSERT INTO class_m VALUES (421, 401, 2, \"モンク\", \"モンク\", 65, 15, 39, 56, 66, 47)");
            db.execSQL("INSERT INTO class_m VALUES (422, 421, 3, \"ホーリーオーダー\", \"ホーリーオーダー\", 90, 80, 70, 90, 90, 30)");
            db.execSQL("INSERT INTO class_m VALUES (423, 421, 3, \"セイント\", \"セイント\", 70, 0, 50, 110, 90, 50)");
            db.execSQL("INSERT INTO class_m VALUES (431, 401, 2, \"封術士\", \"封術士\", 50, 20, 50, 50, 50, 70)");
            db.execSQL("INSERT INTO class_m VALUES (432, 431, 3, \"結界士\", \"結界士\", 70, 0, 70, 90, 50, 90)");
            db.execSQL("INSERT INTO class_m VALUES (433, 431, 3, \"鏡界士\", \"鏡界士\", 70, 0, 50, 70, 70, 90)");

            // クラスごとの装備可否
            //      クラスID   装備種別
            db.execSQL("INSERT INTO class_equip_m VALUES (101, 101)");
            // Rows are grouped by equipment type rather than by class: all classes allowed type
            // 101 come first, then type 102, and so on up to 601.
            db.execSQL("INSERT INTO class_equip_m VALUES (111, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (112, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (113, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (131, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (132, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (133, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (201, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (211, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (212, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (213, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (221, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (222, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (223, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (301, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (311, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (312, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (313, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (321, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (322, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (323, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (331, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (341, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (342, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (343, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (351, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (352, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (353, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (432, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (433, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (441, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (442, 101)");
            db.execSQL("INSERT INTO class_equip_m VALUES (443, 101)");
            // Worked example: class 121 appears with types 102, 103, 111, 202, 203, 302, 402 and
            // 403 but never with 101, so a lookup for class 121 and type 101 finds no row.
            db.execSQL("INSERT INTO class_equip_m VALUES (101, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (111, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (112, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (113, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (121, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (122, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (123, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (221, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (222, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (223, 102)");
            db.execSQL("INSERT INTO class_equip_m VALUES (101, 103)");
            db.execSQL("INSERT INTO class_equip_m VALUES (111, 103)");
            db.execSQL("INSERT INTO class_equip_m VALUES (112, 103)");
            db.execSQL("INSERT INTO class_equip_m VALUES (113, 103)");
            db.execSQL("INSERT INTO class_equip_m VALUES (121, 103)");
            db.execSQL("INSERT INTO class_equip_m VALUES (122, 103)");
            db.execSQL("INSERT INTO class_equip_m VALUES (123, 103)");
            // Type 104 is paired only with the three classes 131, 132 and 133.
            db.execSQL("INSERT INTO class_equip_m VALUES (131, 104)");
            db.execSQL("INSERT INTO class_equip_m VALUES (132, 104)");
            db.execSQL("INSERT INTO class_equip_m VALUES (133, 104)");
            db.execSQL("INSERT INTO class_equip_m VALUES (101, 105)");
            db.execSQL("INSERT INTO class_equip_m VALUES (112, 105)");
            db.execSQL("INSERT INTO class_equip_m VALUES (113, 105)");
            db.execSQL("INSERT INTO class_equip_m VALUES (301, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (311, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (312, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (313, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (321, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (322, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (323, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (331, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (341, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (342, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (343, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (351, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (352, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (353, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (401, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (411, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (412, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (413, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (421, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (422, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (423, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (432, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (433, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (441, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (442, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (443, 106)");
            db.execSQL("INSERT INTO class_equip_m VALUES (101, 111)");
            db.execSQL("INSERT INTO class_equip_m VALUES (111, 111)");
            db.execSQL("INSERT INTO class_equip_m VALUES (112, 111)");
            db.execSQL("INSERT INTO class_equip_m VALUES (113, 111)");
            db.execSQL("INSERT INTO class_equip_m VALUES (121, 111)");
            db.execSQL("INSERT INTO class_equip_m VALUES (122, 111)");
            db.execSQL("INSERT INTO class_equip_m VALUES (123, 111)");
            db.execSQL("INSERT INTO class_equip_m VALUES (422, 111)");
            db.execSQL("INSERT INTO class_equip_m VALUES (201, 112)");
            db.execSQL("INSERT INTO class_equip_m VALUES (211, 112)");
            db.execSQL("INSERT INTO class_equip_m VALUES (212, 112)");
            db.execSQL("INSERT INTO class_equip_m VALUES (213, 112)");
            db.execSQL("INSERT INTO class_equip_m VALUES (213, 121)");
            db.execSQL("INSERT INTO class_equip_m VALUES (223, 121)");
            db.execSQL("INSERT INTO class_equip_m VALUES (213, 122)");
            db.execSQL("INSERT INTO class_equip_m VALUES (223, 122)");
            // Types 201, 301, 401, 501 and 601 are each paired only with class_id 0, and class_m
            // has no row with id 0.
            db.execSQL("INSERT INTO class_equip_m VALUES (0, 201)");
            db.execSQL("INSERT INTO class_equip_m VALUES (101, 202)");
            db.execSQL("INSERT INTO class_equip_m VALUES (111, 202)");
            db.execSQL("INSERT INTO class_equip_m VALUES (112, 202)");
            db.execSQL("INSERT INTO class_equip_m VALUES (113, 202)");
            db.execSQL("INSERT INTO class_equip_m VALUES (121, 202)");
            db.execSQL("INSERT INTO class_equip_m VALUES (122, 202)");
            db.execSQL("INSERT INTO class_equip_m VALUES (123, 202)");
            db.execSQL("INSERT INTO class_equip_m VALUES (222, 202)");
            db.execSQL("INSERT INTO class_equip_m VALUES (422, 202)");
            db.execSQL("INSERT INTO class_equip_m VALUES (121, 203)");
            db.execSQL("INSERT INTO class_equip_m VALUES (122, 203)");
            db.execSQL("INSERT INTO class_equip_m VALUES (123, 203)");
            db.execSQL("INSERT INTO class_equip_m VALUES (0, 301)");
            db.execSQL("INSERT INTO class_equip_m VALUES (101, 302)");
            db.execSQL("INSERT INTO class_equip_m VALUES (111, 302)");
            db.execSQL("INSERT INTO class_equip_m VALUES (112, 302)");
            db.execSQL("INSERT INTO class_equip_m VALUES (113, 302)");
            db.execSQL("INSERT INTO class_equip_m VALUES (121, 302)");
            db.execSQL("INSERT INTO class_equip_m VALUES (122, 302)");
            db.execSQL("INSERT INTO class_equip_m VALUES (123, 302)");
            db.execSQL("INSERT INTO class_equip_m VALUES (222, 302)");
            db.execSQL("INSERT INTO class_equip_m VALUES (422, 302)");
            db.execSQL("INSERT INTO class_equip_m VALUES (0, 401)");
            db.execSQL("INSERT INTO class_equip_m VALUES (101, 402)");
            db.execSQL("INSERT INTO class_equip_m VALUES (111, 402)");
            db.execSQL("INSERT INTO class_equip_m VALUES (112, 402)");
            db.execSQL("INSERT INTO class_equip_m VALUES (113, 402)");
            db.execSQL("INSERT INTO class_equip_m VALUES (121, 402)");
            db.execSQL("INSERT INTO class_equip_m VALUES (122, 402)");
            db.execSQL("INSERT INTO class_equip_m VALUES (123, 402)");
            db.execSQL("INSERT INTO class_equip_m VALUES (222, 402)");
            db.execSQL("INSERT INTO class_equip_m VALUES (422, 402)");
            db.execSQL("INSERT INTO class_equip_m VALUES (121, 403)");
            db.execSQL("INSERT INTO class_equip_m VALUES (122, 403)");
            db.execSQL("INSERT INTO class_equip_m VALUES (123, 403)");
            db.execSQL("INSERT INTO class_equip_m VALUES (0, 501)");
            db.execSQL("INSERT INTO class_equip_m VALUES (0, 601)");

            // アイテム ----------------------------------------------------------
            // 空
            db.execSQL("INSERT INTO item_m VALUES (0, \"empty\",\"empty\", 0, 0, 0, 0, 0, \"empty\")");

            // 回復アイテム
            db.execSQL("INSERT INTO item_m VALUES (1, \"ライフポーション\",\"らいふぽーしょん\", 1, 1, 1,      100, 0, \"APを100回復します。\")");
            // For the three type-1 rows, sort and effect both equal item_id: 1, 2 and 11.
            db.execSQL("INSERT INTO item_m VALUES (2, \"バトルポーション\",\"ばとるぽーしょん\", 1, 2, 2,      100, 0, \"BPを最大まで回復します。\")");

            // クラスチェンジ
            db.execSQL("INSERT INTO item_m VALUES (11, \"風水師の心得\",\"ふうすいしのこころえ\", 1, 11, 11,      331, 0, \"風水師にクラスチェンジ\n" +
                    "できるようになります。\n" +
                    "効果は永続します。\")");

            // 強化素材
            db.execSQL("INSERT INTO item_m VALUES (10001, \"ブロンズエッグ\",\"ぶろんずえっぐ\", 2, 10000, 101,    3000, 500, \"ユニット１体の経験値が\n3,000増加します。\")");
            // Each "\n" becomes a real newline inside the SQL string literal, so the stored text
            // keeps its line breaks. From one egg tier to the next, value and prize both grow
            // tenfold: 3000 and 500, 30000 and 5000, 300000 and 50000.
            db.execSQL("INSERT INTO item_m VALUES (10002, \"シルバーエッグ\",\"しるばーえっぐ\", 2, 10000, 101,   30000, 5000, \"ユニット１体の経験値が\n30,000増加します。\")");
            db.execSQL("INSERT INTO item_m VALUES (10003, \"ゴールドエッグ\",\"ごーるどえっぐ\", 2, 10000, 101,  300000, 50000, \"ユニット１体の経験値が\n300,000増加します。\")");
            // The SP rows use effect 102 where the experience rows use 101. Their value again
            // equals the figure shown in text.
            db.execSQL("INSERT INTO item_m VALUES (11001, \"才知の種\",\"さいちのたね\", 2, 11000, 102,    3000, 1000, \"ユニット１体のＳＰが\n3,000増加します。\")");
            db.execSQL("INSERT INTO item_m VALUES (11002, \"才知の実\",\"さいちのみ\", 2, 11000, 102,   30000, 10000, \"ユニット１体のＳＰが\n30,000増加します。\")");

            // 売却用素材
            db.execSQL("INSERT INTO item_m VALUES (20001, \"古代蛇の抜け殻\",\"こだいじゃのぬけがら\", 3, 20000, 0, 0, 2000, \"古代蛇が脱ぎ捨てた\n巨大で分厚い蛇皮。\n市場で売りましょう。\")");
            // The sell materials share type 3, sort 20000, effect 0 and value 0; prize is their
            // only nonzero number, from 2000 to 10000.
            db.execSQL("INSERT INTO item_m VALUES (20002, \"毒蛇の抜け殻\",\"どくへびのぬけがら\", 3, 20000, 0, 0, 3000, \"毒蛇が脱ぎ捨てた蛇皮。\n薬やお酒の材料にもなるとか。\n市場で売りましょう。\")");
            db.execSQL("INSERT INTO item_m VALUES (20003, \"黒鳥の羽根\",\"こくちょうのはね\", 3, 20000, 0, 0, 10000, \"艶のある綺麗な羽根。\n装飾品の素材として人気がある。\n市場で売りましょう。\")");
            db.execSQL("INSERT INTO item_m VALUES (21001, \"コンロントウ\",\"こんろんとう\", 3, 20000, 0, 0, 10000, \"リコリス地方で採れる、\n色々な効用を持つ高価な薬草。\n市場で売りましょう。\")");
            db.execSQL("INSERT INTO item_m VALUES (21101, \"魔紅石\",\"まこうせき\", 3, 20000, 0, 0, 10000, \"妖艶な輝きを放つ魔石。\n市場で売りましょう。\")");

            // 装備品------------------------------------------------------------------------
            db.execSQL("INSERT INTO equip_m VALUES (0, \"なし\", \"empty\", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // Worked reading of the column order: 101001 has type 101, prize 80, hp 0, tp 0 and
            // atk 9, and every modifier after atk is 0. In every equip row the first three digits
            // of equip_id equal type.
            db.execSQL("INSERT INTO equip_m VALUES (101001, \"ナイフ\", \"ないふ\", 101, 80, 0, 0, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101002, \"ダガー\", \"だがー\", 101, 200, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101003, \"マンゴーシュ\", \"まんごーしゅ\", 101, 550, 0, 0, 16, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101004, \"ククリナイフ\", \"くくりないふ\", 101, 1200, 0, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101005, \"アサルトダガー\", \"あさるとだがー\", 101, 2800, 0, 0, 29, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101006, \"ツインブレード\", \"ついんぶれーど\", 101, 6500, 0, 0, 35, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101007, \"ジャマダハル\", \"じゃまだはる\", 101, 18000, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101008, \"ダーク\", \"だーく\", 101, 0, 0, 0, 70, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101021, \"フレイムダガー\", \"ふれいむだがー\", 101, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101022, \"ミスリルナイフ\", \"みすりるないふ\", 101, 0, 0, 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101023, \"アサシンダガー\", \"あさしんだがー\", 101, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101024, \"ワールウィンド\", \"わーるうぃんど\", 101, 0, 0, 0, 110, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101025, \"アダマンナイフ\", \"あだまんないふ\", 101, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101026, \"ヴァリアントナイフ\", \"うぁりあんとないふ\", 101, 0, 0, 0, 130, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101101, \"チンクエディア\", \"ちんくえでぃあ\", 101, 10000, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101121, \"クリスナイフ\", \"くりすないふ\", 101, 0, 0, 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101122, \"ミセリコルデ\", \"みせりこるで\", 101, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101123, \"サンクトゥス\", \"さんくとぅす\", 101, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101124, \"ハルペー\", \"はるぺー\", 101, 0, 0, 0, 160, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101125, \"クトネシリカ\", \"レンジャー/トレハン専用\", 101, 0, 0, 0, 160, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (101126, \"ギンヌンガガップ\", \"ジョーカー専用\", 101, 0, 0, 0, 160, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            db.execSQL("INSERT INTO equip_m VALUES (102001, \"ブロンズソード\", \"ぶろんずそーど\", 102, 520, 0, 0, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102002, \"グラディウス\", \"ぐらでぃうす\", 102, 840, 0, 0, 21, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102003, \"レイピア\", \"れいぴあ\", 102, 1800, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102004, \"スチールソード\", \"すちーるそーど\", 102, 3200, 0, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102005, \"ブロードソード\", \"ぶろーどそーど\", 102, 7800, 0, 0, 37, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102006, \"ナイツサーベル\", \"ないつさーべる\", 102, 15000, 0, 0, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102007, \"バスターソード\", \"ばすたーそーど\", 102, 24000, 0, 0, 52, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102008, \"クレイモア\", \"くれいもあ\", 102, 48600, 0, 0, 59, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102009, \"フランベルジュ\", \"ふらんべるじゅ\", 102, 80000, 0, 0, 66, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102010, \"ツヴァイハンダー\", \"つうぁいはんだー\", 102, 0, 0, 0, 75, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102011, \"ダマスカスソード\", \"だますかすそーど\", 102, 0, 0, 0, 83, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102012, \"ミスリルソード\", \"みすりるそーど\", 102, 0, 0, 0, 94, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102013, \"クリスタルソード\", \"くりすたるそーど\", 102, 0, 0, 0, 101, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102014, \"ドラゴンスレイヤー\", \"どらごんすれいやー\", 102, 0, 0, 0, 108, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102015, \"カオスブレイド\", \"かおすぶれいど\", 102, 0, 0, 0, 115, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102121, \"オートクレール\", \"智将オリヴィエの剣\", 102, 0, 0, 0, 122, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102122, \"デュランダル\", \"でゅらんだる\", 102, 0, 0, 0, 129, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102123, \"アロンダイト\", \"ランスロットの剣\", 102, 0, 0, 0, 136, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102124, \"フルンティング\", \"ふるんてぃんぐ\", 102, 0, 0, 0, 143, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102125, \"カラドボルグ\", \"からどぼるぐ\", 102, 0, 0, 0, 150, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102126, \"レーヴァテイン\", \"バトルマスター専用\", 102, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102127, \"魔剣グラム\", \"トリックスター専用\", 102, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (102128, \"エクスカリバー\", \"パラディン専用\", 102, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            // The only sword row with a tp modifier: 50, alongside atk 160.
            db.execSQL("INSERT INTO equip_m VALUES (102129, \"アゾート\", \"ルーンマスター専用\", 102, 0, 0, 50, 160, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // Axes carry negative speed: 103001 has atk 40 and spd -10, so totals built from these
            // columns must allow values below zero.
            db.execSQL("INSERT INTO equip_m VALUES (103001, \"バトルアクス\", \"ばとるあくす\", 103, 5000, 0, 0, 40, 0, 0, 0, -10, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103002, \"ウィンドホーク\", \"うぃんどほーく\", 103, 13400, 0, 0, 49, 0, 0, 0, -5, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103003, \"バルディッシュ\", \"ばるでぃっしゅ\", 103, 32000, 0, 0, 56, 0, 0, 0, -10, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103004, \"イプシロンアクス\", \"いぷしろんあくす\", 103, 65000, 0, 0, 73, 0, 0, 0, -10, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103005, \"セントハルバード\", \"せんとはるばーど\", 103, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103006, \"ミスリルアクス\", \"みすりるあくす\", 103, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103021, \"グレートアクス\", \"ぐれーとあくす\", 103, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103022, \"オーガアクス\", \"おーがあくす\", 103, 0, 0, 0, 160, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103023, \"フレイムアクス\", \"ふれいむあくす\", 103, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103024, \"バハムートティア\", \"ばはむーとてぃあ\", 103, 0, 0, 0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103121, \"クレセントアクス\", \"くれせんとあくす\", 103, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103122, \"デストロイヤー\", \"ですとろいやー\", 103, 0, 0, 0, 230, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (103123, \"ガイアクリーヴァー\", \"ドレッドノート専用\", 103, 0, 0, 0, 250, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            db.execSQL("INSERT INTO equip_m VALUES (105001, \"フライパン\", \"ふらいぱん\", 105, 200, 0, 0, 11, 4, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // Staves put their main bonus in int: 106001 has atk 2 and int 9.
            db.execSQL("INSERT INTO equip_m VALUES (106001, \"ロッド\", \"ろっど\", 106, 90, 0, 0, 2, 0, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106002, \"オークスタッフ\", \"おーくすたっふ\", 106, 460, 0, 0, 6, 0, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106003, \"フラワーロッド\", \"ふらわーろっど\", 106, 2000, 0, 4, 3, 0, 23, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106004, \"シルバーメイス\", \"しるばーめいす\", 106, 4800, 0, 0, 19, 0, 31, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106005, \"フェザースタッフ\", \"ふぇざーすたっふ\", 106, 8000, 0, 0, 5, 0, 37, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106006, \"ウィザードロッド\", \"うぃざーどろっど\", 106, 14600, 0, 0, 8, 0, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106007, \"ルビーワンド\", \"るびーわんど\", 106, 26000, 0, 0, 11, 0, 52, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106008, \"セイクリッドメイス\", \"せいくりっどめいす\", 106, 65000, 0, 0, 48, 0, 63, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // text holds a short display note here, the same string in all six rows of type 111
            // and in the type 112 rows.
            db.execSQL("INSERT INTO equip_m VALUES (111001, \"薙刀\", \"なぎなた\", 111, 2200, 0, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111002, \"コルセスカ\", \"こるせすか\", 111, 4160, 0, 0, 29, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111003, \"ロングスピア\", \"ろんぐすぴあ\", 111, 18200, 0, 0, 43, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111004, \"ポールアクス\", \"ぽーるあくす\", 111, 49400, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111005, \"ヘビーランス\", \"へびーらんす\", 111, 0, 0, 0, 68, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111006, \"青龍偃月刀\", \"せいりゅうえんげつとう\", 111, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");

            db.execSQL("INSERT INTO equip_m VALUES (112001, \"レザーウィップ\", \"れざーうぃっぷ\", 112, 1550, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112002, \"鎖鎌\", \"くさりがま\", 112, 7700, 0, 0, 33, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            // The single row whose atk_attr, the last integer, is nonzero.
            db.execSQL("INSERT INTO equip_m VALUES (112003, \"ファイアビュート\", \"ふぁいあびゅーと\", 112, 65000, 0, 0, 59, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112004, \"ビーストキラー\", \"びーすときらー\", 112, 0, 0, 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112005, \"ヘルボンテージ\", \"へるぼんてーじ\", 112, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112101, \"竜の髭\", \"りゅうのひげ\", 112, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112102, \"ローゼスクィーン\", \"ろーぜすくぃーん\", 112, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\nトリックスターのみ装備可\")");

            // Gloves put their value in def: 201001 has atk 0 and def 2.
            db.execSQL("INSERT INTO equip_m VALUES (201001, \"ホワイトミトン\", \"ほわいとみとん\", 201, 80, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201002, \"レザーガード\", \"れざーがーど\", 201, 620, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201003, \"バトルグローブ\", \"ばとるぐろーぶ\", 201, 1850, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201004, \"スチールガード\", \"すちーるがーど\", 201, 5600, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201151, \"スパイクガード\", \"すぱいくがーど\", 201, 0, 0, 0, 0, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201152, \"ヴァンブレイス\", \"うぁんぶれいす\", 201, 0, 0, 0, 0, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201153, \"ブレードナックル\", \"ぶれーどなっくる\", 201, 0, 0, 0, 0, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201154, \"ガントレット\", \"がんとれっと\", 201, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201155, \"ミスリルグローブ\", \"みすりるぐろーぶ\", 201, 0, 0, 0, 0, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201156, \"プラチナガード\", \"ぷらちながーど\", 201, 0, 0, 0, 0, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201157, \"ルーンガントレット\", \"るーんがんとれっと\", 201, 0, 0, 0, 0, 21, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201158, \"グレイプニル\", \"フェンリルを縛る鎖\", 201, 0, 0, 0, 0, 23, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (201159, \"ドラウプニル\", \"オーディンの腕輪\", 201, 0, 0, 0, 0, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            db.execSQL("INSERT INTO equip_m VALUES (202001, \"鍋のふた\", \"なべのふた\", 202, 120, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (202002, \"バックラー\", \"ばっくらー\", 202, 450, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (202003, \"タージェ\", \"たーじぇ\", 202, 2900, 0, 0, 0, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (202004, \"ラウンドシールド\", \"らうんどしーるど\", 202, 8800, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (202005, \"カイトシールド\", \"かいとしーるど\", 202, 24000, 0, 0, 0, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            // From 202006 the shields also add res: 202006 has def 18 and res 4.
            db.execSQL("INSERT INTO equip_m VALUES (202006, \"ミスリルシールド\", \"みすりるしーるど\", 202, 0, 0, 0, 0, 18, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (202007, \"プラチナシールド\", \"ぷらちなしーるど\", 202, 0, 0, 0, 0, 22, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (202008, \"フォースシールド\", \"ふぉーすしーるど\", 202, 0, 0, 0, 0, 27, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (202009, \"水鏡の盾\", \"みかがみのたて\", 202, 0, 0, 0, 0, 33, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (202102, \"アイギス\", \"あいぎす\", 202, 0, 0, 0, 0, 40, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            db.execSQL("INSERT INTO equip_m VALUES (203001, \"スクトゥム\", \"すくとぅむ\", 203, 21400, 0, 0, 0, 20, 0, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (203002, \"タワーシールド\", \"たわーしーるど\", 203, 0, 0, 0, 0, 33, 0, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (203003, \"ローアイアス\", \"ろーあいあす\", 203, 0, 0, 0, 0, 50, 0, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            db.execSQL("INSERT INTO equip_m VALUES (301001, \"ヘアバンド\", \"へあばんど\", 301, 350, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301002, \"バンダナ\", \"ばんだな\", 301, 800, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301003, \"ハンターフード\", \"はんたーふーど\", 301, 1920, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301004, \"羽根帽子\", \"はねぼうし\", 301, 4300, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301005, \"レザーヘルム\", \"れざーへるむ\", 301, 7500, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301006, \"グリーンベレー\", \"ぐりーんべれー\", 301, 11200, 0, 0, 0, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301007, \"ヘッドギア\", \"へっどぎあ\", 301, 14800, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301008, \"サークレット\", \"さーくれっと\", 301, 0, 0, 0, 0, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301009, \"黒頭巾\", \"くろずきん\", 301, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301010, \"レッドキャップ\", \"攻撃\", 301, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301011, \"ウィザードハット\", \"魔力\", 301, 0, 0, 0, 0, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301012, \"ミスリルサークレット\", \"店売り最強\", 301, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301101, \"ネコミミバンド\", \"ねこみみばんど\", 301, 33000, 0, 0, 0, 8, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301158, \"ロイヤルクラウン\", \"ろいやるくらうん\", 301, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301159, \"ローリエクラウン\", \"ＴＰ増加\", 301, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301160, \"ルーンサークレット\", \"最強装備\", 301, 0, 0, 0, 0, 20, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (301163, \"ウサミミバンド\", \"敏捷\", 301, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            db.execSQL("INSERT INTO equip_m VALUES (302001, \"アイアンサレット\", \"あいあんされっと\", 302, 5600, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (302002, \"バイキングヘルム\", \"ばいきんぐへるむ\", 302, 9200, 0, 0, 0, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (302003, \"クロスヘルム\", \"くろすへるむ\", 302, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (302004, \"アーメットヘルム\", \"あーめっとへるむ\", 302, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (302005, \"ミスリルヘルム\", \"みすりるへるむ\", 302, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (302006, \"ドラゴンヘルム\", \"どらごんへるむ\", 302, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (302101, \"避来矢\", \"ひらいし\", 302, 0, 0, 0, 0, 19, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (302102, \"ヒルデグリム\", \"ひるでぐりむ\", 302, 0, 0, 0, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (302103, \"カフヴァール\", \"かふうぁーる\", 302, 0, 0, 0, 0, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            db.execSQL("INSERT INTO equip_m VALUES (401001, \"コットンシャツ\", \"こっとんしゃつ\", 401, 100, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (401002, \"シルクのローブ\", \"しるくのろーぶ\", 401, 330, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (401003, \"レザージャケット\", \"れざーじゃけっと\", 401, 980, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (401004, \"アドベンチャースーツ\", \"あどべんちゃーすーつ\", 401, 2600, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (401005, \"ブレストガード\", \"ぶれすとがーど\", 401, 5900, 0, 0, 0, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (401006, \"リジットレザー\", \"りじっとれざー\", 401, 11000, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (401007, \"ハンタージャケット\", \"はんたーじゃけっと\", 401, 20000, 0, 0, 0, 16, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            db.execSQL("INSERT INTO equip_m VALUES (402001, \"リネンキュラッサ\", \"りねんきゅらっさ\", 402, 1400, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402002, \"ブロンズアーマー\", \"ぶろんずあーまー\", 402, 3500, 0, 0, 0, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402003, \"スケイルメイル\", \"すけいるめいる\", 402, 6600, 0, 0, 0, 13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402004, \"ホウバーク\", \"ほうばーく\", 402, 12800, 0, 0, 0, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402005, \"チェインメイル\", \"ちぇいんめいる\", 402, 26000, 0, 0, 0, 21, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402006, \"ブレストアーマー\", \"ぶれすとあーまー\", 402, 0, 0, 0, 0, 23, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402007, \"シルバーキュイラス\", \"しるばーきゅいらす\", 402, 0, 0, 0, 0, 26, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402008, \"デュエルアーマー\", \"でゅえるあーまー\", 402, 0, 0, 0, 0, 29, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402009, \"レッドプレート\", \"れっどぷれーと\", 402, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402010, \"プラチナアーマー\", \"ぷらちなあーまー\", 402, 0, 0, 0, 0, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402011, \"ミスリルアーマー\", \"みすりるあーまー\", 402, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402012, \"ドラゴンメイル\", \"どらごんめいる\", 402, 0, 0, 0, 0, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402101, \"リュミエール\", \"りゅみえーる\", 402, 0, 0, 0, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402102, \"リフレックス\", \"りふれっくす\", 402, 0, 0, 0, 0, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (402103, \"ギルガメッシュ\", \"ぎるがめっしゅ\", 402, 0, 0, 0, 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            db.execSQL("INSERT INTO equip_m VALUES (403001, \"ブリガンダイン\", \"ぶりがんだいん\", 403, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (403002, \"ラメラーアーマー\", \"らめらーあーまー\", 403, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (403003, \"ジェネラルアーマー\", \"じぇねらるあーまー\", 403, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (403004, \"フルプレート\", \"ふるぷれーと\", 403, 0, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (403005, \"マクシミリアン\", \"まくしみりあん\", 403, 0, 0, 0, 0, 64, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (403101, \"名称未決\", \"empty\", 403, 0, 0, 0, 0, 72, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (403102, \"イモータル\", \"いもーたる\", 403, 0, 0, 0, 0, 80, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // Cloaks add a value in the second attr column: 501001 has def 2 and attr_2 10.
            db.execSQL("INSERT INTO equip_m VALUES (501001, \"レザーマント\", \"れざーまんと\", 501, 1000, 0, 0, 0, 2, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (501002, \"アドベンチャーマント\", \"あどべんちゃーまんと\", 501, 5000, 0, 0, 0, 4, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, \"\")");
            // 501003 holds 20 in attr_2 and -10 in attr_3, so the attr columns, like the stats,
            // may be negative.
            db.execSQL("INSERT INTO equip_m VALUES (501003, \"アクアマント\", \"あくあまんと\", 501, 30000, 0, 0, 0, 5, 0, 0, 0, 0, 20, -10, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (501004, \"エルヴンマント\", \"えるうんまんと\", 501, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // Accessories may add tp alone: 601001 has tp 20 and no other modifier.
            db.execSQL("INSERT INTO equip_m VALUES (601001, \"ムーンオーブ\", \"むーんおーぶ\", 601, 20000, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (601002, \"タリスマン\", \"たりすまん\", 601, 2000, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (601003, \"マジックリング\", \"まじっくりんぐ\", 601, 20000, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (601004, \"セントシャムロック\", \"せんとしゃむろっく\", 601, 2000, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (601005, \"ムーンイヤリング\", \"むーんいやりんぐ\", 601, 5000, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (601006, \"ブルータリスマン\", \"ぶるーたりすまん\", 601, 10000, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (601101, \"ピクシーリング\", \"ぴくしーりんぐ\", 601, 30000, 0, 10, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (601102, \"フェアリーリング\", \"ふぇありーりんぐ\", 601, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (601103, \"セラフィムリング\", \"せらふぃむりんぐ\", 601, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // スキル ------------------------------------------------------------
            // 未修得・通常攻撃
            db.execSQL("INSERT INTO skill_m VALUES (0, \"未習得\", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"未習得\", \"未習得\")");
            // Row 1 uses code 100001, the same as most single attacks below. Row 0 is all zeros
            // and is the only skill row whose ini is not 1.
            db.execSQL("INSERT INTO skill_m VALUES (1, \"攻撃\", 0, 1, 0, 40, 0, 100001, 1, 0, 1, 0, 0, 1, 1, \"攻撃\", \"攻撃\")");

            // ファイター
            db.execSQL("INSERT INTO skill_m VALUES (101001, \"ダブルアタック\", 1, 1, 0, 30, 15, 100001, 1, 0, 1, 0, 100, 2, 1, \"連続で２回攻撃します。\", \"連続２回攻撃\")");
            // Worked reading of one row: sort 2, type 1, attr 0, atk 50, tp 10, code 100001,
            // target 1, scope 0, range 1, effect 39, cost 20, num 1, ini 1.
            db.execSQL("INSERT INTO skill_m VALUES (101002, \"スラッシュエッジ\", 2, 1, 0, 50, 10, 100001, 1, 0, 1, 39, 20, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (101003, \"ペネトレイト\", 3, 1, 0, 40, 10, 100001, 1, 0, 3, 37, 30, 1, 1, \"貫通攻撃を仕掛けます。\", \"貫通攻撃\")");
            // ウォリアー
            db.execSQL("INSERT INTO skill_m VALUES (111001, \"レイジングスマッシュ\", 11, 1, 0, 80, 30, 100001, 1, 0, 1, 16, 500, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (111002, \"ブランディッシュ\", 12, 1, 0, 30, 30, 100001, 1, 0, 2, 27, 200, 1, 1, \"縦一列に攻撃します。\", \"縦列攻撃\")");
            // 111003 and 421004 share code 132080, and both texts describe losing 80 percent of
            // one's own maximum HP, so rows with the same described effect reuse one code value.
            db.execSQL("INSERT INTO skill_m VALUES (111003, \"リミットブレイク\", 13, 1, 0, 100, 30, 132080, 1, 0, 1, 16, 1000, 1, 1, \"敵単体に攻撃します。\n自分のＨＰが最大値の８０％減少します。\", \"単体攻撃･自分ＨＰ８０％減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (111004, \"ヘッドバッシュ\", 14, 1, 0, 70, 30, 110200, 1, 0, 1, 18, 500, 1, 1, \"敵単体に攻撃します。\n更にＣＴを２０％減少します。\", \"単体攻撃･ＣＴ２０％減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (111005, \"ウォークライ\", 15, 3, 0, 10, 0, 306000, 2, 0, 4, 21, 300, 1, 1, \"味方全体の攻撃を増加します。\", \"全体攻撃増加\")");

            // ナイト
            db.execSQL("INSERT INTO skill_m VALUES (121001, \"ホーリーセイバー\", 11, 1, 4, 60, 15, 100001, 1, 0, 1, 44, 200, 1, 1, \"聖属性で敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (121002, \"シールドスマイト\", 12, 1, 0, 70, 30, 110200, 1, 1, 1, 15, 500, 1, 1, \"敵単体に攻撃します。\n更にＣＴを２０％減少します。\", \"単体攻撃･ＣＴ２０％減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (121003, \"スパイラルピアース\", 13, 1, 0, 60, 20, 100001, 1, 0, 3, 37, 300, 1, 1, \"貫通攻撃を仕掛けます。\", \"貫通攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (121004, \"クイックヒール\", 14, 3, 0, 20, 10, 200003, 2, 0, 1, 23, 100, 1, 1, \"味方一人のＨＰを割合回復します。\", \"ＨＰ割合回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (121005, \"アトラクト\", 15, 3, 0, 50, 0, 500011, 3, 0, 1, 21, 100, 1, 1, \"敵に狙われやすくなります。\", \"自分標的率上昇\")");

            // ハンター
            db.execSQL("INSERT INTO skill_m VALUES (201001, \"ソニックビート\", 1, 1, 0, 20, 20, 100002, 1, 0, 1, 18, 20, 3, 1, \"敵前衛の複数体に\nランダムで３回攻撃します。\", \"ランダム３回攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (201002, \"サイドワインダー\", 2, 1, 0, 30, 30, 100001, 1, 0, 2, 39, 50, 1, 1, \"縦一列に攻撃します。\", \"縦列攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (201003, \"インティミデイト\", 3, 1, 0, 30, 0, 110100, 1, 0, 1, 20, 50, 1, 1, \"敵単体に攻撃します。\n更にＣＴを１０％減少します。\", \"単体攻撃･ＣＴ１０％減少\")");

            // アサシン
            db.execSQL("INSERT INTO skill_m VALUES (211001, \"クレセントリッパー\", 11, 1, 0, 50, 10, 100001, 1, 0, 1, 26, 200, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (211002, \"アサシネイト\", 12, 1, 0, 80, 30, 100001, 1, 0, 1, 15, 500, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (211003, \"ウィークスタッブ\", 13, 1, 0, 60, 30, 100020, 1, 0, 1, 27, 1000, 1, 1, \"敵単体に攻撃します。\n相手のＴＰが少ないほど高威力になります。\n※最大２倍\", \"単体攻撃･相手ＴＰ減少時ダメージ増\")");
            db.execSQL("INSERT INTO skill_m VALUES (211004, \"シャドーステップ\", 14, 3, 0, 20, 0, 310000, 3, 0, 1, 21, 300, 1, 1, \"自分の敏捷を増加します。\", \"自分敏捷増加\")");
            db.execSQL("INSERT INTO skill_m VALUES (211005, \"バリケード\", 15, 3, 0, 50, 10, 500004, 3, 0, 1, 31, 300, 1, 1, \"次に受ける攻撃のダメージを減少します。\", \"次回ダメージ減少\")");

            // エンチャンター
            db.execSQL("INSERT INTO skill_m VALUES (221001, \"フレイムセイバー\", 11, 1, 1, 60, 15, 100001, 1, 0, 1, 41, 200, 1, 1, \"炎属性で敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (221002, \"アイスセイバー\", 12, 1, 2, 60, 15, 100001, 1, 0, 1, 42, 200, 1, 1, \"冷属性で敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (221003, \"サンダーセイバー\", 13, 1, 3, 60, 15, 100001, 1, 0, 1, 43, 200, 1, 1, \"雷属性で敵単体に攻撃します。\", \"単体攻撃\")");
            // attr follows the element named in text: 221001 (fire) stores 1, 221002 (cold) 2,
            // 221003 (thunder) 3, and 121001 (holy) 4.
            db.execSQL("INSERT INTO skill_m VALUES (221004, \"ムーンセイバー\", 14, 1, 0, 60, 15, 130100, 1, 0, 1, 26, 300, 1, 1, \"敵単体に攻撃します。\n与えたダメージだけＨＰを吸収します。\", \"単体攻撃･ＨＰ１００％吸収\")");
            db.execSQL("INSERT INTO skill_m VALUES (221005, \"オーラセイバー\", 15, 1, 0, 60, 15, 100022, 1, 0, 1, 26, 200, 1, 1, \"敵単体に攻撃します。\n相手の抵抗値でダメージが決まります。\", \"単体攻撃･抵抗依存\")");

            // メイジ
            db.execSQL("INSERT INTO skill_m VALUES (301001, \"ファイアーボール\", 1, 2, 1, 40, 5, 100001, 1, 2, 1, 11, 30, 1, 1, \"炎属性で敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (301002, \"フロストバイト\", 2, 2, 2, 40, 5, 100001, 1, 2, 1, 12, 30, 1, 1, \"氷属性で敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (301003, \"サンダーボルト\", 3, 2, 3, 40, 5, 100001, 1, 2, 1, 29, 30, 1, 1, \"雷属性で敵単体に攻撃します。\", \"単体攻撃\")");

            // ウィザード
            db.execSQL("INSERT INTO skill_m VALUES (311001, \"フレイムランチャー\", 11, 2, 1, 60, 15, 100001, 1, 2, 1, 11, 200, 1, 1, \"炎属性で敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (311002, \"フリーズランサー\", 12, 2, 2, 60, 20, 100001, 1, 3, 3, 12, 300, 1, 1, \"冷属性で貫通攻撃を仕掛けます。\", \"貫通攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (311003, \"ブレイズウォール\", 13, 2, 1, 30, 30, 100001, 1, 2, 2, 11, 200, 1, 1, \"炎属性で縦一列に攻撃します。\", \"縦列攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (311004, \"サンダーストーム\", 14, 2, 3, 30, 30, 100001, 1, 2, 2, 29, 200, 1, 1, \"雷属性で縦一列に攻撃します。\", \"縦列攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (311005, \"エクスプロード\", 15, 2, 1, 30, 35, 100001, 1, 3, 5, 11, 300, 1, 1, \"炎属性で炸裂攻撃を仕掛けます。\", \"炸裂攻撃\")");

            // ソーサラー
            db.execSQL("INSERT INTO skill_m VALUES (321001, \"カラードボール\", 11, 2, 0, 60, 15, 100001, 1, 2, 1, 34, 200, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            // The three area attacks 321002, 321003 and 321004 differ in code, 407010, 410010 and
            // 406010, and each text names a different 10 percent reduction.
            db.execSQL("INSERT INTO skill_m VALUES (321002, \"フォビドゥンマジック\", 12, 2, 0, 20, 30, 407010, 1, 2, 4, 36, 300, 1, 1, \"敵全体に攻撃します。\n更に防御を１０％減少します。\", \"全体攻撃･防御１０％減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (321003, \"ストーンクラウド\", 13, 2, 0, 20, 30, 410010, 1, 2, 4, 20, 300, 1, 1, \"敵全体に攻撃します。\n更に敏捷を１０％減少します。\", \"全体攻撃･敏捷１０％減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (321004, \"パープルミスト\", 14, 2, 0, 20, 30, 406010, 1, 2, 4, 20, 300, 1, 1, \"敵全体に攻撃します。\n更に攻撃を１０％減少します。\", \"全体攻撃･攻撃１０％減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (321005, \"エナジーコート\", 15, 3, 0, 20, 0, 307000, 3, 0, 1, 31, 50, 1, 1, \"自分の防御を増加します。\", \"自分防御増加\")");

            // 風水士
            db.execSQL("INSERT INTO skill_m VALUES (331001, \"ウィンドカッター\", 11, 2, 0, 50, 10, 100001, 1, 2, 1, 30, 30, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (331002, \"スピットバブル\", 12, 2, 2, 60, 15, 100001, 1, 2, 1, 24, 200, 1, 1, \"冷属性で敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (331003, \"シアンファウンテン\", 13, 2, 2, 30, 30, 100001, 1, 2, 2, 24, 200, 1, 1, \"冷属性で縦一列に攻撃します。\", \"縦列攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (331004, \"鬼門の風\", 14, 2, 0, 20, 30, 409010, 1, 2, 4, 28, 300, 1, 1, \"敵全体に攻撃します。\n更に抵抗を１０％減少します。\", \"全体攻撃･抵抗１０％減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (331005, \"トルネード\", 15, 2, 0, 30, 40, 100001, 1, 3, 4, 30, 500, 1, 1, \"敵全体に攻撃します。\", \"全体攻撃\")");

            // クレリック
            db.execSQL("INSERT INTO skill_m VALUES (401001, \"キュア\", 1, 3, 0, 40, 0, 200001, 2, 0, 1, 23, 20, 1, 1, \"味方一人のＨＰを回復します。\", \"ＨＰ回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (401002, \"ヒールライト\", 2, 3, 0, 80, 20, 200001, 2, 0, 1, 23, 50, 1, 1, \"味方一人のＨＰを回復します。\", \"ＨＰ回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (401003, \"ホーリーライト\", 3, 2, 4, 40, 5, 100001, 1, 2, 1, 25, 30, 1, 1, \"聖属性で敵単体に攻撃します。\", \"単体攻撃\")");

            // プリースト
            db.execSQL("INSERT INTO skill_m VALUES (411001, \"エンジェルラダー\", 11, 3, 0, 60, 30, 200001, 2, 0, 2, 23, 500, 1, 1, \"味方一列のＨＰを回復します。\", \"一列ＨＰ回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (411002, \"リザレクション\", 12, 3, 0, 20, 20, 200002, 2, 0, 1, 23, 500, 1, 1, \"味方一人の戦闘不能を回復します。\", \"戦闘不能回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (411003, \"ディバインシールド\", 13, 3, 0, 10, 0, 307000, 2, 0, 2, 31, 200, 1, 1, \"味方一列の防御を増加します。\", \"縦列防御増加\")");
            db.execSQL("INSERT INTO skill_m VALUES (411004, \"ムーンカーテン\", 14, 3, 0, 10, 0, 309000, 2, 0, 2, 31, 200, 1, 1, \"味方一列の抵抗を増加します。\", \"縦列抵抗増加\")");
            db.execSQL("INSERT INTO skill_m VALUES (411005, \"クリアランス\", 15, 3, 0, 10, 20, 200021, 2, 0, 4, 23, 200, 1, 1, \"味方全体のＨＰと能力減少を回復します。\", \"ＨＰ＆能力減少回復\")");

            // モンク
            db.execSQL("INSERT INTO skill_m VALUES (421001, \"ホーリーブロー\", 11, 2, 4, 60, 15, 100001, 1, 2, 1, 40, 200, 1, 1, \"聖属性で敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (421002, \"フォトンベルト\", 12, 2, 4, 30, 30, 100001, 1, 2, 2, 25, 200, 1, 1, \"聖属性で縦一列に攻撃します。\", \"縦列攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (421003, \"リカバリー\", 13, 3, 0, 20, 0, 200021, 2, 0, 1, 23, 30, 1, 1, \"味方一人のＨＰと能力減少を回復します。\", \"ＨＰ＆能力減少回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (421004, \"サクリファイス\", 14, 2, 4, 100, 30, 132080, 1, 0, 1, 14, 1000, 1, 1, \"敵単体に攻撃します。\n自分のＨＰが最大値の８０％減少します。\", \"単体攻撃･自分ＨＰ８０％減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (421005, \"ディボーション\", 15, 3, 0, 100, 30, 200004, 2, 0, 4, 23, 500, 1, 1, \"味方全体のＨＰを回復します。\n使用後、戦闘不能になります。\", \"全体ＨＰ回復･自分戦闘不能\")");

            // 特殊スキル(1001001~)
            db.execSQL("INSERT INTO skill_m VALUES (1001001, \"グリムトゥース\", 0, 1, 0, 60, 15, 100001, 1, 1, 1, 27, 0, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001002, \"グラスバインド\", 0, 3, 0, 40, 20, 110000, 1, 2, 1, 13, 0, 1, 1, \"敵単体のＣＴを減少します。\", \"ＣＴ減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001003, \"インヴェノム\", 0, 1, 0, 40, 20, 120010, 1, 1, 1, 20, 0, 1, 1, \"敵単体に攻撃します。\n更にＴＰを１０減少します。\", \"単体攻撃･ＴＰ１０減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001004, \"テンタクルウィップ\", 0, 1, 0, 40, 20, 100001, 1, 2, 3, 37, 0, 1, 1, \"貫通攻撃を仕掛けます。\", \"貫通攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001005, \"マッドショット\", 0, 1, 0, 40, 20, 410010, 1, 2, 1, 33, 0, 1, 1, \"敵単体に攻撃します。\n更に敏捷を１０％減少します。\", \"単体攻撃･敏捷１０％減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001006, \"マッドザッパー\", 0, 1, 0, 80, 30, 100001, 1, 2, 1, 33, 0, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001007, \"ドレインバイト\", 0, 1, 0, 40, 20, 130100, 1, 1, 1, 27, 0, 1, 1, \"敵単体に攻撃します。\n与えたダメージだけＨＰを吸収します。\", \"単体攻撃･ＨＰ１００％吸収\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001008, \"ストーンエッジ\", 0, 1, 0, 60, 15, 100001, 1, 2, 1, 33, 0, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");

            db.execSQL("INSERT INTO skill_m VALUES (1001009, \"ハードシェル\", 0, 3, 0, 20, 0, 307000, 2, 0, 4, 31, 0, 1, 1, \"味方全体の防御を増加します。\", \"全体防御増加\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001010, \"スイートアンゼリカ\", 0, 3, 0, 20, 0, 200003, 2, 0, 1, 23, 20, 3, 1, \"ランダムで３回\n味方のＨＰを割合回復します。\", \"３回ＨＰ割合回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001011, \"トリプルアタック\", 0, 1, 0, 30, 30, 100001, 1, 0, 1, 39, 100, 3, 1, \"連続で３回攻撃します。\", \"連続３回攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001012, \"ヘルアイビー\", 0, 1, 0, 40, 20, 100001, 1, 2, 3, 37, 0, 1, 1, \"貫通攻撃を仕掛けます。\", \"貫通攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001013, \"ルシッドドリーム\", 0, 3, 0, 30, 20, 110000, 1, 2, 1, 13, 0, 3, 1, \"ランダムで３回\n敵のＣＴを減少します。\", \"ランダム３回ＣＴ減少\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001014, \"タングスマッシュ\", 0, 1, 0, 30, 30, 100001, 1, 2, 2, 18, 0, 1, 1, \"縦一列に攻撃します。\", \"縦列攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (1001015, \"バナナソード\", 0, 1, 0, 30, 0, 130100, 1, 1, 1, 27, 0, 1, 1, \"敵単体に攻撃します。\n与えたダメージだけＨＰを吸収します。\", \"単体攻撃･ＨＰ１００％吸収\")");


            // 自動回復スキル(1002001~)
            db.execSQL("INSERT INTO skill_m VALUES (1002001, \"ＨＰ回復（小）\", 0, 4, 0, 10, 0, 51, 0, 0, 0, 0, 0, 1, 1, \"行動開始前にＨＰが回復します。\", \"ＨＰ自動回復\")");
            // The auto-recovery rows use type 4, code 51 for HP and 52 for TP. The small and
            // medium versions differ only in name and atk, 10 versus 20.
            db.execSQL("INSERT INTO skill_m VALUES (1002002, \"ＴＰ回復（小）\", 0, 4, 0, 10, 0, 52, 0, 0, 0, 0, 0, 1, 1, \"行動開始前にＴＰが回復します。\", \"ＴＰ自動回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (1002003, \"ＨＰ回復（中）\", 0, 4, 0, 20, 0, 51, 0, 0, 0, 0, 0, 1, 1, \"行動開始前にＨＰが回復します。\", \"ＨＰ自動回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (1002004, \"ＴＰ回復（中）\", 0, 4, 0, 20, 0, 52, 0, 0, 0, 0, 0, 1, 1, \"行動開始前にＴＰが回復します。\", \"ＴＰ自動回復\")");

            // クラスごとの習得スキル(クラスID, スキルID)------------------------------------
            db.execSQL("INSERT INTO class_skill_m VALUES (101, 101001)");
            // Each class with rows here gets three skills if it is rank 1 and five if it is rank
            // 2. No rank-3 class has a row in this table.
            db.execSQL("INSERT INTO class_skill_m VALUES (101, 101002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (101, 101003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (111, 111001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (111, 111002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (111, 111003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (111, 111004)");
            db.execSQL("INSERT INTO class_skill_m VALUES (111, 111005)");
            db.execSQL("INSERT INTO class_skill_m VALUES (121, 121001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (121, 121002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (121, 121003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (121, 121004)");
            db.execSQL("INSERT INTO class_skill_m VALUES (121, 121005)");
            db.execSQL("INSERT INTO class_skill_m VALUES (201, 201001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (201, 201002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (201, 201003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (211, 211001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (211, 211002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (211, 211003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (211, 211004)");
            db.execSQL("INSERT INTO class_skill_m VALUES (211, 211005)");
            db.execSQL("INSERT INTO class_skill_m VALUES (221, 221001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (221, 221002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (221, 221003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (221, 221004)");
            db.execSQL("INSERT INTO class_skill_m VALUES (221, 221005)");
            db.execSQL("INSERT INTO class_skill_m VALUES (301, 301001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (301, 301002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (301, 301003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (311, 311001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (311, 311002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (311, 311003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (311, 311004)");
            db.execSQL("INSERT INTO class_skill_m VALUES (311, 311005)");
            db.execSQL("INSERT INTO class_skill_m VALUES (321, 321001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (321, 321002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (321, 321003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (321, 321004)");
            db.execSQL("INSERT INTO class_skill_m VALUES (321, 321005)");
            db.execSQL("INSERT INTO class_skill_m VALUES (331, 331001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (331, 331002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (331, 331003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (331, 331004)");
            db.execSQL("INSERT INTO class_skill_m VALUES (331, 331005)");
            db.execSQL("INSERT INTO class_skill_m VALUES (401, 401001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (401, 401002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (401, 401003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (411, 411001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (411, 411002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (411, 411003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (411, 411004)");
            db.execSQL("INSERT INTO class_skill_m VALUES (411, 411005)");
            db.execSQL("INSERT INTO class_skill_m VALUES (421, 421001)");
            db.execSQL("INSERT INTO class_skill_m VALUES (421, 421002)");
            db.execSQL("INSERT INTO class_skill_m VALUES (421, 421003)");
            db.execSQL("INSERT INTO class_skill_m VALUES (421, 421004)");
            db.execSQL("INSERT INTO class_skill_m VALUES (421, 421005)");

            // Marks all unit, class, item, equipment and skill rows for commit; endTransaction
            // below performs it.
            db.setTransactionSuccessful();

        }catch (SQLException e){
            // Printed and swallowed. The caller gets no sign that these master rows were not
            // written.
            e.printStackTrace();
            // finally runs first, so endTransaction rolls back every insert of this method before
            // control leaves it.
            return;
        }finally {
            // The same commit-or-rollback step as in masterInitialize.
            db.endTransaction();
        }
    }


    /********************************************************************************************************************
     *** マスターテーブル初期化
     ************/
    public void masterInitializeQuest(SQLiteDatabase db) {
        // Area, field, event, shop, enemy, quest and prize rows go in as one unit of work. This
        // transaction is separate from masterInitializeUnit, and neither method's tables depend on
        // the other's, so the two can run in either order once the tables exist.
        db.beginTransaction();
        try {
            // Logs without checking DEBUG_LOG_FLG.
            Log.d("Debug","DataSet_masterInitializeQuest_InsertRecord");
            // area_m
            db.execSQL( "INSERT INTO area_m VALUES (1, \"リコリス地方\", 100, 100, 0)" );
            // pre_quest_id 215 is the last stage inserted for field 21 further down; area 1 stores
            // 0.
            db.execSQL( "INSERT INTO area_m VALUES (2, \"クルスト地方\",101, 100, 215)" );

            // Worked reading: field 1 lies in area 1, has no event, pre_quest_id 23, field_x 104
            // and field_y 106.
            db.execSQL( "INSERT INTO field_m VALUES (1, \"アルバの街\", 1, 0, 23, 104, 106)" );
            db.execSQL( "INSERT INTO field_m VALUES (2, \"アルバ平原\", 1, 0, 0, 104, 196)" );
            db.execSQL( "INSERT INTO field_m VALUES (3, \"アルバ東の森\", 1, 0, 23, 184, 176)" );
            // Field 4's pre_quest_id 34 is stage 4 of field 3, whose own pre_quest_id chain runs
            // 33, 32, 31 and ends at 0.
            db.execSQL( "INSERT INTO field_m VALUES (4, \"大蛇の穴\", 1, 0, 34, 248, 178)" );
            db.execSQL( "INSERT INTO field_m VALUES (5, \"アルバ訓練所\", 1, 0, 44, 23, 238)" );
            db.execSQL( "INSERT INTO field_m VALUES (6, \"アルバ街道\", 1, 0, 44, 216, 302)" );
            db.execSQL( "INSERT INTO field_m VALUES (7, \"リコリスの街\", 1, 0, 65, 328, 360)" );
            // Field 8 names event 72, whose end_quest_id is 86, a quest inside field 8.
            db.execSQL( "INSERT INTO field_m VALUES (8, \"ゴブリンの巣\", 1, 72, 0, 408, 368)" );
            db.execSQL( "INSERT INTO field_m VALUES (9, \"リコリス街道\", 1, 0, 65, 290, 462)" );
            db.execSQL( "INSERT INTO field_m VALUES (10, \"迷いの森\", 1, 73, 0, 312, 270)" );
            db.execSQL( "INSERT INTO field_m VALUES (11, \"ヘクタの祠\", 1, 0, 105, 407, 204)" );
            db.execSQL( "INSERT INTO field_m VALUES (12, \"パニーニャ山道\", 1, 0, 95, 168, 428)" );
            db.execSQL( "INSERT INTO field_m VALUES (13, \"パニーニャの街\", 1, 0, 125, 136, 364)" );
            db.execSQL( "INSERT INTO field_m VALUES (14, \"パニーニャ鉱山\", 1, 131, 0, 56, 364)" );
            db.execSQL( "INSERT INTO field_m VALUES (15, \"忘れられた炭鉱\", 1, 132, 0, 88, 300)" );
            db.execSQL( "INSERT INTO field_m VALUES (16, \"テオドナ街道\", 1, 0, 95, 216, 506)" );
            db.execSQL( "INSERT INTO field_m VALUES (17, \"テオドナ村\", 1, 0, 165, 248, 586)" );
            db.execSQL( "INSERT INTO field_m VALUES (18, \"ヴェスカの森\", 1, 134, 165, 120, 586)" );
            db.execSQL( "INSERT INTO field_m VALUES (19, \"嘆きの森\", 1, 171, 0, 344, 558)" );
            db.execSQL( "INSERT INTO field_m VALUES (20, \"リコリス南の森\", 1, 135, 0, 394, 478)" );
            // Field 22 is the only field in area 2.
            db.execSQL( "INSERT INTO field_m VALUES (22, \"タラントの街\", 2, 0, 0, 28, 450)" );

            // event_m
            db.execSQL( "INSERT INTO event_m VALUES (11, 100003, \"大蛇の穴\", 0, 0, 45, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (12, 100003, \"長射程の敵に注意\", 0, 0, 0, \"―\")" );
            // Event 71 and quest 66 point at each other: the event's end_quest_id is 66, and quest
            // 66 carries event_id 71.
            db.execSQL( "INSERT INTO event_m VALUES (71, 100072, \"アルバ街道の護衛\", 0, 0, 66, \"アルバの街へ向かう商人を\n魔物から守ろう。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (72, 100072, \"ゴブリン退治\", 0, 0, 86, \"東の洞窟に住み着いたゴブリンが\n街の近くで暴れていて、\n住人達が困っているらしい。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (73, 100072, \"祠の魔物退治\", 0, 0, 115, \"迷いの森を抜けた先にある\n祠に住み着いた魔物を退治しよう。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (74, 100073, \"ゴブリン対策\", 0, 0, 96, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (75, 100073, \"海の近くの魔物\", 0, 0, 116, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (131, 100133, \"炭鉱採掘のお手伝い\", 0, 0, 0, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (132, 100133, \"廃坑の巨大な影\", 0, 0, 0, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (133, 100133, \"闘う炭鉱夫\", 0, 0, 0, \"―\")" );
            // Event 134 belongs to town quest 100132 and ends with quest 186 in field 18, and
            // field 18 lists event 134.
            db.execSQL( "INSERT INTO event_m VALUES (134, 100132, \"盗まれた指輪\", 0, 0, 186, \"ヴェスカの森に住む魔物に\n荷物を盗まれた商人が困っている。\n魔物から荷物を取り返してあげよう。\")" );
            // The only event with a nonzero pre_quest_id, which is 66.
            db.execSQL( "INSERT INTO event_m VALUES (135, 100132, \"リコリスの妙薬\", 66, 0, 206, \"商人リンカの情報をもとに、\nリコリス南の森にあるという\nお宝を探しに行こう。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (171, 100172, \"湖に浮かぶ幽霊\", 0, 0, 196, \"魔物が道を塞いでいて、\n外を目指している冒険者達が\n足止めされているらしい。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (172, 100172, \"嘆きの森の魔物\", 0, 0, 196, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (173, 100172, \"編成のバリエーション\", 0, 0, 0, \"―\")" );

            // shop_m
            // アルバ
            db.execSQL( "INSERT INTO shop_m VALUES (1001, 100001, 101001)" );
            // shop_id is the town's field number times 1000 plus a running index (1001 to 1015 for
            // field 1), and quest_id is that town's market quest. Every item_id in shop_m names an
            // equip_m row with a nonzero prize.
            db.execSQL( "INSERT INTO shop_m VALUES (1002, 100001, 101002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1003, 100001, 101003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1004, 100001, 101004)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1005, 100001, 102001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1006, 100001, 102002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1007, 100001, 105001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1008, 100001, 106001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1009, 100001, 106002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1010, 100001, 401001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1011, 100001, 401002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1012, 100001, 401003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1013, 100001, 201001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1014, 100001, 202001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (1015, 100001, 202002)" );

            // リコリス
            db.execSQL( "INSERT INTO shop_m VALUES (7001, 100071, 101004)" );
            // Equipment 101004 is also listed in the field-1 shop as 1004; the same item under two
            // shop_ids is allowed because only shop_id is a key.
            db.execSQL( "INSERT INTO shop_m VALUES (7002, 100071, 101005)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7003, 100071, 101006)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7004, 100071, 102003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7005, 100071, 102004)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7006, 100071, 102005)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7007, 100071, 103001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7008, 100071, 111001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7009, 100071, 111002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7010, 100071, 106003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7011, 100071, 106004)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7012, 100071, 401003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7013, 100071, 401004)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7014, 100071, 401005)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7015, 100071, 402001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7016, 100071, 402002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7017, 100071, 201002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7018, 100071, 201003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7019, 100071, 202003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7020, 100071, 301001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7021, 100071, 301002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7022, 100071, 501001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (7023, 100071, 601002)" );

            // パニーニャ
            db.execSQL( "INSERT INTO shop_m VALUES (13001, 100131, 102006)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13002, 100131, 103002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13003, 100131, 103003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13004, 100131, 111003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13005, 100131, 106005)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13006, 100131, 106006)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13007, 100131, 106007)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13008, 100131, 112001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13009, 100131, 112002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13010, 100131, 401005)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13011, 100131, 402003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13012, 100131, 402004)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13013, 100131, 201004)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13014, 100131, 202004)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13015, 100131, 203001)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13016, 100131, 301003)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13017, 100131, 301004)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13018, 100131, 301005)" );
            db.execSQL( "INSERT INTO shop_m VALUES (13019, 100131, 302001)" );

            // テオドナ
            db.execSQL( "INSERT INTO shop_m VALUES (17001, 100171, 401006)" );
            db.execSQL( "INSERT INTO shop_m VALUES (17002, 100171, 501002)" );
            db.execSQL( "INSERT INTO shop_m VALUES (17003, 100171, 601004)" );
            db.execSQL( "INSERT INTO shop_m VALUES (17004, 100171, 601005)" );

            // タラント
            db.execSQL( "INSERT INTO shop_m VALUES (22001, 100221, 101007)" );
            db.execSQL( "INSERT INTO shop_m VALUES (22002, 100221, 102006)" );
            db.execSQL( "INSERT INTO shop_m VALUES (22003, 100221, 401006)" );
            db.execSQL( "INSERT INTO shop_m VALUES (22004, 100221, 301005)" );
            db.execSQL( "INSERT INTO shop_m VALUES (22005, 100221, 501002)" );

            // enemy_m
            db.execSQL( "INSERT INTO enemy_m VALUES (0, \"empty\", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)" );
            // Row 0 just above is named "empty" and holds zeros in every number, so a lookup by
            // enemy id 0 still returns a row. Every enemy row carries 23 values. Values eleven to
            // eighteen are one of -50, -25, 0, 25 or 50.
            db.execSQL( "INSERT INTO enemy_m VALUES (1, \"グラビー\", 95, 14, 8, 2, 6, 48, 0, 1, -50, 0, 50, 0, 0, 0, 0, 0, 18, 1, 23, 11, 3)" );
            // range 2 appears only in rows 2, 14 and 34.
            db.execSQL( "INSERT INTO enemy_m VALUES (2, \"シーグル\", 354, 34, 21, 6, 15, 62, 0, 2, 0, 0, -50, 0, 0, 0, 0, 0, 39, 1, 87, 42, 10)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (3, \"エアリアル\", 101, 4, 4, 16, 13, 54, 3, 1, -50, 0, 50, 0, 0, 0, 0, 0, 18, 1, 31, 15, 4)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (4, \"ヴァイパー\", 181, 17, 10, 5, 8, 50, 0, 1, 25, -50, 0, 0, 0, 0, 0, 0, 27, 1, 42, 24, 5)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (5, \"バルーンスライム\", 446, 32, 28, 45, 25, 46, 2, 1, 0, 25, -50, 0, 0, 0, 0, 0, 18, 1, 135, 61, 16)" );
            // effect takes one of four values across this table: 17, 18, 27 or 39.
            db.execSQL( "INSERT INTO enemy_m VALUES (6, \"パープルモス\", 772, 19, 32, 73, 43, 64, 0, 1, -25, 0, 0, 0, 0, 0, 0, 0, 39, 1, 197, 103, 27)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (7, \"ポイズントード\", 508, 44, 21, 9, 33, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 124, 76, 16)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (9, \"サベージクラブ\", 397, 64, 45, 7, 18, 43, 0, 1, 0, 0, -50, 0, 0, 0, 0, 0, 18, 1, 141, 73, 17)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10, \"ヴェノムサーペント\", 349, 36, 25, 6, 16, 52, 0, 1, 25, -50, 0, 0, 0, 0, 0, 0, 27, 1, 68, 45, 10)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (11, \"オオアリクイ\", 389, 26, 24, 8, 21, 42, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 91, 38, 11)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (13, \"ポンデスライム\", 617, 83, 51, 9, 63, 51, 0, 1, 0, -25, 50, 0, 0, 0, 0, 0, 18, 1, 188, 88, 23)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (14, \"キラーバット\", 545, 71, 38, 14, 35, 68, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 195, 76, 23)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (15, \"ニンフ\", 836, 65, 51, 78, 63, 51, 0, 1, -50, 0, 0, 0, 0, 0, 0, 0, 39, 1, 223, 117, 28)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (16, \"ディディ\", 725, 94, 46, 18, 28, 73, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 210, 95, 26)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (17, \"デビルプラント\", 1055, 109, 42, 15, 56, 45, 0, 1, -50, 0, 50, 0, 0, 0, 0, 0, 39, 1, 192, 113, 24)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (18, \"ゴブリンナイト\", 316, 32, 26, 9, 22, 48, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 75, 40, 10)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (19, \"ゴブリンファイター\", 285, 48, 18, 6, 11, 38, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 27, 1, 81, 34, 10)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20, \"ゴブリンメイジ\", 191, 11, 12, 35, 18, 46, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 72, 41, 10)" );
            // Row 21 gives 0 exp and 0 sp but 500 money. It is the only enemy that field_enemy_m
            // lists for field 14.
            db.execSQL( "INSERT INTO enemy_m VALUES (21, \"ストーンスライム\", 1278, 105, 72, 15, 63, 35, 0, 1, 50, -25, 0, 0, 0, 0, 0, 0, 18, 1, 0, 500, 0)" );
            // Rows 22 to 24 give exp 300 and sp 100 but no money. They are the three enemies
            // listed for field 5.
            db.execSQL( "INSERT INTO enemy_m VALUES (22, \"ベテランファイター\", 860, 70, 54, 18, 26, 54, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 300, 0, 100)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (23, \"ベテランハンター\", 780, 56, 48, 18, 26, 60, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 300, 0, 100)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (24, \"ベテランメイジ\", 530, 28, 34, 64, 28, 53, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 300, 0, 100)" );
            // Row 25 has the lowest hp, atk and exp among the regular rows: 97, 14 and 22.
            db.execSQL( "INSERT INTO enemy_m VALUES (25, \"ニードルワーム\", 97, 14, 8, 3, 4, 46, 0, 1, -50, 0, 0, 0, 0, 0, 0, 0, 39, 1, 22, 9, 3)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (26, \"ケイブリザード\", 837, 76, 45, 13, 58, 49, 0, 1, 25, -50, 0, 0, 0, 0, 0, 0, 18, 1, 174, 91, 22)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (27, \"リビングゼリー\", 436, 14, 29, 28, 18, 43, 0, 1, 0, 50, -50, 0, 0, 0, 0, 0, 18, 1, 83, 48, 10)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (28, \"ウリボー\", 881, 73, 42, 13, 36, 52, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 164, 92, 20)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (29, \"ナッツイーター\", 572, 106, 35, 8, 28, 65, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 203, 99, 25)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (30, \"ワラビー\", 658, 42, 24, 5, 18, 55, 0, 1, -50, 0, 50, 0, 0, 0, 0, 0, 18, 1, 116, 83, 15)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (31, \"レッドワーム\", 487, 45, 30, 3, 15, 48, 0, 1, 50, -50, 0, 0, 0, 0, 0, 0, 39, 1, 128, 69, 16)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (32, \"ウェザー\", 585, 11, 34, 74, 60, 62, 3, 1, -50, 0, 50, 0, 0, 0, 0, 0, 18, 1, 237, 71, 30)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (33, \"キングトード\", 1306, 72, 31, 12, 43, 35, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 258, 152, 32)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (34, \"ブラックスワン\", 1619, 95, 48, 16, 67, 58, 0, 2, 0, 0, -50, 0, 0, 0, 0, 0, 39, 1, 475, 249, 60)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (35, \"アームドプラント\", 1428, 112, 78, 24, 65, 43, 0, 1, -50, 0, 50, 0, 0, 0, 0, 0, 39, 1, 456, 278, 57)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (36, \"フロートスライム\", 1093, 62, 61, 71, 36, 50, 2, 1, 0, 0, -50, 0, 0, 0, 0, 0, 18, 1, 219, 106, 27)" );
            // ネームド
            db.execSQL( "INSERT INTO enemy_m VALUES (10001, \"エルダーサーペント\", 865, 25, 18, 12, 14, 46, 0, 1, 25, -50, 0, 0, 0, 0, 0, 0, 27, 1, 610, 345, 60)" );
            // Named rows from 10001 reach quests through quest_enemy_m, mostly at position 1 with
            // num 1, for example 10001 in quest 44.
            db.execSQL( "INSERT INTO enemy_m VALUES (10002, \"ネコカブリ\", 4444, 54, 44, 64, 84, 74, 0, 1, 0, 0, 0, -50, 0, 0, 0, 0, 18, 1, 4444, 2222, 555)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10003, \"マッドスライム\", 2244, 96, 62, 6, 55, 39, 0, 1, 0, -25, 50, 0, 0, 0, 0, 0, 18, 1, 1865, 892, 230)" );
            // The only row with size 2.
            db.execSQL( "INSERT INTO enemy_m VALUES (10004, \"ウンディーネ\", 3152, 126, 83, 151, 119, 105, 2, 1, 25, 50, -50, 0, 0, 0, 0, 0, 39, 2, 5241, 2668, 500)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10005, \"ゴブリンライダー\", 1540, 38, 19, 10, 16, 60, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 982, 493, 130)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10006, \"ガーゴイル\", 1863, 65, 39, 55, 43, 50, 0, 1, 0, 0, 0, -50, 0, 0, 0, 0, 39, 1, 1311, 673, 165)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10007, \"フラック\", 2518, 98, 65, 21, 47, 69, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 2155, 947, 270)" );
            // 味方
            db.execSQL( "INSERT INTO enemy_m VALUES (20001, \"マジックポット\", 5, 10, 99999, 10, 99999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            // The allied rows hold def and res up to 9999999, which still fits a Java int (at most
            // 2147483647) and a SQLite 64-bit integer.
            db.execSQL( "INSERT INTO enemy_m VALUES (20002, \"パンドラポット\", 5, 10, 9999999, 10, 9999999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20011, \"コロポックル\", 5, 10, 10000, 10, 10000, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20021, \"グロウエッグ\", 3, 10, 10000, 10, 10000, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20022, \"ワンダーエッグ\", 5, 10, 99999, 10, 99999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20023, \"リドルエッグ\", 5, 10, 999999, 10, 999999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            // The only row with effect 17; it also has atk and int of 9999.
            db.execSQL( "INSERT INTO enemy_m VALUES (20024, \"這い寄る混沌\", 5, 9999, 9999999, 9999, 9999999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 17, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20031, \"コバンネコ\", 5, 10, 9999, 10, 9999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20032, \"ブラックキャット\", 5, 10, 999999, 10, 999999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 0, 0, 0)" );
            // enemy_skill_m
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (0, 0, 0)" );
            // The only row with a nonzero lv, 10. It pairs enemy 1 with special skill 1001002.
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (1, 1001002, 10)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (2, 101003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (3, 331001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (4, 1001001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (5, 301002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (6, 321004, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (7, 1001003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (8, 1001004, 0)" );
            // Enemy 10 has two rows, so a query by enemy_id returns both of its skills.
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10, 1001001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10, 1001003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (12, 101003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (13, 1001005, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (14, 1001007, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (15, 331001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (15, 321002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (16, 201002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (16, 1001015, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (17, 1001012, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (18, 101002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (19, 101002, 0)" );
            // Enemy 20 uses 301001, the same skill that class 301 learns in class_skill_m.
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (20, 301001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (21, 1001008, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (22, 101001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (22, 101003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (23, 201001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (23, 201002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (24, 301001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (24, 301002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (24, 301003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (27, 331002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (28, 201001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (29, 1001001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (30, 1001002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (30, 201001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (31, 1001001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (32, 331001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (32, 331005, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (33, 1001014, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (34, 121003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (35, 1001012, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (36, 331002, 0)" );
            // ネームド
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10001, 1001001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10002, 321001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10002, 1001013, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10002, 1002004, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10003, 1001006, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10003, 1002002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10005, 201001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10006, 301003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10007, 1001011, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10007, 201002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10007, 1002002, 0)" );
            // 味方
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (20001, 411003, 0)" );
            // Allied row 20001 takes its skills from class rows 411003 and 411004.
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (20001, 411004, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (20011, 1001010, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (20021, 1001009, 0)" );

            // quest_m
            // 開拓-アルバ
            db.execSQL( "INSERT INTO quest_m VALUES (100001, 1, 2, 0, 0, 1, \"マーケット\", 0, 0, 0, 0, 0, 0)" );
            // Town rows use quest_type 2, 4 and 3 with img 1, 2 and 4 respectively, and store 0
            // from need_ap to time.
            db.execSQL( "INSERT INTO quest_m VALUES (100002, 1, 4, 0, 23, 2, \"冒険者ギルド\", 0, 0, 0, 0, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (100003, 1, 3, 0, 23, 4, \"風の止まり木亭\", 0, 0, 0, 0, 0, 0)" );
            // 開拓-リコリス
            db.execSQL( "INSERT INTO quest_m VALUES (100071, 7, 2, 0, 0, 1, \"マーケット\", 0, 0, 0, 0, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (100072, 7, 4, 0, 0, 2, \"冒険者ギルド\", 0, 0, 0, 0, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (100073, 7, 3, 0, 0, 4, \"双子の黒猫亭\", 0, 0, 0, 0, 0, 0)" );
            // 開拓-パニーニャ
            db.execSQL( "INSERT INTO quest_m VALUES (100131, 13, 2, 0, 0, 1, \"マーケット\", 0, 0, 0, 0, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (100132, 13, 4, 0, 0, 2, \"冒険者ギルド\", 0, 0, 0, 0, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (100133, 13, 3, 0, 0, 4, \"金色の雄牛亭\", 0, 0, 0, 0, 0, 0)" );
            // 開拓-テオドナ
            db.execSQL( "INSERT INTO quest_m VALUES (100171, 17, 2, 0, 0, 1, \"マーケット\", 0, 0, 0, 0, 0, 0)" );
            // This town has only a market and an inn row. Events 171 to 173 hang off the inn quest
            // 100172.
            db.execSQL( "INSERT INTO quest_m VALUES (100172, 17, 3, 0, 0, 4, \"駆ける仔馬亭\", 0, 0, 0, 0, 0, 0)" );
            // 開拓-タラント
            db.execSQL( "INSERT INTO quest_m VALUES (100221, 22, 2, 0, 0, 1, \"マーケット\", 0, 0, 0, 0, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (100222, 22, 4, 0, 0, 2, \"冒険者ギルド\", 0, 0, 0, 0, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (100223, 22, 3, 0, 0, 4, \"青い小鳥亭\", 0, 0, 0, 0, 0, 0)" );
            // リコリス
            db.execSQL( "INSERT INTO quest_m VALUES (21, 2, 1, 0, 0, 1, \"ステージ1\", 10, 1, 1, 1, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (22, 2, 1, 0, 21, 1, \"ステージ2\", 10, 1, 1, 1, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (23, 2, 1, 0, 22, 1, \"ステージ3\", 10, 1, 1, 1, 0, 0)" );
            // Quest 24 is type 6 in field 2, yet its pre_quest_id 43 lies in field 4, so
            // prerequisite links may cross fields.
            db.execSQL( "INSERT INTO quest_m VALUES (24, 2, 6, 0, 43, 1, \"異変種の襲来\", 50, 15, 6, 2, 5, 60)" );
            db.execSQL( "INSERT INTO quest_m VALUES (31, 3, 1, 0, 0, 2, \"ステージ1\", 20, 3, 1, 1, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (32, 3, 1, 0, 31, 2, \"ステージ2\", 20, 3, 1, 1, 0, 100)" );
            // The first stage in field 3 with enemy_type 2, cost 12.
            db.execSQL( "INSERT INTO quest_m VALUES (33, 3, 1, 0, 32, 2, \"ステージ3\", 20, 3, 1, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (34, 3, 1, 0, 33, 2, \"ステージ4\", 20, 3, 1, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (35, 3, 6, 0, 43, 2, \"森の害虫駆除\", 50, 15, 6, 1, 0, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (41, 4, 1, 0, 0, 3, \"ステージ1\", 20, 5, 4, 2, 15, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (42, 4, 1, 0, 41, 3, \"ステージ2\", 20, 5, 4, 2, 15, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (43, 4, 1, 0, 42, 3, \"ステージ3\", 20, 5, 4, 2, 20, 180)" );
            // Quest 44 requires 43, and quest 45 requires 44; event 11's end_quest_id is 45.
            db.execSQL( "INSERT INTO quest_m VALUES (44, 4, 6, 0, 43, 3, \"いにしえの大蛇\", 50, 5, 3, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (45, 4, 6, 0, 44, 3, \"スネークハント\", 50, 15, 6, 1, 0, 250)" );
            // The type-5 rows here and from 141 have pre_quest_id 0 and need_ap of 1 to 3, against
            // 10 to 100 on the stage rows.
            db.execSQL( "INSERT INTO quest_m VALUES (51, 5, 5, 0, 0, 12, \"戦闘特訓[壱]\", 1, 15, 6, 2, 1, 1)" );
            db.execSQL( "INSERT INTO quest_m VALUES (52, 5, 5, 0, 0, 12, \"戦闘特訓[弐]\", 2, 20, 6, 2, 3, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (53, 5, 5, 0, 0, 12, \"戦闘特訓[参]\", 3, 25, 6, 2, 9, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (61, 6, 1, 0, 0, 4, \"ステージ1\", 20, 10, 1, 2, 5, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (62, 6, 1, 0, 61, 4, \"ステージ2\", 20, 10, 1, 2, 5, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (63, 6, 1, 0, 62, 4, \"ステージ3\", 20, 10, 1, 2, 5, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (64, 6, 1, 0, 63, 4, \"ステージ4\", 20, 10, 1, 2, 6, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (65, 6, 1, 0, 64, 4, \"ステージ5\", 20, 10, 1, 2, 6, 200)" );
            // The only quest row with a nonzero event_id, 71.
            db.execSQL( "INSERT INTO quest_m VALUES (66, 6, 6, 71, 0, 10004, \"夜間行軍の護衛\", 50, 10, 6, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (81, 8, 1, 0, 0, 9, \"ステージ1\", 20, 10, 4, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (82, 8, 1, 0, 81, 9, \"ステージ2\", 20, 10, 4, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (83, 8, 1, 0, 82, 9, \"ステージ3\", 20, 10, 4, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (84, 8, 1, 0, 83, 9, \"ステージ4\", 20, 10, 4, 2, 15, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (85, 8, 1, 0, 84, 9, \"ステージ5\", 20, 10, 4, 2, 15, 200)" );
            // Quest 86 is event 72's end quest. 87 requires 86 and is the type-6 row of field 8
            // with enemy_type 2 and cost 25.
            db.execSQL( "INSERT INTO quest_m VALUES (86, 8, 6, 0, 85, 9, \"ゴブリンパレード\", 50, 10, 3, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (87, 8, 6, 0, 86, 9, \"ゴブリンの武器庫\", 50, 15, 6, 2, 25, 250)" );

            // リコリス街道
            db.execSQL( "INSERT INTO quest_m VALUES (91, 9, 1, 0, 0, 1, \"ステージ1\", 30, 15, 1, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (92, 9, 1, 0, 91, 1, \"ステージ2\", 30, 15, 1, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (93, 9, 1, 0, 92, 1, \"ステージ3\", 30, 15, 1, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (94, 9, 1, 0, 93, 1, \"ステージ4\", 30, 15, 1, 2, 16, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (95, 9, 1, 0, 94, 1, \"ステージ5\", 30, 15, 1, 2, 16, 200)" );
            // need_ap rises from 30 on the stages to 100 on the type-6 row; quest 96's prize is
            // item 20003.
            db.execSQL( "INSERT INTO quest_m VALUES (96, 9, 6, 0, 95, 15, \"漆黒の怪鳥\", 100, 30, 6, 1, 0, 250)" );

            // 迷いの森
            db.execSQL( "INSERT INTO quest_m VALUES (101, 10, 1, 0, 0, 5, \"ステージ1\", 30, 15, 4, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (102, 10, 1, 0, 101, 5, \"ステージ2\", 30, 15, 4, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (103, 10, 1, 0, 102, 5, \"ステージ3\", 30, 15, 4, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (104, 10, 1, 0, 103, 5, \"ステージ4\", 30, 15, 4, 2, 10, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (105, 10, 1, 0, 104, 5, \"ステージ5\", 30, 15, 4, 2, 10, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (106, 10, 6, 0, 105, 5, \"カエルの王様\", 100, 20, 6, 1, 0, 250)" );

            // ヘクタの祠
            db.execSQL( "INSERT INTO quest_m VALUES (111, 11, 1, 0, 0, 6, \"ステージ1\", 30, 15, 2, 2, 10, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (112, 11, 1, 0, 111, 6, \"ステージ2\", 30, 15, 2, 2, 10, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (113, 11, 1, 0, 112, 6, \"ステージ3\", 30, 15, 2, 2, 12, 240)" );
            db.execSQL( "INSERT INTO quest_m VALUES (114, 11, 1, 0, 113, 6, \"ステージ4\", 30, 15, 2, 2, 12, 240)" );
            // Quest 115 is event 73's end quest. 116 follows it with enemy_type 2 and cost 30.
            db.execSQL( "INSERT INTO quest_m VALUES (115, 11, 6, 0, 114, 6, \"祠に潜む悪魔\", 100, 15, 3, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (116, 11, 6, 0, 115, 6, \"祠の宝物庫\", 100, 20, 6, 2, 30, 250)" );

            // パニーニャ山道
            db.execSQL( "INSERT INTO quest_m VALUES (121, 12, 1, 0, 0, 7, \"ステージ1\", 30, 20, 1, 2, 6, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (122, 12, 1, 0, 121, 7, \"ステージ2\", 30, 20, 1, 2, 6, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (123, 12, 1, 0, 122, 7, \"ステージ3\", 30, 20, 1, 2, 6, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (124, 12, 1, 0, 123, 7, \"ステージ4\", 30, 20, 1, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (125, 12, 1, 0, 124, 7, \"ステージ5\", 30, 20, 1, 2, 12, 200)" );
            // The single type-6 row of field 12, with enemy_type 2 and cost 24. Its prize row
            // stores 0 with num 6000.
            db.execSQL( "INSERT INTO quest_m VALUES (126, 12, 6, 0, 125, 7, \"山道のぼたん狩り\", 100, 25, 6, 2, 24, 250)" );

            // パニーニャ鉱山
            db.execSQL( "INSERT INTO quest_m VALUES (141, 14, 5, 0, 0, 8, \"炭鉱採掘[壱]\", 2, 20, 6, 2, 3, 1)" );
            db.execSQL( "INSERT INTO quest_m VALUES (142, 14, 5, 0, 0, 8, \"炭鉱採掘[弐]\", 2, 25, 6, 2, 5, 1)" );
            // The mining rows all sit in field 14, which field_enemy_m pairs only with enemy 21.
            db.execSQL( "INSERT INTO quest_m VALUES (143, 14, 5, 0, 0, 8, \"炭鉱採掘[参]\", 3, 30, 6, 2, 10, 100)" );

            // 忘れられた炭鉱
            db.execSQL( "INSERT INTO quest_m VALUES (151, 15, 1, 0, 0, 8, \"ステージ1\", 30, 20, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (152, 15, 1, 0, 151, 8, \"ステージ2\", 30, 20, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (153, 15, 1, 0, 152, 8, \"ステージ3\", 30, 20, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (154, 15, 1, 0, 153, 8, \"ステージ4\", 30, 20, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (155, 15, 1, 0, 154, 8, \"ステージ5\", 30, 20, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (156, 15, 6, 0, 155, 8, \"狂気の汚泥\", 100, 20, 3, 1, 0, 250)" );
            // Quests 156 and 157 both use enemy_type 1 and share prize 21101. Quest 157's only
            // placement is three of named enemy 10003.
            db.execSQL( "INSERT INTO quest_m VALUES (157, 15, 6, 0, 156, 8, \"マッドハウス\", 100, 25, 6, 1, 0, 250)" );

            // テオドナ街道
            db.execSQL( "INSERT INTO quest_m VALUES (161, 16, 1, 0, 0, 1, \"ステージ1\", 30, 20, 1, 2, 8, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (162, 16, 1, 0, 161, 1, \"ステージ2\", 30, 20, 1, 2, 8, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (163, 16, 1, 0, 162, 1, \"ステージ3\", 30, 20, 1, 2, 8, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (164, 16, 1, 0, 163, 1, \"ステージ4\", 30, 20, 1, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (165, 16, 1, 0, 164, 1, \"ステージ5\", 30, 20, 1, 2, 12, 150)" );
            // Quest 166 uses img 15, the same as quest 96.
            db.execSQL( "INSERT INTO quest_m VALUES (166, 16, 6, 0, 165, 15, \"一陣の風\", 100, 25, 6, 1, 0, 250)" );

            // ヴェスカの森
            db.execSQL( "INSERT INTO quest_m VALUES (181, 18, 1, 0, 0, 11, \"ステージ1\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (182, 18, 1, 0, 181, 11, \"ステージ2\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (183, 18, 1, 0, 182, 11, \"ステージ3\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (184, 18, 1, 0, 183, 11, \"ステージ4\", 30, 25, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (185, 18, 1, 0, 184, 11, \"ステージ5\", 30, 25, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (186, 18, 6, 0, 185, 11, \"三刀流の斬撃\", 100, 25, 3, 1, 0, 250)" );
            // Quest 186 is event 134's end quest. 187 follows with enemy_type 2, cost 18, and
            // prize 601003.
            db.execSQL( "INSERT INTO quest_m VALUES (187, 18, 6, 0, 186, 11, \"悪戯猿を捕まえろ\", 100, 25, 6, 2, 18, 250)" );

            // 嘆きの森
            db.execSQL( "INSERT INTO quest_m VALUES (191, 19, 1, 0, 0, 11, \"ステージ1\", 30, 25, 2, 2, 6, 120)" );
            db.execSQL( "INSERT INTO quest_m VALUES (192, 19, 1, 0, 191, 11, \"ステージ2\", 30, 25, 2, 2, 6, 120)" );
            db.execSQL( "INSERT INTO quest_m VALUES (193, 19, 1, 0, 192, 11, \"ステージ3\", 30, 25, 2, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (194, 19, 1, 0, 193, 11, \"ステージ4\", 30, 25, 2, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (195, 19, 1, 0, 194, 11, \"ステージ5\", 30, 25, 2, 2, 10, 200)" );
            // Quest 196 is the end quest of both events 171 and 172; its prize is 301101.
            db.execSQL( "INSERT INTO quest_m VALUES (196, 19, 6, 0, 195, 10, \"化け猫の宴\", 100, 30, 5, 1, 0, 250)" );

            // リコリス南の森
            db.execSQL( "INSERT INTO quest_m VALUES (201, 20, 1, 0, 0, 11, \"ステージ1\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (202, 20, 1, 0, 201, 11, \"ステージ2\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (203, 20, 1, 0, 202, 11, \"ステージ3\", 30, 25, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (204, 20, 1, 0, 203, 11, \"ステージ4\", 30, 25, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (205, 20, 1, 0, 204, 11, \"ステージ5\", 30, 25, 4, 2, 15, 250)" );
            // Quest 206 is event 135's end quest; its prize is item 21001.
            db.execSQL( "INSERT INTO quest_m VALUES (206, 20, 6, 0, 205, 11, \"リコリスの妙薬\", 100, 30, 6, 1, 0, 250)" );

            // Stages 211 to 215 of field 21. 215 is also the pre_quest_id of area 2.
            db.execSQL( "INSERT INTO quest_m VALUES (211, 21, 1, 0, 0, 13, \"ステージ1\", 30, 25, 1, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (212, 21, 1, 0, 211, 13, \"ステージ2\", 30, 25, 1, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (213, 21, 1, 0, 212, 13, \"ステージ3\", 30, 25, 1, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (214, 21, 1, 0, 213, 13, \"ステージ4\", 30, 25, 1, 2, 12, 240)" );
            db.execSQL( "INSERT INTO quest_m VALUES (215, 21, 1, 0, 214, 13, \"ステージ5\", 30, 25, 1, 2, 12, 240)" );

            // field_enemy_m
            // アルバ平原
            db.execSQL( "INSERT INTO field_enemy_m VALUES (2, 30, 1, 10000)" );
            // Worked reading: field 2 lists enemy 30 with cost 1 and lot 10000. Rows are grouped
            // by field; the rows before the next comment cover fields 2 to 10. Each quest with
            // enemy_type 2 has a field with rows in this table.
            db.execSQL( "INSERT INTO field_enemy_m VALUES (3, 1, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (3, 25, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (3, 3, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (4, 3, 1, 10000)" );
            // The only row with cost 2: enemy 4 in field 4.
            db.execSQL( "INSERT INTO field_enemy_m VALUES (4, 4, 2, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (5, 22, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (5, 23, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (5, 24, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (6, 2, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (6, 11, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (6, 27, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (8, 18, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (8, 19, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (8, 20, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (9, 2, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (9, 11, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (9, 27, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (10, 5, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (10, 7, 1, 10000)" );
            // ヘクタの祠
            db.execSQL( "INSERT INTO field_enemy_m VALUES (11, 5, 1, 10000)" );
            // lot 3000 here, and 6000 for enemy 13 in field 12, are the only values other than
            // 10000.
            db.execSQL( "INSERT INTO field_enemy_m VALUES (11, 7, 1, 3000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (11, 9, 1, 10000)" );
            // パニーニャ山道
            db.execSQL( "INSERT INTO field_enemy_m VALUES (12, 13, 1, 6000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (12, 28, 1, 10000)" );
            // Field 14 lists only enemy 21.
            db.execSQL( "INSERT INTO field_enemy_m VALUES (14, 21, 1, 10000)" );
            // 忘れられた炭鉱
            db.execSQL( "INSERT INTO field_enemy_m VALUES (15, 13, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (15, 14, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (15, 26, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (16, 13, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (16, 28, 1, 10000)" );
            // ヴェスカの森
            db.execSQL( "INSERT INTO field_enemy_m VALUES (18, 16, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (18, 17, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (18, 29, 1, 10000)" );
            // 嘆きの森
            db.execSQL( "INSERT INTO field_enemy_m VALUES (19, 6, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (19, 15, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (19, 17, 1, 10000)" );
            // リコリス南の森
            db.execSQL( "INSERT INTO field_enemy_m VALUES (20, 6, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (20, 15, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (20, 17, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (21, 15, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (21, 32, 1, 10000)" );
            // Field 21 lists enemies 15, 32 and 36.
            db.execSQL( "INSERT INTO field_enemy_m VALUES (21, 36, 1, 10000)" );

            // quest_enemy_m
            // ステージ1 2001 -
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2001, 21, 1, 1, 1)" );
            // ステージ2 2002 -
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2002, 22, 1, 1, 2)" );
            // ステージ3 2003 -
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2003, 23, 1, 1, 1)" );
            // Quest 23 places enemy 1 three times, at positions 1, 40 and 80, with num 1 each, for
            // a total of 3 by num. Each quest with enemy_type 1 has rows in this table.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2004, 23, 1, 40, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2005, 23, 1, 80, 1)" );
            // The thousands of quest_enemy_id follow the quest's field: 3001 for quest 31 in field
            // 3, and 4101 for quest 45 in field 4.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3001, 31, 1, 1, 6)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3002, 32, 1, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3003, 32, 1, 100, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3004, 32, 3, 100, 3)" );

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3101, 35, 31, 1, 5)" );
            db.execSQL ( "INSERT INTO quest_enemy_m VALUES (4001, 44, 4, 1, 1)" );
            // Worked total for quest 44: seven rows of enemy 4 and one row of named enemy 10001,
            // with nums 1 + 1 + 1 + 2 × 5 = 13.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4002, 44, 10001, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4003, 44, 4, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4004, 44, 4, 40, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4005, 44, 4, 80, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4006, 44, 4, 120, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4007, 44, 4, 160, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4008, 44, 4, 200, 2)" );

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4101, 45, 10, 1, 6)" );
            // Quest 45 places enemy 10 at 1, 80, 160 and 240 with nums 6, 3, 3 and 3, for 15 in
            // total.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4102, 45, 10, 80, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4103, 45, 10, 160, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4104, 45, 10, 240, 3)" );

            // Quest 66 mixes six different enemies, 4, 11, 1, 3, 25 and 27, at positions from 1 to
            // 240.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6001, 66, 4, 1, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6002, 66, 11, 1, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6003, 66, 1, 60, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6004, 66, 3, 90, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6005, 66, 25, 120, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6006, 66, 4, 150, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6007, 66, 27, 180, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6008, 66, 11, 240, 2)" );

            // Quest 86 totals 1 + 1 + 1 + 3 + 3 + 3 = 12 by num, including named enemy 10005 at
            // position 1.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8001, 86, 18, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8002, 86, 10005, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8003, 86, 18, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8004, 86, 20, 1, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8005, 86, 19, 100, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8006, 86, 20, 200, 3)" );

            // Every row of quest 96 sits at position 1, with nums 1, 2, 2 and 1, for 6 in total.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (9001, 96, 6, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (9002, 96, 34, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (9003, 96, 6, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (9004, 96, 34, 1, 1)" );


            // Quest 106 pairs enemy 7 with enemy 33 and totals 14 by num.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10001, 106, 7, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10002, 106, 33, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10003, 106, 7, 1, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10004, 106, 7, 68, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10005, 106, 7, 115, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10006, 106, 7, 148, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10007, 106, 7, 200, 2)" );

            // Quest 115 uses enemies 5 and 9 around named 10006 and totals 11 by num.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11001, 115, 5, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11002, 115, 10006, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11003, 115, 9, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11004, 115, 9, 60, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11005, 115, 5, 120, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11006, 115, 9, 180, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11007, 115, 5, 240, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11101, 117, 10004, 1, 1)" );

            // Quest 156 uses only enemy 13 and named 10003, seven rows with num 1 each.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15001, 156, 13, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15002, 156, 10003, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15003, 156, 13, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15004, 156, 13, 60, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15005, 156, 13, 120, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15006, 156, 13, 180, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15007, 156, 13, 240, 1)" );
            // Three of 10003 in a single row, since num carries the count.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15008, 157, 10003, 1, 3)" );

            // Quest 166 spreads enemies 32, 13 and 15 over positions 1 to 180 and totals 14 by
            // num.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16001, 166, 32, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16002, 166, 13, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16003, 166, 15, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16004, 166, 32, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16005, 166, 15, 35, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16006, 166, 32, 71, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16007, 166, 13, 106, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16008, 166, 32, 132, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16009, 166, 15, 158, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (16010, 166, 32, 180, 1)" );

            // Quest 186 steps positions by 20 from 20 to 160, with one enemy 16 at each, plus
            // named 10007 at position 1.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18001, 186, 16, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18002, 186, 10007, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18003, 186, 16, 20, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18004, 186, 16, 40, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18005, 186, 16, 60, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18006, 186, 16, 80, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18007, 186, 16, 100, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18008, 186, 16, 120, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18009, 186, 16, 140, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (18010, 186, 16, 160, 1)" );

            // Quest 196 totals 1 + 1 + 1 + 2 × 7 = 17 by num, including named 10002.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19001, 196, 15, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19002, 196, 10002, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19003, 196, 6, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19004, 196, 32, 46, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19005, 196, 17, 73, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19006, 196, 15, 117, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19007, 196, 6, 165, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19008, 196, 17, 194, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19009, 196, 32, 227, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (19010, 196, 15, 249, 2)" );

            // Quest 206 has the same shape as quest 96: four rows at position 1 with nums 1, 2, 2
            // and 1.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (20001, 206, 17, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (20002, 206, 35, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (20003, 206, 17, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (20004, 206, 35, 1, 1)" );


            // quest_prize_m
            db.execSQL( "INSERT INTO quest_prize_m VALUES (24, 1, 10000, 601004, 1)" );
            // prize 0 appears with num 2000 here and 6000 for quest 126; every other row stores
            // num 1.
            db.execSQL( "INSERT INTO quest_prize_m VALUES (35, 1, 10000, 0, 2000)" );
            // prize 20001 is an item_m id. Equipment prizes such as 601004 use six digits, and the
            // two id ranges meet only at 0.
            db.execSQL( "INSERT INTO quest_prize_m VALUES (44, 1, 10000, 20001, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (45, 1, 10000, 20002, 1)" );
            // Equipment 103001 is also sold in the field-7 shop as shop row 7007.
            db.execSQL( "INSERT INTO quest_prize_m VALUES (86, 1, 10000, 103001, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (87, 1, 10000, 111001, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (96, 1, 10000, 20003, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (106, 1, 10000, 601005, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (116, 1, 10000, 101101, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (126, 1, 10000, 0, 6000)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (117, 1, 10000, 106101, 1)" );
            // Quests 156 and 157 name the same item, 21101, in separate rows.
            db.execSQL( "INSERT INTO quest_prize_m VALUES (156, 1, 10000, 21101, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (157, 1, 10000, 21101, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (166, 1, 10000, 601006, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (187, 1, 10000, 601003, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (196, 1, 10000, 301101, 1)" );
            // Quest 206's prize is item 21001, a sell material.
            db.execSQL( "INSERT INTO quest_prize_m VALUES (206, 1, 10000, 21001, 1)" );

            // Marks the whole quest-side batch for commit.
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            // Printed only. endTransaction then rolls back every row of this method, and the
            // caller is not told.
            e.printStackTrace();
        } finally {
            // Commits or rolls back the quest-side batch.
            db.endTransaction();
        }
    }
}
