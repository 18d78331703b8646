/*
 * Callback through which the presenter gives the screen one category's loaded stickers.
 */
package com.obrinex.storymaker.screens.edit;

import com.obrinex.storymaker.base.BaseView;

import java.util.ArrayList;

public interface EditView extends BaseView {
    void onStickerLoaded(ArrayList<Sticker> stickerIdList, StickerCategory stickerCategory);
}
