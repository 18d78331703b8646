/*
 * BaseModel subtype with no fields; its one-argument constructor forwards the category string.
 */
package com.obrinex.storymaker.database.model;

public class Oceans extends BaseModel {

    public Oceans() {
    }

    public Oceans(String category) {
        super(category);
    }
}
