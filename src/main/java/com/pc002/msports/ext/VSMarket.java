/*
 * Holds a fixed set of sport ids that have virtual-sport support and answers whether a given id is
 * one of them.
 */
package com.pc002.msports.ext;

import java.util.Arrays;

public class VSMarket {
    public static final int VIRTUAL_SPORT_SOCCER_LEAGUE = 39;
    public static final int VIRTUAL_SPORT_BASKETBALL = 43;
    public static final int VIRTUAL_SPORT_WORLD_CUP = 44;
    public static final int VIRTUAL_SPORT_NATIONS_CUP = 46;
    public static final int VIRTUAL_SPORT_SOCCER_ENGLAND = 90;
    public static final int VIRTUAL_SPORT_SPANISH_LEAGUE = 91;
    private static final Integer[] VS_IDS = {VIRTUAL_SPORT_SOCCER_LEAGUE, VIRTUAL_SPORT_BASKETBALL, VIRTUAL_SPORT_WORLD_CUP, VIRTUAL_SPORT_NATIONS_CUP, VIRTUAL_SPORT_SOCCER_ENGLAND, VIRTUAL_SPORT_SPANISH_LEAGUE};

    public static boolean supportVirtualSport(int sportId) {
        // VS_IDS is an Integer array, so asList yields a List<Integer> and the int argument is
        // boxed before the check; an int[] would become a one-element list, and contains would
        // always return false.
        return Arrays.asList(VS_IDS).contains(sportId);
    }
}
