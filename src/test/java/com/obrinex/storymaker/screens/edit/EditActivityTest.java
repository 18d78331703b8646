/*
 * Robolectric tests of the story editor, opened on a template layout passed as the resId extra.
 * They check that photo slots and texts are registered in layout order, and that photos are picked
 * through the library result and removed again, together with the blur copy. They also cover text
 * edits round-tripped through TextEditActivity, font, style and colour choices, background colour,
 * stickers added and cancelled, a finger drag on a text, and saving to the share screen. The
 * helpers open the editor and idle the main looper, and fake a library pick with a real PNG. They
 * also find icons, rows and stickers in the view tree.
 */
package com.obrinex.storymaker.screens.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.screens.library.LibraryActivity;
import com.obrinex.storymaker.screens.share.ShareActivity;
import com.obrinex.storymaker.util.EditableTextView;
import com.obrinex.storymaker.util.MultiTouchListener;
import com.obrinex.storymaker.util.PhotoEditor;
import com.obrinex.storymaker.util.PhotoEditorView;
import com.obrinex.storymaker.util.StickerView;
import com.obrinex.storymaker.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Fixed screen qualifiers give the same layout sizes and touch coordinates on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditActivityTest {

    @Test
    public void templateSlotsAreAllRegistered() {
        // layout_love_new_7 has three photo slots and three titles.
        EditActivity a = open(R.layout.layout_love_new_7);
        PhotoEditor editor = editor(a);
        int[] imgs = {R.id.edt_img_1, R.id.edt_img_2, R.id.edt_img_3};
        int[] texts = {R.id.title_1, R.id.title_2, R.id.title_3};
        assertEquals(3, editor.getEditImageViews().size());
        assertEquals(3, editor.getTextViews().size());
        for (int i = 0; i < 3; i++) {
            // Registration order follows the ids 1 to 3, and each entry is the very view inflated
            // from the layout.
            assertSame(a.findViewById(imgs[i]), editor.getEditImageViews().get(i));
            assertSame(a.findViewById(texts[i]), editor.getTextViews().get(i));
            // Each text gets a MultiTouchListener, which is what the drag test later relies on.
            assertTrue(shadowOf(editor.getTextViews().get(i)).getOnTouchListener() instanceof MultiTouchListener);
        }
        // This template hides the background button. The blur template used further down shows it.
        assertEquals(View.GONE, a.findViewById(R.id.btn_background).getVisibility());
        assertTrue(((PhotoEditorView) a.findViewById(R.id.photo_editor_view)).checkImages());
        // a single-photo template and a blur template count their one photo slot too
        for (int resId : new int[]{R.layout.layout_food_2, R.layout.layout_digital_1}) {
            assertTrue(((PhotoEditorView) open(resId).findViewById(R.id.photo_editor_view)).checkImages());
        }
    }

    @Test
    public void pickedPhotoLandsInItsSlot() throws Exception {
        EditActivity a = open(R.layout.layout_love_new_7);
        List<EditImageView> slots = editor(a).getEditImageViews();
        // Only the slot that asked for the photo receives it; the other two stay empty.
        pick(a, slots.get(2));
        assertFalse(slots.get(0).isImageAdded());
        assertFalse(slots.get(1).isImageAdded());
        assertTrue(slots.get(2).isImageAdded());
        // the "change" icon of a filled slot asks for a photo for that same slot
        icon(slots.get(2), R.drawable.ic_change_image).performClick();
        // The change icon's result lands in slot 2 again, so slot 0 is still empty.
        pickResult(a);
        assertFalse(slots.get(0).isImageAdded());

        // layout_classic_6 has a blur view, which must also get a drawable once its slot is
        // filled.
        EditActivity blur = open(R.layout.layout_classic_6);
        pick(blur, editor(blur).getEditImageViews().get(0));
        assertTrue(editor(blur).getEditImageViews().get(0).isImageAdded());
        assertNotNull(((ImageView) blur.findViewById(R.id.blur_view)).getDrawable());
    }

    @Test
    public void removePhotoEmptiesTheSlotAndTheBlur() throws Exception {
        EditActivity a = open(R.layout.layout_classic_6);
        EditImageView slot = editor(a).getEditImageViews().get(0);
        pick(a, slot);
        // The close icon of a filled slot removes the photo. The idle lets posted work finish
        // before the checks.
        icon(slot, R.drawable.ic_close_item).performClick();
        idle();
        assertFalse(slot.isImageAdded());
        assertNull(((ImageView) a.findViewById(R.id.blur_view)).getDrawable());
        // An emptied slot asks the library for a photo again.
        slot.performClick();
        assertEquals(LibraryActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void textRoundTripThroughTextEditActivity() {
        EditActivity a = open(R.layout.layout_love_new_7);
        EditableTextView text = editor(a).getTextViews().get(1);
        String words = text.getTextContent();
        // The click focuses this text so that btn_edit_text acts on it.
        text.performClick();
        idle();
        a.findViewById(R.id.btn_edit_text).performClick();
        // The editor starts TextEditActivity for a result and passes the current words in the
        // Text_edit extra.
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(words, started.intent.getStringExtra("Text_edit"));
        // The test builds the edit screen from that same intent, then hands its result back
        // through receiveResult, as the system would.
        TextEditActivity edit = Robolectric.buildActivity(TextEditActivity.class, started.intent).setup().get();
        TextView field = edit.findViewById(R.id.edt_text);
        assertEquals(words, field.getText().toString());
        field.setText("Happy day");
        edit.findViewById(R.id.btn_done).performClick();
        shadowOf(a).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
        assertEquals("Happy day", text.getTextContent());

        // The ic_edit icon inside the text also starts an edit, this time seeded with the new
        // words.
        text.findViewById(R.id.ic_edit).performClick();
        started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("Happy day", started.intent.getStringExtra("Text_edit"));
        edit = Robolectric.buildActivity(TextEditActivity.class, started.intent).setup().get();
        ((TextView) edit.findViewById(R.id.edt_text)).setText("Gone");
        edit.findViewById(R.id.ic_close).performClick();
        shadowOf(a).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
        // The close button returns RESULT_CANCELED, so the text keeps its earlier words.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
        assertEquals("Happy day", text.getTextContent());
    }

    @Test
    public void chosenFontAndColourReachTheFocusedText() {
        EditActivity a = open(R.layout.layout_love_new_7);
        EditableTextView text = editor(a).getTextViews().get(2);
        text.performClick();
        idle();
        TextPagerAdapter pages = (TextPagerAdapter) ((ViewPager) a.findViewById(R.id.pager_text)).getAdapter();
        // Page 0 of the text pager is the font list and page 1 is the colour list.
        RecyclerView fonts = (RecyclerView) pages.getView(0);
        FontAdapter fontAdapter = (FontAdapter) fonts.getAdapter();
        // A font other than the current one is chosen: if the current one is at index 1, index 2
        // is used, otherwise index 1.
        int pos = fontAdapter.checkIndexFont(text.getFontResId()) == 1 ? 2 : 1;
        item(fonts, pos).performClick();
        int font = fontAdapter.getFontIds().get(pos).getId();
        assertEquals(font, text.getFontResId());
        // The inner tv_custom must carry the very Typeface loaded from the chosen font resource.
        assertSame(ResourcesCompat.getFont(a, font), ((TextView) text.findViewById(R.id.tv_custom)).getTypeface());
        TextView words = text.findViewById(R.id.tv_custom);
        // Style names are plain strings; "bold" and "normal" switch the typeface style while
        // keeping the chosen font.
        text.setTextStyle("bold");
        assertEquals(Typeface.BOLD, words.getTypeface().getStyle());
        text.setTextStyle("normal");
        assertEquals(Typeface.NORMAL, words.getTypeface().getStyle());

        // Colour row 3 shows entry 3 of the generated colour list, and tapping it sets that colour
        // on the focused text.
        String colour = Util.generateColors(a).get(3);
        item((RecyclerView) pages.getView(1), 3).performClick();
        assertEquals(Color.parseColor(colour), ((TextView) text.findViewById(R.id.tv_custom)).getCurrentTextColor());
    }

    @Test
    public void backgroundColourReachesTheStory() {
        EditActivity a = open(R.layout.layout_classic_6);
        a.findViewById(R.id.btn_background).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_background).getVisibility());
        // Row 4 of the background list matches entry 4 of the list_bg array. The tap lands on the
        // item_color view inside the row.
        item(a.findViewById(R.id.list_background), 4).findViewById(R.id.item_color).performClick();
        idle();
        String colour = a.getResources().getStringArray(R.array.list_bg)[4];
        // The chosen colour is set as a ColorDrawable on ctr_view.
        assertEquals(Color.parseColor(colour), ((ColorDrawable) a.findViewById(R.id.ctr_view).getBackground()).getColor());
    }

    @Test
    public void stickerIsAddedAndCancelDropsOnlyTheUndone() {
        EditActivity a = open(R.layout.layout_love_new_7);
        a.findViewById(R.id.btn_sticker).performClick();
        idle();
        ViewGroup tabs = a.findViewById(R.id.layout_sticker_category);
        // The tab children are in StickerCategory ordinal order, so this taps the HEART tab.
        tabs.getChildAt(StickerCategory.HEART.ordinal()).performClick();
        idle();
        RecyclerView list = a.findViewById(R.id.list_sticker);
        assertEquals(Util.getStickerIdList(StickerCategory.HEART).size(), list.getAdapter().getItemCount());
        item(list, 0).performClick();
        // Each sticker is added as a StickerView child of the story view, using the resource of
        // the row that was tapped.
        List<StickerView> stickers = stickers(a);
        assertEquals(1, stickers.size());
        assertEquals(Util.getStickerIdList(StickerCategory.HEART).get(0).getResId(),
                shadowOf(stickers.get(0).getDrawable()).getCreatedFromResId());

        // Done keeps the first sticker. A second sticker is then added after reopening the panel.
        a.findViewById(R.id.btn_sticker_done).performClick();
        idle();
        a.findViewById(R.id.btn_sticker).performClick();
        idle();
        item(list, 1).performClick();
        a.findViewById(R.id.btn_sticker_cancel).performClick();
        idle();
        // Cancel removes only what was added since the panel was reopened. List equality compares
        // the same views in the same order.
        assertEquals(stickers, stickers(a));
    }

    @Test
    public void dragMovesTheTextByTheFingersDistance() {
        EditActivity a = open(R.layout.layout_love_new_7);
        PhotoEditorView story = a.findViewById(R.id.photo_editor_view);
        EditableTextView text = editor(a).getTextViews().get(0);
        int[] s = new int[2], t = new int[2];
        story.getLocationInWindow(s);
        text.getLocationInWindow(t);
        // The text's centre is worked out in the story view's coordinates from both window
        // locations, because the events go to the story view and not to the text.
        float x = t[0] - s[0] + text.getWidth() / 2f, y = t[1] - s[1] + text.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(story, down, MotionEvent.ACTION_DOWN, x, y);
        // Three moves of 10 and 20 pixels, then the up event at +30 and +60. All events share one
        // down time, so they form a single gesture.
        for (int i = 1; i <= 3; i++) touch(story, down, MotionEvent.ACTION_MOVE, x + 10 * i, y + 20 * i);
        touch(story, down, MotionEvent.ACTION_UP, x + 30, y + 60);
        assertEquals(30f, text.getTranslationX(), 0.5f);
        // The text moves by the whole finger distance, within half a pixel.
        assertEquals(60f, text.getTranslationY(), 0.5f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesTheStoryImageAndOpensShare() {
        EditActivity a = open(R.layout.layout_love_new_7);
        View story = a.findViewById(R.id.photo_editor_view);
        // A non-zero width confirms the story view was laid out before saving.
        assertTrue(story.getWidth() > 0);
        a.findViewById(R.id.btn_save).performClick();
        idle();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen receives the saved file's path in the Path extra, and the decoded image
        // must match the story view's size.
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("Path"));
        assertEquals(story.getWidth(), saved.getWidth());
        assertEquals(story.getHeight(), saved.getHeight());
    }

    private static EditActivity open(int resId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("resId", resId);
        EditActivity a = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
        return a;
    }

    private static void pick(EditActivity a, EditImageView slot) throws Exception {
        slot.performClick();
        pickResult(a);
    }

    /**
     * Checks that LibraryActivity was started for a result, then answers RESULT_OK with the path
     * of a real PNG in the PICK_IMAGE extra.
     */
    private static void pickResult(EditActivity a) throws Exception {
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(LibraryActivity.class.getName(), started.intent.getComponent().getClassName());
        File png = new File(a.getFilesDir(), "photo.png");
        // ImageIO writes a real 60 by 40 RGB PNG from the JVM side. The same file is overwritten
        // on every pick.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("PICK_IMAGE", png.getAbsolutePath()));
        idle();
    }

    private static PhotoEditor editor(EditActivity a) {
        return ((PhotoEditorView) a.findViewById(R.id.photo_editor_view)).getPhotoEditor();
    }

    private static View icon(EditImageView slot, int drawable) {
        for (int i = 0; i < slot.getChildCount(); i++) {
            View v = slot.getChildAt(i);
            // Icons are matched by the drawable resource they were created from, looking only at
            // the slot's direct children.
            if (v instanceof ImageView && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable) return v;
        }
        throw new AssertionError("no icon");
    }

    private static View item(RecyclerView list, int pos) {
        // Idling first lets pending layout bind the rows, since only bound rows can be found.
        idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static List<StickerView> stickers(EditActivity a) {
        List<StickerView> out = new java.util.ArrayList<>();
        ViewGroup story = a.findViewById(R.id.photo_editor_view);
        for (int i = 0; i < story.getChildCount(); i++) {
            if (story.getChildAt(i) instanceof StickerView) out.add((StickerView) story.getChildAt(i));
        }
        return out;
    }

    private static void touch(View v, long down, int action, float x, float y) {
        // Meta state is 0. The shared down time ties this event to the gesture begun by
        // ACTION_DOWN, and the event is recycled once dispatched.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
