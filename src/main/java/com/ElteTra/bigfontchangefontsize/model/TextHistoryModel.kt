package com.ElteTra.bigfontchangefontsize.model

/**
 * One saved text of save_txt: its id and the text.
 */
class TextHistoryModel(var id: String, var txt: String)
