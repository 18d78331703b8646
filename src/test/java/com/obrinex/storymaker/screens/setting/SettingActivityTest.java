/*
 * Clicks each settings row and checks what it starts: the store page, a share chooser whose send
 * text contains the store link, the privacy URL from resources, and back finishing the screen.
 * click() idles the main looper, then takes the next started intent.
 */
package com.obrinex.storymaker.screens.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obrinex.storymaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Set by the test before click() runs, since click reads its views.
     */
    private SettingActivity activity;

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowStartsItsIntent() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String store = "https://play.google.com/store/apps/details?id=com.obrinex.storymaker";

        Intent rate = click(R.id.layout_rate_app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        // Sharing goes through a chooser, so the send intent is the EXTRA_INTENT inside it.
        Intent chooser = click(R.id.layout_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        Intent privacy = click(R.id.layout_privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), privacy.getDataString());

        // Back starts nothing; only the finishing state is checked.
        click(R.id.ic_back);
        assertTrue(activity.isFinishing());
    }
}
