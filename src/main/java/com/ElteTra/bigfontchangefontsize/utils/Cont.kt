/*
 * Holds one shared string key constant in a companion object.
 */
package com.ElteTra.bigfontchangefontsize.utils

class Cont {

    companion object{
        const val TAG_STATUS = "type"
    }

}
