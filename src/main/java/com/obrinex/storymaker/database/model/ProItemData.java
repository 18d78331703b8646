package com.obrinex.storymaker.database.model;

import android.util.Pair;

public class ProItemData {

    // first: the template layout id, second: its position in the template list
    private Pair<Integer, Integer> item;
    private boolean disable;

    public ProItemData(Pair<Integer, Integer> item, boolean disable) {
        this.item = item;
        this.disable = disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
