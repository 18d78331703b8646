/*
 * Tests the share screen opened on a freshly saved story: per-app share buttons, generic sharing
 * with a provider content URI, the way back home, and a rating dialog driven by a visit count.
 * visit() saves a new bitmap, builds a new ShareActivity with its "Path" extra and returns the
 * dialog that visit showed, or null. It compares shown-dialog counts because getLatestDialog would
 * return an earlier dialog. Visits in one test share saved state, so the count runs across them;
 * install() registers an app that accepts image sends.
 */
package com.obrinex.storymaker.screens.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.util.Constants;
import com.obrinex.storymaker.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private ShareActivity activity;
    private String path;

    private Dialog visit() {
        Context context = RuntimeEnvironment.getApplication();
        path = FileUtil.saveBitmap(context, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        int shown = ShadowDialog.getShownDialogs().size();
        activity = Robolectric.buildActivity(ShareActivity.class,
                new Intent(context, ShareActivity.class).putExtra("Path", path)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().size() > shown ? ShadowDialog.getLatestDialog() : null;
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void install(String app) throws Exception {
        ComponentName share = new ComponentName(app, app + ".Share");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        pm.addIntentFilterForActivity(share, filter);
    }

    @Test
    public void sharesTheFileThroughTheProviderAndGoesHome() throws Exception {
        visit();
        // With neither app installed, both buttons start nothing and say which app is missing.
        assertNull(click(R.id.img_story));
        assertEquals("Please install Instagram", ShadowToast.getTextOfLatestToast());
        assertNull(click(R.id.img_facebook));
        assertEquals("Please install FaceBook", ShadowToast.getTextOfLatestToast());
        install("com.instagram.android");
        install("com.facebook.katana");

        Intent more = click(R.id.img_more);
        assertEquals(Intent.ACTION_CHOOSER, more.getAction());
        // The chooser wraps a send whose EXTRA_STREAM is a content URI under the app's provider,
        // with path external_files/Pictures/StoryMaker plus the saved file's name.
        Uri uri = ((Intent) more.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.obrinex.storymaker.provider/external_files/Pictures/StoryMaker/"
                + new File(path).getName(), uri.toString());

        // Once installed, each button starts a chooser whose inner intent is restricted to that
        // package and carries the same URI as the generic share.
        for (String app : new String[]{"com.instagram.android", "com.facebook.katana"}) {
            Intent shared = click(app.contains("instagram") ? R.id.img_story : R.id.img_facebook)
                    .getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(app, shared.getPackage());
            assertEquals(uri, shared.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        // The home icon starts HomeActivity and finishes this screen.
        assertEquals(HomeActivity.class.getName(), click(R.id.ic_home).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The second content line opens home with "key_from_share" true.
        Intent myStory = click(R.id.txt_content_2);
        assertEquals(HomeActivity.class.getName(), myStory.getComponent().getClassName());
        assertTrue(myStory.getBooleanExtra("key_from_share", false));
    }

    @Test
    public void rateDialogOnEveryThirdVisitUntilRatedGood() {
        // The dialog shows only on the third visit. Choosing bad relabels the button "Feedback to
        // us", whose tap starts a chooser around a mail to Constants.MAIL_LIST and closes the
        // dialog.
        assertNull(visit());
        assertNull(visit());
        Dialog dialog = visit();
        assertNotNull(dialog);
        tap(dialog, R.id.layout_bad);
        assertEquals("Feedback to us", ((TextView) dialog.findViewById(R.id.txt_feedback)).getText().toString());
        Intent mail = tap(dialog, R.id.layout_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(Constants.MAIL_LIST, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertFalse(dialog.isShowing());

        // The count restarts: two silent visits, then the dialog again. Good also leads to mail,
        // and afterwards three more visits show nothing.
        assertNull(visit());
        assertNull(visit());
        dialog = visit();
        tap(dialog, R.id.layout_good);
        mail = tap(dialog, R.id.layout_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(Constants.MAIL_LIST, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        for (int i = 0; i < 3; i++) {
            assertNull(visit());
        }
    }

    @Test
    public void excellentOpensTheStorePageAndStopsAsking() {
        // On the third visit, excellent turns the button into the store page instead of mail, and
        // the next three visits show no dialog.
        visit();
        visit();
        Dialog dialog = visit();
        tap(dialog, R.id.layout_excellent);
        Intent store = tap(dialog, R.id.layout_feedback);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.obrinex.storymaker", store.getDataString());
        for (int i = 0; i < 3; i++) {
            assertNull(visit());
        }
    }
}
