package dornerix.ae.RareDungeon;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Helper for the game database. This method seeds the fixed master data. Several IDs carry their
 * parent in their digits: an equipment ID is its type times 1000 plus a serial (101001 is type
 * 101), and a class skill ID is its class ID times 1000 plus a serial (111003 belongs to class
 * 111).
 */
public class DataSet extends SQLiteOpenHelper{


    // ユニット・クラス・アイテム・装備・スキルの各マスターを一つのトランザクションで初期化
    public void masterInitializeUnit(SQLiteDatabase db){
        // All master inserts share one transaction, so the tables are filled completely or not at
        // all. It also spares SQLite a separate commit for each of several hundred statements. The
        // tables unit_m, class_m, class_equip_m, item_m, equip_m, skill_m and class_skill_m must
        // already exist, since nothing in this method creates them.
        db.beginTransaction();

        // Every statement is a positional INSERT with no column list. Each row must give exactly
        // as many values as its table has columns, in the table's declared order, so adding or
        // reordering a column means editing every row of that table. If a table enforces unique
        // IDs, running this on tables that already hold these rows throws on the first duplicate
        // and rolls the whole batch back.
        try{
            // Text values below are written in double quotes. SQLite reads a double-quoted word as
            // a column name first and as text only when no column of that name exists, so a value
            // spelled like a column name would not be stored as that text.
            Log.d("Debug", "DataSet_masterInitializeUnit_InsertRecord");

            // ユニット ----------------------------------------------------------
            //空
            db.execSQL("INSERT INTO unit_m VALUES (0, \"empty\", \"empty\", 0, 0, 0)");

            // Row 0 above is the "empty" placeholder with every number zero. Regular units 1 to 32
            // hold a class_m ID in the fourth value and start in one of the four rank-1 classes,
            // eight units each: 1–8 in 101, 9–16 in 201, 17–24 in 301 and 25–32 in 401. Within
            // each group of eight, the fifth value is 1 for the first four and 2 for the last
            // four.
            db.execSQL("INSERT INTO unit_m VALUES (1, \"カイン\", \"かいん\", 101, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (2, \"ヨシュア\", \"よしゅあ\", 101, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (3, \"フレッド\", \"ふれっど\", 101, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (4, \"シグ\", \"しぐ\", 101, 1, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (5, \"リナリー\", \"りなりー\", 101, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (6, \"シオン\", \"しおん\", 101, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (7, \"リッカ\", \"りっか\", 101, 2, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (8, \"クズハ\", \"くずは\", 101, 2, 0)");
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
            // Units 101 to 108 differ from the regular ones. Their fourth value is not a rank-1
            // class ID (this one has 331, the next 131), and their last value is 1 where units 0
            // to 32 have 0.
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
            // The second value of each class row is its parent and the third its rank. Rank-1
            // classes have parent 0, each rank-2 class points at a rank-1 ID, and each rank-3
            // class points at a rank-2 ID. The hundreds digit gives the family, rank-2 IDs end in
            // 1, and their two rank-3 children sit at +1 and +2. Example: 113 has parent 111,
            // whose parent is 101, whose parent is 0.
            db.execSQL("INSERT INTO class_m VALUES (111, 101, 2, \"ウォリアー\", \"ウォリアー\", 68, 54, 53, 15, 46, 49)");
            // Rank-3 stats are not higher in every column. Rank-3 rows often have 0 in the fourth
            // stat where their rank-2 parent has 10 to 30 (112 has 0 where 111 has 15), so
            // comparing classes means reading each column on its own.
            db.execSQL("INSERT INTO class_m VALUES (112, 111, 3, \"バトルマスター\", \"バトルマスター\", 110, 90, 70, 0, 70, 50)");
            db.execSQL("INSERT INTO class_m VALUES (113, 111, 3, \"ドレッドノート\", \"ドレッドノート\", 70, 110, 70, 0, 70, 70)");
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
            // The fifth value is not always a copy of the fourth: here ウィザード carries ウィッチ. Rows
            // where the two names match still need both values filled.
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
            // Each row pairs one class ID with one equipment type. The type matches the fourth
            // value of equip_m rows and the leading digits of their IDs, so type 101 covers 101001
            // to 101126. A class with no row for a type is simply not listed for it: 121 has rows
            // for 102 and 103 but none for 101.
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
            // Types 201, 301, 401, 501 and 601 are listed only once, with class ID 0, instead of
            // once per class. In class_m, 0 is the parent value of the rank-1 classes, not a class
            // row of its own.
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
            // The seventh item value is the amount the description names, e.g. 100 in ライフポーション's
            // "APを100回復". The class-change item below uses the same slot for a class ID: item 11
            // carries 331, the 風水士 row in class_m. Descriptions are stored text, not built from
            // these numbers, so changing an amount means editing both. Item 11's text is joined
            // with + and contains "\n", so the stored value holds real line breaks.
            db.execSQL("INSERT INTO item_m VALUES (2, \"バトルポーション\",\"ばとるぽーしょん\", 1, 2, 2,      100, 0, \"BPを最大まで回復します。\")");

            // クラスチェンジ
            db.execSQL("INSERT INTO item_m VALUES (11, \"風水師の心得\",\"ふうすいしのこころえ\", 1, 11, 11,      331, 0, \"風水師にクラスチェンジ\n" +
                    "できるようになります。\n" +
                    "効果は永続します。\")");

            // 強化素材
            db.execSQL("INSERT INTO item_m VALUES (10001, \"ブロンズエッグ\",\"ぶろんずえっぐ\", 2, 10000, 101,    3000, 500, \"ユニット１体の経験値が\n3,000増加します。\")");
            // The fourth value follows the section: 1 for recovery and class change, 2 for
            // enhancement materials, 3 for sale materials. The fifth groups rows by ID block:
            // 10001–10003 under 10000 and 11001–11002 under 11000. Amounts grow tenfold per tier
            // and match the text, 3000 for "3,000". The eighth value is one sixth of the amount
            // for eggs (3000 gives 500) and one third for seeds (3000 gives 1000).
            db.execSQL("INSERT INTO item_m VALUES (10002, \"シルバーエッグ\",\"しるばーえっぐ\", 2, 10000, 101,   30000, 5000, \"ユニット１体の経験値が\n30,000増加します。\")");
            db.execSQL("INSERT INTO item_m VALUES (10003, \"ゴールドエッグ\",\"ごーるどえっぐ\", 2, 10000, 101,  300000, 50000, \"ユニット１体の経験値が\n300,000増加します。\")");
            db.execSQL("INSERT INTO item_m VALUES (11001, \"才知の種\",\"さいちのたね\", 2, 11000, 102,    3000, 1000, \"ユニット１体のＳＰが\n3,000増加します。\")");
            db.execSQL("INSERT INTO item_m VALUES (11002, \"才知の実\",\"さいちのみ\", 2, 11000, 102,   30000, 10000, \"ユニット１体のＳＰが\n30,000増加します。\")");

            // 売却用素材
            db.execSQL("INSERT INTO item_m VALUES (20001, \"古代蛇の抜け殻\",\"こだいじゃのぬけがら\", 3, 20000, 0, 0, 2000, \"古代蛇が脱ぎ捨てた\n巨大で分厚い蛇皮。\n市場で売りましょう。\")");
            // Sale materials have 0 in the sixth and seventh values, and only the eighth differs
            // between them, from 2000 to 10000. Group 20000 also covers 21001 and 21101, so the
            // group is not the ID rounded down.
            db.execSQL("INSERT INTO item_m VALUES (20002, \"毒蛇の抜け殻\",\"どくへびのぬけがら\", 3, 20000, 0, 0, 3000, \"毒蛇が脱ぎ捨てた蛇皮。\n薬やお酒の材料にもなるとか。\n市場で売りましょう。\")");
            db.execSQL("INSERT INTO item_m VALUES (20003, \"黒鳥の羽根\",\"こくちょうのはね\", 3, 20000, 0, 0, 10000, \"艶のある綺麗な羽根。\n装飾品の素材として人気がある。\n市場で売りましょう。\")");
            db.execSQL("INSERT INTO item_m VALUES (21001, \"コンロントウ\",\"こんろんとう\", 3, 20000, 0, 0, 10000, \"リコリス地方で採れる、\n色々な効用を持つ高価な薬草。\n市場で売りましょう。\")");
            db.execSQL("INSERT INTO item_m VALUES (21101, \"魔紅石\",\"まこうせき\", 3, 20000, 0, 0, 10000, \"妖艶な輝きを放つ魔石。\n市場で売りましょう。\")");

            // 装備品------------------------------------------------------------------------
            db.execSQL("INSERT INTO equip_m VALUES (0, \"なし\", \"empty\", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // Every equipment row has twenty-two values: ID, name, a third text, type, seventeen
            // numbers and a trailing note. The type is the ID divided by 1000, so 101001 gives
            // 101, and row 0 above is the all-zero "なし" entry. The third text is usually the
            // reading, but some rows hold a note instead (クトネシリカ, レッドキャップ), so it cannot be
            // treated as kana.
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
            db.execSQL("INSERT INTO equip_m VALUES (102129, \"アゾート\", \"ルーンマスター専用\", 102, 0, 0, 50, 160, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // Bonus values can be negative. Type 103 rows carry -10 or -5 in the twelfth value,
            // and アクアマント has -10, so anything reading these columns must allow signed numbers.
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

            // Type 106 rows carry their largest bonus in the tenth value: ロッド has 2 in the eighth
            // and 9 in the tenth. Types 101 to 112 put their main bonus in the eighth value.
            db.execSQL("INSERT INTO equip_m VALUES (106001, \"ロッド\", \"ろっど\", 106, 90, 0, 0, 2, 0, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106002, \"オークスタッフ\", \"おーくすたっふ\", 106, 460, 0, 0, 6, 0, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106003, \"フラワーロッド\", \"ふらわーろっど\", 106, 2000, 0, 4, 3, 0, 23, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106004, \"シルバーメイス\", \"しるばーめいす\", 106, 4800, 0, 0, 19, 0, 31, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106005, \"フェザースタッフ\", \"ふぇざーすたっふ\", 106, 8000, 0, 0, 5, 0, 37, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106006, \"ウィザードロッド\", \"うぃざーどろっど\", 106, 14600, 0, 0, 8, 0, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106007, \"ルビーワンド\", \"るびーわんど\", 106, 26000, 0, 0, 11, 0, 52, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (106008, \"セイクリッドメイス\", \"せいくりっどめいす\", 106, 65000, 0, 0, 48, 0, 63, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

            // Every type 111 and 112 row ends with the note "長射程". The note is free text: ローゼスクィーン
            // appends a second line after "\n".
            db.execSQL("INSERT INTO equip_m VALUES (111001, \"薙刀\", \"なぎなた\", 111, 2200, 0, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111002, \"コルセスカ\", \"こるせすか\", 111, 4160, 0, 0, 29, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111003, \"ロングスピア\", \"ろんぐすぴあ\", 111, 18200, 0, 0, 43, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111004, \"ポールアクス\", \"ぽーるあくす\", 111, 49400, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111005, \"ヘビーランス\", \"へびーらんす\", 111, 0, 0, 0, 68, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (111006, \"青龍偃月刀\", \"せいりゅうえんげつとう\", 111, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");

            db.execSQL("INSERT INTO equip_m VALUES (112001, \"レザーウィップ\", \"れざーうぃっぷ\", 112, 1550, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112002, \"鎖鎌\", \"くさりがま\", 112, 7700, 0, 0, 33, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112003, \"ファイアビュート\", \"ふぁいあびゅーと\", 112, 65000, 0, 0, 59, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112004, \"ビーストキラー\", \"びーすときらー\", 112, 0, 0, 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112005, \"ヘルボンテージ\", \"へるぼんてーじ\", 112, 0, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112101, \"竜の髭\", \"りゅうのひげ\", 112, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\")");
            db.execSQL("INSERT INTO equip_m VALUES (112102, \"ローゼスクィーン\", \"ろーぜすくぃーん\", 112, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"長射程\nトリックスターのみ装備可\")");

            // Types 201 to 403 put their main bonus in the ninth value (ホワイトミトン has 2 there).
            // Later columns add extras only on some rows, such as the eleventh value on shields
            // 202006 onward and on type 203.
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

            db.execSQL("INSERT INTO equip_m VALUES (501001, \"レザーマント\", \"れざーまんと\", 501, 1000, 0, 0, 0, 2, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (501002, \"アドベンチャーマント\", \"あどべんちゃーまんと\", 501, 5000, 0, 0, 0, 4, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (501003, \"アクアマント\", \"あくあまんと\", 501, 30000, 0, 0, 0, 5, 0, 0, 0, 0, 20, -10, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO equip_m VALUES (501004, \"エルヴンマント\", \"えるうんまんと\", 501, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, \"\")");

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
            // Skill 0 above is the all-zero 未習得 placeholder, and skill 1 is the plain attack. Each
            // skill row has ID, name, thirteen numbers, then a long description and a short label.
            // The descriptions bear out several numbers. The fifth value is the element: 1 炎, 2
            // 冷/氷, 3 雷, 4 聖, 0 none. The eleventh is the area: 1 single, 2 column, 3 pierce, 4
            // all, 5 burst. The fourteenth is the hit count: 2 for ダブルアタック, 3 for トリプルアタック.
            db.execSQL("INSERT INTO skill_m VALUES (1, \"攻撃\", 0, 1, 0, 40, 0, 100001, 1, 0, 1, 0, 0, 1, 1, \"攻撃\", \"攻撃\")");

            // ファイター
            db.execSQL("INSERT INTO skill_m VALUES (101001, \"ダブルアタック\", 1, 1, 0, 30, 15, 100001, 1, 0, 1, 0, 100, 2, 1, \"連続で２回攻撃します。\", \"連続２回攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (101002, \"スラッシュエッジ\", 2, 1, 0, 50, 10, 100001, 1, 0, 1, 39, 20, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (101003, \"ペネトレイト\", 3, 1, 0, 40, 10, 100001, 1, 0, 3, 37, 30, 1, 1, \"貫通攻撃を仕掛けます。\", \"貫通攻撃\")");
            // ウォリアー
            db.execSQL("INSERT INTO skill_m VALUES (111001, \"レイジングスマッシュ\", 11, 1, 0, 80, 30, 100001, 1, 0, 1, 16, 500, 1, 1, \"敵単体に攻撃します。\", \"単体攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (111002, \"ブランディッシュ\", 12, 1, 0, 30, 30, 100001, 1, 0, 2, 27, 200, 1, 1, \"縦一列に攻撃します。\", \"縦列攻撃\")");
            // Rows with the same effect share the eighth value. 132080 is on both skills whose
            // label reads 自分ＨＰ８０％減少 (リミットブレイク, サクリファイス), 130100 is on every HP-absorb skill, and
            // 100001 is on plain damage. Take the value from a row with the same description when
            // adding a skill, since the text is never generated from it.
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
            // Special skills (1001001 onward) have 0 as their third value and no class_skill_m
            // row. Most also have 0 in the thirteenth value, where class skills carry 20 to 1000.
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
            // Auto-recovery rows use 4 in the fourth value, 0 as their third value, and no
            // class_skill_m row. Their eighth value is short: 51 on the HP rows and 52 on the TP
            // rows. The sixth value is 10 for 小 and 20 for 中.
            db.execSQL("INSERT INTO skill_m VALUES (1002002, \"ＴＰ回復（小）\", 0, 4, 0, 10, 0, 52, 0, 0, 0, 0, 0, 1, 1, \"行動開始前にＴＰが回復します。\", \"ＴＰ自動回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (1002003, \"ＨＰ回復（中）\", 0, 4, 0, 20, 0, 51, 0, 0, 0, 0, 0, 1, 1, \"行動開始前にＨＰが回復します。\", \"ＨＰ自動回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (1002004, \"ＴＰ回復（中）\", 0, 4, 0, 20, 0, 52, 0, 0, 0, 0, 0, 1, 1, \"行動開始前にＴＰが回復します。\", \"ＴＰ自動回復\")");

            // クラスごとの習得スキル(クラスID, スキルID)------------------------------------
            db.execSQL("INSERT INTO class_skill_m VALUES (101, 101001)");
            // Each pair follows the ID rule skill = class × 1000 + serial, so class 111 lists
            // 111001 to 111005. The third skill value matches the tier: rank-1 classes list
            // serials 1 to 3 with values 1 to 3, and rank-2 classes list serials 1 to 5 with
            // values 11 to 15.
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

            // Marking success has to stay the last statement in the try. endTransaction commits
            // only if this call ran, so an insert that throws before it discards every row already
            // inserted into all the master tables. No further database work should go between this
            // call and endTransaction.
            db.setTransactionSuccessful();

        }catch (SQLException e){
            e.printStackTrace();
            // A failed insert is only printed. The method then returns normally, and the caller
            // gets no sign that the master tables still hold what they held before the call.
            // Exceptions other than android.database.SQLException are not caught; they propagate
            // after the rollback in finally.
            return;
        }finally {
            // This runs on every path, including the early return in the catch and any runtime
            // exception that is not caught. The transaction begun above is therefore always
            // closed: committed if it was marked successful, rolled back otherwise.
            db.endTransaction();
        }
    }


}
