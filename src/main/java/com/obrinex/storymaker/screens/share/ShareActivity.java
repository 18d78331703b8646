/*
 * Shows a finished story image whose file path arrives in the "Path" intent extra, and lets the
 * user share it or return to the home screen. The path field is shared by the three share methods
 * and deleteTempFile, so init must have stored it before any share button works. Each share method
 * wraps the file in a FileProvider content URI and checks that some activity can take it before
 * starting a chooser. While the billing flag is off, a banner ad is requested, and
 * checkLoadAdsBanner stops onResume from asking again once one has loaded. Each resume also counts
 * visits in preferences to decide when to show a rating dialog, whose chosen option in typeOption
 * decides what its feedback button does.
 */
package com.obrinex.storymaker.screens.share;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.analytic.tracker.analystic.Event;
import com.bumptech.glide.Glide;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BaseActivity;
import com.obrinex.storymaker.injection.component.ActivityComponent;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.tracking.EventManager;
import com.obrinex.storymaker.util.AppPreference;
import com.obrinex.storymaker.util.Constants;
import com.obrinex.storymaker.util.FileUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.img_result)
    ImageView imgResult;
    @BindView(R.id.adView)
    AdView mAdView;

    private boolean isSaved = false;
    /**
     * Absolute file path from the "Path" extra; it stays null when the extra is absent, and new
     * File(null) in the share methods or deleteTempFile then throws NullPointerException.
     */
    private String path;
    private String newPath;
    /**
     * Set true only by onAdLoaded and false on a failed load, so onResume keeps requesting a
     * banner until one arrives.
     */
    private boolean checkLoadAdsBanner;
    /**
     * Rating choice from the dialog: 0 bad, 1 good, 2 excellent. It defaults to 0, so a feedback
     * tap with no choice made takes the bad branch, and as a field it keeps its value across
     * dialogs shown in the same activity.
     */
    private int typeOption = 0;
    /**
     * Decoded from path in init; null when there is no extra or BitmapFactory cannot decode the
     * file.
     */
    Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void init() {
        analyticsManager.trackEvent(EventManager.resultShow());
        FileUtil.deleteTempImage(this);
        Intent intent = getIntent();
        if (intent.hasExtra("Path")) {
            path = intent.getStringExtra("Path");
            // decodeFile returns null rather than throwing on an unreadable file; Glide is handed
            // that value unchanged.
            bitmap = BitmapFactory.decodeFile(path);
            Glide.with(ShareActivity.this).load(bitmap).into(imgResult);
        }
        // The banner is requested only while the billing flag is false; onResume applies the same
        // test again and hides the view when it is true.
        if (!AppPreference.getInstance(ShareActivity.this).getStateBilling()) {
            loadBanner();
        }
    }

    @OnClick({R.id.img_more, R.id.img_facebook, R.id.img_story, R.id.ic_back, R.id.ic_home, R.id.txt_content_2})
    void onClick(View view) {
        // Dispatches on the clicked view id; each branch pairs its action with an analytics event,
        // except the share-to-app button and back, whose event is sent in onBackPressed.
        switch (view.getId()) {
            case R.id.img_more:
                analyticsManager.trackEvent(EventManager.resultBtnPlatform());
                shareImage();
                break;
            case R.id.img_facebook:
                shareImageToFacebook();
                break;
            case R.id.img_story:
                shareImageToInstagram();
                analyticsManager.trackEvent(EventManager.resultBtnInstagtram());
                break;
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.ic_home:
                analyticsManager.trackEvent(EventManager.resultHomeClick());
                gotoHome();
                break;
            // Opens home with the "key_from_share" extra and a slide-up animation, unlike
            // gotoHome, which sends "FROM_SHARE" and slides down.
            case R.id.txt_content_2:
                analyticsManager.trackEvent(EventManager.mystoryShare());
                Intent intent = new Intent(ShareActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("key_from_share", true);
                startActivity(intent);
                // overridePendingTransition runs after finish so the chosen animations apply to
                // this exit.
                finish();
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back event is tracked after the superclass has already begun finishing the activity.
        super.onBackPressed();
        analyticsManager.trackEvent(EventManager.resultBtnBack());
    }

    /**
     * Saves the decoded bitmap and shows the FileUtil.saveBitmap result in a toast, then deletes
     * the file at path, so a later share from this screen would point at a missing file. The only
     * caller here is the confirm dialog's Yes button, which goes home right after.
     */
    private void saveToAlBum() {
        if (bitmap != null)
            Toast.makeText(this, "Save success: " + FileUtil.saveBitmap(this, bitmap), Toast.LENGTH_SHORT).show();
        isSaved = true;
        deleteTempFile();
    }

    private void shareImageToInstagram() {
        // FileProvider.getUriForFile throws IllegalArgumentException if the file is not under a
        // path configured for this authority.
        Uri uri = FileProvider.getUriForFile(this, "com.obrinex.storymaker.provider", new File(path));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setDataAndType(uri, "image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Restricting the intent to one package makes resolveActivity return null unless that app
        // is installed and accepts ACTION_SEND with an image type; the toast covers that case.
        share.setPackage("com.instagram.android");
        if (getPackageManager().resolveActivity(share, 0) != null) {
            startActivity(Intent.createChooser(share, "Share to "));
        } else {
            Toast.makeText(ShareActivity.this, "Please install Instagram", Toast.LENGTH_LONG).show();

        }

    }

    private void shareImageToFacebook() {
        Uri uri = FileProvider.getUriForFile(this, "com.obrinex.storymaker.provider", new File(path));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setDataAndType(uri, "image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setPackage("com.facebook.katana");
        if (getPackageManager().resolveActivity(share, 0) != null) {
            startActivity(Intent.createChooser(share, "Share to "));
        } else {
            Toast.makeText(ShareActivity.this, "Please install FaceBook", Toast.LENGTH_LONG).show();

        }
    }


    @Override
    protected void onDestroy() {
        // The ad view is released before the superclass tears the activity down.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    protected void attachPresenter() {

    }

    @Override
    protected void detachPresenter() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    private void shareImage() {
        // Same URI and intent as the app-specific shares but with no package set, so any installed
        // app that accepts an image share can be picked.
        Uri uri = FileProvider.getUriForFile(this, "com.obrinex.storymaker.provider", new File(path));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setDataAndType(uri, "image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        if (getPackageManager().resolveActivity(share, 0) != null) {
            startActivity(Intent.createChooser(share, "Share to "));
        } else {
            Toast.makeText(ShareActivity.this, "No Application support", Toast.LENGTH_LONG).show();

        }
        isSaved = true;
    }

    private void gotoHome() {
        Intent intent = new Intent(ShareActivity.this, HomeActivity.class);
        // setFlags replaces all flags with NEW_TASK, and addFlags then adds CLEAR_TOP, so both are
        // kept; with CLEAR_TOP an existing home activity in the task is brought forward and the
        // activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FROM_SHARE", true);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    /**
     * Offers to save before leaving: Yes saves to the album and then goes home, No goes home
     * without saving; both dismiss the dialog first and send their own analytics event.
     */
    private void showDialogConfirmed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.confirmed_dialog_message));
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                analyticsManager.trackEvent(EventManager.resultYesDialogClick());
                dialog.dismiss();
                saveToAlBum();
                gotoHome();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                analyticsManager.trackEvent(EventManager.resultNoDialogClick());
                dialog.dismiss();
                gotoHome();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        analyticsManager.trackEvent(EventManager.resultDialogShow());
    }

    /**
     * A missing file is skipped silently; otherwise the boolean result of delete is logged with
     * the path.
     */
    private void deleteTempFile() {
        File f = new File(path);
        if (f.exists()) {
            Log.d("Delete status ", f.delete() + " " + path);
        }
    }

    private void loadBanner() {
        // The completion callback is empty and loadAd is issued right away without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd; its load callbacks keep the view visibility and
        // checkLoadAdsBanner in step with whether a banner is showing.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                checkLoadAdsBanner = true;
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                mAdView.setVisibility(View.GONE);
                checkLoadAdsBanner = false;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                analyticsManager.trackEvent(EventManager.MyStoryAdClicked());
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        // Rechecked on every resume, so a purchase made elsewhere hides the banner when the user
        // comes back; otherwise a banner that has not loaded yet is requested again.
        if (AppPreference.getInstance(ShareActivity.this).getStateBilling()) {
            mAdView.setVisibility(View.GONE);
        } else {
            if (!checkLoadAdsBanner)
                loadBanner();
        }
        // Runs before super.onResume, so the visit count is updated on every return to this
        // screen, including after a share chooser closes.
        checkShowDialogRate();
        super.onResume();
    }

    // Shows the rate dialog on every third visit until the user has rated good or excellent.
    private void checkShowDialogRate() {
        boolean rateGoodExcellent = AppPreference.getInstance(ShareActivity.this).getKeyRate("RATE_GOOD_EXCELLENT", false);
        int count = AppPreference.getInstance(ShareActivity.this).getKeyShowAds("KEY_MAX_COUNT_RATE", 0);
        // Example with the flag false: stored 0 becomes 1 and is saved, the next resume saves 2,
        // and the third reaches 3, shows the dialog and resets the stored value to 0. While the
        // flag is true nothing is written, so the counter stays as it was.
        count = count + 1;
        if (!rateGoodExcellent) {
            if (count >= 3) {
                showDialogRate();
                AppPreference.getInstance(ShareActivity.this).setKeyShowAds("KEY_MAX_COUNT_RATE", 0);
            } else {
                AppPreference.getInstance(ShareActivity.this).setKeyShowAds("KEY_MAX_COUNT_RATE", count);
            }

        }
    }

    private void showDialogRate() {
        // Custom dialog with no title bar and a transparent window background so only the inflated
        // layout's own shape shows; it is not cancelable, so only the close icon or the feedback
        // button dismisses it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rate_in_app);
        dialog.setCancelable(false);
        TextView txtTitleTop = dialog.findViewById(R.id.txt_title_top);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        LinearLayout layout_bad = dialog.findViewById(R.id.layout_bad);
        LinearLayout layout_excellent = dialog.findViewById(R.id.layout_excellent);
        LinearLayout layout_good = dialog.findViewById(R.id.layout_good);
        ImageView img_bad = dialog.findViewById(R.id.img_bad);
        ImageView img_good = dialog.findViewById(R.id.img_good);
        ImageView img_excellent = dialog.findViewById(R.id.img_excellent);
        ImageView img_feedback = dialog.findViewById(R.id.img_feedback);
        TextView txt_feedback = dialog.findViewById(R.id.txt_feedback);
        TextView txt_bad = dialog.findViewById(R.id.txt_bad);
        TextView txt_good = dialog.findViewById(R.id.txt_good);
        TextView txt_excellen = dialog.findViewById(R.id.txt_excellen);
        TextView txt_title_1 = dialog.findViewById(R.id.txt_title_1);
        TextView txt_title_2 = dialog.findViewById(R.id.txt_title_2);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        RelativeLayout layout_feedback = dialog.findViewById(R.id.layout_feedback);
        // Each option listener hides the opening titles, shows the follow-up titles and feedback
        // button, highlights its own icon and blue label while resetting the other two, and stores
        // its typeOption; tapping another option rewrites all of these.
        layout_bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsManager.trackEvent(new Event("MainScr_Diglograte_Bad_Click", new Bundle()));
                txtTitleTop.setVisibility(View.GONE);
                txtTitle.setVisibility(View.GONE);
                txt_title_1.setVisibility(View.VISIBLE);
                txt_title_2.setVisibility(View.VISIBLE);
                layout_feedback.setVisibility(View.VISIBLE);
                img_bad.setImageResource(R.drawable.bad_2);
                img_good.setImageResource(R.drawable.good);
                img_excellent.setImageResource(R.drawable.excellent);
                txt_bad.setTextColor(getResources().getColor(R.color.blue));
                txt_good.setTextColor(getResources().getColor(R.color.black));
                txt_excellen.setTextColor(getResources().getColor(R.color.black));
                typeOption = 0;
                txt_title_1.setText("Report an error");
                txt_title_2.setText("Let us know about the error feature.");
                txt_feedback.setText("Feedback to us");
            }
        });
        layout_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsManager.trackEvent(new Event("MainScr_Diglograte_Good_Click", new Bundle()));
                txtTitleTop.setVisibility(View.GONE);
                txtTitle.setVisibility(View.GONE);
                txt_title_1.setVisibility(View.VISIBLE);
                txt_title_2.setVisibility(View.VISIBLE);
                layout_feedback.setVisibility(View.VISIBLE);
                img_bad.setImageResource(R.drawable.bad);
                img_good.setImageResource(R.drawable.good_2);
                img_excellent.setImageResource(R.drawable.excellent);
                txt_bad.setTextColor(getResources().getColor(R.color.black));
                txt_good.setTextColor(getResources().getColor(R.color.blue));
                txt_excellen.setTextColor(getResources().getColor(R.color.black));
                typeOption = 1;
                txt_title_1.setText("Give Suggestion");
                txt_title_2.setText("Contribution to improved app version new.");
                txt_feedback.setText("Mail to us");
            }
        });
        layout_excellent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsManager.trackEvent(new Event("MainScr_Diglograte_Excellent_Click", new Bundle()));
                txtTitleTop.setVisibility(View.GONE);
                txtTitle.setVisibility(View.GONE);
                txt_title_1.setVisibility(View.VISIBLE);
                txt_title_2.setVisibility(View.VISIBLE);
                layout_feedback.setVisibility(View.VISIBLE);
                img_bad.setImageResource(R.drawable.bad);
                img_good.setImageResource(R.drawable.good);
                img_excellent.setImageResource(R.drawable.excellent_2);
                txt_bad.setTextColor(getResources().getColor(R.color.black));
                txt_good.setTextColor(getResources().getColor(R.color.black));
                txt_excellen.setTextColor(getResources().getColor(R.color.blue));
                typeOption = 2;
                txt_title_1.setText("Thank you!");
                txt_title_2.setText("Please rate this app in Google Play.");
                txt_feedback.setText("Go to Google Play");
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        layout_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bad and good both open an email chooser, but only good sets the flag that stops
                // checkShowDialogRate; bad stores false, so the third-visit prompt continues.
                // Excellent opens the store page and also sets the flag.
                if (typeOption == 0) {
                    analyticsManager.trackEvent(new Event("MainScr_Diglograte_Askforhelp_Click", new Bundle()));
                    showEmailFeedback("Ask for help");
                    AppPreference.getInstance(getApplicationContext()).setKeyRate("RATE_GOOD_EXCELLENT", false);
                } else if (typeOption == 1) {
                    analyticsManager.trackEvent(new Event("MainScr_Diglograte_Send_Click", new Bundle()));
                    showEmailFeedback("Give suggestion");
                    AppPreference.getInstance(getApplicationContext()).setKeyRate("RATE_GOOD_EXCELLENT", true);
                } else {
                    analyticsManager.trackEvent(new Event("MainScr_Diglograte_Give5stars_Click", new Bundle()));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The store link is built from this app's runtime package name; startActivity
                    // throws ActivityNotFoundException if nothing can view the URL.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                    AppPreference.getInstance(getApplicationContext()).setKeyRate("RATE_GOOD_EXCELLENT", true);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // The session key is cleared as soon as the dialog is shown, whichever option is chosen
        // later.
        AppPreference.getInstance(getApplicationContext()).setKeySession("KEY_SESSION_APP", false);
    }

    /**
     * Sends an empty-bodied message addressed to Constants.MAIL_LIST with the given subject; the
     * chooser title appends a colon, so "Give suggestion" becomes "Give suggestion:".
     */
    private void showEmailFeedback(String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/email");
        intent.putExtra(Intent.EXTRA_EMAIL, Constants.MAIL_LIST);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(intent, title + ":"));
    }
}
