package com.renvara.entity;

/**
 * API語系
 *
 */

public enum LangCode {
    /**
     * 中文簡體
     */
    CHS,

    /**
     * 英文
     */
    ENG,

    /**
     * 泰文
     */
    THA,

    /**
     * 印尼文
     */
    IND,

    /**
     * 越南文
     */
    VIT,

    /**
     * 孟加拉文
     */
    BEN,

    /**
     * 日文
     */
    JPN,

    /**
     * 韓文
     */
    KOR,

    /**
     * 泰盧固文(印度)
     */
    TEL,

    /**
     * 印地語
     */
    HIN,

    /**
     * 葡萄牙文
     */
    POR,

    /**
     * 西班牙文
     */
    SPA,

    /**
     * 土耳其文
     */
    TUR;

    /**
     * get enum by lang code
     *
     * @param langCode 語言列舉名稱, 忽略大小寫
     * eg. chs, ChS, CHS
     * @return the matching lang code, or CHS if none matches.
     */
    public static LangCode valueOfName(String langCode) {
        // Matching ignores case, so "chs", "ChS" and "CHS" all match. A null or unknown name
        // returns CHS instead of throwing like valueOf.
        for (LangCode lang : LangCode.values()) {
            if (lang.name().equalsIgnoreCase(langCode)) return lang;
        }
        return CHS;
    }
}
