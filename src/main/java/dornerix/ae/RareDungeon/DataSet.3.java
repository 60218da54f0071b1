package dornerix.ae.RareDungeon;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * スタートデータを登録及び、DBのテーブルを作成するクラス
 */

public class DataSet extends SQLiteOpenHelper {

    /********************************************************************************************************************
     *** マスターテーブル初期化
     ************/
    public void masterInitializeQuest(SQLiteDatabase db) {
        // Every seed row goes in under one transaction. setTransactionSuccessful is reached only
        // after the last insert, so if any statement throws, endTransaction rolls back all of them
        // and no master table keeps a partial set of rows.
        db.beginTransaction();
        try {
            // Every statement below is a plain INSERT with no column list. Each VALUES tuple must
            // therefore match the table's column count and order exactly, and adding or reordering
            // a column in any of these tables breaks every row for it. There is no OR IGNORE or OR
            // REPLACE clause. If an id column is a unique key, a second call on filled tables
            // throws at the first duplicate and the whole batch rolls back.
            Log.d("Debug","DataSet_masterInitializeQuest_InsertRecord");
            // area_m
            db.execSQL( "INSERT INTO area_m VALUES (1, \"リコリス地方\", 100, 100, 0)" );
            // field_m takes its third value from these ids: fields 1 to 20 use area 1, and field
            // 22 uses area 2.
            db.execSQL( "INSERT INTO area_m VALUES (2, \"クルスト地方\",101, 100, 215)" );

            // In field_m the third value is an area_m id. The fourth value, when not 0, matches an
            // event_m id: field 8 uses 72 and field 18 uses 134. The fifth value, when not 0,
            // matches a quest_m id: field 4 uses 34 and field 7 uses 65. Changing an id in those
            // tables needs the matching change here.
            db.execSQL( "INSERT INTO field_m VALUES (1, \"アルバの街\", 1, 0, 23, 104, 106)" );
            db.execSQL( "INSERT INTO field_m VALUES (2, \"アルバ平原\", 1, 0, 0, 104, 196)" );
            db.execSQL( "INSERT INTO field_m VALUES (3, \"アルバ東の森\", 1, 0, 23, 184, 176)" );
            db.execSQL( "INSERT INTO field_m VALUES (4, \"大蛇の穴\", 1, 0, 34, 248, 178)" );
            db.execSQL( "INSERT INTO field_m VALUES (5, \"アルバ訓練所\", 1, 0, 44, 23, 238)" );
            db.execSQL( "INSERT INTO field_m VALUES (6, \"アルバ街道\", 1, 0, 44, 216, 302)" );
            db.execSQL( "INSERT INTO field_m VALUES (7, \"リコリスの街\", 1, 0, 65, 328, 360)" );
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
            // Field 22 is the only field in area 2. Its fourth and fifth values are 0, so it links
            // to no event_m or quest_m row.
            db.execSQL( "INSERT INTO field_m VALUES (22, \"タラントの街\", 2, 0, 0, 28, 450)" );

            // event_m
            db.execSQL( "INSERT INTO event_m VALUES (11, 100003, \"大蛇の穴\", 0, 0, 45, \"―\")" );
            // event_m ids are the field id times 10 plus a counter: 71 to 75 sit with field 7, and
            // 131 to 135 with field 13. The second value is a town quest_m id such as 100072. The
            // sixth value, when not 0, matches a quest_m id: 11 points to 45, 71 to 66 and 72 to
            // 86.
            db.execSQL( "INSERT INTO event_m VALUES (12, 100003, \"長射程の敵に注意\", 0, 0, 0, \"―\")" );
            // The \n in the Java literal becomes a real newline inside the SQL string, so the
            // stored description keeps its line breaks. Rows with no description store "―" instead
            // of an empty string.
            db.execSQL( "INSERT INTO event_m VALUES (71, 100072, \"アルバ街道の護衛\", 0, 0, 66, \"アルバの街へ向かう商人を\n魔物から守ろう。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (72, 100072, \"ゴブリン退治\", 0, 0, 86, \"東の洞窟に住み着いたゴブリンが\n街の近くで暴れていて、\n住人達が困っているらしい。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (73, 100072, \"祠の魔物退治\", 0, 0, 115, \"迷いの森を抜けた先にある\n祠に住み着いた魔物を退治しよう。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (74, 100073, \"ゴブリン対策\", 0, 0, 96, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (75, 100073, \"海の近くの魔物\", 0, 0, 116, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (131, 100133, \"炭鉱採掘のお手伝い\", 0, 0, 0, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (132, 100133, \"廃坑の巨大な影\", 0, 0, 0, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (133, 100133, \"闘う炭鉱夫\", 0, 0, 0, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (134, 100132, \"盗まれた指輪\", 0, 0, 186, \"ヴェスカの森に住む魔物に\n荷物を盗まれた商人が困っている。\n魔物から荷物を取り返してあげよう。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (135, 100132, \"リコリスの妙薬\", 66, 0, 206, \"商人リンカの情報をもとに、\nリコリス南の森にあるという\nお宝を探しに行こう。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (171, 100172, \"湖に浮かぶ幽霊\", 0, 0, 196, \"魔物が道を塞いでいて、\n外を目指している冒険者達が\n足止めされているらしい。\")" );
            db.execSQL( "INSERT INTO event_m VALUES (172, 100172, \"嘆きの森の魔物\", 0, 0, 196, \"―\")" );
            db.execSQL( "INSERT INTO event_m VALUES (173, 100172, \"編成のバリエーション\", 0, 0, 0, \"―\")" );

            // shop_m
            // アルバ
            db.execSQL( "INSERT INTO shop_m VALUES (1001, 100001, 101001)" );
            // shop_m ids are the field id times 1000 plus a counter: 1001 for field 1, 7001 for
            // field 7 and 13001 for field 13. The second value is that town's market row in
            // quest_m, such as 100001 or 100071. The third value may repeat across shops; 101004
            // appears in both of the first two towns. Only the first value differs on every row.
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
            // The fourth value of quest_prize_m row 24 is 601004, and row 166 uses 601006. These
            // are the same numbers that shops list in their third place, so prize and shop ids
            // share one numbering.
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
            // eighteen are one of -50, -25, 0, 25 or 50 in every row shown.
            db.execSQL( "INSERT INTO enemy_m VALUES (1, \"グラビー\", 95, 14, 8, 2, 6, 48, 0, 1, -50, 0, 50, 0, 0, 0, 0, 0, 18, 1, 23, 11, 3)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (2, \"シーグル\", 354, 34, 21, 6, 15, 62, 0, 2, 0, 0, -50, 0, 0, 0, 0, 0, 39, 1, 87, 42, 10)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (3, \"エアリアル\", 101, 4, 4, 16, 13, 54, 3, 1, -50, 0, 50, 0, 0, 0, 0, 0, 18, 1, 31, 15, 4)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (4, \"ヴァイパー\", 181, 17, 10, 5, 8, 50, 0, 1, 25, -50, 0, 0, 0, 0, 0, 0, 27, 1, 42, 24, 5)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (5, \"バルーンスライム\", 446, 32, 28, 45, 25, 46, 2, 1, 0, 25, -50, 0, 0, 0, 0, 0, 18, 1, 135, 61, 16)" );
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
            // The rows with 21 as the second value, 211 to 215, follow the same chain pattern:
            // each points to the one before, and 211 opens the chain with 0.
            db.execSQL( "INSERT INTO enemy_m VALUES (21, \"ストーンスライム\", 1278, 105, 72, 15, 63, 35, 0, 1, 50, -25, 0, 0, 0, 0, 0, 0, 18, 1, 0, 500, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (22, \"ベテランファイター\", 860, 70, 54, 18, 26, 54, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 300, 0, 100)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (23, \"ベテランハンター\", 780, 56, 48, 18, 26, 60, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 300, 0, 100)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (24, \"ベテランメイジ\", 530, 28, 34, 64, 28, 53, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 300, 0, 100)" );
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
            // Named enemies use ids from 10001 up, separate from the 1 to 36 range of regular
            // enemies. quest_enemy_m reaches them by these ids: 4002 uses 10001, and 8002 uses
            // 10005. They keep the same 23-value layout.
            db.execSQL( "INSERT INTO enemy_m VALUES (10002, \"ネコカブリ\", 4444, 54, 44, 64, 84, 74, 0, 1, 0, 0, 0, -50, 0, 0, 0, 0, 18, 1, 4444, 2222, 555)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10003, \"マッドスライム\", 2244, 96, 62, 6, 55, 39, 0, 1, 0, -25, 50, 0, 0, 0, 0, 0, 18, 1, 1865, 892, 230)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10004, \"ウンディーネ\", 3152, 126, 83, 151, 119, 105, 2, 1, 25, 50, -50, 0, 0, 0, 0, 0, 39, 2, 5241, 2668, 500)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10005, \"ゴブリンライダー\", 1540, 38, 19, 10, 16, 60, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 982, 493, 130)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10006, \"ガーゴイル\", 1863, 65, 39, 55, 43, 50, 0, 1, 0, 0, 0, -50, 0, 0, 0, 0, 39, 1, 1311, 673, 165)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (10007, \"フラック\", 2518, 98, 65, 21, 47, 69, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 2155, 947, 270)" );
            // 味方
            db.execSQL( "INSERT INTO enemy_m VALUES (20001, \"マジックポット\", 5, 10, 99999, 10, 99999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            // Ally rows hold values up to 9999999, with zeros in the last three places. 9,999,999
            // is far below 2,147,483,647, so these still fit a Java int when read with getInt. Ids
            // 20001 and 20002 also appear as fourth values in quest_prize_m rows 44 and 45.
            db.execSQL( "INSERT INTO enemy_m VALUES (20002, \"パンドラポット\", 5, 10, 9999999, 10, 9999999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20011, \"コロポックル\", 5, 10, 10000, 10, 10000, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20021, \"グロウエッグ\", 3, 10, 10000, 10, 10000, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20022, \"ワンダーエッグ\", 5, 10, 99999, 10, 99999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20023, \"リドルエッグ\", 5, 10, 999999, 10, 999999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20024, \"這い寄る混沌\", 5, 9999, 9999999, 9999, 9999999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 17, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20031, \"コバンネコ\", 5, 10, 9999, 10, 9999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_m VALUES (20032, \"ブラックキャット\", 5, 10, 999999, 10, 999999, 50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 39, 1, 0, 0, 0)" );
            // enemy_skill_m
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (0, 0, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (1, 1001002, 10)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (2, 101003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (3, 331001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (4, 1001001, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (5, 301002, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (6, 321004, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (7, 1001003, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (8, 1001004, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (10, 1001001, 0)" );
            // Enemy 10 has two rows here. Any code reading a single row per enemy would see only
            // one of them.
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
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (20001, 411004, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (20011, 1001010, 0)" );
            db.execSQL( "INSERT INTO enemy_skill_m VALUES (20021, 1001009, 0)" );

            // quest_m
            // 開拓-アルバ
            db.execSQL( "INSERT INTO quest_m VALUES (100001, 1, 2, 0, 0, 1, \"マーケット\", 0, 0, 0, 0, 0, 0)" );
            // Town rows in quest_m use ids of 100000 plus the field id times 10 plus a slot. For
            // example, 100073 is field 7, slot 3, and 100131 is field 13, slot 1. The second value
            // repeats the field id. shop_m and event_m point to these ids, so renumbering a town
            // row means changing those rows too. Markets use 2 and 1 in the third and sixth
            // places, guilds use 4 and 2, and inns use 3 and 4.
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
            db.execSQL( "INSERT INTO quest_m VALUES (100172, 17, 3, 0, 0, 4, \"駆ける仔馬亭\", 0, 0, 0, 0, 0, 0)" );
            // 開拓-タラント
            db.execSQL( "INSERT INTO quest_m VALUES (100221, 22, 2, 0, 0, 1, \"マーケット\", 0, 0, 0, 0, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (100222, 22, 4, 0, 0, 2, \"冒険者ギルド\", 0, 0, 0, 0, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (100223, 22, 3, 0, 0, 4, \"青い小鳥亭\", 0, 0, 0, 0, 0, 0)" );
            // リコリス
            db.execSQL( "INSERT INTO quest_m VALUES (21, 2, 1, 0, 0, 1, \"ステージ1\", 10, 1, 1, 1, 0, 0)" );
            // Stage ids are the field id times 10 plus a counter, so 22 is the second stage of
            // field 2. The fifth value names the previous row of the chain (22 points to 21, 23 to
            // 22), and 0 opens a chain. A pointer may cross into another field, as 24 and 35 both
            // point to 43. Renumbering a stage means updating every row that points to it.
            db.execSQL( "INSERT INTO quest_m VALUES (22, 2, 1, 0, 21, 1, \"ステージ2\", 10, 1, 1, 1, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (23, 2, 1, 0, 22, 1, \"ステージ3\", 10, 1, 1, 1, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (24, 2, 6, 0, 43, 1, \"異変種の襲来\", 50, 15, 6, 2, 5, 60)" );
            db.execSQL( "INSERT INTO quest_m VALUES (31, 3, 1, 0, 0, 2, \"ステージ1\", 20, 3, 1, 1, 0, 0)" );
            db.execSQL( "INSERT INTO quest_m VALUES (32, 3, 1, 0, 31, 2, \"ステージ2\", 20, 3, 1, 1, 0, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (33, 3, 1, 0, 32, 2, \"ステージ3\", 20, 3, 1, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (34, 3, 1, 0, 33, 2, \"ステージ4\", 20, 3, 1, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (35, 3, 6, 0, 43, 2, \"森の害虫駆除\", 50, 15, 6, 1, 0, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (41, 4, 1, 0, 0, 3, \"ステージ1\", 20, 5, 4, 2, 15, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (42, 4, 1, 0, 41, 3, \"ステージ2\", 20, 5, 4, 2, 15, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (43, 4, 1, 0, 42, 3, \"ステージ3\", 20, 5, 4, 2, 20, 180)" );
            db.execSQL( "INSERT INTO quest_m VALUES (44, 4, 6, 0, 43, 3, \"いにしえの大蛇\", 50, 5, 3, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (45, 4, 6, 0, 44, 3, \"スネークハント\", 50, 15, 6, 1, 0, 250)" );
            // These rows, with 5 in the third place, all have 0 as the fifth value, so none of
            // them belongs to a chain. Their eighth value is 1, 2 or 3, where stage rows hold 10
            // to 100.
            db.execSQL( "INSERT INTO quest_m VALUES (51, 5, 5, 0, 0, 12, \"戦闘特訓[壱]\", 1, 15, 6, 2, 1, 1)" );
            db.execSQL( "INSERT INTO quest_m VALUES (52, 5, 5, 0, 0, 12, \"戦闘特訓[弐]\", 2, 20, 6, 2, 3, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (53, 5, 5, 0, 0, 12, \"戦闘特訓[参]\", 3, 25, 6, 2, 9, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (61, 6, 1, 0, 0, 4, \"ステージ1\", 20, 10, 1, 2, 5, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (62, 6, 1, 0, 61, 4, \"ステージ2\", 20, 10, 1, 2, 5, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (63, 6, 1, 0, 62, 4, \"ステージ3\", 20, 10, 1, 2, 5, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (64, 6, 1, 0, 63, 4, \"ステージ4\", 20, 10, 1, 2, 6, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (65, 6, 1, 0, 64, 4, \"ステージ5\", 20, 10, 1, 2, 6, 200)" );
            // This row has 71 in the fourth place, matching event_m id 71. Its sixth value is
            // 10004, which is the id of a named enemy row; the other rows hold small numbers
            // there.
            db.execSQL( "INSERT INTO quest_m VALUES (66, 6, 6, 71, 0, 10004, \"夜間行軍の護衛\", 50, 10, 6, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (81, 8, 1, 0, 0, 9, \"ステージ1\", 20, 10, 4, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (82, 8, 1, 0, 81, 9, \"ステージ2\", 20, 10, 4, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (83, 8, 1, 0, 82, 9, \"ステージ3\", 20, 10, 4, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (84, 8, 1, 0, 83, 9, \"ステージ4\", 20, 10, 4, 2, 15, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (85, 8, 1, 0, 84, 9, \"ステージ5\", 20, 10, 4, 2, 15, 200)" );
            // The closing rows of this chain, 86 and 87, keep pointing back in order: 86 to 85,
            // and 87 to 86. A new stage inserted before them must also move their pointers.
            db.execSQL( "INSERT INTO quest_m VALUES (86, 8, 6, 0, 85, 9, \"ゴブリンパレード\", 50, 10, 3, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (87, 8, 6, 0, 86, 9, \"ゴブリンの武器庫\", 50, 15, 6, 2, 25, 250)" );

            // リコリス街道
            db.execSQL( "INSERT INTO quest_m VALUES (91, 9, 1, 0, 0, 1, \"ステージ1\", 30, 15, 1, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (92, 9, 1, 0, 91, 1, \"ステージ2\", 30, 15, 1, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (93, 9, 1, 0, 92, 1, \"ステージ3\", 30, 15, 1, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (94, 9, 1, 0, 93, 1, \"ステージ4\", 30, 15, 1, 2, 16, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (95, 9, 1, 0, 94, 1, \"ステージ5\", 30, 15, 1, 2, 16, 200)" );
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
            db.execSQL( "INSERT INTO quest_m VALUES (115, 11, 6, 0, 114, 6, \"祠に潜む悪魔\", 100, 15, 3, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (116, 11, 6, 0, 115, 6, \"祠の宝物庫\", 100, 20, 6, 2, 30, 250)" );

            // パニーニャ山道
            db.execSQL( "INSERT INTO quest_m VALUES (121, 12, 1, 0, 0, 7, \"ステージ1\", 30, 20, 1, 2, 6, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (122, 12, 1, 0, 121, 7, \"ステージ2\", 30, 20, 1, 2, 6, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (123, 12, 1, 0, 122, 7, \"ステージ3\", 30, 20, 1, 2, 6, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (124, 12, 1, 0, 123, 7, \"ステージ4\", 30, 20, 1, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (125, 12, 1, 0, 124, 7, \"ステージ5\", 30, 20, 1, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (126, 12, 6, 0, 125, 7, \"山道のぼたん狩り\", 100, 25, 6, 2, 24, 250)" );

            // パニーニャ鉱山
            db.execSQL( "INSERT INTO quest_m VALUES (141, 14, 5, 0, 0, 8, \"炭鉱採掘[壱]\", 2, 20, 6, 2, 3, 1)" );
            db.execSQL( "INSERT INTO quest_m VALUES (142, 14, 5, 0, 0, 8, \"炭鉱採掘[弐]\", 2, 25, 6, 2, 5, 1)" );
            db.execSQL( "INSERT INTO quest_m VALUES (143, 14, 5, 0, 0, 8, \"炭鉱採掘[参]\", 3, 30, 6, 2, 10, 100)" );

            // 忘れられた炭鉱
            db.execSQL( "INSERT INTO quest_m VALUES (151, 15, 1, 0, 0, 8, \"ステージ1\", 30, 20, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (152, 15, 1, 0, 151, 8, \"ステージ2\", 30, 20, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (153, 15, 1, 0, 152, 8, \"ステージ3\", 30, 20, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (154, 15, 1, 0, 153, 8, \"ステージ4\", 30, 20, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (155, 15, 1, 0, 154, 8, \"ステージ5\", 30, 20, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (156, 15, 6, 0, 155, 8, \"狂気の汚泥\", 100, 20, 3, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (157, 15, 6, 0, 156, 8, \"マッドハウス\", 100, 25, 6, 1, 0, 250)" );

            // テオドナ街道
            db.execSQL( "INSERT INTO quest_m VALUES (161, 16, 1, 0, 0, 1, \"ステージ1\", 30, 20, 1, 2, 8, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (162, 16, 1, 0, 161, 1, \"ステージ2\", 30, 20, 1, 2, 8, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (163, 16, 1, 0, 162, 1, \"ステージ3\", 30, 20, 1, 2, 8, 100)" );
            db.execSQL( "INSERT INTO quest_m VALUES (164, 16, 1, 0, 163, 1, \"ステージ4\", 30, 20, 1, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (165, 16, 1, 0, 164, 1, \"ステージ5\", 30, 20, 1, 2, 12, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (166, 16, 6, 0, 165, 15, \"一陣の風\", 100, 25, 6, 1, 0, 250)" );

            // ヴェスカの森
            db.execSQL( "INSERT INTO quest_m VALUES (181, 18, 1, 0, 0, 11, \"ステージ1\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (182, 18, 1, 0, 181, 11, \"ステージ2\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (183, 18, 1, 0, 182, 11, \"ステージ3\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (184, 18, 1, 0, 183, 11, \"ステージ4\", 30, 25, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (185, 18, 1, 0, 184, 11, \"ステージ5\", 30, 25, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (186, 18, 6, 0, 185, 11, \"三刀流の斬撃\", 100, 25, 3, 1, 0, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (187, 18, 6, 0, 186, 11, \"悪戯猿を捕まえろ\", 100, 25, 6, 2, 18, 250)" );

            // 嘆きの森
            db.execSQL( "INSERT INTO quest_m VALUES (191, 19, 1, 0, 0, 11, \"ステージ1\", 30, 25, 2, 2, 6, 120)" );
            db.execSQL( "INSERT INTO quest_m VALUES (192, 19, 1, 0, 191, 11, \"ステージ2\", 30, 25, 2, 2, 6, 120)" );
            db.execSQL( "INSERT INTO quest_m VALUES (193, 19, 1, 0, 192, 11, \"ステージ3\", 30, 25, 2, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (194, 19, 1, 0, 193, 11, \"ステージ4\", 30, 25, 2, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (195, 19, 1, 0, 194, 11, \"ステージ5\", 30, 25, 2, 2, 10, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (196, 19, 6, 0, 195, 10, \"化け猫の宴\", 100, 30, 5, 1, 0, 250)" );

            // リコリス南の森
            db.execSQL( "INSERT INTO quest_m VALUES (201, 20, 1, 0, 0, 11, \"ステージ1\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (202, 20, 1, 0, 201, 11, \"ステージ2\", 30, 25, 4, 2, 9, 150)" );
            db.execSQL( "INSERT INTO quest_m VALUES (203, 20, 1, 0, 202, 11, \"ステージ3\", 30, 25, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (204, 20, 1, 0, 203, 11, \"ステージ4\", 30, 25, 4, 2, 12, 200)" );
            db.execSQL( "INSERT INTO quest_m VALUES (205, 20, 1, 0, 204, 11, \"ステージ5\", 30, 25, 4, 2, 15, 250)" );
            db.execSQL( "INSERT INTO quest_m VALUES (206, 20, 6, 0, 205, 11, \"リコリスの妙薬\", 100, 30, 6, 1, 0, 250)" );

            db.execSQL( "INSERT INTO quest_m VALUES (211, 21, 1, 0, 0, 13, \"ステージ1\", 30, 25, 1, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (212, 21, 1, 0, 211, 13, \"ステージ2\", 30, 25, 1, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (213, 21, 1, 0, 212, 13, \"ステージ3\", 30, 25, 1, 2, 8, 160)" );
            db.execSQL( "INSERT INTO quest_m VALUES (214, 21, 1, 0, 213, 13, \"ステージ4\", 30, 25, 1, 2, 12, 240)" );
            db.execSQL( "INSERT INTO quest_m VALUES (215, 21, 1, 0, 214, 13, \"ステージ5\", 30, 25, 1, 2, 12, 240)" );

            // field_enemy_m
            // アルバ平原
            db.execSQL( "INSERT INTO field_enemy_m VALUES (2, 30, 1, 10000)" );
            // In field_enemy_m the first value matches a field_m id and the second an enemy_m id.
            // A field has one row per enemy kind, so fields 3 and 11 list three rows each. The
            // last value is 10000 on every row except two, which carry 3000 and 6000.
            db.execSQL( "INSERT INTO field_enemy_m VALUES (3, 1, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (3, 25, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (3, 3, 1, 10000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (4, 3, 1, 10000)" );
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
            db.execSQL( "INSERT INTO field_enemy_m VALUES (11, 7, 1, 3000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (11, 9, 1, 10000)" );
            // パニーニャ山道
            db.execSQL( "INSERT INTO field_enemy_m VALUES (12, 13, 1, 6000)" );
            db.execSQL( "INSERT INTO field_enemy_m VALUES (12, 28, 1, 10000)" );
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
            db.execSQL( "INSERT INTO field_enemy_m VALUES (21, 36, 1, 10000)" );

            // quest_enemy_m
            // ステージ1 2001 -
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2001, 21, 1, 1, 1)" );
            // ステージ2 2002 -
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2002, 22, 1, 1, 2)" );
            // ステージ3 2003 -
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2003, 23, 1, 1, 1)" );
            // In quest_enemy_m the second value is a quest_m id and the third an enemy_m id,
            // regular or named; 4002 uses 10001. Within one quest the fourth value starts at 1 and
            // rises, as in 4004 to 4008, which step up by 40. Row ids are the field id times 1000
            // plus a counter, with 100 more for a second quest of the same field: 3101 for quest
            // 35, and 4101 for quest 45.
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2004, 23, 1, 40, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (2005, 23, 1, 80, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3001, 31, 1, 1, 6)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3002, 32, 1, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3003, 32, 1, 100, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3004, 32, 3, 100, 3)" );

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (3101, 35, 31, 1, 5)" );
            db.execSQL ( "INSERT INTO quest_enemy_m VALUES (4001, 44, 4, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4002, 44, 10001, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4003, 44, 4, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4004, 44, 4, 40, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4005, 44, 4, 80, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4006, 44, 4, 120, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4007, 44, 4, 160, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4008, 44, 4, 200, 2)" );

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4101, 45, 10, 1, 6)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4102, 45, 10, 80, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4103, 45, 10, 160, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (4104, 45, 10, 240, 3)" );

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6001, 66, 4, 1, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6002, 66, 11, 1, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6003, 66, 1, 60, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6004, 66, 3, 90, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6005, 66, 25, 120, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6006, 66, 4, 150, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6007, 66, 27, 180, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (6008, 66, 11, 240, 2)" );

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8001, 86, 18, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8002, 86, 10005, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8003, 86, 18, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8004, 86, 20, 1, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8005, 86, 19, 100, 3)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (8006, 86, 20, 200, 3)" );

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (9001, 96, 6, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (9002, 96, 34, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (9003, 96, 6, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (9004, 96, 34, 1, 1)" );


            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10001, 106, 7, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10002, 106, 33, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10003, 106, 7, 1, 4)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10004, 106, 7, 68, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10005, 106, 7, 115, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10006, 106, 7, 148, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (10007, 106, 7, 200, 2)" );

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11001, 115, 5, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11002, 115, 10006, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11003, 115, 9, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11004, 115, 9, 60, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11005, 115, 5, 120, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11006, 115, 9, 180, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11007, 115, 5, 240, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (11101, 117, 10004, 1, 1)" );

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15001, 156, 13, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15002, 156, 10003, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15003, 156, 13, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15004, 156, 13, 60, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15005, 156, 13, 120, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15006, 156, 13, 180, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15007, 156, 13, 240, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (15008, 157, 10003, 1, 3)" );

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

            db.execSQL( "INSERT INTO quest_enemy_m VALUES (20001, 206, 17, 1, 1)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (20002, 206, 35, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (20003, 206, 17, 1, 2)" );
            db.execSQL( "INSERT INTO quest_enemy_m VALUES (20004, 206, 35, 1, 1)" );


            // quest_prize_m
            db.execSQL( "INSERT INTO quest_prize_m VALUES (24, 1, 10000, 601004, 1)" );
            // The first value of a prize row is a quest_m id. A row with 0 in the fourth place
            // carries a larger number in the fifth: 2000 here, and 6000 for quest 126. Rows with a
            // non-zero fourth value carry 1 in the fifth.
            db.execSQL( "INSERT INTO quest_prize_m VALUES (35, 1, 10000, 0, 2000)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (44, 1, 10000, 20001, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (45, 1, 10000, 20002, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (86, 1, 10000, 103001, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (87, 1, 10000, 111001, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (96, 1, 10000, 20003, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (106, 1, 10000, 601005, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (116, 1, 10000, 101101, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (126, 1, 10000, 0, 6000)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (117, 1, 10000, 106101, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (156, 1, 10000, 21101, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (157, 1, 10000, 21101, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (166, 1, 10000, 601006, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (187, 1, 10000, 601003, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (196, 1, 10000, 301101, 1)" );
            db.execSQL( "INSERT INTO quest_prize_m VALUES (206, 1, 10000, 21001, 1)" );

            // This must stay after the last insert inside try. A statement placed between this
            // call and endTransaction would not undo the commit if it threw, because the success
            // flag is already set and the earlier rows would still be committed.
            db.setTransactionSuccessful();
        } catch (SQLException sql) {
            // Only android.database.SQLException is caught. It is printed and the method returns
            // normally, so a caller cannot tell that the master rows were rolled back. Any other
            // runtime exception skips this block. The finally block still rolls back, and that
            // exception propagates to the caller.
            sql.printStackTrace();
        } finally {
            // This must run on every path, success or exception, or the database stays inside an
            // open transaction. It commits only when the success flag was set just above, and
            // rolls back otherwise.
            db.endTransaction();
        }
    }
}
