/*
 * Memberless BaseModel subtype; only the implicit no-argument constructor exists.
 */
package com.obrinex.storymaker.database.model;

public class Vintage extends BaseModel {

}
