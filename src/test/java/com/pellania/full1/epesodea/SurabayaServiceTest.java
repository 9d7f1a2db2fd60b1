/*
 * Tests the three service implementations with synchronous execute calls against a MockWebServer
 * rooted at /api/, checking both the request path each one builds and how its body is read.
 */
package com.pellania.full1.epesodea;

import static org.junit.Assert.assertEquals;

import com.pellania.full1.epesodea.Surabaya_entity.SurabayaAdmob;
import com.pellania.full1.epesodea.Surabaya_entity.SurabayaPublisher;
import com.pellania.full1.epesodea.Surabaya_service.Surabaya_impl.SurabayaAdmobServiceImpl;
import com.pellania.full1.epesodea.Surabaya_service.Surabaya_impl.SurabayaPostServiceImpl;
import com.pellania.full1.epesodea.Surabaya_service.Surabaya_impl.SurabayaPublisherServiceImpl;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurabayaServiceTest {
    MockWebServer server = new MockWebServer();
    String base;

    @Before
    public void start() throws Exception {
        server.start();
        // The base ends in "/", so a keyword is appended: "/api/" + "list.php?id=2" gives
        // "/api/list.php?id=2".
        base = server.url("/api/").toString();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void publisherReadsNamedAndNumberedKeys() throws Exception {
        // The row carries each value twice, under a name and under a number, and both kinds of
        // getter are checked.
        server.enqueue(new MockResponse().setBody("[{\"0\":\"7\",\"12\":\"about\",\"id_pub\":\"7\",\"sts_content_pub\":\"CN\",\"desc_pub\":\"about\"}]"));
        // execute blocks on this thread, so no looper needs running, unlike the enqueue calls in
        // the activity.
        List<SurabayaPublisher> publishers = new SurabayaPublisherServiceImpl().listData(base, "list.php?id=2").execute().body();
        assertEquals("/api/list.php?id=2", server.takeRequest().getPath());
        SurabayaPublisher pub = publishers.get(0);
        assertEquals("7", pub.getIdPub());
        assertEquals("7", pub.get0());
        assertEquals("CN", pub.getStsContentPub());
        assertEquals("about", pub.getDescPub());
        assertEquals("about", pub.get12());
    }

    @Test
    public void admobGivesItsRows() throws Exception {
        // The empty second object still becomes a row with every field null, so the count is 2.
        server.enqueue(new MockResponse().setBody("[{\"app_id\":\"app\",\"banner\":\"unit\",\"sts_admob\":\"Y\",\"sts_inter_list\":\"N\"},{}]"));
        List<SurabayaAdmob> rows = new SurabayaAdmobServiceImpl().listData(base, "admob.php").execute().body();
        assertEquals("/api/admob.php", server.takeRequest().getPath());
        assertEquals(2, rows.size());
        assertEquals("app", rows.get(0).getAppId());
        assertEquals("unit", rows.get(0).getBanner());
        assertEquals("Y", rows.get(0).getStsAdmob());
        assertEquals("N", rows.get(0).getStsInterList());
    }

    @Test
    public void postGivesTheRawBody() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"title\":\"Dune\"}]"));
        // The post service hands back the bytes as sent, so string gives the exact JSON text.
        String body = new SurabayaPostServiceImpl().listData(base, "content.php").execute().body().string();
        assertEquals("/api/content.php", server.takeRequest().getPath());
        assertEquals("[{\"title\":\"Dune\"}]", body);
    }
}
