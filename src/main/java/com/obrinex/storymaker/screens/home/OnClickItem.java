/*
 * Callback that passes the position of a clicked item to its handler.
 */
package com.obrinex.storymaker.screens.home;

public interface OnClickItem {
    void onClickItem(int position);
}
