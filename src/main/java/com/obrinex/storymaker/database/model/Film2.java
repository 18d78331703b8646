/*
 * BaseModel subtype that declares nothing, so only the implicit no-argument constructor exists.
 */
package com.obrinex.storymaker.database.model;

public class Film2 extends BaseModel {

}
