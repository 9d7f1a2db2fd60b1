/*
 * Copies the body of a URL into a file through a one-megabyte buffer and reports success as true
 * or false instead of throwing.
 */
package com.pellania.full1.epesodea.Surabaya_utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SurabayaFileDownloader {
    private static final int MEGABYTE = 1024 * 1024;

    /**
     * Fetches fileUrl and writes its body into file. Returns false, after logging, if that fails.
     */
    public static boolean downloadFile(String fileUrl, File file){
        try {
            // openConnection only prepares the request; getInputStream connects and throws for a
            // status of 400 or more, so an error page is never written.
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(fileUrl).openConnection();
            // The input opens first, so the file is created only after the server has answered;
            // both streams close before the finally block disconnects.
            try (InputStream inputStream = urlConnection.getInputStream();
                 OutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[MEGABYTE];
                int bufferLength;
                while ((bufferLength = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bufferLength);
                }
                return true;
            } finally {
                urlConnection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
