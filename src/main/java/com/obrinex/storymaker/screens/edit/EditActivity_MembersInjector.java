/*
 * Sets an EditActivity's editPresenter field from a Provider. injectMembers asks the provider for
 * a presenter on each call and passes it to injectEditPresenter, which can also be called directly
 * with a ready presenter.
 */
package com.obrinex.storymaker.screens.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<EditPresenter> editPresenterProvider;

  public EditActivity_MembersInjector(Provider<EditPresenter> editPresenterProvider) {
    this.editPresenterProvider = editPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<EditActivity> create(
      Provider<EditPresenter> editPresenterProvider) {
    return new EditActivity_MembersInjector(editPresenterProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    injectEditPresenter(instance, editPresenterProvider.get());
  }

  public static void injectEditPresenter(EditActivity instance, EditPresenter editPresenter) {
    instance.editPresenter = editPresenter;
  }
}
