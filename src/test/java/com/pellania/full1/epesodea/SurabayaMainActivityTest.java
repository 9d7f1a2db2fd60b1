/*
 * Runs the launcher end to end against a MockWebServer that serves the publisher, ad and content
 * JSON, then checks the stored preferences, the listed titles and the intents that taps start. A
 * second test runs with no server and expects the failure toast.
 */
package com.pellania.full1.epesodea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.pellania.full1.epesodea.Surabaya_ui.SurabayaMainActivity;
import com.pellania.full1.epesodea.Surabaya_ui.Surabaya_detail.SurabayaContentBookActivity;
import com.pellania.full1.epesodea.Surabaya_ui.Surabaya_detail.SurabayaContentHomeActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SurabayaMainActivityTest {

    @Test
    public void startStoresTheSettingsListsTheEntriesAndOpensThem() throws Exception {
        final MockWebServer server = new MockWebServer();
        // Answers by path rather than queue order, since the ad and content requests are sent in
        // parallel; any other path gets 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The base is the server's own root, so the stored URLs point back at it.
                String base = server.url("/").toString();
                switch (request.getPath()) {
                    case "/publisher.json":
                        // sts_content_pub "CN" sends the list load to base + "by/" +
                        // "content.json", the "/by/content.json" case, so the list appears only if
                        // the bypass pair is used.
                        return new MockResponse().setBody("[{\"base_url_pub\":\"" + base + "\",\"keyword_img_pub\":\"img/\","
                                + "\"base_url_bypass\":\"" + base + "by/\",\"keyword_img_bypass\":\"img/\",\"sts_content_pub\":\"CN\","
                                + "\"keyword_admob_pub\":\"admob.json\",\"keyword_content_bypass\":\"content.json\"}]");
                    case "/admob.json":
                        return new MockResponse().setBody("[{\"app_id\":\"app\",\"banner\":\"unit\",\"sts_admob\":\"Y\",\"sts_inter_list\":\"N\"}]");
                    case "/by/content.json":
                        return new MockResponse().setBody("[{\"id\":4,\"title\":\"Dune\",\"poster_path\":\"d.png\",\"sinopsis\":\"Spice\","
                                + "\"year\":\"1965\",\"release\":\"r\",\"url_mp3_mp4\":\"http://h/dune.pdf\"},"
                                + "{\"id\":5,\"title\":\"Emma\",\"url_mp3_mp4\":\"http://h/emma.mp4\"}]");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        // The fixed port and "/publisher.json" must match the base_url_server and
        // keyword_publisher strings, which the first load uses.
        server.start(8089);
        try {
            final SurabayaMainActivity activity = Robolectric.buildActivity(SurabayaMainActivity.class).setup().get();
            final ListView list = activity.findViewById(R.id.list_entries);
            final SharedPreferences admob = activity.getSharedPreferences("file_admob", Context.MODE_PRIVATE);
            // Waits for both results because the two callbacks may arrive in either order.
            SurabayaWait.until(() -> list.getAdapter() != null && admob.contains("sts_admob"));

            SharedPreferences pub = activity.getSharedPreferences("file_pub", Context.MODE_PRIVATE);
            assertEquals(server.url("/").toString(), pub.getString("base_url_pub", ""));
            assertEquals(server.url("/by/").toString(), pub.getString("base_url_bypass", ""));
            assertEquals("img/", pub.getString("keyword_img_bypass", ""));
            assertEquals("CN", pub.getString("sts_content_pub", ""));
            assertEquals("unit", admob.getString("BANNER", ""));
            assertEquals("Y", admob.getString("sts_admob", ""));
            assertEquals("N", admob.getString("sts_inter_list", ""));
            assertEquals("Dune", list.getAdapter().getItem(0));
            assertEquals("Emma", list.getAdapter().getItem(1));

            // Row 0 is Dune, whose URL ends in ".pdf", so the book screen opens with id 4 from
            // optInt.
            shadowOf(list).performItemClick(0);
            Intent book = shadowOf(activity).getNextStartedActivity();
            assertEquals(SurabayaContentBookActivity.class.getName(), book.getComponent().getClassName());
            assertEquals(4, book.getIntExtra("id", 0));
            assertEquals("Spice", book.getStringExtra("sinopsis"));
            assertEquals("http://h/dune.pdf", book.getStringExtra("url_mp3_mp4"));

            // Emma's ".mp4" URL opens the home screen.
            shadowOf(list).performItemClick(1);
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(SurabayaContentHomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("Emma", home.getStringExtra("title"));
        } finally {
            // Shutting down in finally frees port 8089 even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void startWithoutServerShowsAToast() throws Exception {
        // No server is started here, so the publisher load fails and Loaded shows its toast.
        Robolectric.buildActivity(SurabayaMainActivity.class).setup();
        SurabayaWait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only the prefix is fixed; the rest is the exception message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to load data"));
    }
}
