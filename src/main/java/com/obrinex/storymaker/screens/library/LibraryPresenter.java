/*
 * Loads a list of images through FileUtil on a background thread, reverses it, and delivers it to
 * the LibraryListener attached when loading completes.
 */
package com.obrinex.storymaker.screens.library;

import android.content.Context;
import android.os.AsyncTask;

import com.obrinex.storymaker.base.BasePresenter;
import com.obrinex.storymaker.database.model.Image;
import com.obrinex.storymaker.util.FileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LibraryPresenter extends BasePresenter<LibraryListener> {

    @Inject
    LibraryPresenter() {
    }

    @Override
    public void attachView(LibraryListener view) {
        super.attachView(view);

    }

    void loadImages(Context context) {
        new AsyncTask<Void, Void, List<Image>>() {
            @Override
            protected List<Image> doInBackground(Void... voids) {
                List<Image>imageList = new ArrayList<>();
                FileUtil.getImageList(context, imageList);
                // Reverses the order in which FileUtil filled the list, so for entries A, B, C the
                // view receives C, B, A.
                Collections.reverse(imageList);
                return imageList;
            }

            @Override
            protected void onPostExecute(List<Image> images) {
                super.onPostExecute(images);
                // The result is passed on only if getView() returns a view at this point;
                // otherwise it is dropped.
                LibraryListener view = getView();
                if (view != null) {
                    view.onImageLoaded(images);
                }
            }
        }.execute();
    }
}
