/*
 * Room table row with a name and a category; the database assigns the id on insert.
 */
package com.obrinex.storymaker.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Animal {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String name;

    public String category;
}
