/*
 * Implements SurabayaPostService by creating a Retrofit client for baseUrl. It returns the
 * raw-body Call from SurabayaApiPost.getAllData for keyUrl.
 */
package com.pellania.full1.epesodea.Surabaya_service.Surabaya_impl;

import com.pellania.full1.epesodea.Surabaya_api.SurabayaAPIRest;
import com.pellania.full1.epesodea.Surabaya_api.SurabayaApiPost;
import com.pellania.full1.epesodea.Surabaya_service.SurabayaPostService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SurabayaPostServiceImpl implements SurabayaPostService {

    public Call<ResponseBody> listData(String baseUrl, String keyUrl){
        SurabayaAPIRest apiRest=new SurabayaAPIRest(baseUrl);
        Retrofit retrofit=apiRest.getRetrofit();
        SurabayaApiPost apiPost=retrofit.create(SurabayaApiPost.class);
        // Nothing is sent here; the caller must execute or enqueue the returned Call.
        return apiPost.getAllData(keyUrl);
    }
}
