package com.ElteTra.bigfontchangefontsize.model

/**
 * One row of decrative_txt: its id and its decorated text.
 */
class DecorativeModel(var id: String, var txt: String)
