/*
 * Gson-mapped entry for one game platform within a fortune point rank; rate and rebate are kept as
 * text, and every field starts as an empty string.
 */
package com.renvara.entity;

import com.google.gson.annotations.SerializedName;

public class FortunePointGamePlatform {
    @SerializedName("gpid")
    public String gpId = "";

    @SerializedName("name")
    public String name = "";

    @SerializedName("rate")
    public String rate = "";

    @SerializedName("rebate")
    public String rebate = "";
}
