/*
 * Creates the dependency-injection component and a splash ad manager when the application starts,
 * and hands both out through getters. BaseActivity casts getApplication() to this class to reach
 * the component, so the manifest must name this class as the application.
 */
package com.obrinex.storymaker;

import android.app.Application;

import com.obrinex.storymaker.injection.component.AppComponent;
import com.obrinex.storymaker.injection.component.DaggerAppComponent;
import com.obrinex.storymaker.util.ads.SplashAdsManager;

public class AmeeApplication extends Application {

    private AppComponent appComponent;
    private SplashAdsManager splashAdsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate rather than in a field initializer, so the component exists before
        // any activity's onCreate asks for it.
        appComponent = DaggerAppComponent.create();
        splashAdsManager = new SplashAdsManager();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public SplashAdsManager getSplashAdsManager() {
        return splashAdsManager;
    }
}
