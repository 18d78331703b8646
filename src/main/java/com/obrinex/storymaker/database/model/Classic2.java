/*
 * BaseModel subtype with an empty constructor and one that passes a category string up to
 * BaseModel.
 */
package com.obrinex.storymaker.database.model;

public class Classic2 extends BaseModel {

    public Classic2() {
    }

    public Classic2(String category) {
        super(category);
    }
}
