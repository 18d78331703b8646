/*
 * Loads an Audience Network native ad for one placement and forwards the load result to a
 * SplashNativeAdFaceBookListener. Once the ad has loaded, inflateAd puts a TextView with the
 * advertiser name into the NativeAdLayout and registers it with the ad. Call loadNativeAd before
 * inflateAd, which does nothing until then.
 */
package com.obrinex.storymaker.util.ads;

import android.app.Application;
import android.util.Log;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Loads a Facebook Audience Network native ad for the splash screen and shows it in a NativeAdLayout.
 */
public class SplashNativeAdFacebook {

    private static final String TAG = "SplashNativeAdFacebook";

    private final Application application;
    private final String placementId;
    private final NativeAdLayout nativeAdLayout;
    private NativeAd nativeAd;
    private SplashNativeAdFaceBookListener nativeAdListener;

    public SplashNativeAdFacebook(Application application, String placementId, NativeAdLayout nativeAdLayout) {
        this.application = application;
        this.placementId = placementId;
        this.nativeAdLayout = nativeAdLayout;
    }

    public void setNativeAdListener(SplashNativeAdFaceBookListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void loadNativeAd() {
        // Each call makes a new ad object and replaces the previous reference.
        nativeAd = new NativeAd(application, placementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                // The listener is read when the callback runs, so one set after loadNativeAd still
                // hears the result; with none set, the result is only logged or dropped.
                if (nativeAdListener != null) {
                    nativeAdListener.onError(ad, adError);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAdListener != null) {
                    nativeAdListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        }).build());
    }

    /**
     * Shows the loaded ad in the NativeAdLayout.
     */
    public void inflateAd() {
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            return;
        }
        TextView adView = new TextView(application);
        adView.setText(nativeAd.getAdvertiserName());
        // Clears earlier content so repeated calls leave one ad view.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        // Lets the ad SDK track impressions and clicks on this view.
        nativeAd.registerViewForInteraction(adView);
    }
}
