/*
 * Fills a HomeActivity's presenter from a Provider: injectMembers asks the stored provider for a
 * HomePresenter on each call and hands it to injectHomePresenter, which writes the activity's
 * field directly.
 */
package com.obrinex.storymaker.screens.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> homePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeActivity_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  /**
   * Static, so a presenter can be set without a provider; the field it writes cannot be private.
   */
  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
