/*
 * Holds one symbol entry: its id, the id of its category, and its name.
 */
package com.ElteTra.bigfontchangefontsize.model;

public class SymbolsModel {

    String name,id, cat_id;

    /**
     * The parameter order is id, category id, name, which differs from the field declaration
     * order, so callers must follow it.
     */
    public SymbolsModel(String id, String cat_id, String name) {
        this.id = id;
        this.name=name;
        this.cat_id = cat_id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCat_id() {
        return cat_id;
    }
}
