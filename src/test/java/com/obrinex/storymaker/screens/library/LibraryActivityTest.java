/*
 * Checks the photo picker: images in the public Pictures directory are listed in a three-column
 * grid, a picked image goes to the image editor for a result, and the picker then finishes with
 * that image's path. openLibrary builds the activity and polls until the list or the empty text
 * appears, since the list arrives asynchronously. With no images, the empty text shows and the
 * banner container stays hidden.
 */
package com.obrinex.storymaker.screens.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.storymaker.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

    private LibraryActivity openLibrary() throws Exception {
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_images);
        View empty = activity.findViewById(R.id.txt_image_null);
        // Up to 100 rounds of a 50 ms real sleep, about five seconds, stopping once an adapter is
        // set or the empty text is visible; the sleep lets background work progress and idle()
        // delivers what it posted. If neither happens the activity is still returned and the
        // assertions fail.
        for (int i = 0; i < 100 && list.getAdapter() == null && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void picturesPhotoIsListedAndPickingItReturnsItsPath() throws Exception {
        // A real 4x4 PNG is written before the activity opens so the scan finds it; mkdirs covers
        // a Pictures directory that does not exist yet.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File photo = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LibraryActivity activity = openLibrary();
        RecyclerView list = activity.findViewById(R.id.list_images);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the first cell starts EditImageActivity for a result.
        IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditImageActivity.class.getName(), editor.intent.getComponent().getClassName());
        // The editor is created from that intent with no edits, and its result code and intent are
        // fed back into the picker, which must then finish RESULT_OK with "PICK_IMAGE" equal to
        // the original photo path.
        EditImageActivity edit = Robolectric.buildActivity(EditImageActivity.class, editor.intent).create().get();
        shadowOf(activity).receiveResult(editor.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(photo.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("PICK_IMAGE"));
    }

    @Test
    public void noPhotosShowsTheEmptyTextAndAFailedBannerIsHidden() throws Exception {
        // No photo is written here, so the scan finds nothing.
        LibraryActivity activity = openLibrary();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_image_null).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutBannerAds).getVisibility());
    }
}
