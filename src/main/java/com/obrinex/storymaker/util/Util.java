/*
 * Static helpers for the editor: showing and hiding the soft keyboard through InputMethodManager,
 * converting between dp, sp and pixels, fixed lists of background colors, layout IDs and sticker
 * drawables, a rounded-rectangle Path builder, and recursive enabling or disabling of view trees.
 * getStickerIdList turns each sticker name into a drawable ID through getResId, which reads the
 * generated R.drawable fields by reflection. The methods keep no state, so they can be called in
 * any order.
 */
package com.obrinex.storymaker.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.screens.edit.Sticker;
import com.obrinex.storymaker.screens.edit.StickerCategory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

public class Util {
    /**
     * Does nothing when v is null; otherwise hides the keyboard attached to v's window, with flags
     * 0.
     */
    public static void hideSoftKeyBoard(Context context, View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Uses the focused view's window token; when nothing has focus, a new unattached View is
     * created so the call still has a view to ask for a token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
     * showing hides it; SHOW_FORCED keeps it open until it is hidden explicitly.
     */
    public static void showSoftKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * The float result is truncated, not rounded: 10 dp at a density of 2.625 gives 26.25, and the
     * method returns 26.
     */
    public static int dp2Px(int dp, Resources r) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Inverse of spToPx with no rounding: 30 px at a scaled density of 3 gives 10.0 sp.
     */
    public static float px2Sp(int px, Resources r) {
        return px / r.getDisplayMetrics().scaledDensity;
    }

    /**
     * Scales by the display's scaled density, so the user's font-size setting changes the result;
     * the cast truncates.
     */
    public static int spToPx(float sp, Context c) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, c.getResources().getDisplayMetrics());
    }

    /**
     * Builds a new list on each call from the entries of R.array.list_bg, then inserts null first
     * and white at index 2, counted after the null has shifted everything.
     */
    public static ArrayList<String> generateColors(Context context) {
        ArrayList<String> list = new ArrayList<>();
        String[] color = context.getResources().getStringArray(R.array.list_bg);
        list.addAll(new ArrayList<>(Arrays.asList(color)));
        list.add(0, null);
        // For an array [A, B] the result is [null, A, #ffffff, B]; an empty array would make this
        // add throw IndexOutOfBoundsException, because the list then holds only one entry.
        list.add(2, "#ffffff");
        return list;
    }

    /**
     * Returns the dimension converted to pixels for the current display metrics, as a float with
     * no rounding.
     */
    public static float getPixelsFromDimen(Resources r, int res) {
        return r.getDimension(res);
    }

    /**
     * Builds a new list of 22 layout resource IDs on each call, in the order added: nine minimal,
     * one magazine, four classic and eight oceans.
     */
    public static ArrayList<Integer> getChangeBgList() {
        ArrayList<Integer> layoutIds = new ArrayList<>();
        layoutIds.add(R.layout.layout_minimal_0);
        layoutIds.add(R.layout.layout_minimal_5);
        layoutIds.add(R.layout.layout_minimal_6);
        layoutIds.add(R.layout.layout_minimal_3);
        layoutIds.add(R.layout.layout_minimal_15);
        layoutIds.add(R.layout.layout_minimal_8);
        layoutIds.add(R.layout.layout_minimal_4);
        layoutIds.add(R.layout.layout_minimal_5);
        layoutIds.add(R.layout.layout_minimal_7);

        layoutIds.add(R.layout.layout_magazine_1);

        layoutIds.add(R.layout.layout_classic_7);
        layoutIds.add(R.layout.layout_classic_1);
        layoutIds.add(R.layout.layout_classic_2);
        layoutIds.add(R.layout.layout_classic_6);

        layoutIds.add(R.layout.layout_oceans_1);
        layoutIds.add(R.layout.layout_oceans_2);
        layoutIds.add(R.layout.layout_oceans_4);
        layoutIds.add(R.layout.layout_oceans_5);
        layoutIds.add(R.layout.layout_oceans_6);
        layoutIds.add(R.layout.layout_oceans_7);
        layoutIds.add(R.layout.layout_oceans_8);
        layoutIds.add(R.layout.layout_oceans_9);
        return layoutIds;
    }

    /**
     * Builds a new list of 26 layout resource IDs, two from each of thirteen themed groups, in the
     * order shown.
     */
    public static ArrayList<Integer> getProList() {
        ArrayList<Integer> layouts = new ArrayList<>();
        //love
        layouts.add(R.layout.layout_love_new_1);
        layouts.add(R.layout.layout_love_new_10);

        //vintage
        layouts.add(R.layout.layout_vintage_1);
        layouts.add(R.layout.layout_vintage_9);

        //friend
        layouts.add(R.layout.layout_friend_2);
        layouts.add(R.layout.layout_friend_5);

        //classic 2
        layouts.add(R.layout.layout_classic2_1);
        layouts.add(R.layout.layout_classic2_3);

        //minimal 2
        layouts.add(R.layout.layout_minimal2_1);
        layouts.add(R.layout.layout_minimal2_9);

        //free style
        layouts.add(R.layout.layout_free_style_1);
        layouts.add(R.layout.layout_free_style_3);

        //digital
        layouts.add(R.layout.layout_digital_2);
        layouts.add(R.layout.layout_digital_10);

        //food
        layouts.add(R.layout.layout_food_3);
        layouts.add(R.layout.layout_food_8);

        //film 2
        layouts.add(R.layout.layout_film_2_1);
        layouts.add(R.layout.layout_film_2_9);

        //birthday
        layouts.add(R.layout.layout_birthday_7);
        layouts.add(R.layout.layout_birthday_10);

        //summer
        layouts.add(R.layout.layout_summer_2);
        layouts.add(R.layout.layout_summer_5);

        //classic
        layouts.add(R.layout.layout_classic_5);
        layouts.add(R.layout.layout_classic_8);

        //ocean
        layouts.add(R.layout.layout_oceans_6);
        layouts.add(R.layout.layout_oceans_7);

        return layouts;
    }
    /**
     * Traces a w by h rectangle from (w, rt) across the top edge, down the left, along the bottom
     * and up the right, with one radius per corner (left-top, right-top, left-bottom,
     * right-bottom); each rounded corner is a quadratic curve whose control point is the square
     * corner itself.
     */
    public static Path drawRoundRectPath(float w, float h, float lt, float rt, float lb, float rb ){
        Path path = new Path();
        // These are the straight edge lengths left after the two corner radii on that side; with w
        // = 100, h = 50 and every radius 10, topWidth and bottomWidth are 80 and both heights are
        // 30. Radii that add up to more than a side make these values negative, and that edge then
        // runs backwards.
        float topWidth=w-lt-rt;
        float leftHeight=h-lt-lb;
        float bottomWidth=w-lb-rb;
        float rightHeight=h-rt-rb;
        path.moveTo(w, rt);
        if(rt > 0){
            path.rQuadTo(0,-rt,-rt,-rt);
        }else{
            path.rLineTo(0, -rt);
            path.rLineTo(-rt, 0);
        }

        // Top edge, ending at (lt, 0).
        path.rLineTo(-topWidth,0);

        if(lt > 0){
            path.rQuadTo(-lt,0,-lt,lt);
        }else{
            path.rLineTo(-lt, 0);
            path.rLineTo(0, lt);
        }
        // Left edge from (0, lt) down to (0, h - lb).
        path.rLineTo(0,leftHeight);

        if(lb > 0){
            path.rQuadTo(0,lb,lb,lb);
        }else{
            path.rLineTo(0, lb);
            path.rLineTo(lb, 0);
        }

        // Bottom edge from (lb, h) to (w - rb, h).
        path.rLineTo(bottomWidth, 0);

        if(rb > 0){
            path.rQuadTo(rb,0,rb,-rb);
        }
        // Right edge back up to the start point (w, rt); close() then seals the contour.
        path.rLineTo(0, -rightHeight);
        path.close();
        return path;
    }

    /**
     * Disables viewGroup and, recursively, every descendant except a child with id demo_view; that
     * child's whole subtree is skipped and keeps its enabled state. viewGroup itself is disabled
     * even if it carries that id.
     */
    public static void disable(ViewGroup viewGroup) {
        viewGroup.setEnabled(false);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child.getId() != R.id.demo_view) {
                if (child instanceof ViewGroup) {
                    disable((ViewGroup) child);
                } else {
                    child.setEnabled(false);
                }
            }
        }
    }

    /**
     * Same walk as disable, but the subtree left alone is the one with id dialog_show_rewarded.
     */
    public static void disableDialogIap(ViewGroup viewGroup) {
        viewGroup.setEnabled(false);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child.getId() != R.id.dialog_show_rewarded) {
                if (child instanceof ViewGroup) {
                    disableDialogIap((ViewGroup) child);
                } else {
                    child.setEnabled(false);
                }
            }
        }
    }

    /**
     * Re-enables the whole tree with no exemptions, so it also turns on anything that was already
     * disabled before disable or disableDialogIap ran.
     */
    public static void enable(ViewGroup viewGroup) {
        viewGroup.setEnabled(true);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                enable((ViewGroup) child);
            } else {
                child.setEnabled(true);
            }
        }
    }

    /**
     * Builds drawable names from a prefix plus 1 to the category count, for example
     * sticker_arrow_1 through sticker_arrow_15, and resolves each with getResId. A category with
     * no case returns an empty list, and a null category throws NullPointerException from the
     * switch.
     */
    public static ArrayList<Sticker> getStickerIdList(StickerCategory categoryName) {
        ArrayList<Sticker> list = new ArrayList<>();
        switch (categoryName) {
            case EMOTION:
                for (int i = 1; i <= 30; i++) {
                    String name = "sticker_emotion_" + i;
                    // Each sticker keeps its resource name next to the ID; a name with no matching
                    // drawable field gets the getResId fallback ID.
                    list.add(new Sticker(Util.getResId(name, R.drawable.class),false,name));
                }
                break;
            case ARROW:
                for (int i = 1; i <= 15; i++) {
                    String name = "sticker_arrow_" + i;
                    list.add(new Sticker(Util.getResId(name, R.drawable.class),false,name));
                }
                break;
            case BREAKFAST:
                for (int i = 1; i <= 9; i++) {
                    String name = "sticker_breakfast_" + i;
                    list.add(new Sticker(Util.getResId(name, R.drawable.class),false,name));
                }
                break;
            case HEART:
                for (int i = 1; i <= 15; i++) {
                    String name = "sticker_heart_" + i;
                    list.add(new Sticker(Util.getResId(name, R.drawable.class),false,name));
                }
                break;
            case MONTH:
                for (int i = 1; i <= 12; i++) {
                    String name = "sticker_months_" + i;
                    list.add(new Sticker(Util.getResId(name, R.drawable.class),false,name));
                }
                break;
            case SPEECH_BUBBLES:
                for (int i = 1; i <= 13; i++) {
                    String name = "sticker_bubbles_" + i;
                    list.add(new Sticker(Util.getResId(name, R.drawable.class),false,name));
                }
                break;
            case STAR:
                for (int i = 1; i <= 15; i++) {
                    String name = "sticker_star_" + i;
                    list.add(new Sticker(Util.getResId(name, R.drawable.class),false,name));
                }
                break;
            case SUMMER:
                for (int i = 1; i <= 12; i++) {
                    String name = "sticker_summer_" + i;
                    list.add(new Sticker(Util.getResId(name, R.drawable.class),false,name));
                }
                break;
            case TAPE:
                for (int i = 1; i <= 20; i++) {
                    // Numbers 16 and 18 are skipped, so TAPE yields 18 stickers, not 20.
                    if (i != 16 && i != 18) {
                        String name = "sticker_tape_" + i;
                        list.add(new Sticker(Util.getResId(name, R.drawable.class),false,name));
                    }
                }
                break;
        }
        return list;

    }

    /**
     * Looks up a field named variableName on c, such as a generated R.drawable class; for a static
     * field, getInt ignores its object argument.
     */
    public static int getResId(String variableName, Class<?> c) {

        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            return R.drawable.sticker_emotion_1;
        }
    }
}
