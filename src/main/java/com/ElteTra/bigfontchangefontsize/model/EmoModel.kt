/*
 * Mutable pair of an emoji string and its id, both non-null and set at construction.
 */
package com.ElteTra.bigfontchangefontsize.model

class EmoModel {
    var emoji_txt: String
    var id: String

    constructor(emoji_txt: String, id: String) {
        this.emoji_txt = emoji_txt
        this.id = id
    }
}
