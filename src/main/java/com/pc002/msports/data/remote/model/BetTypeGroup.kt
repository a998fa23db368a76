/*
 * Enumerates bet type groups, each keyed by a numeric id held as a String; findBetTypeGroupById
 * maps a raw id, which may carry a suffix after an underscore, to its entry and falls back to
 * UN_KNOWN. No two entries share an id, so the lookup map drops no entry. Gaps in the numbering
 * (12, 72 to 74, 96 to 131 and 149) all resolve to UN_KNOWN.
 */
package com.pc002.msports.data.remote.model

enum class BetTypeGroup(
    val id: String
){
    /**
     * Fallback for any unmatched id; "-1" itself also resolves here through the ordinary map
     * lookup.
     */
    UN_KNOWN("-1"),
    HANDICAP_OVER_UNDER_2_COLUMN_1("1"),
    OVER_UNDER_2("2"),
    /**
     * Names that begin with a digit are not valid Kotlin identifiers, so such groups carry a
     * leading underscore; in most names the trailing number repeats the id.
     */
    _1X2_3("3"),
    MONEY_LINE_4("4"),
    ODD_EVEN_5("5"),

    CORRECT_SCORE_6("6"),//正确波膽
    TODAY_GOAL_7("7"),
    DOUBLE_CHANCE_8("8"),
    HALF_TIME_FULL_TIME_9("9"),
    FIRST_GOAL_LAST_GOAL_10("10"),
    OUTRIGHT_11("11"),

    WINNING_MARGIN_FOOTBALL_13("13"),//猜净胜球数

    _1X2_TWO_AND_OVER_UNDER_14("14"),

    /**
     * 独赢盘及进球数盘 球队
     */
    _1X2_AND_BOTH_TEAMS_TO_SCORE_15("15"),


    /**
     * Several markets come as consecutive id pairs under one name, such as 16 and 17 here; the
     * numeric suffix is the only thing that tells the pair apart in code.
     */
    TEAM_EXACT_GOAL_16("16"),
    TEAM_EXACT_GOAL_17("17"),
    BOTH_TEAMS_TO_SCORE_18("18"),

    /**
     * -  "19":"皮耶韦萨/宾古", //独嬴半场
     * -  "20":"皮耶韦萨/宾古", //独嬴半场（反向盘口）
     */
    TEAM_TO_WIN_EITHER_HALF_19("19"),
    TEAM_TO_WIN_EITHER_HALF_20("20"),

    WHICH_TEAM_TO_SCORE_21("21"),

    TEAM_CLEAN_SHEET_22("22"),
    TEAM_CLEAN_SHEET_23("23"),

    BOTH_HALVES_OVER_UNDER_24("24"),
    BOTH_HALVES_OVER_UNDER_25("25"),

    /**
     * -  "26":"皮耶韦萨/宾古", //获得两个半场胜利的球队
     * -  "27":"皮耶韦萨/宾古", //获得两个半场胜利 反向
     */
    TEAM_TO_WIN_BOTH_HALVES_26("26"),
    TEAM_TO_WIN_BOTH_HALVES_27("27"),

    HIGHEST_SCORING_HALF_28("28"),

    TEAM_EXACT_GOAL_29("29"),
    TEAM_EXACT_GOAL_30("30"),

    TEAM_OVER_UNDER_31("31"),
    TEAM_OVER_UNDER_32("32"),

    /**
     *-  "33":"皮耶韦萨/宾古",
     *-  "34":"皮耶韦萨/宾古", //双方半场都进球球队
     */
    TEAM_TO_SCORE_IN_BOTH_HALVES_33("33"),
    TEAM_TO_SCORE_IN_BOTH_HALVES_34("34"),


    /**
     *-  "35":"皮耶韦萨+1/阿父顿-2",  //3项让球
     */
    _3_WAY_HANDICAP_FOOTBALL_35("35"),

    TEAM_TO_WIN_THE_REST_36("36"),

    /**
     * 37: 皮耶韦萨/宾古, //球队在指定第几球获胜
     */
    TEAM_TO_SCORE_GOALNR_XXX_GOAL_37("37"),

    TEAM_TO_SCORE_LAST_GOAL_38("38"),

    DRAW_NO_BET_FOOTBALL_39("39"),

    /**
     * -  "40":"皮耶韦萨/阿父顿", //让球弃注
     * -  "41":"皮耶韦萨/阿父顿", //让球弃注
     */
    HOME_TEAM_WIN_NO_BET_40("40"),
    AWAY_TEAM_WIN_NO_BET_41("41"),

    /**
     *-  "42":"皮耶韦萨/阿父顿",//单双队别
     *-  "43":"皮耶韦萨/阿父顿", //双单队别 反向
     */
    TEAM_ODD_EVEN_42("42"),
    TEAM_ODD_EVEN_43("43"),

    /**
     * -  "44":"皮耶韦萨+1/阿父顿-2",//让球不进球
     * -  "45":"皮耶韦萨+1/阿父顿-2", //让球不进球（反向盘口）
     */
    TEAM_WIN_TO_NIL_44("44"),
    TEAM_WIN_TO_NIL_45("45"),

    OVER_UNDER_AND_BOTH_TEAMS_TO_SCORE_46("46"),

    XXX_GOAL_SCORE_MINUTES_10_MIN_47("47"),

    _15_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_1X2_48("48"),
    _15_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_GOALNR_ZZZ_GOAL_49("49"),

    _10_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_1X2_50("50"),
    _10_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_GOALNR_ZZZ_GOAL_51("51"),


    /**
     * 52: 皮耶韦萨/× /阿父顿,         07':10'  独赢
     * 53: 破门于第首六九七以后,       13':17'  进球数 第几粒
     */
    _5_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_1X2_52("52"),
    _5_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_GOALNR_ZZZ_GOAL_53("53"),


    _5_MINUTES_GOALS_FROM_TO_MINS_OVER_UNDER_54("54"),
    GOALNR_XXX_GOAL_AND_1X2_55("55"),
    DOUBLE_CHANCE_AND_1H_BOTH_TEAMS_TO_SCORE_56("56"),
    DOUBLE_CHANCE_AND_2H_BOTH_TEAMS_TO_SCORE_57("57"),
    DOUBLE_CHANCE_AND_BOTH_TEAMS_TO_SCORE_58("58"),
    DOUBLE_CHANCE_AND_OVER_UNDER_59("59"),
    TEAM_TOTAL_GOAL_60("60"),
    TEAM_TOTAL_GOAL_61("61"),
    MULTI_SCORES_62("62"),

    /**
     * 63:独赢&半场全场
     * 64: 上半线 10.5
     * 65: 阿父顿和局/皮耶韦萨/×/阿父顿,  半场全场+大小  half ft
     */
    HT_FT_AND_OVER_UNDER_63("63"),
    HT_FT_AND_1H_OVER_UNDER_64("64"),
    HT_FT_AND_TOTAL_GOAL_65("65"),

    /**
     * Ids 66 to 71 carry only the letter U and their number; ids 72 to 74 have no entry.
     */
    U66("66"),
    U67("67"),
    U68("68"),
    U69("69"),
    U70("70"),
    U71("71"),

    /**
     * Like _2H_DRAW_NO_BET below, ids 75 to 77 have no id number in their names, so search for
     * them by the id string rather than by the name.
     */
    HTN_WIN_1_X_2_OR_ANY_CLEAN_SHEET("75"),
    ATN_WIN_1_X_2_OR_ANY_CLEAN_SHEET("76"),
    DRAW_1_X_2_OR_ANY_CLEAN_SHEET("77"),

    TEAM_TO_WIN_78("78"),
    TEAM_TO_WIN_79("79"),
    TEAM_TO_WIN_80("80"),
    RACE_TO_POINTNR_XXX_POINTS_81("81"),
    EXCLUDE_OVERTIME_HIGHEST_SCORING_QUARTER_82("82"),
    WINNING_MARGIN_83("83"),
    TEAM_TO_SCORE_POINTNR_XXX_POINTS_84("84"),
    WINNER_AND_OVER_UNDER_85("85"),
    EXCLUDE_OVERTIME_3_WAY_OVER_UNDER_86("86"),
    EXCLUDE_OVERTIME_POINT_RANGE_87("87"),
    EXCLUDE_OVERTIME_RACE_TO_POINTNR_XXX_POINTS_88("88"),
    EXCLUDE_OVERTIME_QUARTER_WINNING_MARGIN_89("89"),
    EXCLUDE_OVERTIME_QUARTER_DRAW_NO_BET_90("90"),
    EXCLUDE_OVERTIME_QUARTER_RACE_TO_POINTNR_XXX_POINTS_91("91"),
    ANY_TEAM_WINNING_MARGIN_92("92"),
    TEAM_OVER_UNDER_93("93"),
    TEAM_OVER_UNDER_94("94"),

    /**
     * After 95 the ids jump to 132, so ids 96 to 131 resolve to UN_KNOWN.
     */
    _2H_DRAW_NO_BET("95"),


    BET_TYPE_ID_132("132"),
    BET_TYPE_ID_133("133"),
    BET_TYPE_ID_134("134"),
    BET_TYPE_ID_135("135"),
    BET_TYPE_ID_136("136"),
    BET_TYPE_ID_137("137"),
    BET_TYPE_ID_138("138"),
    BET_TYPE_ID_139("139"),
    BET_TYPE_ID_140("140"),
    BET_TYPE_ID_141("141"),
    BET_TYPE_ID_142("142"),
    BET_TYPE_ID_143("143"),
    BET_TYPE_ID_144("144"),
    BET_TYPE_ID_145("145"),
    BET_TYPE_ID_146("146"),
    BET_TYPE_ID_147("147"),
    BET_TYPE_ID_148("148"),
    /**
     * Id 149 has no entry, so it resolves to UN_KNOWN.
     */
    BET_TYPE_ID_150("150"),
    BET_TYPE_ID_151("151"),
    BET_TYPE_ID_152("152"),
    BET_TYPE_ID_153("153"),
    BET_TYPE_ID_154("154"),
    BET_TYPE_ID_155("155"),
    BET_TYPE_ID_156("156"),
    BET_TYPE_ID_157("157"),

    INVERSE_CORRECT_SCORE_158("158");


    companion object{
        // Ids like "15_2" are looked up by the part before the first "_"
        fun findBetTypeGroupById(id: String) : BetTypeGroup{
            // associateBy builds a fresh id-to-entry map on every call. For "15_2", contains finds
            // "_", split gives ["15", "2"] and getOrNull(0) gives "15". The one-element list hands
            // "15" to firstOrNull, and the map yields _1X2_AND_BOTH_TEAMS_TO_SCORE_15. An id
            // without an underscore, such as "158", is looked up as it stands. An id such as "12"
            // finds nothing, so the elvis returns UN_KNOWN.
            return BetTypeGroup.values().associateBy(BetTypeGroup::id)[(if (id.contains("_")) listOf(
                id.split("_").getOrNull(0)
            ) else listOf(
                id
            )).firstOrNull()] ?: BetTypeGroup.UN_KNOWN
        }
    }
}
