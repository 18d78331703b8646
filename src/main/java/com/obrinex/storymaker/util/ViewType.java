/*
 * Enumerates four view kinds: brush drawing, text, image and emoji.
 */
package com.obrinex.storymaker.util;

public enum ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI
}
