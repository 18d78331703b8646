/*
 * Subtype of BaseModel that adds no fields or constructors of its own.
 */
package com.obrinex.storymaker.database;

import com.obrinex.storymaker.database.model.BaseModel;

public class PreviewImage extends BaseModel {


}
