/*
 * Shows one item's detail screen from intent extras and downloads its PDF on request. onCreate
 * reads ad settings from the "file_admob" preferences and host settings from "file_pub", then
 * fills the text views and WebView. It loads the poster through Picasso from a prefix chosen by
 * sts_content_pub, and adds a banner when sts_admob is "Y". The button runs DownloadFile, an
 * AsyncTask that saves the file under "testthreepdf" in external storage; its onPostExecute then
 * opens the file through viewPDF. The task and viewPDF share pDialog and nama_file_pdf, so both
 * build the same file path.
 */
package com.pellania.full1.epesodea.Surabaya_ui.Surabaya_detail;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pellania.full1.epesodea.R;
import com.pellania.full1.epesodea.Surabaya_utility.SurabayaFileDownloader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

public class SurabayaContentBookActivity extends AppCompatActivity {
    /**
     * Created in DownloadFile.onPreExecute and dismissed in onPostExecute; it is null until the
     * first download starts.
     */
    private ProgressDialog pDialog;
    ImageView imageView_poster_path;WebView webView_sinopsis;TextView txtYear,txtDuration,txtRelase,txt_title;String poster_path,title,year,release,sinopsis,url_mp3_mp4;int id;
    String APP_ID;String BANNER;String INTERSTITIAL;String VID;String sts_admob;LinearLayout adslyout_banner_1,adslyout_data;
    String base_url_pub,keyword_img_pub,base_url_bypass,keyword_img_bypass,sts_content_pub,sts_inter_list,urlImg;
    /**
     * nama_file_pdf is set once in onCreate and read by both the click handler and viewPDF, which
     * keeps the saved path and the opened path in step.
     */
    Button btn_download; String nama_file_pdf;

    /**
     * Makes the action-bar up arrow act like the back button; returning true reports the event as
     * handled.
     */
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be present and hold a non-null title, since title.toUpperCase() is
        // called below.
        Bundle extras = getIntent().getExtras();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_surabaya_content_book);

        final String fileName = "file_admob";
        // Missing keys read as "", which matches no switch case below.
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
        // For example, a title of "Atlas" yields "Atlas.pdf", which becomes the file name inside
        // the download folder.
        nama_file_pdf=title+".pdf";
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
        // The label shows the url_mp3_mp4 extra, the same value the button downloads.
        txtRelase.setText("Refrensi on "+url_mp3_mp4);
        // The synopsis is rendered as HTML. A null base URL makes the WebView use about:blank as
        // the page origin.
        webView_sinopsis.loadDataWithBaseURL(null, sinopsis, "text/html", "utf-8", null);

        final String fileNamePub = "file_pub";
        final SharedPreferences posPub = getSharedPreferences(fileNamePub, MODE_PRIVATE);
        base_url_pub= posPub.getString("base_url_pub", "");
        keyword_img_pub= posPub.getString("keyword_img_pub", "");
        base_url_bypass= posPub.getString("base_url_bypass", "");
        keyword_img_bypass= posPub.getString("keyword_img_bypass", "");
        sts_content_pub = posPub.getString("sts_content_pub", "");
        btn_download=findViewById(R.id.btn_favorite);

        // Only "CA" and "CN" set urlImg: "CA" joins base_url_pub with keyword_img_pub, and "CN"
        // joins the bypass pair. For example, base_url_pub "A/" and keyword_img_pub "p/" give
        // "A/p/", and the poster then loads from "A/p/" plus poster_path.
        switch (sts_content_pub) {
            case "CA":
                urlImg = base_url_pub+keyword_img_pub;
                break;
            case "CN":
                urlImg = base_url_bypass+ keyword_img_bypass;
                break;
        }
        // fit() scales the image to the ImageView's measured size.
        Picasso.with(getApplication()).load(urlImg+poster_path).fit().into(imageView_poster_path);

        adslyout_data = findViewById(R.id.adslyout_data);
        adslyout_banner_1 = findViewById(R.id.adslyout_banner_1);
        // With "Y", a banner AdView is built in code with the BANNER unit id and added to
        // adslyout_banner_1 before it loads. "N" and any other value add no ad.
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





        // Each tap starts a new download of url_mp3_mp4, saved as nama_file_pdf.
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadPDF(url_mp3_mp4, nama_file_pdf);
            }
        });

    }


    /**
     * A new DownloadFile is created on each call because an AsyncTask instance can be executed
     * only once. The argument order must match strings[0] and strings[1] in doInBackground.
     */
    public void downloadPDF(String URL, String namefile){
        new DownloadFile().execute(URL, namefile);

    }
    /**
     * Rebuilds the path DownloadFile wrote to: the external storage root, then "/testthreepdf/",
     * then nama_file_pdf.
     */
    public void viewPDF(){
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/testthreepdf/" + nama_file_pdf);
        Uri path = Uri.fromFile(pdfFile);
        // Setting the intent for pdf reader
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SurabayaContentBookActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Takes the URL and the file name as its two String parameters. It returns true only when the
     * file stays inside the folder and SurabayaFileDownloader reports success.
     */
    private class DownloadFile extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //create a progress dialog
            pDialog=ProgressDialog.show(SurabayaContentBookActivity.this,"Please wait.","Finding Data ...!",true);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "testthreepdf");
            // mkdir returns false when the folder already exists; the result is not used, so an
            // existing folder is reused.
            folder.mkdir();

            File pdfFile = new File(folder, fileName);

            // Rejects names that resolve outside the folder. A title of "../x" gives "../x.pdf",
            // whose canonical path sits in the storage root and so does not start with the folder
            // path. The trailing separator also stops a sibling folder such as "testthreepdfX"
            // from matching.
            try{
                String folderPath = folder.getCanonicalPath() + File.separator;
                if (!pdfFile.getCanonicalPath().startsWith(folderPath)) {
                    return false;
                }
            }catch (IOException e){
                e.printStackTrace();
                return false;
            }

            // An IOException from createNewFile is only logged; downloadFile still runs, and its
            // result alone decides success.
            try{
                pdfFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
            return SurabayaFileDownloader.downloadFile(fileUrl, pdfFile);
        }

        @Override
        protected void onPostExecute(Boolean downloaded) {
            // Runs on the UI thread, so the dialog and the toasts can be used here.
            super.onPostExecute(downloaded);
            // The dialog is dismissed before the viewer is launched. A failed download opens no viewer.
            pDialog.dismiss();
            if (!downloaded) {
                Toast.makeText(getApplicationContext(), "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext(), "View PDf successfully", Toast.LENGTH_SHORT).show();
            viewPDF();
        }

    }

}
