/*
 * Implements SurabayaPublisherService. Each listData call builds a client for base_url_pub through
 * SurabayaAPIRest and returns SurabayaApiPublisher.getAllData for keyword_publisher, as an
 * unexecuted Call of SurabayaPublisher records.
 */
package com.pellania.full1.epesodea.Surabaya_service.Surabaya_impl;

import com.pellania.full1.epesodea.Surabaya_api.SurabayaAPIRest;
import com.pellania.full1.epesodea.Surabaya_api.SurabayaApiPublisher;
import com.pellania.full1.epesodea.Surabaya_entity.SurabayaPublisher;
import com.pellania.full1.epesodea.Surabaya_service.SurabayaPublisherService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SurabayaPublisherServiceImpl implements SurabayaPublisherService{

    public Call<List<SurabayaPublisher>> listData(String base_url_pub, String keyword_publisher) {
        SurabayaAPIRest apiRest=new SurabayaAPIRest(base_url_pub);
        Retrofit retrofit=apiRest.getRetrofit();
        // A new SurabayaAPIRest and a new service proxy are created on every call.
        SurabayaApiPublisher apiPublisher=retrofit.create(SurabayaApiPublisher.class);
        return apiPublisher.getAllData(keyword_publisher);
    }
}
