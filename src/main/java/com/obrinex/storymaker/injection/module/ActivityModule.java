/*
 * Dagger module that stores the Activity passed to its constructor and supplies it for injection.
 * The provider is unscoped, but each call returns that same stored instance.
 */
package com.obrinex.storymaker.injection.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity activity;

    protected ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity(){
        return activity;
    }

}
