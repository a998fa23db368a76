package com.renvara.entity.gameplatform;

/**
 * Game platform types by the server's "gptype" id. Ids 0-3 are taken by the app's own tabs
 * (all, hot, sponsor, custom).
 */
public enum GamePlatformType {
    LIVE(10, "真人"),
    SPORT(11, "体育"),
    GAME(12, "电子"),
    LOTTERY(13, "彩票"),
    CHESS(14, "棋牌"),
    ESPORT(15, "电竞"),
    FISHING(16, "捕鱼"),
    ANIMAL(17, "斗鸡"),
    ARCADE(18, "街机"),
    TVGAME(19, "电视游戏"),
    MARBLE(20, "弹珠"),
    DINGDONG(21, "叮咚"),
    POKER(22, "扑克"),
    RUMMY(23, "拉米"),
    BINGO(24, "宾果");

    private final int id;
    private final String name;

    GamePlatformType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static GamePlatformType valueOfTypeId(int id) {
        for (GamePlatformType type : values()) {
            if (type.id == id) return type;
        }
        return null;
    }
}
