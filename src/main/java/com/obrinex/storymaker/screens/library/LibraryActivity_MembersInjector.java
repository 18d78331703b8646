/*
 * Sets the presenter field of a LibraryActivity from a Provider, so the activity receives its
 * LibraryPresenter by member injection instead of through a constructor.
 */
package com.obrinex.storymaker.screens.library;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryActivity_MembersInjector
        implements MembersInjector<LibraryActivity> {
    private final Provider<LibraryPresenter> presenterProvider;

    public LibraryActivity_MembersInjector(
            Provider<LibraryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LibraryActivity> create(
            Provider<LibraryPresenter> presenterProvider) {
        return new LibraryActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LibraryActivity instance) {
        // Each injection makes its own get() call, so whether activities share one presenter
        // depends on the Provider passed in.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            LibraryActivity instance, LibraryPresenter presenter) {
        instance.presenter = presenter;
    }
}
