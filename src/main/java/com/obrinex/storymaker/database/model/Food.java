/*
 * Subtype of BaseModel whose second constructor forwards a category string to BaseModel.
 */
package com.obrinex.storymaker.database.model;

public class Food extends BaseModel {

    public Food() {
    }

    public Food(String category) {
        super(category);
    }
}
