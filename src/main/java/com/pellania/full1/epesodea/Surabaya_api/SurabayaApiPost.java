/*
 * Declares a GET whose body stays unparsed, so the caller reads the JSON text itself.
 */
package com.pellania.full1.epesodea.Surabaya_api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SurabayaApiPost {
    /**
     * The path is taken relative to the base URL as it is, query included.
     */
    @GET
    Call<ResponseBody> getAllData(@Url String keyUrl);
}
