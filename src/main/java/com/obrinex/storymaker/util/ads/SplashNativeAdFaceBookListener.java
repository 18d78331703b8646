/*
 * Receives the splash native ad's load result: loaded, or error.
 */
package com.obrinex.storymaker.util.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public interface SplashNativeAdFaceBookListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
