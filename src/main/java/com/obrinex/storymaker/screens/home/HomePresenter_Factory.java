/*
 * Dagger factory for HomePresenter. The create method hands out one shared, stateless factory
 * instance, and every get call builds a new presenter.
 */
package com.obrinex.storymaker.screens.home;

import dagger.internal.Factory;

/**
 * Class used by Dagger to inject the {@link HomePresenter}
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

    @Override
    public HomePresenter get() {
        return provideInstance();
    }

    public static HomePresenter provideInstance() {
        return new HomePresenter();
    }

    public static HomePresenter_Factory create() {
        return INSTANCE;
    }

    /**
     * Same result as provideInstance; both call the empty injectable constructor.
     */
    public static HomePresenter newHomePresenter() {
        return new HomePresenter();
    }
}
