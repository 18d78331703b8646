/*
 * Wraps an image path fixed at construction, plus a position that is set afterwards.
 */
package com.obrinex.storymaker.database.model;

public class Image {

    private String path;
    private int position;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
