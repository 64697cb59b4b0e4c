package com.ElteTra.bigfontchangefontsize.model

/**
 * One category row: its id and its name.
 */
class SymbolCat_Model(var id: String, var name: String)
