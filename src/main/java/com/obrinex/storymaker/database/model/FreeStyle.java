/*
 * BaseModel subtype with an empty constructor and one that hands a category string to BaseModel.
 */
package com.obrinex.storymaker.database.model;

public class FreeStyle extends BaseModel {

    public FreeStyle() {
    }

    public FreeStyle(String category) {
        super(category);
    }
}
