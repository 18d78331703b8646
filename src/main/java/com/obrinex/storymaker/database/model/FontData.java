/*
 * Plain holder pairing a font's integer id with its display name; they stay 0 and null until set.
 */
package com.obrinex.storymaker.database.model;

public class FontData {

    private int id;
    private String name;

    public FontData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
