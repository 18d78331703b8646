/*
 * Subtype of BaseModel whose second constructor forwards its category argument to BaseModel.
 */
package com.obrinex.storymaker.database.model;

public class Nature extends BaseModel {

    public Nature() {
    }

    public Nature(String category) {
        super(category);
    }
}
