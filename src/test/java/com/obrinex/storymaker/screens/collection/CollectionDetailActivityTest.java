/*
 * Robolectric tests of the template grid for one collection, which is picked by the DETAIL_CODE
 * extra. They cover the header, the item count against the asset folder, two columns, the pro
 * badge and the back button. They also cover the storage-permission gate before the editor, the
 * reward dialog for pro items with its failure, offline and go-pro paths, and stored rewards that
 * unlock a template until they expire. The static helpers open the screen, find a view in a bound
 * row, click and idle, and check which layout the editor was started with.
 */
package com.obrinex.storymaker.screens.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.model.Reward;
import com.obrinex.storymaker.screens.PurchaseActivity;
import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.util.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CollectionDetailActivityTest {
    /**
     * Read and write storage are granted or denied together, matching the two results passed to
     * onRequestPermissionsResult.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void gridListsThemeFilesUnderItsHeaderAndBackLeaves() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        CollectionDetailActivity a = open("Film");
        RecyclerView rv = a.findViewById(R.id.rcv_detail);
        // The code "Film" shows the header "Vintage".
        assertEquals("Vintage", ((TextView) a.findViewById(R.id.txt_header)).getText().toString());
        // There is one grid item per file in the film asset folder.
        assertEquals(app.getAssets().list("film").length, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // In the Film grid, item 0 is a pro template and item 1 is free.
        assertEquals(View.VISIBLE, item(a, 0, R.id.m_pro).getVisibility());
        assertEquals(View.GONE, item(a, 1, R.id.m_pro).getVisibility());
        click(a.findViewById(R.id.im_back_detail));
        assertEquals(true, a.isFinishing());
    }

    @Test
    public void freeTemplateOpensEditorOnlyWithStoragePermission() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        CollectionDetailActivity a = open("Film");
        click(item(a, 1, R.id.im_item_collection));
        // Robolectric records the permission request as a started activity with this action. The
        // assertNull below checks that the editor was not started as well.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The denial is fed in directly, with request code 1 and both permissions denied. It must
        // only show the toast.
        a.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("This Features need this permission. Please allow it.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // After the grant, the same tap opens the editor with layout_vintage_2, the layout of the
        // second Film item.
        click(item(a, 1, R.id.im_item_collection));
        assertEditor(a, R.layout.layout_vintage_2);
    }

    @Test
    public void proTemplateGatesBehindRewardDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        CollectionDetailActivity a = open("Film");
        View dialog = a.findViewById(R.id.dialog_show_rewarded);
        // Tapping a pro item with no reward or purchase only shows the reward dialog.
        click(item(a, 0, R.id.im_item_collection));
        assertEquals(View.VISIBLE, dialog.getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a.findViewById(R.id.txt_watch_now));
        // With a network available, watching ends in the load-failure toast and the dialog closes.
        // No template opens.
        assertEquals("Reward load failed, please try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());

        click(item(a, 0, R.id.im_item_collection));
        // With no active network, watch now shows the no-internet dialog instead of trying to
        // load.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(a.findViewById(R.id.txt_watch_now));
        assertEquals(View.VISIBLE, a.findViewById(R.id.dialog_no_internet).getVisibility());

        click(item(a, 0, R.id.im_item_collection));
        // Go pro leaves for the purchase screen.
        click(a.findViewById(R.id.txt_go_pro));
        assertEquals(PurchaseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rewardInTimeUnlocksAndExpiredOneLocks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        long now = System.currentTimeMillis();
        // Rewards are stored as a Gson JSON list under "key_reward". classic_5 expires in one hour
        // (3600_000 ms) and classic_8 expired an hour ago.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setListReward("key_reward", new Gson().toJson(Arrays.asList(
                new Reward(R.layout.layout_classic_5, new Date(now + 3600_000)),
                new Reward(R.layout.layout_classic_8, new Date(now - 3600_000)))));
        CollectionDetailActivity a = open("Classic");
        // Only the reward that has not expired hides the badge. Position 0 holds classic_5 and
        // position 1 holds classic_8.
        assertEquals(View.GONE, item(a, 0, R.id.m_pro).getVisibility());
        assertEquals(View.VISIBLE, item(a, 1, R.id.m_pro).getVisibility());

        click(item(a, 1, R.id.im_item_collection));
        // The expired reward no longer counts, so its template asks for a reward again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.dialog_show_rewarded).getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
        click(item(a, 0, R.id.im_item_collection));
        assertEditor(a, R.layout.layout_classic_5);
    }

    static CollectionDetailActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionDetailActivity.class).putExtra("DETAIL_CODE", code);
        CollectionDetailActivity a = Robolectric.buildActivity(CollectionDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * findViewHolderForAdapterPosition returns only rows that are currently bound, so callers use
     * positions visible on the first screen.
     */
    static View item(CollectionDetailActivity a, int position, int id) {
        return ((RecyclerView) a.findViewById(R.id.rcv_detail)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent off the queue, so each call checks a new start.
     */
    static void assertEditor(CollectionDetailActivity a, int resId) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(resId, next.getIntExtra("resId", -1));
    }
}
