/*
 * Keeps one shared list of fourteen ProItemData entries, each pairing a layout resource with an
 * integer and built with false as its second argument. getInstance creates the object on first
 * use, and callers then read the list, swap it out, or call setDisable on one entry by index.
 */
package com.obrinex.storymaker.util;

import android.util.Pair;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.model.ProItemData;

import java.util.ArrayList;

public class ProListInstance {

    /**
     * getProList hands out this same reference, so callers that edit the list change what every
     * other caller sees.
     */
    private ArrayList<ProItemData> proList = null;

    private static ProListInstance proListInstance = null;

    /**
     * The insertion order fixes the indexes that setDisable uses. For example, index 0 is
     * layout_classic2_4 paired with 2, and index 13 is layout_oceans_8 paired with 7.
     */
    public ProListInstance() {
        proList = new ArrayList<>();
        proList.add(new ProItemData(new Pair<>(R.layout.layout_classic2_4, 2), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_free_style_2, 1), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_free_style_10, 9), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_nature_7, 6), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_classic_8, 1), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_friend_1, 0), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_friend_3, 2), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_stay_home_1, 0), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_film_2, 1), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_film_3, 2), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_film_2_9, 1), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_film_2_7, 7), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_oceans_2, 1), false));
        proList.add(new ProItemData(new Pair<>(R.layout.layout_oceans_8, 7), false));
    }

    public ArrayList<ProItemData> getProList() {
        return proList;
    }

    /**
     * After this call, setDisable and getProList work on the new list, and the fourteen default
     * entries are no longer reachable here.
     */
    public void setProList(ArrayList<ProItemData> proList) {
        this.proList = proList;
    }

    /**
     * The index must lie between 0 and size minus 1, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public void setDisable(int index, boolean value) {
        this.proList.get(index).setDisable(value);
    }

    /**
     * The first call builds the instance, and every later call returns that same object with any
     * changes made so far.
     */
    public static ProListInstance getInstance() {
        if (proListInstance == null) {
            proListInstance = new ProListInstance();

        }
        return proListInstance;
    }

}
