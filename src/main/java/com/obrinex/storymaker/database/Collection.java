/*
 * Model subtype of BaseModel with no fields of its own; the one-argument constructor passes the
 * category string to BaseModel.
 */
package com.obrinex.storymaker.database;

import com.obrinex.storymaker.database.model.BaseModel;

public class Collection extends BaseModel {

    public Collection() {
    }

    public Collection(String category) {
        super(category);
    }
}
