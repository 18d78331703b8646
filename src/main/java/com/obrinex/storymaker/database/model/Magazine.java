/*
 * Subtype of BaseModel with an empty constructor and a category-forwarding constructor.
 */
package com.obrinex.storymaker.database.model;

public class Magazine extends BaseModel {

    public Magazine() {
    }

    public Magazine(String category) {
        super(category);
    }
}
