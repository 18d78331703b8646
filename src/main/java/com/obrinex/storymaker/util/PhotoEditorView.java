/*
 * Hosts one story template inside a RelativeLayout and connects the template's editable children
 * to a PhotoEditor. setLayoutResource picks an inflate helper from the layout id. The helper
 * inflates the template into this view, records how many image slots that template has, and passes
 * its EditImageView and EditableTextView children to the editor. The editor must be set with
 * setPhotoEditor before setLayoutResource runs, because every helper and the tap listener call
 * into it. Afterwards, setImageBitmap and setBlurView fill slots through the editor's image-view
 * list, checkImages compares that list with the expected slot count, and changeBG recolors the
 * template background.
 */
package com.obrinex.storymaker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.screens.edit.EditImageView;

import jp.wasabeef.blurry.Blurry;

public class PhotoEditorView extends RelativeLayout {

    /**
     * Both shorter constructors pass defaults down to the three-argument constructor, so init runs
     * however the view is created, in code or from XML.
     */
    public PhotoEditorView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ConstraintLayout rootView;
    private MultiTouchListener multiTouchListener;
    /**
     * Left null unless a blur template has been inflated; hasBlurView and setBlurView depend on
     * this field being set.
     */
    ImageView blurView;

    /**
     * Shared with every inflate helper and with the tap listener; each of them dereferences it
     * without a null check, so it must be set before setLayoutResource.
     */
    private PhotoEditor photoEditor;

    public void setPhotoEditor(PhotoEditor photoEditor) {
        this.photoEditor = photoEditor;
    }

    public PhotoEditor getPhotoEditor() {
        return photoEditor;
    }


    public void setMultiTouchListener(MultiTouchListener multiTouchListener) {
        this.multiTouchListener = multiTouchListener;
    }

    /**
     * init runs after super so the view is fully constructed before the context is examined.
     */
    public PhotoEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Holds the hosting activity only when the context passed in is an EditActivity; otherwise it
     * stays null.
     */
    private EditActivity editActivity;

    /**
     * A context of any other type, such as a wrapped one, is skipped without error.
     */
    private void init(Context context) {
        if (context instanceof EditActivity) {
            editActivity = (EditActivity) context;
        }

    }

    private int currentImg = 0;
    /**
     * Number of image slots the inflated template declares, set by each inflate helper; it stays 0
     * until an id matches a case, and checkImages compares against it.
     */
    private int imagesNumb = 0;

