/*
 * Robolectric tests of the two detail screens, driven only by the preference files and intent
 * extras that the launcher would supply. settings seeds both files with URLs on a MockWebServer,
 * so the poster a screen loads shows up as a recorded request path, and hasBanner checks the ad
 * slot. Each test starts and stops its own server.
 */
package com.pellania.full1.epesodea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdView;
import com.pellania.full1.epesodea.Surabaya_ui.Surabaya_detail.SurabayaContentBookActivity;
import com.pellania.full1.epesodea.Surabaya_ui.Surabaya_detail.SurabayaContentHomeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SurabayaDetailActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh server and port.
     */
    MockWebServer server = new MockWebServer();
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * commit writes synchronously, and the two image prefixes differ so that the request path
     * shows which pair a screen chose.
     */
    void settings(String stsContentPub, String stsAdmob) {
        context.getSharedPreferences("file_pub", Context.MODE_PRIVATE).edit()
                .putString("base_url_pub", server.url("/pub/").toString()).putString("keyword_img_pub", "img/")
                .putString("base_url_bypass", server.url("/bypass/").toString()).putString("keyword_img_bypass", "poster/")
                .putString("sts_content_pub", stsContentPub).commit();
        context.getSharedPreferences("file_admob", Context.MODE_PRIVATE).edit().putString("BANNER", "unit").putString("sts_admob", stsAdmob).commit();
    }

    <T extends Activity> T open(Class<T> screen, String title, String url) {
        Intent intent = new Intent(context, screen).putExtra("title", title).putExtra("poster_path", "p.png")
                .putExtra("sinopsis", "<b>Spice</b>").putExtra("year", "1965").putExtra("url_mp3_mp4", url);
        // setup drives the screen through create, start and resume, so its loads begin before this
        // returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    String posterRequest() throws Exception {
        // Waits up to three seconds; null means the screen asked for no poster in that time.
        RecordedRequest request = server.takeRequest(3, TimeUnit.SECONDS);
        return request == null ? null : request.getPath();
    }

    boolean hasBanner(Activity activity) {
        LinearLayout banner = activity.findViewById(R.id.adslyout_banner_1);
        // With the AdView stub this only proves that a view was added, not that an ad loaded.
        return banner.getChildCount() == 1 && banner.getChildAt(0) instanceof AdView;
    }

    @Test
    public void homeShowsTheEntryPosterAndBanner() throws Exception {
        // "CA" picks the publisher prefix: "/pub/" + "img/" + "p.png" gives the "/pub/img/p.png"
        // checked below.
        settings("CA", "Y");
        Activity activity = open(SurabayaContentHomeActivity.class, "Dune", "http://host/dune.mp4");
        // The screen shows the title upper-cased, both as the window title and in the text view.
        assertEquals("DUNE", activity.getTitle().toString());
        assertEquals("DUNE", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("1965", ((TextView) activity.findViewById(R.id.txt_year)).getText().toString());
        // The release line is built from url_mp3_mp4, since open sends no "release" extra.
        assertEquals("Refrensi on http://host/dune.mp4", ((TextView) activity.findViewById(R.id.txt_release)).getText().toString());
        WebView sinopsis = activity.findViewById(R.id.webView_sinopsis);
        assertEquals("<b>Spice</b>", shadowOf(sinopsis).getLastLoadDataWithBaseURL().data);
        assertEquals("/pub/img/p.png", posterRequest());
        assertTrue(hasBanner(activity));
    }

    @Test
    public void posterPrefixAndBannerFollowTheSettings() throws Exception {
        // "CN" gives "/bypass/" + "poster/" + "p.png"; sts_admob "N" leaves the ad slot empty.
        settings("CN", "N");
        Activity bypass = open(SurabayaContentHomeActivity.class, "Dune", "u");
        assertEquals("/bypass/poster/p.png", posterRequest());
        assertFalse(hasBanner(bypass));

        settings("other", "other");
        // A value that is neither "CA" nor "CN" requests no poster at all, here on the book
        // screen.
        Activity neither = open(SurabayaContentBookActivity.class, "Dune", "u");
        assertNull(posterRequest());
        assertFalse(hasBanner(neither));
    }

    @Test
    public void bookDownloadsThePdfAndOpensIt() throws Exception {
        settings("", "Y");
        server.enqueue(new MockResponse().setBody("%PDF-1.4 dune"));
        final SurabayaContentBookActivity activity = open(SurabayaContentBookActivity.class, "Dune", server.url("/dune.pdf").toString());
        assertTrue(hasBanner(activity));
        activity.findViewById(R.id.btn_favorite).performClick();
        final Intent[] started = new Intent[1];
        // The download runs off the main thread; the one-element array carries the started intent
        // out of the lambda.
        SurabayaWait.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        // The file is named from the title plus ".pdf", inside testthreepdf on external storage.
        File pdf = new File(Environment.getExternalStorageDirectory(), "testthreepdf/Dune.pdf");
        assertArrayEquals("%PDF-1.4 dune".getBytes(), Files.readAllBytes(pdf.toPath()));
        // The first recorded request is the PDF, which shows that the empty content setting asked
        // for no poster first.
        assertEquals("/dune.pdf", server.takeRequest().getPath());
        assertEquals("View PDf successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertEquals(Uri.fromFile(pdf), started[0].getData());
        assertEquals("application/pdf", started[0].getType());
    }

    @Test
    public void bookWithoutViewerOrWithAPathInTheTitle() throws Exception {
        settings("", "N");
        // With this on, startActivity throws when no activity handles the intent, which gives the
        // no-viewer toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        server.enqueue(new MockResponse().setBody("%PDF-1.4"));
        open(SurabayaContentBookActivity.class, "Dune", server.url("/dune.pdf").toString()).findViewById(R.id.btn_favorite).performClick();
        SurabayaWait.until(() -> "No Application available to view PDF".equals(ShadowToast.getTextOfLatestToast()));

        // One response is queued for two titles; the request count of 2 below shows that only one
        // of them reached the server.
        server.enqueue(new MockResponse().setBody("%PDF-1.4"));
        for (String title : new String[]{"../x", "AC/DC"}) {
            // Clearing the toast makes the wait below stop on this title's result, not on the
            // previous one.
            ShadowToast.reset();
            open(SurabayaContentBookActivity.class, title, server.url("/x.pdf").toString()).findViewById(R.id.btn_favorite).performClick();
            SurabayaWait.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        }
        // "../x" inside testthreepdf would resolve to x.pdf directly on external storage; this
        // checks that nothing was written there.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "x.pdf").exists());
        assertEquals(2, server.getRequestCount());
    }
}
