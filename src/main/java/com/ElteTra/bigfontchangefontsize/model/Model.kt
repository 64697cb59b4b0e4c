/*
 * Mutable record of three strings, id, font and percent, all set by the primary constructor.
 */
package com.ElteTra.bigfontchangefontsize.model

class Model(var id: String, var font: String, var percent: String)
