/*
 * Base for the app's screens that fixes the start-up order. onCreate inflates the subclass layout,
 * binds its annotated views, injects through an activity component taken from the application's
 * component, attaches the presenter, and only then calls init. Because of that order, init can use
 * both the bound views and the injected fields. onDestroy detaches the presenter before the
 * activity is torn down.
 */
package com.obrinex.storymaker.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.obrinex.storymaker.AmeeApplication;
import com.obrinex.storymaker.injection.component.ActivityComponent;
import com.obrinex.storymaker.injection.module.ActivityModule;

public abstract class BaseActivity extends AppCompatActivity {

    public AnalyticsManager analyticsManager = AnalyticsManager.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because it looks the views up in the layout just
        // inflated.
        ButterKnife.bind(this);
        inject(((AmeeApplication) getApplication()).getAppComponent()
                .getActivityComponent(new ActivityModule(this) {
                }));
        attachPresenter();
        init();
    }

    @Override
    protected void onDestroy() {
        detachPresenter();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void inject(ActivityComponent activityComponent);

    protected abstract void attachPresenter();

    protected abstract void detachPresenter();
}
