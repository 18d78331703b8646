/*
 * Asks the sticker utility for one category's stickers and hands the list straight to the attached
 * view. setEditView must be called before loadSticker, because the view field starts null.
 */
package com.obrinex.storymaker.screens.edit;

import android.content.Context;

import com.obrinex.storymaker.base.BasePresenter;
import com.obrinex.storymaker.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditPresenter extends BasePresenter<EditView> {
    EditView editView;

    public void setEditView(EditView editView) {
        this.editView = editView;
    }

    @Inject
    public EditPresenter() {

    }

    /**
     * Builds the list on the calling thread and reports it at once, so the view callback runs
     * before this method returns.
     */
    void loadSticker(List<Sticker> stickers, Context context, StickerCategory stickerCategory) throws IOException {
        ArrayList<Sticker> stickerIdList = Util.getStickerIdList(stickerCategory);
        editView.onStickerLoaded(stickerIdList, stickerCategory);
    }
}
