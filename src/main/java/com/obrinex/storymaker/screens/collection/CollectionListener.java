/*
 * Single callback a screen implements to learn its images have loaded.
 */
package com.obrinex.storymaker.screens.collection;

import java.io.IOException;

public interface CollectionListener {
    void loadedImage() throws IOException;
}
