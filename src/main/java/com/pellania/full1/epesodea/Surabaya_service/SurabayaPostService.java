/*
 * Declares how to fetch a raw response body from a given host and key path.
 */
package com.pellania.full1.epesodea.Surabaya_service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SurabayaPostService {
    Call<ResponseBody> listData(String baseUrl, String keyUrl);
}
