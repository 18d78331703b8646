/*
 * Supplies LibraryPresenter instances for injection. The shared INSTANCE factory holds no state,
 * and every call to get(), provideInstance() or newLibraryPresenter() builds a new presenter.
 */
package com.obrinex.storymaker.screens.library;

import dagger.internal.Factory;

public final class LibraryPresenter_Factory implements Factory<LibraryPresenter> {
  private static final LibraryPresenter_Factory INSTANCE = new LibraryPresenter_Factory();

  @Override
  public LibraryPresenter get() {
    return provideInstance();
  }

  public static LibraryPresenter provideInstance() {
    return new LibraryPresenter();
  }

  public static LibraryPresenter_Factory create() {
    return INSTANCE;
  }

  public static LibraryPresenter newLibraryPresenter() {
    return new LibraryPresenter();
  }
}
