/*
 * Subtype of BaseModel that adds only a constructor passing the category string upward.
 */
package com.obrinex.storymaker.database.model;

public class Friend extends BaseModel {

    public Friend() {
    }

    public Friend(String category) {
        super(category);
    }
}
