/*
 * Story editor screen. init reads the template layout id from the intent, inflates it into a
 * PhotoEditorView driven by a PhotoEditor, and builds the tool panels: fonts and colours in a
 * pager, background colours, and stickers by category. Photos come back from LibraryActivity and
 * text from TextEditActivity through two result launchers. The slot index or text view stored
 * before each launch decides where the result goes. Saving draws the editor view into a bitmap,
 * writes it through FileUtil and opens ShareActivity with the file path.
 */
package com.obrinex.storymaker.screens.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BaseActivity;
import com.obrinex.storymaker.injection.component.ActivityComponent;
import com.obrinex.storymaker.screens.library.LibraryActivity;
import com.obrinex.storymaker.screens.share.ShareActivity;
import com.obrinex.storymaker.tracking.EventManager;
import com.obrinex.storymaker.util.EditableTextView;
import com.obrinex.storymaker.util.FileUtil;
import com.obrinex.storymaker.util.PhotoEditor;
import com.obrinex.storymaker.util.PhotoEditorView;
import com.obrinex.storymaker.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity implements the adapters' callbacks itself, so font, colour, background and sticker
 * taps arrive in the handlers at the end of the class. Loaded stickers arrive through EditView.
 */
public class EditActivity extends BaseActivity implements EditView, FontAdapter.OnSelectedFont,
        ColorAdapter.OnSelectColor, BackgroundAdapter.OnItemBgClicked, StickerAdapter.OnStickerClicked {
    /**
     * Divisor used by setImage to pick the decode sample size from the photo's longest side.
     */
    private static final int MAX_IMAGE_SIZE = 2048;

    @BindView(R.id.photo_editor_view)
    PhotoEditorView photoEditorView;
    @BindView(R.id.btn_text)
    TextView btnText;
    @BindView(R.id.btn_background)
    TextView btnBackground;
    @BindView(R.id.layout_text)
    LinearLayout layoutText;
    @BindView(R.id.pager_text)
    ViewPager pagerText;
    @BindView(R.id.layout_background)
    LinearLayout layoutBackground;
    @BindView(R.id.list_background)
    RecyclerView listBackground;
    @BindView(R.id.layout_sticker)
    LinearLayout layoutSticker;
    @BindView(R.id.layout_sticker_category)
    LinearLayout layoutStickerCategory;
    @BindView(R.id.list_sticker)
    RecyclerView listSticker;

    @Inject
    EditPresenter editPresenter;

    private PhotoEditor photoEditor;
    private FontAdapter fontAdapter;
    private StickerAdapter stickerAdapter;
    private EditableTextView currentText;
    /**
     * Slot that last asked for a photo in gotoLibrary. It stays -1 until then and is passed
     * unchanged to setImageBitmap.
     */
    private int currentImageIndex = -1;
    private ActivityResultLauncher<Intent> libraryLauncher;
    private ActivityResultLauncher<Intent> textLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void init() {
        analyticsManager.trackEvent(EventManager.editShow());
        // Both launchers are registered here because init runs inside onCreate, and
        // registerForActivityResult must be called before the activity is started.
        libraryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // LibraryActivity returns the chosen file path under PICK_IMAGE. A cancelled pick,
                // or a result without data, leaves the editor unchanged.
                setImage(result.getData().getStringExtra("PICK_IMAGE"));
            }
        });
        textLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null && currentText != null) {
                // The edited text goes to whichever view moveToEditText stored. If currentText is
                // null, the result is dropped.
                currentText.setTextContent(result.getData().getStringExtra("return_text"));
            }
        });

        // Template chosen on the home screen; R.layout.layout_minimal_0 is used when the extra is
        // missing.
        int resId = getIntent().getIntExtra("resId", R.layout.layout_minimal_0);
        photoEditor = new PhotoEditor(photoEditorView);
        photoEditorView.setPhotoEditor(photoEditor);
        // The editor and the view are linked before the layout is set, and the checks below read
        // the editor after both steps.
        photoEditorView.setLayoutResource(resId);

        // A template with no text views gets no text button.
        if (photoEditor.getTextViews().isEmpty()) {
            btnText.setVisibility(View.GONE);
        }
        // Only layouts listed in Util.getChangeBgList keep the background tool.
        if (!Util.getChangeBgList().contains(resId)) {
            btnBackground.setVisibility(View.GONE);
        }
        // The panels are built last; initStickers also loads the first sticker category.
        initTextTools();
        initBackgrounds();
        initStickers();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachPresenter() {
        editPresenter.attachView(this);
        editPresenter.setEditView(this);
    }

    @Override
    protected void detachPresenter() {
        editPresenter.detachView();
    }

    private void initTextTools() {
        fontAdapter = new FontAdapter(this, this, -1);
        RecyclerView listFont = new RecyclerView(this);
        listFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listFont.setAdapter(fontAdapter);

        RecyclerView listColor = new RecyclerView(this);
        listColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listColor.setAdapter(new ColorAdapter(Util.generateColors(this), this, -1));

        // The font list is page 0 and the colour list page 1 of pagerText. btn_font and btn_color
        // switch between these indices.
        ArrayList<View> pages = new ArrayList<>();
        pages.add(listFont);
        pages.add(listColor);
        pagerText.setAdapter(new TextPagerAdapter(pages));
    }

    private void initBackgrounds() {
        List<Background> backgrounds = new ArrayList<>();
        // One Background per entry of R.array.list_bg, kept in array order.
        for (String color : getResources().getStringArray(R.array.list_bg)) {
            backgrounds.add(new Background(color));
        }
        listBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listBackground.setAdapter(new BackgroundAdapter(this, backgrounds, this, -1));
    }

    private void initStickers() {
        stickerAdapter = new StickerAdapter(this, this);
        // Stickers are laid out five per row.
        listSticker.setLayoutManager(new GridLayoutManager(this, 5));
        listSticker.setAdapter(stickerAdapter);
        int padding = Util.dp2Px(12, getResources());
        for (StickerCategory category : StickerCategory.values()) {
            TextView tab = new TextView(this);
            // A tab's label is its enum constant name with underscores turned into spaces; a
            // constant named A_B shows as "A B".
            tab.setText(category.name().replace('_', ' '));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // Each lambda captures its own category, so a tab always reloads the category it
            // names.
            tab.setOnClickListener(v -> loadSticker(category));
            layoutStickerCategory.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Loads the first enum constant's stickers so the grid has content before any tab is
        // tapped.
        loadSticker(StickerCategory.values()[0]);
    }

    private void loadSticker(StickerCategory category) {
        try {
            // A new empty list is passed on every call, so nothing from an earlier category is
            // reused. An IOException leaves the grid as it was and only shows a toast.
            editPresenter.loadSticker(new ArrayList<>(), this, category);
        } catch (IOException e) {
            Toast.makeText(this, "Cannot load stickers", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.ic_back, R.id.btn_save, R.id.btn_text, R.id.btn_sticker, R.id.btn_background,
            R.id.btn_edit_text, R.id.btn_font, R.id.btn_color, R.id.btn_text_done,
            R.id.btn_background_done, R.id.btn_sticker_done, R.id.btn_sticker_cancel})
    void onClick(View view) {
        // ButterKnife sends every id in the annotation to this method, and the switch picks the
        // action by view id.
        switch (view.getId()) {
            case R.id.ic_back:
                analyticsManager.trackEvent(EventManager.editBtnBack());
                // This extra event fires only when the user leaves without a photo in any slot.
                if (!hasImage()) {
                    analyticsManager.trackEvent(EventManager.editBackWithOutChooseImage());
                }
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
                break;
            case R.id.btn_save:
                saveStory();
                break;
            case R.id.btn_text:
                analyticsManager.trackEvent(EventManager.editBtnText());
                // Guarded because the template may have no text views; the button is also hidden
                // in init in that case.
                if (!photoEditor.getTextViews().isEmpty()) {
                    photoEditor.getTextViews().get(0).focusToTranslate();
                }
                break;
            case R.id.btn_sticker:
                analyticsManager.trackEvent(EventManager.editBtnStiker());
                analyticsManager.trackEvent(EventManager.editStikerShow());
                // All focus is cleared before a panel opens; the background branch does the same.
                photoEditor.unFocusAll(true);
                showPanel(layoutSticker);
                break;
            case R.id.btn_background:
                analyticsManager.trackEvent(EventManager.editBtnBackground());
                analyticsManager.trackEvent(EventManager.editBgShow());
                photoEditor.unFocusAll(true);
                showPanel(layoutBackground);
                break;
            case R.id.btn_edit_text:
                analyticsManager.trackEvent(EventManager.iconPenClicked());
                // Reuses the text view last stored by showEditText or moveToEditText.
                moveToEditText(currentText, false);
                break;
            case R.id.btn_font:
                analyticsManager.trackEvent(EventManager.iconAClicked());
                pagerText.setCurrentItem(0);
                break;
            case R.id.btn_color:
                analyticsManager.trackEvent(EventManager.iconTextColorClicked());
                pagerText.setCurrentItem(1);
                break;
            case R.id.btn_text_done:
                analyticsManager.trackEvent(EventManager.editTextBtnDone());
                photoEditor.unFocusAll(true);
                break;
            case R.id.btn_background_done:
                analyticsManager.trackEvent(EventManager.editBgBtnnDone());
                // null hides every panel.
                showPanel(null);
                break;
            case R.id.btn_sticker_done:
                analyticsManager.trackEvent(EventManager.editStikerBtnnDone());
                pressStickerDone();
                break;
            case R.id.btn_sticker_cancel:
                analyticsManager.trackEvent(EventManager.editStikerBtnCancel());
                // Cancel removes the stickers not yet confirmed, then hides the sticker panel.
                photoEditor.removeUndoneStickers();
                turnOffStickerDialog();
                break;
        }
    }

    // Shows one tool panel (or none) over the tool bar
    private void showPanel(View panel) {
        // Any argument that is not one of the three panels, including null, hides all three.
        layoutText.setVisibility(panel == layoutText ? View.VISIBLE : View.GONE);
        layoutBackground.setVisibility(panel == layoutBackground ? View.VISIBLE : View.GONE);
        layoutSticker.setVisibility(panel == layoutSticker ? View.VISIBLE : View.GONE);
    }

    /**
     * Records the text view as currentText and highlights its font in the font list, then shows
     * the text panel.
     */
    public void showEditText(EditableTextView textView) {
        analyticsManager.trackEvent(EventManager.editTextShow());
        currentText = textView;
        fontAdapter.setSelectionPos(fontAdapter.checkIndexFont(textView.getFontResId()));
        showPanel(layoutText);
    }

    public void hideEditText() {
        layoutText.setVisibility(View.GONE);
    }

    /**
     * Sends the text, its font and the new-text flag to TextEditActivity. The result comes back
     * through textLauncher to the same view.
     */
    public void moveToEditText(EditableTextView textView, boolean isAddNewText) {
        currentText = textView;
        int font = textView.getFontResId();
        Intent intent = new Intent(this, TextEditActivity.class);
        intent.putExtra("Text_edit", textView.getTextContent());
        // A font id of -1 is sent as 0.
        intent.putExtra("text_font", font == -1 ? 0 : font);
        intent.putExtra("is_add_new_text", isAddNewText);
        textLauncher.launch(intent);
    }

    public void gotoLibrary(int index) {
        analyticsManager.trackEvent(EventManager.iconAddImageClicked());
        // Stored before launching so the library result fills this slot.
        currentImageIndex = index;
        libraryLauncher.launch(new Intent(this, LibraryActivity.class));
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    private void setImage(String path) {
        // The library result may carry no path; nothing changes then.
        if (path == null) return;
        // Sampled down so that a camera photo fits in memory
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size. The second uses a sample size of the longest side
        // divided by 2048, at least 1. Example: 5000×3000 gives 5000/2048 = 2, so the photo
        // decodes at 2500×1500. A 1500×1000 photo gives 0, which is raised to 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / MAX_IMAGE_SIZE);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null when the file cannot be decoded.
        if (bitmap == null) {
            Toast.makeText(this, "Cannot open this photo", Toast.LENGTH_SHORT).show();
        } else if (photoEditorView.hasBlurView()) {
            photoEditorView.setBlurView(bitmap, this);
        } else {
            photoEditorView.setImageBitmap(bitmap, currentImageIndex);
        }
    }

    public void closeImageTracking() {
        analyticsManager.trackEvent(EventManager.editCloseImage());
    }

    /**
     * The sticker panel counts as open exactly while it is visible.
     */
    public boolean isStickerOpen() {
        return layoutSticker.getVisibility() == View.VISIBLE;
    }

    public void turnOffStickerDialog() {
        layoutSticker.setVisibility(View.GONE);
    }

    /**
     * Confirms pending stickers, unfocuses the last one if there is one, then hides the panel.
     */
    private void pressStickerDone() {
        photoEditor.pressStickerDone();
        if (photoEditor.getFinalSticker() != null) {
            photoEditor.getFinalSticker().unFocus();
        }
        turnOffStickerDialog();
    }

    /**
     * Returns true as soon as any slot holds a photo, and false for a template with no slots.
     */
    private boolean hasImage() {
        for (EditImageView editImageView : photoEditor.getEditImageViews()) {
            if (editImageView.isImageAdded()) return true;
        }
        return false;
    }

    private void saveStory() {
        analyticsManager.trackEvent(EventManager.editBtnExport());
        // Before drawing, pending stickers are confirmed, focus is cleared and every panel is
        // hidden.
        pressStickerDone();
        photoEditor.unFocusAll(true);
        showPanel(null);
        // Empty slots get their saving look only for the draw call and are restored right after,
        // so the editor on screen ends up unchanged.
        List<EditImageView> emptySlots = new ArrayList<>();
        for (EditImageView editImageView : photoEditor.getEditImageViews()) {
            if (!editImageView.isImageAdded()) emptySlots.add(editImageView);
        }
        for (EditImageView editImageView : emptySlots) editImageView.savingNoImages();
        // The bitmap matches the view's current size; createBitmap throws if the width or height
        // is 0.
        Bitmap bitmap = Bitmap.createBitmap(photoEditorView.getWidth(), photoEditorView.getHeight(), Bitmap.Config.ARGB_8888);
        photoEditorView.draw(new Canvas(bitmap));
        for (EditImageView editImageView : emptySlots) editImageView.restartImagesView();

        String path = FileUtil.saveBitmap(this, bitmap);
        // A null path from FileUtil.saveBitmap means the write failed, and the user stays in the
        // editor.
        if (path == null) {
            Toast.makeText(this, "Cannot save the story", Toast.LENGTH_SHORT).show();
            return;
        }
        // ShareActivity receives the saved file under the Path extra.
        startActivity(new Intent(this, ShareActivity.class).putExtra("Path", path));
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    @Override
    public void onStickerLoaded(ArrayList<Sticker> stickerIdList, StickerCategory stickerCategory) {
        // Replaces the grid contents with the stickers just loaded.
        stickerAdapter.setStickers(stickerIdList);
    }

    @Override
    public void onSelectedFont(int font, int pos, String name) {
        analyticsManager.trackEvent(EventManager.fontChoosed(name));
        // Font and colour picks apply only to the text view in currentText and are ignored while
        // it is null.
        if (currentText != null) currentText.setFontFamily(font);
    }

    @Override
    public void onSelectedColor(String color, int i) {
        if (currentText != null && color != null) currentText.setTextColor(color);
    }

    @Override
    public void OnItemBgClicked(String hexCode, int seclectedPos) {
        // The chosen colour goes to the whole editor view.
        photoEditorView.changeBG(hexCode);
    }

    @Override
    public void onStickerClicked(int stickerResId, int selectionPosition, String name) {
        analyticsManager.trackEvent(EventManager.editStikerItemStiker());
        analyticsManager.trackEvent(EventManager.stickerChoosed(name));
        // The sticker is added at once; cancel later removes stickers that were not confirmed with
        // done.
        photoEditor.addSticker(stickerResId);
    }
}
