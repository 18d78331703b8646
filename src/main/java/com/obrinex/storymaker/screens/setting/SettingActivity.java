/*
 * Settings screen that logs its showing and turns taps on its rows into store, share,
 * privacy-policy or back actions. Each of these rows except the rate row also logs an analytics
 * event. The layout comes from getLayoutId, and the screen wires no presenter or injection.
 */
package com.obrinex.storymaker.screens.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BaseActivity;
import com.obrinex.storymaker.injection.component.ActivityComponent;
import com.obrinex.storymaker.tracking.EventManager;

public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        // Logs the settings-screen show event through the analyticsManager inherited from
        // BaseActivity.
        analyticsManager.trackEvent(EventManager.settingShow());
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected void attachPresenter() {

    }

    @Override
    protected void detachPresenter() {

    }

    void onClick(View view) {
        // Store link built from this app's package name, shared by the rate and share rows.
        String storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        switch (view.getId()) {
            case R.id.layout_rate_app:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                break;
            case R.id.layout_share_app:
                analyticsManager.trackEvent(EventManager.settingIconShareApp());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the app name, a colon and the store link; the chooser also
                // uses the app name as its title.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": " + storeUrl);
                startActivity(Intent.createChooser(share, getString(R.string.app_name)));
                break;
            case R.id.layout_privacy:
                analyticsManager.trackEvent(EventManager.settingIconPrivacyPolicy());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
                break;
            case R.id.ic_back:
                analyticsManager.trackEvent(EventManager.settingBtnBack());
                finish();
                break;
        }
    }
}
