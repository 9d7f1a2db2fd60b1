/*
 * Polls a condition until it holds, and fails with AssertionError after ten seconds of real time.
 */
package com.pellania.full1.epesodea;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper, letting its clock pass, until the condition holds: Retrofit, AsyncTask and Picasso call back on it. */
public final class SurabayaWait {
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            // The sleep gives background threads real time to finish their network and disk work.
            Thread.sleep(10);
        }
    }
}
