package com.obrinex.storymaker.util.ads;

/**
 * Held by AmeeApplication for the splash screen's ads; it has no state of its own yet.
 */
public class SplashAdsManager {
}
