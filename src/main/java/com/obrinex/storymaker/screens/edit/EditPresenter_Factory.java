/*
 * Lets Dagger build EditPresenter objects: create returns one shared factory, and each get call
 * makes a new presenter instead of reusing one.
 */
package com.obrinex.storymaker.screens.edit;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link EditPresenter}.
 */
public final class EditPresenter_Factory implements Factory<EditPresenter> {
    /**
     * The factory holds no state, so this single instance serves every caller.
     */
    private static final EditPresenter_Factory INSTANCE = new EditPresenter_Factory();

    @Override
    public EditPresenter get() {
        return provideInstance();
    }

    public static EditPresenter provideInstance() {
        return new EditPresenter();
    }

    public static EditPresenter_Factory create() {
        return INSTANCE;
    }

    public static EditPresenter newEditPresenter() {
        return new EditPresenter();
    }
}