    // Inflates the template and registers its image and text slots with the editor
    public void setLayoutResource(int resourId) {
        // Case labels are grouped by the slot shape of each template, and the helper names state
        // how many images and texts are looked up. For example, layout_birthday_7 goes to
        // inflaterLayout2Images2Text, which sets imagesNumb to 2 and registers two image slots and
        // then two titles. An unmatched id reaches default: nothing is inflated and imagesNumb
        // keeps its old value.
        switch (resourId) {
            case R.layout.layout_birthday_1:
            case R.layout.layout_birthday_2:
            case R.layout.layout_birthday_3:
            case R.layout.layout_birthday_4:
            case R.layout.layout_birthday_5:
            case R.layout.layout_birthday_8:
            case R.layout.layout_birthday_9:
            case R.layout.layout_classic2_1:
            case R.layout.layout_classic2_10:
            case R.layout.layout_classic2_2:
            case R.layout.layout_classic2_3:
            case R.layout.layout_classic2_4:
            case R.layout.layout_classic2_6:
            case R.layout.layout_classic2_8:
            case R.layout.layout_classic2_9:
            case R.layout.layout_classic_5:
            case R.layout.layout_classic_8:
            case R.layout.layout_digital_10:
            case R.layout.layout_digital_4:
            case R.layout.layout_digital_5:
            case R.layout.layout_digital_7:
            case R.layout.layout_film_1:
            case R.layout.layout_film_2:
            case R.layout.layout_film_2_1:
            case R.layout.layout_film_2_2:
            case R.layout.layout_film_2_3:
            case R.layout.layout_film_2_5:
            case R.layout.layout_film_2_7:
            case R.layout.layout_film_2_8:
            case R.layout.layout_film_4:
            case R.layout.layout_film_6:
            case R.layout.layout_film_7:
            case R.layout.layout_food_2:
            case R.layout.layout_free_style_1:
            case R.layout.layout_free_style_5:
            case R.layout.layout_friend_10:
            case R.layout.layout_friend_3:
            case R.layout.layout_friend_6:
            case R.layout.layout_friend_7:
            case R.layout.layout_friend_8:
            case R.layout.layout_love_4:
            case R.layout.layout_love_new_2:
            case R.layout.layout_love_new_4:
            case R.layout.layout_love_new_8:
            case R.layout.layout_nature_6:
            case R.layout.layout_nature_9:
            case R.layout.layout_oceans_2:
            case R.layout.layout_oceans_7:
            case R.layout.layout_oceans_8:
            case R.layout.layout_summer_1:
            case R.layout.layout_summer_10:
            case R.layout.layout_summer_2:
            case R.layout.layout_summer_3:
            case R.layout.layout_summer_4:
            case R.layout.layout_summer_5:
            case R.layout.layout_summer_7:
            case R.layout.layout_vintage_10:
            case R.layout.layout_vintage_2:
            case R.layout.layout_vintage_4:
            case R.layout.layout_vintage_6:
            case R.layout.layout_vintage_7:
            case R.layout.layout_vintage_8:
            case R.layout.layout_vintage_9:
                // One image slot, found under the id edt_img.
                inflateLayout1Image(resourId);
                break;
            case R.layout.layout_birthday_10:
            case R.layout.layout_digital_6:
            case R.layout.layout_digital_8:
            case R.layout.layout_film_2_10:
            case R.layout.layout_film_2_4:
            case R.layout.layout_film_2_6:
            case R.layout.layout_film_2_9:
            case R.layout.layout_film_5:
            case R.layout.layout_film__10:
            case R.layout.layout_friend_5:
            case R.layout.layout_friend_9:
            case R.layout.layout_love_new_5:
            case R.layout.layout_minimal2_1:
            case R.layout.layout_minimal2_2:
            case R.layout.layout_minimal2_3:
            case R.layout.layout_minimal_10:
            case R.layout.layout_minimal_3:
            case R.layout.layout_minimal_4:
            case R.layout.layout_minimal_7:
            case R.layout.layout_oceans_6:
            case R.layout.layout_oceans_9:
            case R.layout.layout_stay_home_7:
            case R.layout.layout_summer_8:
            case R.layout.layout_vintage_5:
                // Two image slots, edt_img_1 and edt_img_2, and no text.
                inflaterLayout2Images(resourId);
                break;
            case R.layout.layout_birthday_6:
            case R.layout.layout_classic2_5:
            case R.layout.layout_classic2_7:
            case R.layout.layout_digital_2:
            case R.layout.layout_food_1:
            case R.layout.layout_free_style_4:
            case R.layout.layout_free_style_8:
            case R.layout.layout_love_5:
            case R.layout.layout_love_7:
            case R.layout.layout_love_new_3:
            case R.layout.layout_magazine_1:
            case R.layout.layout_magazine_2:
            case R.layout.layout_magazine_8:
            case R.layout.layout_minimal_11:
            case R.layout.layout_minimal_6:
            case R.layout.layout_minimal_9:
            case R.layout.layout_nature_2:
            case R.layout.layout_nature_5:
            case R.layout.layout_nature_7:
            case R.layout.layout_stay_home_10:
            case R.layout.layout_stay_home_3:
            case R.layout.layout_stay_home_4:
            case R.layout.layout_stay_home_8:
            case R.layout.layout_stay_home_9:
            case R.layout.layout_summer_9:
                // One image and two titles, title_1 and title_2.
                inflateLayout1Image2Texts(resourId);
                break;
            case R.layout.layout_birthday_7:
            case R.layout.layout_food_8:
            case R.layout.layout_nature_8:
            case R.layout.layout_stay_home_6:
                inflaterLayout2Images2Text(resourId);
                break;
            case R.layout.layout_classic_1:
            case R.layout.layout_free_style_10:
                inflateLayout4Image1Text(resourId);
                break;
            case R.layout.layout_classic_10:
            case R.layout.layout_digital_3:
            case R.layout.layout_food_3:
            case R.layout.layout_food_4:
            case R.layout.layout_food_5:
            case R.layout.layout_food_7:
            case R.layout.layout_food_9:
            case R.layout.layout_free_style_2:
            case R.layout.layout_free_style_6:
            case R.layout.layout_free_style_7:
            case R.layout.layout_friend_2:
            case R.layout.layout_love_new_1:
            case R.layout.layout_love_new_9:
            case R.layout.layout_minimal_13:
            case R.layout.layout_minimal_5:
            case R.layout.layout_nature_10:
            case R.layout.layout_nature_3:
            case R.layout.layout_oceans_1:
            case R.layout.layout_oceans_3:
            case R.layout.layout_stay_home_1:
            case R.layout.layout_stay_home_2:
            case R.layout.layout_summer_6:
            case R.layout.layout_vintage_1:
                // One image and a single title found under the id title.
                inflateLayout1Image1Text(resourId);
                break;
            case R.layout.layout_classic_2:
            case R.layout.layout_film_8:
            case R.layout.layout_minimal2_10:
            case R.layout.layout_minimal2_8:
            case R.layout.layout_minimal2_9:
            case R.layout.layout_oceans_4:
                inflateLayout4Image(resourId);
                break;
            case R.layout.layout_classic_6:
                // Only this template uses the blur background together with two titles.
                inflateLayout1ImageBlur2Text(resourId);
                break;
            case R.layout.layout_classic_7:
            case R.layout.layout_digital_9:
            case R.layout.layout_film_9:
            case R.layout.layout_free_style_9:
            case R.layout.layout_friend_4:
            case R.layout.layout_minimal2_4:
            case R.layout.layout_minimal2_5:
            case R.layout.layout_minimal2_6:
            case R.layout.layout_minimal2_7:
            case R.layout.layout_minimal_15:
            case R.layout.layout_oceans_5:
                inflateLayout3Image(resourId);
                break;
            case R.layout.layout_digital_1:
            case R.layout.layout_friend_1:
                // Blur templates also capture blur_view, so hasBlurView becomes true for them.
                inflateLayout1ImageBlur(resourId);
                break;
            case R.layout.layout_film_3:
            case R.layout.layout_food_6:
            case R.layout.layout_free_style_3:
            case R.layout.layout_love_6:
            case R.layout.layout_minimal_8:
            case R.layout.layout_stay_home_5:
            case R.layout.layout_vintage_3:
                inflaterLayout2Images1Text(resourId);
                break;
            case R.layout.layout_love_9:
            case R.layout.layout_magazine_7:
            case R.layout.layout_nature_1:
            case R.layout.layout_nature_4:
                inflateLayout1Image3Texts(resourId);
                break;
            case R.layout.layout_love_new_10:
            case R.layout.layout_love_new_6:
                inflateLayout3Image1Text(resourId);
                break;
            case R.layout.layout_love_new_7:
                inflateLayout3Image3Text(resourId);
                break;
            default:
                break;
        }

        // Runs for every id, including unmatched ones. A tap on this view outside any child
        // unfocuses all editor items. It replaces the identical listener the blur helpers install.
        setClickListener();
    }

