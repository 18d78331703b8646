/*
 * Builds the image list for a collection screen from the app's asset folders and picks a layout
 * resource for each image. searchImage lists the files under the lowercased theme folder. It wraps
 * each file in a Collection that carries the file's asset path and the layout id getResId returns
 * for that file's index, appends them to the caller's list, then notifies the current listener
 * once. getResId is a pure lookup keyed on the exact theme name and the index. The only shared
 * state is the listener, set by the constructor or setCollectionListener, which must be non-null
 * by the time searchImage finishes.
 */
package com.obrinex.storymaker.screens.collection;

import android.content.Context;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.Collection;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class CollectionPresenter {
    /**
     * Receives the single loadedImage callback at the end of each searchImage call; replacing it
     * affects only calls that finish afterwards.
     */
    private CollectionListener listener;

    public CollectionPresenter(CollectionListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the receiver, with no other reset; the listener held when searchImage reaches its
     * last line is the one notified.
     */
    public void setCollectionListener(CollectionListener listener) {
        this.listener = listener;
    }

    /**
     * It's searching assets folder for images to added it to the listImages
     *
     * @param listImages    images list
     * @param theme:        the name of path in assets
     * @param context:      context used for searching assets
     * @throws IOException
     */
    void searchImage(List<Collection> listImages, String theme, Context context) throws IOException {
        // The folder name is the theme lowercased, so "Minimal 2" reads from "minimal 2", while
        // getResId still gets the theme unchanged and matches it case-sensitively. A null theme
        // throws NullPointerException here. An IOException from the asset manager propagates
        // before anything is added, so the list is untouched and no callback runs.
        List<String> imgName = Arrays.asList(context.getAssets().list(theme.toLowerCase()));
        // The loop index is both the file's place in the name array and the key passed to
        // getResId, so the layout a file gets depends on where it falls in that array, not on its
        // name.
        for (int i = 0; i < imgName.size(); i++) {
            Collection collection = new Collection();
            collection.setResId(getResId(i, theme));
            // The path is the asset URL prefix, the lowercased theme, a slash and the file name;
            // for example theme "Food" and file "a.png" give a path ending in "food/a.png".
            collection.setPath("file:///android_asset/" + theme.toLowerCase() + "/" + imgName.get(i));
            // Appends without clearing, so calling twice with the same list adds every entry a
            // second time.
            listImages.add(collection);
        }
        // Runs once per call after all entries are added, including when the folder is empty and
        // nothing was added.
        listener.loadedImage();
    }

    /**
     * It's checking collection theme with int value and return right layout to be set
     *
     * @param position: the position in assets folder
     * @param theme:    the theme to check
     * @return the int layout need to be set
     */
    int getResId(int position, String theme) {
        // Every inner switch ends in a default that returns, so no theme case can fall through
        // into the next one. Only a theme string matching none of the labels exactly reaches the
        // final return.
        switch (theme) {
            // Index n maps to layout_minimal2_(n+1) for 0 to 9; index 10 or more, or a negative
            // index, reuses the first layout.
            case "Minimal 2":
                switch (position) {
                    case 1:
                        return R.layout.layout_minimal2_2;
                    case 2:
                        return R.layout.layout_minimal2_3;
                    case 3:
                        return R.layout.layout_minimal2_4;
                    case 4:
                        return R.layout.layout_minimal2_5;
                    case 5:
                        return R.layout.layout_minimal2_6;
                    case 6:
                        return R.layout.layout_minimal2_7;
                    case 7:
                        return R.layout.layout_minimal2_8;
                    case 8:
                        return R.layout.layout_minimal2_9;
                    case 9:
                        return R.layout.layout_minimal2_10;
                    case 0:
                    default:
                        return R.layout.layout_minimal2_1;
                }
            // Same shape as "Minimal 2": 0 to 9 give classic2_1 to classic2_10, and any other
            // index gives classic2_1.
            case "Classic 2":
                switch (position) {
                    case 1:
                        return R.layout.layout_classic2_2;
                    case 2:
                        return R.layout.layout_classic2_3;
                    case 3:
                        return R.layout.layout_classic2_4;
                    case 4:
                        return R.layout.layout_classic2_5;
                    case 5:
                        return R.layout.layout_classic2_6;
                    case 6:
                        return R.layout.layout_classic2_7;
                    case 7:
                        return R.layout.layout_classic2_8;
                    case 8:
                        return R.layout.layout_classic2_9;
                    case 9:
                        return R.layout.layout_classic2_10;
                    case 0:
                    default:
                        return R.layout.layout_classic2_1;
                }
            // Same n+1 pattern, with any index outside 0 to 9 falling back to layout_free_style_1.
            case "FreeStyle":
                switch (position) {
                    case 1:
                        return R.layout.layout_free_style_2;
                    case 2:
                        return R.layout.layout_free_style_3;
                    case 3:
                        return R.layout.layout_free_style_4;
                    case 4:
                        return R.layout.layout_free_style_5;
                    case 5:
                        return R.layout.layout_free_style_6;
                    case 6:
                        return R.layout.layout_free_style_7;
                    case 7:
                        return R.layout.layout_free_style_8;
                    case 8:
                        return R.layout.layout_free_style_9;
                    case 9:
                        return R.layout.layout_free_style_10;
                    case 0:
                    default:
                        return R.layout.layout_free_style_1;
                }
            // This order is not sequential: index 2 returns layout_minimal_11 and index 7 returns
            // layout_minimal_3, so the layout number cannot be worked out from the index.
            case "Minimal":
                switch (position) {
                    case 1:
                        return R.layout.layout_minimal_6;
                    case 2:
                        return R.layout.layout_minimal_11;
                    case 3:
                        return R.layout.layout_minimal_5;
                    case 4:
                        return R.layout.layout_minimal_7;
                    case 5:
                        return R.layout.layout_minimal_8;
                    case 6:
                        return R.layout.layout_minimal_10;
                    case 7:
                        return R.layout.layout_minimal_3;
                    case 8:
                        return R.layout.layout_minimal_4;
                    // Indexes 9 and 10 share one layout, making this the only theme with an
                    // explicit case above 9.
                    case 9:
                    case 10:
                        return R.layout.layout_minimal_15;
                    // Index 0 has its own layout instead of sharing the default, and any index
                    // above 10 gets layout_minimal_0.
                    case 0:
                        return R.layout.layout_minimal_9;
                    default:
                        return R.layout.layout_minimal_0;
                }
            // Indexes 0 to 9 follow the n+1 pattern, but any other index falls back to
            // layout_minimal_0 instead of this theme's first layout.
            case "Summer":
                switch (position) {
                    case 1:
                        return R.layout.layout_summer_2
                                ;
                    case 2:
                        return R.layout.layout_summer_3;
                    case 3:
                        return R.layout.layout_summer_4;
                    case 4:
                        return R.layout.layout_summer_5;
                    case 5:
                        return R.layout.layout_summer_6;
                    case 6:
                        return R.layout.layout_summer_7;
                    case 7:
                        return R.layout.layout_summer_8;
                    case 8:
                        return R.layout.layout_summer_9;
                    case 9:
                        return R.layout.layout_summer_10;
                    case 0:
                        return R.layout.layout_summer_1;
                    default:
                        return R.layout.layout_minimal_0;
                }
            // Same rule as "Summer": 0 to 9 give love_new_1 to love_new_10, and other indexes give
            // layout_minimal_0.
            case "Love":
                switch (position) {
                    case 1:
                        return R.layout.layout_love_new_2;
                    case 2:
                        return R.layout.layout_love_new_3;
                    case 3:
                        return R.layout.layout_love_new_4;
                    case 4:
                        return R.layout.layout_love_new_5;
                    case 5:
                        return R.layout.layout_love_new_6;
                    case 6:
                        return R.layout.layout_love_new_7;
                    case 7:
                        return R.layout.layout_love_new_8;
                    case 8:
                        return R.layout.layout_love_new_9;
                    case 9:
                        return R.layout.layout_love_new_10;
                    case 0:
                        return R.layout.layout_love_new_1;
                    default:
                        return R.layout.layout_minimal_0;
                }
            // Only indexes 0 to 8 are listed, so a tenth image (index 9) already gets
            // layout_minimal_0.
            case "Food":
                switch (position) {
                    case 1:
                        return R.layout.layout_food_2;
                    case 2:
                        return R.layout.layout_food_3;
                    case 3:
                        return R.layout.layout_food_4;
                    case 4:
                        return R.layout.layout_food_5;
                    case 5:
                        return R.layout.layout_food_6;
                    case 6:
                        return R.layout.layout_food_7;
                    case 7:
                        return R.layout.layout_food_8;
                    case 8:
                        return R.layout.layout_food_9;
                    case 0:
                        return R.layout.layout_food_1;
                    default:
                        return R.layout.layout_minimal_0;
                }
            // Four entries in a reordered sequence: index 0 gives layout_magazine_2 and index 3
            // gives layout_magazine_1. Index 4 and above get layout_minimal_0.
            case "Magazine":
                switch (position) {
                    case 0:
                        return R.layout.layout_magazine_2;
                    case 1:
                        return R.layout.layout_magazine_7;
                    case 2:
                        return R.layout.layout_magazine_8;
                    case 3:
                        return R.layout.layout_magazine_1;
                    default:
                        return R.layout.layout_minimal_0;
                }
            // Index 6 has no case, so it shares the default layout_birthday_9 with every index
            // from 8 upward. Index 7 gets layout_birthday_10.
            case "Birthday":
                switch (position) {
                    case 0:
                        return R.layout.layout_birthday_1;
                    case 1:
                        return R.layout.layout_birthday_2;
                    case 2:
                        return R.layout.layout_birthday_3;
                    case 3:
                        return R.layout.layout_birthday_5;
                    case 4:
                        return R.layout.layout_birthday_6;
                    case 5:
                        return R.layout.layout_birthday_7;
                    case 7:
                        return R.layout.layout_birthday_10;
                    default:
                        return R.layout.layout_birthday_9;
                }
            // Indexes 0 to 9 map to the vintage layouts, and any other index gets layout_film_1.
            case "Film":
                switch (position) {
                    case 1:
                        return R.layout.layout_vintage_2;
                    case 2:
                        return R.layout.layout_vintage_3;
                    case 3:
                        return R.layout.layout_vintage_4;
                    case 4:
                        return R.layout.layout_vintage_5;
                    case 5:
                        return R.layout.layout_vintage_6;
                    case 6:
                        return R.layout.layout_vintage_7;
                    case 7:
                        return R.layout.layout_vintage_8;
                    case 8:
                        return R.layout.layout_vintage_9;
                    case 9:
                        return R.layout.layout_vintage_10;
                    case 0:
                        return R.layout.layout_vintage_1;
                    default:
                        return R.layout.layout_film_1;
                }
            // Same n+1 pattern, with the default sharing index 0's layout.
            case "Digital":
                switch (position) {
                    case 1:
                        return R.layout.layout_digital_2;
                    case 2:
                        return R.layout.layout_digital_3;
                    case 3:
                        return R.layout.layout_digital_4;
                    case 4:
                        return R.layout.layout_digital_5;
                    case 5:
                        return R.layout.layout_digital_6;
                    case 6:
                        return R.layout.layout_digital_7;
                    case 7:
                        return R.layout.layout_digital_8;
                    case 8:
                        return R.layout.layout_digital_9;
                    case 9:
                        return R.layout.layout_digital_10;
                    case 0:
                    default:
                        return R.layout.layout_digital_1;
                }
            // Index 4 has no case, so it and every index from 7 upward get layout_classic_1
            // through the default. Index 0 maps to layout_classic_5.
            case "Classic":
                switch (position) {
                    case 0:
                        return R.layout.layout_classic_5;
                    case 1:
                        return R.layout.layout_classic_8;
                    case 2:
                        return R.layout.layout_classic_10;
                    case 3:
                        return R.layout.layout_classic_6;
                    case 5:
                        return R.layout.layout_classic_7;
                    case 6:
                        return R.layout.layout_classic_2;
                    default:
                        return R.layout.layout_classic_1;
                }
            case "Friends":
                switch (position) {
                    case 1:
                        return R.layout.layout_friend_2;
                    case 2:
                        return R.layout.layout_friend_3;
                    case 3:
                        return R.layout.layout_friend_4;
                    case 4:
                        return R.layout.layout_friend_5;
                    case 5:
                        return R.layout.layout_friend_6;
                    case 6:
                        return R.layout.layout_friend_7;
                    case 7:
                        return R.layout.layout_friend_8;
                    case 8:
                        return R.layout.layout_friend_9;
                    case 9:
                        return R.layout.layout_friend_10;
                    case 0:
                    default:
                        return R.layout.layout_friend_1;
                }
            // Only 0 to 8 are listed, so index 9 and beyond reuse layout_oceans_1.
            case "Oceans":
                switch (position) {
                    case 1:
                        return R.layout.layout_oceans_2;
                    case 2:
                        return R.layout.layout_oceans_3;
                    case 3:
                        return R.layout.layout_oceans_4;
                    case 4:
                        return R.layout.layout_oceans_5;
                    case 5:
                        return R.layout.layout_oceans_6;
                    case 6:
                        return R.layout.layout_oceans_7;
                    case 7:
                        return R.layout.layout_oceans_8;
                    case 8:
                        return R.layout.layout_oceans_9;
                    case 0:
                    default:
                        return R.layout.layout_oceans_1;
                }
            case "Nature":
                switch (position) {
                    case 1:
                        return R.layout.layout_nature_2;
                    case 2:
                        return R.layout.layout_nature_3;
                    case 3:
                        return R.layout.layout_nature_4;
                    case 4:
                        return R.layout.layout_nature_5;
                    case 5:
                        return R.layout.layout_nature_6;
                    case 6:
                        return R.layout.layout_nature_7;
                    case 7:
                        return R.layout.layout_nature_8;
                    case 8:
                        return R.layout.layout_nature_9;
                    case 9:
                        return R.layout.layout_nature_10;
                    case 0:
                    default:
                        return R.layout.layout_nature_1;
                }
            // The label contains an underscore and must match exactly; "Film 2" would reach the
            // final return instead.
            case "Film_2":
                switch (position) {
                    case 1:
                        return R.layout.layout_film_2_2;
                    case 2:
                        return R.layout.layout_film_2_3;
                    case 3:
                        return R.layout.layout_film_2_4;
                    case 4:
                        return R.layout.layout_film_2_5;
                    case 5:
                        return R.layout.layout_film_2_6;
                    case 6:
                        return R.layout.layout_film_2_7;
                    case 7:
                        return R.layout.layout_film_2_8;
                    case 8:
                        return R.layout.layout_film_2_9;
                    case 9:
                        return R.layout.layout_film_2_10;
                    case 0:
                    default:
                        return R.layout.layout_film_2_1;
                }
            // Shuffled order: index 2 gives layout_stay_home_10 and index 9 gives
            // layout_stay_home_6. Indexes outside 0 to 9 share layout_stay_home_1 with index 0.
            case "StayHome":
                switch (position) {
                    case 1:
                        return R.layout.layout_stay_home_2;
                    case 2:
                        return R.layout.layout_stay_home_10;
                    case 3:
                        return R.layout.layout_stay_home_9;
                    case 4:
                        return R.layout.layout_stay_home_5;
                    case 5:
                        return R.layout.layout_stay_home_7;
                    case 6:
                        return R.layout.layout_stay_home_3;
                    case 7:
                        return R.layout.layout_stay_home_4;
                    case 8:
                        return R.layout.layout_stay_home_8;
                    case 9:
                        return R.layout.layout_stay_home_6;
                    case 0:
                    default:
                        return R.layout.layout_stay_home_1;
                }
        }
        // Reached only for a theme with no matching label, for example "minimal" in lowercase or a
        // name with a trailing space.
        return R.layout.layout_minimal_0;
    }
}
