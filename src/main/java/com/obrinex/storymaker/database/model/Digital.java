/*
 * Memberless subtype of BaseModel; only the implicit no-argument constructor is available.
 */
package com.obrinex.storymaker.database.model;

public class Digital extends BaseModel {

}
