/*
 * Mutable record of an id plus a left and a right string, given to the constructor in that order.
 */
package com.ElteTra.bigfontchangefontsize.model

class TextArtModels {
    var left: String
    var right: String
    var id: String

    constructor(id: String, left: String, right: String) {
        this.id = id
        this.left = left
        this.right = right
    }
}
