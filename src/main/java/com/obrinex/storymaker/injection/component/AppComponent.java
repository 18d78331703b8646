/*
 * Root Dagger component, scoped @Singleton, that draws its bindings from AppModule. Given an
 * ActivityModule, it returns an ActivityComponent built on top of those bindings.
 */
package com.obrinex.storymaker.injection.component;

import com.obrinex.storymaker.injection.module.ActivityModule;
import com.obrinex.storymaker.injection.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    ActivityComponent getActivityComponent(ActivityModule module);
}
