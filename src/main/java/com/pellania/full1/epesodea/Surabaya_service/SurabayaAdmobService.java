/*
 * Declares how to fetch SurabayaAdmob records from a host given per call, returned as an
 * unexecuted Retrofit Call.
 */
package com.pellania.full1.epesodea.Surabaya_service;

import com.pellania.full1.epesodea.Surabaya_entity.SurabayaAdmob;

import java.util.List;

import retrofit2.Call;

public interface SurabayaAdmobService {
    Call<List<SurabayaAdmob>> listData(String base_url_pub, String keyword_admob_pub);
}
