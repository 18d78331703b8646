package com.obrinex.storymaker.screens.edit;

/**
 * Groups of stickers; the trailing comments give each group's label.
 */
public enum StickerCategory {
    EMOTION, //Icon cảm xúc
    STAR,//Ngôi sao
    ARROW,//Mũi tên
    HEART,//Trái tim
    SPEECH_BUBBLES,//Suy nghĩ
    SUMMER,
    TAPE,//Sticker chữ
    BREAKFAST,
    MONTH;//Sticker tháng

}
