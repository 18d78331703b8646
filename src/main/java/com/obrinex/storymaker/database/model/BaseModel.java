/*
 * Template item shared by the home rows: a layout resource id, a preview image path and a pro
 * flag. HomeActivity recomputes the flag on every resume, and BaseHomeViewHolder reads it to show
 * the badge.
 */
package com.obrinex.storymaker.database.model;

public class BaseModel {

    private String category;
    private int resId;
    private String path;
    private boolean pro;

    public BaseModel() {
    }

    public BaseModel(String category) {
        this.category = category;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPro() {
        return pro;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }
}
