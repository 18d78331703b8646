/*
 * Declares the per-screen injection graph, built from ActivityModule, through which each of three
 * activities receives its dependencies by calling the matching inject overload.
 */
package com.obrinex.storymaker.injection.component;

import com.obrinex.storymaker.injection.module.ActivityModule;
import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.library.LibraryActivity;

import dagger.Subcomponent;

/**
 * A subcomponent is not built by itself; it is obtained from a parent component, here through
 * AppComponent.getActivityComponent.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(HomeActivity homeActivity);
    void inject(EditActivity editActivity);
    void inject(LibraryActivity libraryActivity);
}
