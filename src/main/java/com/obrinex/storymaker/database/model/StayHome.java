/*
 * Subtype of BaseModel with no members, relying on the implicit no-argument constructor.
 */
package com.obrinex.storymaker.database.model;

public class StayHome extends BaseModel {

}
