/*
 * Gson-mapped description of one fortune point rank, used for both the current and the next rank
 * in FortunePointResult. All five fields are Strings that start empty, so percentage and
 * requirePoint must be converted before any arithmetic.
 */
package com.renvara.entity;

import com.google.gson.annotations.SerializedName;

public class FortunePointRank {
    @SerializedName("duedate")
    public String dueDate = "";

    @SerializedName("icon")
    public String icon = "";

    @SerializedName("percentage")
    public String percentage = "";

    @SerializedName("ranking")
    public String ranking = "";

    @SerializedName("requirepoint")
    public String requirePoint = "";
}
