/*
 * Holder for a single path string given at construction.
 */
package com.obrinex.storymaker.database.model;

public class QA {

    private String path;

    public QA(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
