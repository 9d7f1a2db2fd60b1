/*
 * Holds one publisher record as parsed by Gson. Each field is bound to a JSON key through
 * @SerializedName, and @Expose keeps every field in use when the Gson instance is built to skip
 * unannotated fields. Thirteen fields take the numeric keys "0" to "12" and thirteen take named
 * keys such as id_pub and base_url_pub. All of them are Strings and stay null when the JSON lacks
 * their key. SurabayaPublisherService returns a list of these records, and the class itself only
 * stores values and hands them back.
 */
package com.pellania.full1.epesodea.Surabaya_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurabayaPublisher {
    /**
     * Numeric keys "0" to "12" map to _0 to _12. Nothing in the class ties a numeric field to a
     * named one, so a payload may fill either set, both sets or neither.
     */
    @Expose
    @SerializedName("0")
    private String _0;
    @Expose
    @SerializedName("1")
    private String _1;
    @Expose
    @SerializedName("2")
    private String _2;
    @Expose
    @SerializedName("3")
    private String _3;
    @Expose
    @SerializedName("4")
    private String _4;
    @Expose
    @SerializedName("5")
    private String _5;
    @Expose
    @SerializedName("6")
    private String _6;
    @Expose
    @SerializedName("7")
    private String _7;
    @Expose
    @SerializedName("8")
    private String _8;
    @Expose
    @SerializedName("9")
    private String _9;
    @Expose
    @SerializedName("10")
    private String _10;
    @Expose
    @SerializedName("11")
    private String _11;
    @Expose
    @SerializedName("12")
    private String _12;
    /**
     * There are thirteen named fields from id_pub to desc_pub, one for each numeric key. Their
     * declared order lines up with the numbered fields, so the n-th named field sits at the same
     * position as _n.
     */
    @Expose
    @SerializedName("id_pub")
    private String idPub;
    @Expose
    @SerializedName("nama_pub")
    private String namaPub;
    /**
     * The base URL and keyword strings share their names with keys read from the "file_pub"
     * preferences in the detail activities. There a base URL is joined with an image keyword to
     * form the poster prefix.
     */
    @Expose
    @SerializedName("base_url_pub")
    private String baseUrlPub;
    @Expose
    @SerializedName("base_url_bypass")
    private String baseUrlBypass;
    @Expose
    @SerializedName("keyword_admob_pub")
    private String keywordAdmobPub;
    @Expose
    @SerializedName("keyword_admob_bypass")
    private String keywordAdmobBypass;
    @Expose
    @SerializedName("keyword_content_pub")
    private String keywordContentPub;
    @Expose
    @SerializedName("keyword_content_bypass")
    private String keywordContentBypass;
    @Expose
    @SerializedName("keyword_img_pub")
    private String keywordImgPub;
    @Expose
    @SerializedName("keyword_img_bypass")
    private String keywordImgBypass;
    /**
     * Status values are plain Strings, so any check on them is a text comparison. Status values
     * read from preferences in the detail activities are matched that way, against literals such
     * as "CA" and "Y".
     */
    @Expose
    @SerializedName("sts_admob_pub")
    private String stsAdmobPub;
    @Expose
    @SerializedName("sts_content_pub")
    private String stsContentPub;
    @Expose
    @SerializedName("desc_pub")
    private String descPub;

    /**
     * Getters and setters come in interleaved pairs: each named accessor is followed by the
     * numeric accessor of the same position, such as getIdPub then get0, up to getDescPub then
     * get12. Setting one field of a pair leaves the other unchanged.
     */
    public String getIdPub() {
        return idPub;
    }

    public void setIdPub(String idPub) {
        this.idPub = idPub;
    }

    /**
     * get0 to get12 return the raw value of their numeric key. They return null when Gson found no
     * such key and the setter was never called.
     */
    public String get0() {
        return _0;
    }

    public void set0(String _0) {
        this._0 = _0;
    }

    public String getNamaPub() {
        return namaPub;
    }

    public void setNamaPub(String namaPub) {
        this.namaPub = namaPub;
    }

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

    public String getBaseUrlPub() {
        return baseUrlPub;
    }

    public void setBaseUrlPub(String baseUrlPub) {
        this.baseUrlPub = baseUrlPub;
    }

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

    public String getBaseUrlBypass() {
        return baseUrlBypass;
    }

    public void setBaseUrlBypass(String baseUrlBypass) {
        this.baseUrlBypass = baseUrlBypass;
    }

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    public String getKeywordAdmobPub() {
        return keywordAdmobPub;
    }

    public void setKeywordAdmobPub(String keywordAdmobPub) {
        this.keywordAdmobPub = keywordAdmobPub;
    }

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    public String getKeywordAdmobBypass() {
        return keywordAdmobBypass;
    }

    public void setKeywordAdmobBypass(String keywordAdmobBypass) {
        this.keywordAdmobBypass = keywordAdmobBypass;
    }

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    public String getKeywordContentPub() {
        return keywordContentPub;
    }

    public void setKeywordContentPub(String keywordContentPub) {
        this.keywordContentPub = keywordContentPub;
    }

    public String get6() {
        return _6;
    }

    public void set6(String _6) {
        this._6 = _6;
    }

    public String getKeywordContentBypass() {
        return keywordContentBypass;
    }

    public void setKeywordContentBypass(String keywordContentBypass) {
        this.keywordContentBypass = keywordContentBypass;
    }

    public String get7() {
        return _7;
    }

    public void set7(String _7) {
        this._7 = _7;
    }

    public String getKeywordImgPub() {
        return keywordImgPub;
    }

    public void setKeywordImgPub(String keywordImgPub) {
        this.keywordImgPub = keywordImgPub;
    }

    public String get8() {
        return _8;
    }

    public void set8(String _8) {
        this._8 = _8;
    }

    public String getKeywordImgBypass() {
        return keywordImgBypass;
    }

    public void setKeywordImgBypass(String keywordImgBypass) {
        this.keywordImgBypass = keywordImgBypass;
    }

    public String get9() {
        return _9;
    }

    public void set9(String _9) {
        this._9 = _9;
    }

    public String getStsAdmobPub() {
        return stsAdmobPub;
    }

    public void setStsAdmobPub(String stsAdmobPub) {
        this.stsAdmobPub = stsAdmobPub;
    }

    public String get10() {
        return _10;
    }

    public void set10(String _10) {
        this._10 = _10;
    }

    public String getStsContentPub() {
        return stsContentPub;
    }

    public void setStsContentPub(String stsContentPub) {
        this.stsContentPub = stsContentPub;
    }

    public String get11() {
        return _11;
    }

    public void set11(String _11) {
        this._11 = _11;
    }

    public String getDescPub() {
        return descPub;
    }

    public void setDescPub(String descPub) {
        this.descPub = descPub;
    }

    public String get12() {
        return _12;
    }

    public void set12(String _12) {
        this._12 = _12;
    }

}
