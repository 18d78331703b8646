/*
 * Shows a full-screen splash that, when online and not billed, races an AdMob interstitial load
 * and a Facebook native ad load against a once-per-second timer, then shows whichever ad is ready
 * or opens HomeActivity. The load callbacks only set tri-state flags (-1 pending, 1 loaded, 0
 * failed), and each tick of startToMainLimitTime reads those flags on the main thread to decide
 * what to do. Lifecycle methods share flags with the timer: onPause blocks showing, onResume
 * allows it again, onStop disposes the timer and shrinks the remaining budget, and onRestart
 * restarts the timer unless a native ad is already on screen. Navigation away goes through skip,
 * which disposes the timer and finishes the activity.
 */
package com.obrinex.storymaker.screens.splash;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.obrinex.storymaker.AmeeApplication;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.tracking.EventManager;
import com.obrinex.storymaker.util.AppPreference;
import com.obrinex.storymaker.util.ads.SplashAdsManager;
import com.obrinex.storymaker.util.ads.SplashNativeAdFaceBookListener;
import com.obrinex.storymaker.util.ads.SplashNativeAdFacebook;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.pb_loading)  ProgressBar pbLoading;
    @BindView(R.id.layout_ads) LinearLayout layoutAds;
    @BindView(R.id.txt_loading) TextView txtLoading;
    @BindView(R.id.txt_point) TextView txtPoint;
    /**
     * Drives pbLoading and also gates the back button; diposeObservable forces it to 100, after
     * which onBackPressed lets the user leave.
     */
    private int progress = 0;
    private int progess = 0;
    private Disposable disposable;
    private InterstitialAd mInterstitialAd;
    /**
     * Stays -1 until the interstitial load callback runs, then becomes 1 on success or 0 on
     * failure; the timer treats -1 as still waiting.
     */
    private int checkLoadFullAds = -1;
    /**
     * Cleared in onPause and set again in onResume, so the timer only shows an ad or navigates
     * while the activity is in the foreground.
     */
    private boolean checkPermissShowFullAd = true;
    @BindView(R.id.btnClose)
    ImageView imgClose;
    ImageView btnClose;
    TextView tvCountTimer;
    private boolean isLoadingDone = false;
    private boolean isVisible = false;
    /**
     * Upper bound on timer tick numbers. onStop subtracts the ticks already elapsed because a
     * restarted interval counts from 0 again; for example, stopping at tick 3 with timeMax 7
     * leaves 4 ticks after onRestart.
     */
    private int timeMax = 7;
    /**
     * Last tick number seen by startToMainLimitTime, read by onStop to shorten timeMax.
     */
    private long countTimer = 0;
    /**
     * Static, so the dot animation position carries over between instances; -1 means the next call
     * returns the first frame.
     */
    private static int pointAmount = -1;
    /**
     * Same tri-state as checkLoadFullAds, set by the Facebook native ad listener.
     */
    private int checkAdsNativeFB = -1;
    private String ID_NATIVE_FACEBOOK = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    private NativeAdLayout nativeAdLayout;
    private boolean isFacebookAdsLoaded = false;
    private Disposable disposableLoading;
    private SplashNativeAdFacebook splashNativeAdFacebook;
    private SplashAdsManager splashAdsManager;
    /**
     * Set to 1 by onNativeAdLoaded so that onRestart does not restart the timer over an ad that is
     * already shown.
     */
    private int isFacebookAdsShowStatus = -1;
    private boolean isBilling = false;

    public AnalyticsManager analyticsManager;

    public SplashActivity() {
        analyticsManager = AnalyticsManager.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        isVisible = true;
        ButterKnife.bind(this);

        analyticsManager.trackEvent(EventManager.splashShow());

        splashAdsManager = ((AmeeApplication) getApplication()).getSplashAdsManager();
        // When the stored billing state is true, no ads are loaded and the user goes straight to
        // Home.
        isBilling = AppPreference.getInstance(this).getStateBilling();

        // Offline: hide the loading indicators and wait two seconds before going Home, so the
        // splash is still seen briefly.
        if (!isNetworkAvailable(this)) {
            hideLoadingView();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView();
                    skip();
                }
            }, 2000);
        } else {
            if (!isBilling) {
                // Both loads start before the timer so that their callbacks can set the flags
                // while ticks are running.
                loadInterstitialAds();
                loadNativeFacebook();
                startToMainLimitTime();
            } else {
                skip();
            }
        }

    }

    /**
     * Adds 2 every 100 ms, so progress reaches 100 after 50 ticks (about 5 s). Because progress
     * stays even, the dots change only at multiples of 10. At 100 it prefers a loaded interstitial
     * and otherwise shows the native ad if isFacebookAdsLoaded is set.
     */
    private void countDown() {
        disposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(number -> {
                    progress = progress + 2;
                    pbLoading.setProgress(progress);
                    if (progress % 5 == 0) {
                        txtPoint.setText(getPointLoading());
                    }
                    if (progress >= 100) {
                        isLoadingDone = true;
                        diposeObservable();
                        if (isVisible) {
                            hideLoadingView();
                            if (checkLoadFullAds == 1 && checkPermissShowFullAd) {
                                mInterstitialAd.show(SplashActivity.this);
                            } else
                            if (isFacebookAdsLoaded) {
                                onNativeAdLoaded(nativeAdLayout);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("SplashChecker", "onPause");
        checkPermissShowFullAd = false;
        isVisible = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isVisible = false;
        if (disposable != null) {
            disposable.dispose();
        }
        // Uses the tick count of the interval that was just disposed; see timeMax for a worked
        // example.
        timeMax = (int) (timeMax - countTimer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPermissShowFullAd = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isVisible = true;
        // If a native ad is already displayed, the user stays on it and can leave through the
        // close button.
        if(isFacebookAdsShowStatus != 1) {
            startToMainLimitTime();
        }
    }

    private void startToMainLimitTime() {
        // Emits 0, 1, 2… one second apart on the main thread, which matches the thread the ad
        // callbacks write the flags from. Each tick re-evaluates the flags.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    Log.d("SplashChecker", "tick time " + number);
                    countTimer = number;
                    if (number <= timeMax) {
                        // For ticks 0 to 6, the native ad is used only after the interstitial has
                        // definitely failed (0), so a pending interstitial keeps priority. Later
                        // ticks show the native ad as soon as it is loaded, even while the
                        // interstitial is still pending.
                        if (number <= 6) {
                                Log.d("SplashChecker", "state 1"
                                         +" "
                                        + " checkLoadFullAds " + checkLoadFullAds
                                        + " " + checkPermissShowFullAd + " " + checkAdsNativeFB
                                         );
                            // Disposing before show stops later ticks from showing the ad again;
                            // navigation then happens from the FullScreenContentCallback.
                            if (checkLoadFullAds == 1 && checkPermissShowFullAd) {
                                if (disposable != null) {
                                    disposable.dispose();
                                }
                                pbLoading.setVisibility(View.GONE);
                                mInterstitialAd.show(SplashActivity.this);
                            } else
                            if (checkLoadFullAds == 0 && checkPermissShowFullAd && checkAdsNativeFB == 1) {
                                if (disposable != null) {
                                    disposable.dispose();
                                }
                                pbLoading.setVisibility(View.GONE);
                                onNativeAdLoaded(nativeAdLayout);
                                // The close button is the user's way off the native ad, through
                                // onViewClicked.
                                imgClose.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (checkLoadFullAds == 1 && checkPermissShowFullAd) {
                                if (disposable != null) {
                                    disposable.dispose();
                                }
                                pbLoading.setVisibility(View.GONE);
                                mInterstitialAd.show(SplashActivity.this);
                            } else if (checkAdsNativeFB == 1 && checkPermissShowFullAd) {
                                if (disposable != null) {
                                    disposable.dispose();
                                }
                                pbLoading.setVisibility(View.GONE);
                                onNativeAdLoaded(nativeAdLayout);
                                imgClose.setVisibility(View.VISIBLE);
                            }
                        }

                        // Both loads failed, so there is nothing to wait for and the user goes
                        // Home without using up the rest of the budget.
                        if (checkLoadFullAds == 0 && checkAdsNativeFB == 0 && checkPermissShowFullAd) {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            pbLoading.setVisibility(View.GONE);

                            skip();
                        }

                    } else if(checkPermissShowFullAd) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        pbLoading.setVisibility(View.GONE);
                        skip();
                    }
                });
    }

    private void loadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource.
        InterstitialAd.load(this, getResources().getString(R.string.full_screen_splash), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // A failure to show and a dismissal both end at Home.
                                skip();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                skip();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }
                        });

                        // Set only after the content callback is attached, so a tick that sees 1
                        // finds mInterstitialAd ready and wired to skip.
                        checkLoadFullAds = 1;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Lets the timer choose the native ad or, if that also failed, go Home
                        // early.
                        checkLoadFullAds = 0;
                    }
                });
    }

    /**
     * Forcing progress to 100 also unlocks onBackPressed. Only the Disposable currently held in
     * disposable is disposed.
     */
    private void diposeObservable() {
        progress = 100;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Clears the timer, starts Home with NEW_TASK and CLEAR_TOP, then finishes so the splash is
     * not left on the back stack.
     */
    public void skip() {
        diposeObservable();
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until progress reaches 100, which happens once diposeObservable has run.
        if (progress >= 100) {
            skip();
        }
    }

    @Override
    protected void onDestroy() {
        Log.d("SplashChecker","OnDestroy");
        // Detaches the native ad layout before the activity is torn down.
        if(layoutAds!= null){
            layoutAds.removeAllViews();
        }
        diposeObservable();

        super.onDestroy();
    }

    @OnClick({R.id.btnClose})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnClose) {
            skip();
        }
    }


    //Load native facebook ads

    private void loadNativeFacebook() {
        // Built with the application context, full width and wrap height, so it can be added to
        // layoutAds later by onNativeAdLoaded.
        nativeAdLayout = new NativeAdLayout(getApplication());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nativeAdLayout.setLayoutParams(params);

        splashNativeAdFacebook = new SplashNativeAdFacebook(getApplication(), ID_NATIVE_FACEBOOK, nativeAdLayout);
        splashNativeAdFacebook.setNativeAdListener(new SplashNativeAdFaceBookListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The listener only records the outcome; the timer decides whether and when the ad
                // is shown.
                checkAdsNativeFB = 1;
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                checkAdsNativeFB = 0;
            }
        });

        splashNativeAdFacebook.loadNativeAd();
    }

    /**
     * Successive calls return "   ", ".  ", ".. " and "...". The fourth call resets pointAmount to
     * -1, so the fifth call starts the cycle again.
     */
    public static String getPointLoading(){
        pointAmount++;
        switch (pointAmount){
            case 0:
                return "   ";

            case 1:
                return ".  ";

            case 2:
                return ".. ";

            default:
                pointAmount = -1;
                return "...";
        }
    }

    /**
     * Stops the timer and attaches the layout to layoutAds. The ad is inflated 300 ms later, and
     * at 500 ms the loading views are hidden and the close button is shown. The status flag keeps
     * onRestart from restarting the timer.
     */
    public void onNativeAdLoaded(NativeAdLayout nativeAdLayout) {
        diposeObservable();
        layoutAds.removeAllViews();
        layoutAds.addView(nativeAdLayout);
        inflateFacebookAd();
        isFacebookAdsShowStatus = 1;
        new Handler().postDelayed(() -> {
            hideLoadingView();
            imgClose.setVisibility(View.VISIBLE);
        }, 500);
    }

    public void onCrossLoaded() {
    }

    public void inflateFacebookAd(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashNativeAdFacebook.inflateAd();
            }
        }, 300);
    }

    /**
     * Returns false for a null context or a missing ConnectivityManager. On Android Q and later it
     * returns true for Wi-Fi, Ethernet or cellular transport on the active network; otherwise it
     * uses the NetworkInfo connected check.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;


        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);


        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // No active network gives null capabilities, which returns false without trying
                // the NetworkInfo check.
                if (capabilities == null) {
                    return false;
                }
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i("TAG", "isNetworkAvailable: TRANSPORT_WIFI");
                    return true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i("TAG", "isNetworkAvailable: TRANSPORT_ETHERNET");
                    return true;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i("TAG", "isNetworkAvailable: TRANSPORT_3G_4G_5G");
                    return true;
                }
            }
            // Fall back to the legacy check when no known transport matched
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like countDown but adds 1 per 100 ms tick, reaching 100 after about 10 s. It has no stop
     * condition of its own and keeps ticking until disposableLoading is disposed; errors are
     * ignored.
     */
    private void startLoadingAds(){
        disposableLoading = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(number -> {
                    progress = progress + 1;
                    pbLoading.setProgress(progress);
                    if (progress % 5 == 0) {
                        txtPoint.setText(getPointLoading());
                    }
                }, error -> {

                });
    }

    private void hideLoadingView(){
        // INVISIBLE rather than GONE keeps the space these views take in the layout.
        pbLoading.setVisibility(View.INVISIBLE);
        txtLoading.setVisibility(View.INVISIBLE);
        txtPoint.setVisibility(View.INVISIBLE);
    }

}
