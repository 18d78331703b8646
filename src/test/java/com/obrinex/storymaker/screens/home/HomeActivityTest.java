/*
 * Drives the home screen under Robolectric and checks its template rows, the gating of pro
 * templates, the collection link and the saved-story list. Each test builds a fresh activity
 * through start(), which also drains the main looper so posted work has run before any view is
 * read. item() scrolls a RecyclerView so the wanted position is bound, then reads a view from its
 * holder; tapFood and assertOpensEditor build on it to click a food template and inspect the next
 * started activity. Preferences and story files written before start() are what the activity
 * loads.
 */
package com.obrinex.storymaker.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.model.Reward;
import com.obrinex.storymaker.screens.collection.CollectionDetailActivity;
import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.screens.project.ProjectAdapter;
import com.obrinex.storymaker.screens.share.ShareActivity;
import com.obrinex.storymaker.util.AppPreference;
import com.obrinex.storymaker.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Application context shared by the helpers and tests for assets, preferences and saving story
     * files.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks queued on the main looper, so clicks, posted adapter updates and dialog
     * changes take effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Scrolling first makes the list lay out and bind a holder for the position; without it
     * findViewHolderForAdapterPosition returns null for an offscreen row and the chained call
     * throws.
     */
    private View item(HomeActivity home, int rcvId, int position, int viewId) {
        RecyclerView rcv = home.findViewById(rcvId);
        rcv.scrollToPosition(position);
        idle();
        return rcv.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private void tapFood(HomeActivity home, int position) {
        item(home, R.id.rcv_food, position, R.id.im_item_collection).performClick();
        idle();
    }

    /**
     * Consumes the next started intent, so each call needs its own start; the -1 default makes a
     * missing "resId" extra fail the comparison.
     */
    private void assertOpensEditor(HomeActivity home, int resId) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(resId, next.getIntExtra("resId", -1));
    }

    @Test
    public void eachRowListsOnePreviewPerAsset() throws Exception {
        HomeActivity home = start();
        // rows and folders are parallel arrays: row i must hold one item per file listed in asset
        // folder folders[i], e.g. rcv_food against "food". Folder spellings differ from the ids
        // ("freestyle", "stayhome", "classic 2" with a space), and the folder name is the
        // assertion message, naming the failing row.
        int[] rows = {R.id.rcv_minimal, R.id.rcv_food, R.id.rcv_love, R.id.rcv_summer, R.id.rcv_birthday,
                R.id.rcv_free_style, R.id.rcv_film, R.id.rcv_digital, R.id.rcv_classic, R.id.rcv_oceans,
                R.id.rcv_friends, R.id.rcv_nature, R.id.rcv_film_2, R.id.rcv_stay_home, R.id.rcv_classic_2,
                R.id.rcv_minimal_2};
        String[] folders = {"minimal", "food", "love", "summer", "birthday", "freestyle", "film", "digital",
                "classic", "oceans", "friends", "nature", "film_2", "stayhome", "classic 2", "minimal 2"};
        for (int i = 0; i < rows.length; i++) {
            RecyclerView rcv = home.findViewById(rows[i]);
            assertEquals(folders[i], context.getAssets().list(folders[i]).length, rcv.getAdapter().getItemCount());
        }
    }

    @Test
    public void freeTemplateOpensEditorOnItsLayout() {
        HomeActivity home = start();
        // Position 0 of the food row is free: one tap opens the editor on layout_food_1 with no
        // dialog.
        tapFood(home, 0);
        assertOpensEditor(home, R.layout.layout_food_1);
    }

    @Test
    public void proTemplateShowsRewardDialogUntilBought() {
        HomeActivity home = start();
        // Position 2 shows the m_pro badge before any purchase; tapping it opens the rewarded
        // dialog and starts nothing.
        assertEquals(View.VISIBLE, item(home, R.id.rcv_food, 2, R.id.m_pro).getVisibility());
        tapFood(home, 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.dialog_show_rewarded).getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The billing flag is flipped on the running activity, and the next tap of the same
        // position opens the editor without a restart.
        AppPreference.getInstance(context).pushStateBilling(true);
        tapFood(home, 2);
        assertOpensEditor(home, R.layout.layout_food_3);
    }

    @Test
    public void rewardInTimeUnlocksProTemplateExpiredDoesNot() {
        long now = System.currentTimeMillis();
        // Rewards are stored as a JSON list under "key_reward" before start(): food_3 expires an
        // hour from now (3600_000 ms), food_8 expired an hour ago. Only the live one unlocks, so
        // position 2 loses its badge and opens, while position 7 still gets the dialog.
        AppPreference.getInstance(context).setListReward("key_reward", new Gson().toJson(Arrays.asList(
                new Reward(R.layout.layout_food_3, new Date(now + 3600_000)),
                new Reward(R.layout.layout_food_8, new Date(now - 3600_000)))));
        HomeActivity home = start();
        assertEquals(View.GONE, item(home, R.id.rcv_food, 2, R.id.m_pro).getVisibility());
        tapFood(home, 2);
        assertOpensEditor(home, R.layout.layout_food_3);

        tapFood(home, 7);
        assertEquals(View.VISIBLE, home.findViewById(R.id.dialog_show_rewarded).getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void moreOpensCollectionWithThemeCode() {
        HomeActivity home = start();
        // The food row's "more" link opens the collection screen with DETAIL_CODE "Food",
        // capitalised unlike the asset folder.
        home.findViewById(R.id.txt_more_food).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CollectionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Food", next.getStringExtra("DETAIL_CODE"));
    }

    @Test
    public void savedStoryIsListedOpenedAndDeleted() {
        // saveBitmap returns the path it wrote; saving before start() puts the story in the list
        // when the tab loads, giving exactly one item.
        File story = new File(FileUtil.saveBitmap(context, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        HomeActivity home = start();
        home.findViewById(R.id.txt_tab_story).performClick();
        idle();
        RecyclerView rcv = home.findViewById(R.id.rcv_my_story);
        assertEquals(1, rcv.getAdapter().getItemCount());

        // A plain click opens ShareActivity with "Path" set to the story's absolute path.
        item(home, R.id.rcv_my_story, 0, R.id.item).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(story.getAbsolutePath(), next.getStringExtra("Path"));

        // A long click enters selection mode; select-all then delete must remove the file from
        // disk and the row from the adapter.
        item(home, R.id.rcv_my_story, 0, R.id.item).performLongClick();
        idle();
        home.findViewById(R.id.cb_select_all).performClick();
        idle();
        home.findViewById(R.id.txt_delete).performClick();
        idle();
        assertFalse(story.exists());
        assertEquals(0, rcv.getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRecycledRowKeepsTheStoriesSelectedToDelete() throws Exception {
        // The same bitmap is saved twice, giving two story files.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        FileUtil.saveBitmap(context, bitmap);
        Thread.sleep(2); // story files are named by the millisecond of the real clock
        FileUtil.saveBitmap(context, bitmap);
        HomeActivity home = start();
        home.findViewById(R.id.txt_tab_story).performClick();
        idle();
        RecyclerView rcv = home.findViewById(R.id.rcv_my_story);
        ProjectAdapter adapter = (ProjectAdapter) rcv.getAdapter();
        // Long click then click on position 0 selects that story alone; the copy freezes the
        // selection before the row is rebound.
        item(home, R.id.rcv_my_story, 0, R.id.item).performLongClick();
        idle();
        item(home, R.id.rcv_my_story, 0, R.id.item).performClick();
        idle();
        List<String> selected = new ArrayList<>(adapter.getDeletePaths());
        assertEquals(1, selected.size());

        // the checked row is recycled for the other story, which is not selected
        ((RecyclerView.Adapter) adapter).bindViewHolder(rcv.findViewHolderForAdapterPosition(0), 1);
        // Rebinding the holder of position 0 to item 1 mimics recycling; the delete paths must
        // stay as they were, and deleting then removes only the selected file, leaving one item.
        assertEquals(selected, adapter.getDeletePaths());
        home.findViewById(R.id.txt_delete).performClick();
        idle();
        assertFalse(new File(selected.get(0)).exists());
        assertEquals(1, adapter.getItemCount());
    }
}
