/*
 * BaseModel subtype adding nothing but a constructor that forwards a category string to BaseModel.
 */
package com.obrinex.storymaker.database.model;

public class Classic extends BaseModel {

    public Classic() {
    }

    public Classic(String category) {
        super(category);
    }
}
