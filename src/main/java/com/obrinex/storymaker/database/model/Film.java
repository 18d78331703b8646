/*
 * Memberless subtype of BaseModel, constructed only through the implicit no-argument constructor.
 */
package com.obrinex.storymaker.database.model;

public class Film extends BaseModel {

}
