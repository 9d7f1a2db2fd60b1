/*
 * Wraps a Retrofit client for one base URL, with Gson turning JSON bodies into objects.
 */
package com.pellania.full1.epesodea.Surabaya_api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SurabayaAPIRest {
    private Retrofit retrofit;

    public SurabayaAPIRest(String baseUrl){
        // Relative call paths are joined after the last "/" of the base URL.
        retrofit=new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Retrofit getRetrofit(){
        return retrofit;
    }
}
