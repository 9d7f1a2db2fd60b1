/*
 * Needs that server to be reachable and asserts nothing beyond the list appearing; the titles
 * print in list order.
 */
package com.pellania.full1.epesodea;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.pellania.full1.epesodea.Surabaya_ui.SurabayaMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the phone: starts the launcher against the server in strings.xml and prints the titles it lists. */
@RunWith(RobolectricTestRunner.class)
public class SurabayaLaunch {
    @Test
    public void launch() throws Exception {
        final ListView list = Robolectric.buildActivity(SurabayaMainActivity.class).setup().get().findViewById(R.id.list_entries);
        // A failed load only shows a toast and leaves the adapter null, so this times out after
        // ten seconds.
        SurabayaWait.until(() -> list.getAdapter() != null);
        ListAdapter titles = list.getAdapter();
        for (int i = 0; i < titles.getCount(); i++) {
            System.out.println("Listed: " + titles.getItem(i));
        }
    }
}
