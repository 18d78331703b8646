/*
 * Shows the device's images in a three-column grid, sends a tapped image to an image editor, and
 * returns the resulting path to the caller as this activity's result. The presenter loads the
 * images and calls back onImageLoaded, which builds a LibraryAdapter. Taps on that adapter come
 * back through onImageSelected to gotoEdit. The editor's result arrives in editResultLauncher,
 * which picks the edited or source path, puts it in the result as PICK_IMAGE and finishes. Unless
 * the billing state is set, an adaptive banner is requested in onCreate and requested again in
 * onResume after a failed load, as tracked by checkLoadAdsBanner.
 */
package com.obrinex.storymaker.screens.library;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BaseActivity;
import com.obrinex.storymaker.database.model.Image;
import com.obrinex.storymaker.injection.component.ActivityComponent;
import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.tracking.EventManager;
import com.obrinex.storymaker.util.AppPreference;
import com.obrinex.storymaker.util.FileUtil;
import com.obrinex.storymaker.util.GridSpacingItemDecoration;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import java.util.List;

import javax.inject.Inject;

public class LibraryActivity extends BaseActivity implements LibraryListener {
    /**
     * Registered in onCreate, because launchers must be registered before the activity starts;
     * gotoEdit hands it to the editor so that the editor's result comes back here.
     */
    ActivityResultLauncher<Intent> editResultLauncher;

    @BindView(R.id.list_images)
    RecyclerView listImages;
    @BindView(R.id.txt_image_null)
    TextView photoAlert;
    @BindView(R.id.layoutBannerAds)
    RelativeLayout layoutBannerAds;
    private AdView adView;
    @BindView(R.id.ic_back) ImageView btnBack;
    /**
     * Matched in onRequestPermissionsResult, which reloads the images whatever the grant results
     * were.
     */
    private final int PERMISSION_REQUEST_CODE = 0;
    private final int PHOTO_EDITOR_REQUEST_CODE = 231;
    @Inject
    LibraryPresenter presenter;

    private LibraryAdapter adapter;

    /**
     * Set to true when a banner request starts or succeeds, and false only after a failed load.
     * Because onCreate already sets it, the first onResume does not start a second request.
     */
    private boolean checkLoadAdsBanner;

    Image selectedImage;

    @BindView(R.id.native_banner_ad_container)
     NativeAdLayout nativeAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features can only be requested before content is added, so this runs ahead of
        // super.onCreate.
        Window window = this.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        this.getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // When the billing state is true, the banner area is hidden and no ad is requested.
        if (!AppPreference.getInstance(this).getStateBilling()) {
            initAdaptive();
        } else {
            layoutBannerAds.setVisibility(View.GONE);
        }
        editResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled editor leaves this screen open; only RESULT_OK sends a path
                    // back.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        String outputPath = data.getStringExtra("output_path");
                        // Unedited images go back with their original path
                        String imagePath = !data.getBooleanExtra("is_image_edited", false)
                                ? data.getStringExtra("source_path")
                                : outputPath;

                        // This intent only carries the path back to the caller; EditActivity is
                        // not started here.
                        Intent intent = new Intent(LibraryActivity.this, EditActivity.class);
                        intent.putExtra("PICK_IMAGE", imagePath);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library;
    }

    @OnClick({R.id.ic_back})
    void onClick(View view) {
        // Only the back icon is bound, and leaving that way plays the slide-down exit animation.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
                break;
        }
    }

    @Override
    public void init() {
        presenter.loadImages(this);
        analyticsManager.trackEvent(EventManager.libraryScreenShow());

        // The decoration is given the same column count, 3, so its spacing lines up with the
        // grid's columns.
        listImages.setLayoutManager(
                new GridLayoutManager(this, 3)
        );
        listImages.addItemDecoration(new GridSpacingItemDecoration(
                3,
                getResources().getDimensionPixelSize(R.dimen.padding_list),
                true));
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onImageLoaded(List<Image> images) {
        // An empty list shows the alert text and sets no adapter, so the grid stays blank.
        if (images.size() == 0) {
            photoAlert.setVisibility(View.VISIBLE);
        } else {
            // Each load builds a new adapter over the list it was given, replacing any earlier
            // one.
            adapter = new LibraryAdapter(this, images);
            adapter.setListener(this);
            listImages.setAdapter(adapter);
        }
    }

    @Override
    public void onImageSelected(Image image) {
        selectedImage = image;
        gotoEdit(image.getPath());
    }

    @Override
    public void onBackPressed() {
        // Unlike the back icon, system back closes the screen without the slide-down animation.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            presenter.loadImages(this);
        }
    }
    @Override
    protected void onDestroy() {
        // The banner is released here because initAdaptive may have created one.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public void back(View v) {
        finish();
    }
    @Override
    protected void onResume() {
        if (!AppPreference.getInstance(this).getStateBilling()) {
            // A banner is requested again only after the last request failed, which lets a return
            // to the screen retry.
            if (!checkLoadAdsBanner) {
                initAdaptive();
            }
        } else {
            layoutBannerAds.setVisibility(View.GONE);
        }
        super.onResume();
    }

    private void initAdaptive() {
        // Clears the native container and destroys any previous AdView before building a new one,
        // so that only one banner exists at a time.
        nativeAdLayout.removeAllViews();
        checkLoadAdsBanner = true;
        if (adView != null) {
            adView.destroy();
        }
        // The completion callback is empty, so the request below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_adaptive_screen_library));
        loadBanner();
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size depends on the current screen width, so it is computed for each new AdView.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner is attached only once it has loaded; removeAllViews keeps the
                // container from holding an older AdView.
                checkLoadAdsBanner = true;
                if (layoutBannerAds != null) {
                    layoutBannerAds.setVisibility(View.VISIBLE);
                    layoutBannerAds.removeAllViews();
                    layoutBannerAds.addView(adView);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the flag lets the next onResume retry, and both ad containers are
                // hidden so no empty space remains.
                checkLoadAdsBanner = false;
                nativeAdLayout.setVisibility(View.GONE);
                layoutBannerAds.setVisibility(View.GONE);
                super.onAdFailedToLoad(loadAdError);
            }
        });
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The ad API expects the width in dp, so pixels are divided by density: 1080 px at density
        // 2.75 gives 392.7, which is truncated to 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    private void gotoEdit(String path) {
        try {

            // The editor writes its output to this new temporary path, while the source image
            // keeps its own path.
            String outputPath = FileUtil.createTempImage(path,this);
            Intent intent = new ImageEditorIntentBuilder(this, path, outputPath)
                    .withPaintFeature() // Add paint feature
                    .withFilterFeature() // Add filter feature
                    .withRotateFeature()
                    .withCropFeature()
                    .withBrightnessFeature()
                    .withSaturationFeature()
                    .withBeautyFeature()
                    .forcePortrait(true)
                    .setSupportActionBarVisibility(false)
                    .build();

            EditImageActivity.start(editResultLauncher, intent, this);
        } catch (Exception e) {
            // If preparing the output file or starting the editor fails, the error is only logged
            // and the library screen stays open.
            Log.e("Demo App", "Cannot open the image editor", e);
        }
    }
}
