/*
 * Mutable record of a style name, a sample and an id; the constructor takes id first, then name,
 * then sample.
 */
package com.ElteTra.bigfontchangefontsize.model

class FontsModels {
    var style_name: String
    var style_sample: String
    var id: String

    constructor(id: String, style_name: String, style_sample: String) {
        this.id = id
        this.style_name = style_name
        this.style_sample = style_sample
    }
}