    /**
     * Becomes true once a blur template has been inflated; no shown code sets the field back to
     * null.
     */
    public boolean hasBlurView() {
        return blurView != null;
    }

    public ImageView getBlurView() {
        return blurView;
    }

    /**
     * Acts only when the first child is a ConstraintLayout, meaning a template has been inflated,
     * and then recolors the view with id ctr_view. Color.parseColor accepts forms such as
     * "#FF0000" and throws IllegalArgumentException for text it cannot parse. The catch absorbs
     * that exception and any failure from the lookup, so bad input leaves the color unchanged.
     */
    public void changeBG(String color) {
        if (getChildAt(0) instanceof ConstraintLayout)
            try {
                findViewById(R.id.ctr_view).setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {

            }
    }

    /**
     * Every helper inflates with this view as the parent, which attaches the template as a child.
     * A second call adds another child instead of replacing the first.
     */
    private void inflateLayout1Image(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 1;
        // The template must define edt_img as an EditImageView; the declared type tells
        // findViewById what to cast to.
        EditImageView editImageView = findViewById(R.id.edt_img);
        photoEditor.addEditView(editImageView);
    }

    /**
     * Registers the image before the title, the same order the other non-blur helpers use.
     */
    private void inflateLayout1Image1Text(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 1;
        EditImageView editImageView = findViewById(R.id.edt_img);

        EditableTextView title = findViewById(R.id.title);

        photoEditor.addEditView(editImageView);
        photoEditor.addTextView(title);
    }

    /**
     * edt_img_1 is passed to the editor before edt_img_2, so the editor receives the slots in
     * their numbered order.
     */
    private void inflaterLayout2Images(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 2;
        EditImageView editImageView1 = findViewById(R.id.edt_img_1);
        EditImageView editImageView2 = findViewById(R.id.edt_img_2);
        photoEditor.addEditView(editImageView1);
        photoEditor.addEditView(editImageView2);
    }

    /**
     * Same as the single-image case, plus two titles passed in the order title_1, title_2.
     */
    private void inflateLayout1Image2Texts(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 1;
        EditImageView editImageView = findViewById(R.id.edt_img);
        EditableTextView title1 = findViewById(R.id.title_1);
        EditableTextView title2 = findViewById(R.id.title_2);
        photoEditor.addEditView(editImageView);
        photoEditor.addTextView(title1);
        photoEditor.addTextView(title2);
    }

    /**
     * Two images followed by one title under the plain id title.
     */
    private void inflaterLayout2Images1Text(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 2;
        EditImageView editImageView1 = findViewById(R.id.edt_img_1);
        EditImageView editImageView2 = findViewById(R.id.edt_img_2);
        EditableTextView title = findViewById(R.id.title);

        photoEditor.addEditView(editImageView1);
        photoEditor.addEditView(editImageView2);
        photoEditor.addTextView(title);
    }

    /**
     * Two images followed by two titles, with images always handed to the editor first.
     */
    private void inflaterLayout2Images2Text(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 2;
        EditImageView editImageView1 = findViewById(R.id.edt_img_1);
        EditImageView editImageView2 = findViewById(R.id.edt_img_2);

        EditableTextView title1 = findViewById(R.id.title_1);
        EditableTextView title2 = findViewById(R.id.title_2);
        photoEditor.addEditView(editImageView1);
        photoEditor.addEditView(editImageView2);
        photoEditor.addTextView(title1);
        photoEditor.addTextView(title2);
    }

    private void inflaterLayout2Images3Text(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 2;
        EditImageView editImageView1 = findViewById(R.id.edt_img_1);
        EditImageView editImageView2 = findViewById(R.id.edt_img_2);

        EditableTextView title1 = findViewById(R.id.title_1);
        EditableTextView title2 = findViewById(R.id.title_2);
        EditableTextView title3 = findViewById(R.id.title_3);

        photoEditor.addEditView(editImageView1);
        photoEditor.addEditView(editImageView2);

        photoEditor.addTextView(title1);
        photoEditor.addTextView(title2);
        photoEditor.addTextView(title3);
    }

    /**
     * One image followed by three titles, title_1 to title_3.
     */
    private void inflateLayout1Image3Texts(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 1;
        EditImageView editImageView = findViewById(R.id.edt_img);

        EditableTextView title1 = findViewById(R.id.title_1);
        EditableTextView title2 = findViewById(R.id.title_2);
        EditableTextView title3 = findViewById(R.id.title_3);

        photoEditor.addEditView(editImageView);

        photoEditor.addTextView(title1);
        photoEditor.addTextView(title2);
        photoEditor.addTextView(title3);
    }

    /**
     * Public so callers can reinstall the listener. Setting a new listener replaces the previous
     * one on this view.
     */
    public void setClickListener() {
        setOnClickListener(v -> {
            // The true argument is passed on to the editor's unFocusAll; its meaning is defined by
            // PhotoEditor.
            photoEditor.unFocusAll(true);
        });
    }


    /**
     * Three image slots and no text; imagesNumb of 3 means checkImages needs exactly three entries
     * in the editor's list.
     */
    private void inflateLayout3Image(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 3;
        EditImageView editImageView1 = findViewById(R.id.edt_img_1);
        EditImageView editImageView2 = findViewById(R.id.edt_img_2);
        EditImageView editImageView3 = findViewById(R.id.edt_img_3);

        photoEditor.addEditView(editImageView1);
        photoEditor.addEditView(editImageView2);
        photoEditor.addEditView(editImageView3);

    }

    /**
     * Its single title is looked up as title, not title_1, so the template must use that id.
     */
    private void inflateLayout3Image1Text(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 3;
        EditImageView editImageView1 = findViewById(R.id.edt_img_1);
        EditImageView editImageView2 = findViewById(R.id.edt_img_2);
        EditImageView editImageView3 = findViewById(R.id.edt_img_3);

        EditableTextView title1 = findViewById(R.id.title);

        photoEditor.addEditView(editImageView1);
        photoEditor.addEditView(editImageView2);
        photoEditor.addEditView(editImageView3);
        photoEditor.addTextView(title1);
    }

    /**
     * Three images and three titles, images registered first.
     */
    private void inflateLayout3Image3Text(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 3;
        EditImageView editImageView1 = findViewById(R.id.edt_img_1);
        EditImageView editImageView2 = findViewById(R.id.edt_img_2);
        EditImageView editImageView3 = findViewById(R.id.edt_img_3);

        EditableTextView title1 = findViewById(R.id.title_1);
        EditableTextView title2 = findViewById(R.id.title_2);
        EditableTextView title3 = findViewById(R.id.title_3);

        photoEditor.addEditView(editImageView1);
        photoEditor.addEditView(editImageView2);
        photoEditor.addEditView(editImageView3);


        photoEditor.addTextView(title1);
        photoEditor.addTextView(title2);
        photoEditor.addTextView(title3);
    }

    /**
     * Four image slots, edt_img_1 to edt_img_4, with no text.
     */
    private void inflateLayout4Image(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 4;
        EditImageView editImageView1 = findViewById(R.id.edt_img_1);
        EditImageView editImageView2 = findViewById(R.id.edt_img_2);
        EditImageView editImageView3 = findViewById(R.id.edt_img_3);
        EditImageView editImageView4 = findViewById(R.id.edt_img_4);

        photoEditor.addEditView(editImageView1);
        photoEditor.addEditView(editImageView2);
        photoEditor.addEditView(editImageView3);
        photoEditor.addEditView(editImageView4);
    }

    /**
     * Four images plus one title, which here is looked up as title_1.
     */
    private void inflateLayout4Image1Text(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 4;
        EditImageView editImageView1 = findViewById(R.id.edt_img_1);
        EditImageView editImageView2 = findViewById(R.id.edt_img_2);
        EditImageView editImageView3 = findViewById(R.id.edt_img_3);
        EditImageView editImageView4 = findViewById(R.id.edt_img_4);

        EditableTextView title1 = findViewById(R.id.title_1);

        photoEditor.addEditView(editImageView1);
        photoEditor.addEditView(editImageView2);
        photoEditor.addEditView(editImageView3);
        photoEditor.addEditView(editImageView4);


        photoEditor.addTextView(title1);
    }


    /**
     * Keeps blur_view for setBlurView and installs the tap-to-unfocus listener early;
     * setLayoutResource installs the same listener again afterwards.
     */
    private void inflateLayout1ImageBlur(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 1;
        EditImageView editImageView = findViewById(R.id.edt_img);
        blurView = findViewById(R.id.blur_view);
        setOnClickListener(v -> {
            photoEditor.unFocusAll(true);
        });

        photoEditor.addEditView(editImageView);

    }

    /**
     * Unlike the other helpers, this one passes the titles to the editor before the image.
     */
    private void inflateLayout1ImageBlur2Text(int resourId) {
        inflate(getContext(), resourId, this);
        imagesNumb = 1;
        EditImageView editImageView = findViewById(R.id.edt_img);
        blurView = findViewById(R.id.blur_view);

        EditableTextView title1 = findViewById(R.id.title_1);
        EditableTextView title2 = findViewById(R.id.title_2);
        photoEditor.addTextView(title1);
        photoEditor.addTextView(title2);
        setOnClickListener(v -> {
            photoEditor.unFocusAll(true);
        });

        photoEditor.addEditView(editImageView);

    }

    /**
     * An index of -1 means no slot and is ignored, as is any index at or beyond the list size. For
     * example, with two slots, index 1 fills the second slot and index 2 does nothing.
     */
    public void setImageBitmap(Bitmap bitmap, int index) {
        if (index != -1)
            if (index < photoEditor.getEditImageViews().size())
                photoEditor.getEditImageViews().get(index).setImageBitmap(bitmap);

    }

    /**
     * Expects a blur template: the first image slot gets the sharp bitmap, and Blurry draws a
     * blurred copy of the same bitmap into blurView. With an empty slot list or a null blurView
     * this fails rather than skipping.
     */
    public void setBlurView(Bitmap bitmap, Context context) {
        photoEditor.getEditImageViews().get(0).setImageBitmap(bitmap);
        Blurry.with(context).from(bitmap).into(blurView);
    }

    /**
     * True only when the editor's image list size equals the template's slot count. For example, a
     * three-image template returns true only while the list holds exactly three entries.
     */
    public boolean checkImages() {
        return photoEditor.getEditImageViews().size() == imagesNumb;
    }


}
