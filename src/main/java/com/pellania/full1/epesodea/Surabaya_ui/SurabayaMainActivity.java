/*
 * Chains three asynchronous loads: the publisher row comes first because its URLs and keywords
 * address the other two, then the ad settings and the entry list are fetched in parallel. Each
 * response lands in a Loaded callback on the main thread, where it is saved to preferences or
 * shown in the list. The entries field is the state shared between the list load, which fills it,
 * and the click handler, which reads it by position.
 */
package com.pellania.full1.epesodea.Surabaya_ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.pellania.full1.epesodea.R;
import com.pellania.full1.epesodea.Surabaya_entity.SurabayaAdmob;
import com.pellania.full1.epesodea.Surabaya_entity.SurabayaPublisher;
import com.pellania.full1.epesodea.Surabaya_service.Surabaya_impl.SurabayaAdmobServiceImpl;
import com.pellania.full1.epesodea.Surabaya_service.Surabaya_impl.SurabayaPostServiceImpl;
import com.pellania.full1.epesodea.Surabaya_service.Surabaya_impl.SurabayaPublisherServiceImpl;
import com.pellania.full1.epesodea.Surabaya_ui.Surabaya_detail.SurabayaContentBookActivity;
import com.pellania.full1.epesodea.Surabaya_ui.Surabaya_detail.SurabayaContentHomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. It loads the publisher, stores its settings in "file_pub", then loads the ad
 * settings into "file_admob" and the entries into the list. A tap opens the entry's detail screen.
 */
public class SurabayaMainActivity extends AppCompatActivity {
    /**
     * entries stays null until the list loads; no row can be tapped before then, because the same
     * callback sets entries before it gives the list an adapter.
     */
    ListView listView; JSONArray entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surabaya_main);
        listView = findViewById(R.id.list_entries);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                // Row positions match array indexes because the titles were added in array order.
                openEntry(entries.optJSONObject(position));
            }
        });

        new SurabayaPublisherServiceImpl().listData(getString(R.string.base_url_server), getString(R.string.keyword_publisher))
                .enqueue(new Loaded<List<SurabayaPublisher>>() {
            @Override
            void loaded(List<SurabayaPublisher> body) {
                // Only the first publisher row is used; an empty list, or the null body of an HTTP
                // error, throws here and ends in the Loaded toast, so neither later load starts.
                SurabayaPublisher pub = body.get(0);
                getSharedPreferences("file_pub", MODE_PRIVATE).edit()
                        .putString("base_url_pub", pub.getBaseUrlPub())
                        .putString("keyword_img_pub", pub.getKeywordImgPub())
                        .putString("base_url_bypass", pub.getBaseUrlBypass())
                        .putString("keyword_img_bypass", pub.getKeywordImgBypass())
                        .putString("sts_content_pub", pub.getStsContentPub())
                        .apply();
                // These two loads don't depend on each other and may finish in either order.
                loadAdmob(pub);
                loadPosts(pub);
            }
        });
    }

    void loadAdmob(SurabayaPublisher pub) {
        new SurabayaAdmobServiceImpl().listData(pub.getBaseUrlPub(), pub.getKeywordAdmobPub())
                .enqueue(new Loaded<List<SurabayaAdmob>>() {
            @Override
            void loaded(List<SurabayaAdmob> body) {
                SurabayaAdmob admob = body.get(0);
                getSharedPreferences("file_admob", MODE_PRIVATE).edit()
                        .putString("APP_ID", admob.getAppId())
                        .putString("BANNER", admob.getBanner())
                        .putString("sts_admob", admob.getStsAdmob())
                        .putString("sts_inter_list", admob.getStsInterList())
                        .apply();
            }
        });
    }

    // The content endpoint is chosen as the detail screens choose the image prefix.
    void loadPosts(SurabayaPublisher pub) {
        boolean bypass = "CN".equals(pub.getStsContentPub());
        new SurabayaPostServiceImpl().listData(bypass ? pub.getBaseUrlBypass() : pub.getBaseUrlPub(),
                bypass ? pub.getKeywordContentBypass() : pub.getKeywordContentPub()).enqueue(new Loaded<ResponseBody>() {
            @Override
            void loaded(ResponseBody body) throws Exception {
                // The body can be read only once; a body that isn't a JSON array, or an entry
                // without "title", throws, so the toast shows and the list gets no adapter.
                entries = new JSONArray(body.string());
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < entries.length(); i++) {
                    titles.add(entries.getJSONObject(i).getString("title"));
                }
                listView.setAdapter(new ArrayAdapter<>(SurabayaMainActivity.this, android.R.layout.simple_list_item_1, titles));
            }
        });
    }

    void openEntry(JSONObject entry) {
        String url_mp3_mp4 = entry.optString("url_mp3_mp4");
        Intent intent = new Intent(this, url_mp3_mp4.endsWith(".pdf") ? SurabayaContentBookActivity.class : SurabayaContentHomeActivity.class);
        // A missing or non-numeric id is sent as 0.
        intent.putExtra("id", entry.optInt("id"));
        // Every key is sent even when the entry lacks it, and then its value is an empty string.
        for (String key : new String[]{"title", "poster_path", "sinopsis", "year", "release", "url_mp3_mp4"}) {
            intent.putExtra(key, entry.optString(key));
        }
        startActivity(intent);
    }

    /**
     * A call that fails, or whose body is missing or doesn't parse, shows a toast.
     */
    abstract class Loaded<T> implements Callback<T> {
        /**
         * Receives the body as Retrofit gives it, which is null for an HTTP error status.
         */
        abstract void loaded(T body) throws Exception;

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            try {
                // A non-2xx response arrives here rather than in onFailure, and becomes a toast
                // only through the exception its null body causes.
                loaded(response.body());
            } catch (Exception e) {
                // Handling errors reuse the network-failure path, so one toast covers both; its
                // text ends in the exception message, or "null" when there is none.
                onFailure(call, e);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Toast.makeText(SurabayaMainActivity.this, "Failed to load data: " + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
