/*
 * Declares one callback that receives the loaded image paths as strings.
 */
package com.obrinex.storymaker.screens.project;

import java.util.ArrayList;

public interface ProjectView {
    void onLoadedImage(ArrayList<String> paths);
}
