/*
 * Declares how to fetch SurabayaPublisher records from a host given per call, returned as an
 * unexecuted Retrofit Call.
 */
package com.pellania.full1.epesodea.Surabaya_service;

import com.pellania.full1.epesodea.Surabaya_entity.SurabayaPublisher;

import java.util.List;

import retrofit2.Call;

public interface SurabayaPublisherService {
    Call<List<SurabayaPublisher>> listData(String base_url_pub, String keyword_publisher);
}
