package com.obrinex.storymaker.base;

/**
 * Marker interface that bounds the view type BasePresenter can hold.
 */
public interface BaseView {
}
