/*
 * Dagger module that supplies the Application given at construction. Its @Singleton binding
 * matches AppComponent's scope, so the component hands out one instance for its whole lifetime.
 */
package com.obrinex.storymaker.injection.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private Application application;

    public AppModule(Application app) {
        this.application = app;
    }

    @Provides
    @Singleton
    Application provideAppContext() {
        return application;
    }

}
