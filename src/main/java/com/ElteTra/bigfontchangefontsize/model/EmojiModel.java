/*
 * Holds an emoji entry's id and text, which the constructor sets and the getters read back.
 */
package com.ElteTra.bigfontchangefontsize.model;

public class EmojiModel {

    String id, emoji_txt;
    public EmojiModel(String id, String emoji_txt)
    {
        this.id=id;
        this.emoji_txt=emoji_txt;
    }

    public String getId() {
        return id;
    }

    public String getEmoji_txt() {
        return emoji_txt;
    }
}
