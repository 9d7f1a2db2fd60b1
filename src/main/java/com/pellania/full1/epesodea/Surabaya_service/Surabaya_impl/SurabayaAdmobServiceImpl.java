/*
 * Implements SurabayaAdmobService by building a Retrofit client for the base URL passed to each
 * call. It returns the unexecuted Call from SurabayaApiAdmob.getAllData.
 */
package com.pellania.full1.epesodea.Surabaya_service.Surabaya_impl;

import com.pellania.full1.epesodea.Surabaya_api.SurabayaAPIRest;
import com.pellania.full1.epesodea.Surabaya_api.SurabayaApiAdmob;
import com.pellania.full1.epesodea.Surabaya_entity.SurabayaAdmob;
import com.pellania.full1.epesodea.Surabaya_service.SurabayaAdmobService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SurabayaAdmobServiceImpl implements SurabayaAdmobService{

    public Call<List<SurabayaAdmob>> listData(String base_url_pub, String keyword_admob_pub) {
        // A new SurabayaAPIRest is created on every call, so each request can target a different
        // host.
        SurabayaAPIRest apiRest=new SurabayaAPIRest(base_url_pub);
        Retrofit retrofit=apiRest.getRetrofit();
        SurabayaApiAdmob apiAdmob=retrofit.create(SurabayaApiAdmob.class);
        return apiAdmob.getAllData(keyword_admob_pub);
    }
}
