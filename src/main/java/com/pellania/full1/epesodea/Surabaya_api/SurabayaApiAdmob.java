/*
 * Declares one GET that Gson reads as a JSON array of ad-setting rows, from a path chosen per
 * call.
 */
package com.pellania.full1.epesodea.Surabaya_api;

import com.pellania.full1.epesodea.Surabaya_entity.SurabayaAdmob;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SurabayaApiAdmob {
    /**
     * The path is taken relative to the base URL as it is, query included.
     */
    @GET
    Call<List<SurabayaAdmob>> getAllData(@Url String keyUrl);
}
