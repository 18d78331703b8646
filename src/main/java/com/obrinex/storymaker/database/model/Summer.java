/*
 * BaseModel subtype whose second constructor hands the category string to BaseModel.
 */
package com.obrinex.storymaker.database.model;

public class Summer extends BaseModel {

    public Summer() {
    }

    public Summer(String category) {
        super(category);
    }
}
