/*
 * Subtype of BaseModel whose second constructor forwards the category string to the BaseModel
 * constructor.
 */
package com.obrinex.storymaker.database.model;

public class Birthday extends BaseModel {

    public Birthday() {
    }

    public Birthday(String category) {
        super(category);
    }
}
