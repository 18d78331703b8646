/*
 * Holds one sticker choice: its drawable resource id, a display name and whether it is premium,
 * all set once in the constructor and only read afterwards.
 */
package com.obrinex.storymaker.screens.edit;

public class Sticker {

    private int resId;
    private boolean premium;
    private String name;

    public Sticker(int resId, boolean premium, String name) {
        this.resId = resId;
        this.premium = premium;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isPremium() {
        return premium;
    }

    public String getName() {
        return name;
    }
}
