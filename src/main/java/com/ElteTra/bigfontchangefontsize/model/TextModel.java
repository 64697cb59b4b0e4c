/*
 * Wraps a single word string, which the constructor sets and the getter returns.
 */
package com.ElteTra.bigfontchangefontsize.model;

public class TextModel {

    String word;
    public TextModel(String word)
    {
        this.word=word;
    }

    public String getWord() {
        return word;
    }
}
