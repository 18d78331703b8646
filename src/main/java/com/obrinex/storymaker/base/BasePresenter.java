/*
 * Holds a presenter's view from attachView until detachView; getView returns null while nothing is
 * attached.
 */
package com.obrinex.storymaker.base;

public class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }
}
