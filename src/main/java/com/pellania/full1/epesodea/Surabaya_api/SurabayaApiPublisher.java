/*
 * Declares one GET that Gson reads as a JSON array of publisher rows; a full URL passed as keyUrl
 * replaces the base.
 */
package com.pellania.full1.epesodea.Surabaya_api;

import com.pellania.full1.epesodea.Surabaya_entity.SurabayaPublisher;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SurabayaApiPublisher {
    /**
     * The path is taken relative to the base URL as it is, query included.
     */
    @GET
    Call<List<SurabayaPublisher>> getAllData(@Url String keyUrl);
}
