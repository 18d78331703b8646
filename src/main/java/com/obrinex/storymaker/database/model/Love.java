/*
 * BaseModel subtype whose one-argument constructor sends the category string to BaseModel.
 */
package com.obrinex.storymaker.database.model;

public class Love extends BaseModel {

    public Love() {
    }

    public Love(String category) {
        super(category);
    }
}
