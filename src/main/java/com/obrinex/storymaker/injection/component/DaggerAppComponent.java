/*
 * Implements AppComponent: builder() or create() yields the component, getActivityComponent wraps
 * a module in the inner ActivityComponentImpl, and each inject call gives the activity a new
 * presenter through that activity's members injector. Neither class keeps fields, and the modules
 * handed in are only null-checked or dropped. As a result, every injection builds fresh presenter
 * objects, and nothing is shared between activities or between calls.
 */
package com.obrinex.storymaker.injection.component;

import com.obrinex.storymaker.injection.module.ActivityModule;
import com.obrinex.storymaker.injection.module.AppModule;
import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.screens.edit.EditActivity_MembersInjector;
import com.obrinex.storymaker.screens.edit.EditPresenter;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.home.HomeActivity_MembersInjector;
import com.obrinex.storymaker.screens.home.HomePresenter;
import com.obrinex.storymaker.screens.library.LibraryActivity;
import com.obrinex.storymaker.screens.library.LibraryActivity_MembersInjector;
import com.obrinex.storymaker.screens.library.LibraryPresenter_Factory;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The builder carries no configuration, so the constructor has nothing to copy.
   */
  private DaggerAppComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(), since the builder holds no settings.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  @Override
  public ActivityComponent getActivityComponent(ActivityModule module) {
    // A new, independent ActivityComponentImpl is made on every call; the module is not stored or
    // used.
    return new ActivityComponentImpl(module);
  }

  public static final class Builder {
    private Builder() {
    }

    public AppComponent build() {
      return new DaggerAppComponent(this);
    }

    /**
     * Only rejects null with an exception; the module adds nothing to the graph, so a non-null
     * value changes nothing.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Inner, non-static class, so each instance keeps a reference to its DaggerAppComponent.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityComponentImpl(ActivityModule module) {
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(EditActivity editActivity) {
      injectEditActivity(editActivity);
    }

    @Override
    public void inject(LibraryActivity libraryActivity) {
      injectLibraryActivity(libraryActivity);
    }

    /**
     * Each call constructs a new HomePresenter, so a recreated HomeActivity gets a different
     * presenter from the previous one.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectHomePresenter(instance, new HomePresenter());
      return instance;
    }

    private EditActivity injectEditActivity(EditActivity instance) {
      EditActivity_MembersInjector.injectEditPresenter(instance, new EditPresenter());
      return instance;
    }

    private LibraryActivity injectLibraryActivity(LibraryActivity instance) {
      // Unlike the other two screens, the library presenter comes from a static factory method
      // rather than a direct constructor call.
      LibraryActivity_MembersInjector.injectPresenter(instance, LibraryPresenter_Factory.newLibraryPresenter());
      return instance;
    }
  }
}
