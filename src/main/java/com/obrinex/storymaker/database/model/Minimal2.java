/*
 * BaseModel subtype adding only a constructor that passes a category string to BaseModel.
 */
package com.obrinex.storymaker.database.model;

public class Minimal2 extends BaseModel {

    public Minimal2() {
    }

    public Minimal2(String category) {
        super(category);
    }
}
