/*
 * Holds three view references together, an add icon, a remove icon and an EditImageView, so code
 * can pass them around as one unit. The constructor sets all three, and each can be replaced later
 * through its setter. The fields are package-private, so classes in this package can also read or
 * assign them directly.
 */
package com.obrinex.storymaker.database.model;

import android.widget.ImageView;

import com.obrinex.storymaker.screens.edit.EditImageView;

public class EditImageInfo {

    ImageView icAdd;
    ImageView icRemove;
    EditImageView editImageView;

    public EditImageInfo( ImageView icAdd, ImageView icRemove, EditImageView editImageView) {

        this.icAdd = icAdd;
        this.icRemove = icRemove;
        this.editImageView = editImageView;
    }

    public ImageView getIcAdd() {
        return icAdd;
    }

    public void setIcAdd(ImageView icAdd) {
        this.icAdd = icAdd;
    }

    public ImageView getIcRemove() {
        return icRemove;
    }

    public void setIcRemove(ImageView icRemove) {
        this.icRemove = icRemove;
    }

    public EditImageView getEditImageView() {
        return editImageView;
    }

    public void setEditImageView(EditImageView editImageView) {
        this.editImageView = editImageView;
    }
}
