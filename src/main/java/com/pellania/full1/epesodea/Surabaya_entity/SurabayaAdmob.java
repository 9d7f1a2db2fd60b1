/*
 * Holds one ad-settings row as Gson fills it, each field from the JSON key named on it, and null
 * when that key is missing, as for an empty object.
 */
package com.pellania.full1.epesodea.Surabaya_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of ad settings. The start stores it in the "file_admob" preferences that the detail
 * screens read.
 */
public class SurabayaAdmob {
    @Expose
    @SerializedName("app_id")
    private String appId;
    @Expose
    @SerializedName("banner")
    private String banner;
    @Expose
    @SerializedName("sts_admob")
    private String stsAdmob;
    @Expose
    @SerializedName("sts_inter_list")
    private String stsInterList;

    public String getAppId() {
        return appId;
    }

    public String getBanner() {
        return banner;
    }

    public String getStsAdmob() {
        return stsAdmob;
    }

    public String getStsInterList() {
        return stsInterList;
    }
}
