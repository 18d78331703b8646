/*
 * Callbacks the library screen implements: one reports a picked image, the other delivers loaded
 * images.
 */
package com.obrinex.storymaker.screens.library;

import com.obrinex.storymaker.base.BaseView;
import com.obrinex.storymaker.database.model.Image;

import java.util.List;

public interface LibraryListener extends BaseView {
    void onImageSelected(Image image);
    void onImageLoaded(List<Image>images);
}
