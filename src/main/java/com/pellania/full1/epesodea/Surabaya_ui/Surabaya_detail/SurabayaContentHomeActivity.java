/*
 * Shows one item's detail screen without a download action. onCreate reads ad settings from
 * "file_admob", host settings from "file_pub" and item values from the intent extras. It fills the
 * text views and WebView, loads the poster through Picasso, and adds a banner when sts_admob is
 * "Y". All of this happens once in onCreate.
 */
package com.pellania.full1.epesodea.Surabaya_ui.Surabaya_detail;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pellania.full1.epesodea.R;
import com.squareup.picasso.Picasso;

public class SurabayaContentHomeActivity extends AppCompatActivity {
    ImageView imageView_poster_path;WebView webView_sinopsis;TextView txtYear,txtDuration,txtRelase,txt_title;String poster_path,title,year,release,sinopsis,url_mp3_mp4;int id;
    String APP_ID;String BANNER;String INTERSTITIAL;String VID;String sts_admob;LinearLayout adslyout_banner_1,adslyout_data;
    String base_url_pub,keyword_img_pub,base_url_bypass,keyword_img_bypass,sts_content_pub,sts_inter_list,urlImg;


    /**
     * The up arrow behaves as back; returning true marks the event handled.
     */
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getIntent is already set when onCreate runs, so reading the extras before super.onCreate
        // works.
        Bundle extras = getIntent().getExtras();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_surabaya_content_home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        final String fileName = "file_admob";
        // Missing keys default to "", which no switch case matches.
        final SharedPreferences pos = getSharedPreferences(fileName, MODE_PRIVATE);
        APP_ID = pos.getString("APP_ID", "");
        BANNER = pos.getString("BANNER", "");
        sts_admob = pos.getString("sts_admob", "");

        sts_inter_list = pos.getString("sts_inter_list", "");

        poster_path = extras.getString("poster_path");
        title = extras.getString("title");
        sinopsis = extras.getString("sinopsis");
        year = extras.getString("year");
        release = extras.getString("release");
        id = extras.getInt("id");
        url_mp3_mp4 = extras.getString("url_mp3_mp4");
        // The extras must include a non-null title, since it is upper-cased here and again for
        // txt_title.
        setTitle(title.toUpperCase());



        imageView_poster_path = findViewById(R.id.imageView_poster_path);
        webView_sinopsis = findViewById(R.id.webView_sinopsis);
        txt_title=findViewById(R.id.txt_title);
        txtYear = findViewById(R.id.txt_year);
        txtDuration = findViewById(R.id.txt_duration);
        txtRelase = findViewById(R.id.txt_release);
        txt_title.setText(title.toUpperCase());
        txtYear.setText(year);
        txtDuration.setText("Rating : 6.1242.986");
        // The label shows the url_mp3_mp4 extra; this screen displays it but offers no download.
        txtRelase.setText("Refrensi on "+url_mp3_mp4);
        webView_sinopsis.loadDataWithBaseURL(null, sinopsis, "text/html", "utf-8", null);

        final String fileNamePub = "file_pub";
        final SharedPreferences posPub = getSharedPreferences(fileNamePub, MODE_PRIVATE);
        base_url_pub= posPub.getString("base_url_pub", "");
        keyword_img_pub= posPub.getString("keyword_img_pub", "");
        base_url_bypass= posPub.getString("base_url_bypass", "");
        keyword_img_bypass= posPub.getString("keyword_img_bypass", "");
        sts_content_pub = posPub.getString("sts_content_pub", "");

        // Only "CA" and "CN" set urlImg. For instance, under "CN", base_url_bypass "B/" and
        // keyword_img_bypass "i/" give "B/i/", so the poster loads from "B/i/" plus poster_path.
        switch (sts_content_pub) {
            case "CA":
                urlImg = base_url_pub+keyword_img_pub;
                break;
            case "CN":
                urlImg = base_url_bypass+ keyword_img_bypass;
                break;
        }
        Picasso.with(getApplication()).load(urlImg+poster_path).fit().into(imageView_poster_path);

        adslyout_data = findViewById(R.id.adslyout_data);
        adslyout_banner_1 = findViewById(R.id.adslyout_banner_1);
        // On "Y", the banner is created in code with the stored BANNER unit id, attached to
        // adslyout_banner_1 and then loaded. "N" or any other value adds nothing.
        switch (sts_admob) {
            case "Y":
                final AdView adView = new AdView(this);
                adView.setAdUnitId(BANNER);
                adView.setAdSize(AdSize.BANNER);
                adslyout_banner_1.addView(adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
                adView.loadAd(adRequest);
                break;
            case "N":
                break;
        }






    }
}
