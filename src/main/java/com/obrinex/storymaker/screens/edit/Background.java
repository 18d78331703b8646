package com.obrinex.storymaker.screens.edit;

public class Background {

    // hex colour string, e.g. "#FFFFFF"
    private String color;

    public Background(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
