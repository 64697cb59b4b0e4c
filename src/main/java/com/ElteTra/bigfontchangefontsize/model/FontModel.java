/*
 * Holds one font style entry (its id, style name and sample text), which the constructor sets and
 * the getters expose.
 */
package com.ElteTra.bigfontchangefontsize.model;

public class FontModel {

    /**
     * These fields have package access, so other classes in this package can read or reassign them
     * directly.
     */
    String id, style_name, style_sample;


    public FontModel(String id, String style_name, String style_sample) {
        this.id = id;
        this.style_name = style_name;
        this.style_sample = style_sample;
    }

    public String getId() {
        return id;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getStyle_sample() {
        return style_sample;
    }
}
