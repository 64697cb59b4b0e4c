package com.ElteTra.bigfontchangefontsize.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

/**
 * Stateless helper. Every call reads the textstyle table through the database passed in, so it
 * holds no connection of its own.
 */
class DBMethod {
    // Replaces each A-Z, a-z and 0-9 of str2 with its glyph from column str of the textstyle table.
    fun setTextStyleFont(database: SQLiteDatabase, str: String, str2: String): String {
        // The result is built one character at a time, in input order. An empty str2 returns ""
        // without touching the database. str is joined straight into the SQL as the column name,
        // so it must name an existing textstyle column or the query fails.
        var str_graded_emo = ""
        // This walks UTF-16 chars, so a character outside the BMP, such as an emoji, arrives as
        // two surrogate halves. Neither half is a letter or digit, so both are copied back
        // unchanged and the pair survives intact.
        for (i in str2.indices) {
            // This stays empty when the query returns no row. The character is then left out of
            // the output instead of being kept.
            var fontchar = ""
            // This is a one-character String, so the checks below can compare it with string
            // literals.
            val taghome = "" + str2[i]
            // Any letter or digit outside A-Z, a-z and 0-9, such as 'é' or an Arabic-Indic digit,
            // keeps this empty default and is copied unchanged below.
            var stylepos = ""
            // Uppercase A-Z take positions 0-25 in alphabet order. A capital's position is its
            // code minus 'A', e.g. 'K' (75) minus 'A' (65) gives 10.
            if (taghome == "A") {
                stylepos = "0"
            } else {
                if (taghome == "B") {
                    stylepos = "1"
                } else {
                    if (taghome == "C") {
                        stylepos = "2"
                    } else {
                        if (taghome == "D") {
                            stylepos = "3"
                        } else {
                            if (taghome == "E") {
                                stylepos = "4"
                            } else {
                                if (taghome == "F") {
                                    stylepos = "5"
                                } else {
                                    if (taghome == "G") {
                                        stylepos = "6"
                                    } else {
                                        if (taghome == "H") {
                                            stylepos = "7"
                                        } else {
                                            if (taghome == "I") {
                                                stylepos = "8"
                                            } else {
                                                if (taghome == "J") {
                                                    stylepos = "9"
                                                } else {
                                                    if (taghome == "K") {
                                                        stylepos = "10"
                                                    } else {
                                                        if (taghome == "L") {
                                                            stylepos = "11"
                                                        } else {
                                                            if (taghome == "M") {
                                                                stylepos = "12"
                                                            } else {
                                                                if (taghome == "N") {
                                                                    stylepos = "13"
                                                                } else {
                                                                    // 'O' and the digit '0' are kept apart: 'O' maps to
                                                                    // 14 here, while '0' maps to 52 further down.
                                                                    if (taghome == "O") {
                                                                        stylepos = "14"
                                                                    } else {
                                                                        if (taghome == "P") {
                                                                            stylepos = "15"
                                                                        } else {
                                                                            if (taghome == "Q") {
                                                                                stylepos = "16"
                                                                            } else {
                                                                                if (taghome == "R") {
                                                                                    stylepos = "17"
                                                                                } else {
                                                                                    if (taghome == "S") {
                                                                                        stylepos = "18"
                                                                                    } else {
                                                                                        if (taghome == "T") {
                                                                                            stylepos = "19"
                                                                                        } else {
                                                                                            if (taghome == "U") {
                                                                                                stylepos = "20"
                                                                                            } else {
                                                                                                if (taghome == "V") {
                                                                                                    stylepos = "21"
                                                                                                } else {
                                                                                                    if (taghome == "W") {
                                                                                                        stylepos = "22"
                                                                                                    } else {
                                                                                                        if (taghome == "X") {
                                                                                                            stylepos = "23"
                                                                                                        } else {
                                                                                                            if (taghome == "Y") {
                                                                                                                stylepos = "24"
                                                                                                            } else {
                                                                                                                // 'Z' closes the uppercase run at 25. The lowercase
                                                                                                                // numbering below assumes exactly 26 capitals come
                                                                                                                // first.
                                                                                                                if (taghome == "Z") {
                                                                                                                    stylepos = "25"
                                                                                                                } else {
                                                                                                                    // Lowercase starts at 26 because it follows all 26
                                                                                                                    // capitals. A lowercase letter's position is its
                                                                                                                    // code minus 'a' plus 26, e.g. 'e' is 4 + 26 = 30.
                                                                                                                    if (taghome == "a") {
                                                                                                                        stylepos = "26"
                                                                                                                    } else {
                                                                                                                        if (taghome == "b") {
                                                                                                                            stylepos = "27"
                                                                                                                        } else {
                                                                                                                            if (taghome == "c") {
                                                                                                                                stylepos = "28"
                                                                                                                            } else {
                                                                                                                                if (taghome == "d") {
                                                                                                                                    stylepos = "29"
                                                                                                                                } else {
                                                                                                                                    if (taghome == "e") {
                                                                                                                                        stylepos = "30"
                                                                                                                                    } else {
                                                                                                                                        if (taghome == "f") {
                                                                                                                                            stylepos = "31"
                                                                                                                                        } else {
                                                                                                                                            if (taghome == "g") {
                                                                                                                                                stylepos = "32"
                                                                                                                                            } else {
                                                                                                                                                if (taghome == "h") {
                                                                                                                                                    stylepos = "33"
                                                                                                                                                } else {
                                                                                                                                                    // Matching is exact and case-sensitive, so 'i' (34),
                                                                                                                                                    // 'l' (37), 'I' (8) and '1' (53) each reach a
                                                                                                                                                    // different row.
                                                                                                                                                    if (taghome == "i") {
                                                                                                                                                        stylepos = "34"
                                                                                                                                                    } else {
                                                                                                                                                        if (taghome == "j") {
                                                                                                                                                            stylepos = "35"
                                                                                                                                                        } else {
                                                                                                                                                            if (taghome == "k") {
                                                                                                                                                                stylepos = "36"
                                                                                                                                                            } else {
                                                                                                                                                                if (taghome == "l") {
                                                                                                                                                                    stylepos = "37"
                                                                                                                                                                } else {
                                                                                                                                                                    if (taghome == "m") {
                                                                                                                                                                        stylepos = "38"
                                                                                                                                                                    } else {
                                                                                                                                                                        if (taghome == "n") {
                                                                                                                                                                            stylepos = "39"
                                                                                                                                                                        } else {
                                                                                                                                                                            if (taghome == "o") {
                                                                                                                                                                                stylepos = "40"
                                                                                                                                                                            } else {
                                                                                                                                                                                if (taghome == "p") {
                                                                                                                                                                                    stylepos = "41"
                                                                                                                                                                                } else {
                                                                                                                                                                                    if (taghome == "q") {
                                                                                                                                                                                        stylepos = "42"
                                                                                                                                                                                    } else {
                                                                                                                                                                                        if (taghome == "r") {
                                                                                                                                                                                            stylepos = "43"
                                                                                                                                                                                        } else {
                                                                                                                                                                                            if (taghome == "s") {
                                                                                                                                                                                                stylepos = "44"
                                                                                                                                                                                            } else {
                                                                                                                                                                                                if (taghome == "t") {
                                                                                                                                                                                                    stylepos = "45"
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    if (taghome == "u") {
                                                                                                                                                                                                        stylepos = "46"
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        if (taghome == "v") {
                                                                                                                                                                                                            stylepos = "47"
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            if (taghome == "w") {
                                                                                                                                                                                                                stylepos = "48"
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                if (taghome == "x") {
                                                                                                                                                                                                                    stylepos = "49"
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    if (taghome == "y") {
                                                                                                                                                                                                                        stylepos = "50"
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        // 'z' closes the lowercase run at 51.
                                                                                                                                                                                                                        if (taghome == "z") {
                                                                                                                                                                                                                            stylepos = "51"
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            // Digits start at 52, which is 26 + 26. A digit's
                                                                                                                                                                                                                            // position is its value plus 52, e.g. '7' gives 59.
                                                                                                                                                                                                                            if (taghome == "0") {
                                                                                                                                                                                                                                stylepos = "52"
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                if (taghome == "1") {
                                                                                                                                                                                                                                    stylepos = "53"
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    if (taghome == "2") {
                                                                                                                                                                                                                                        stylepos = "54"
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        if (taghome == "3") {
                                                                                                                                                                                                                                            stylepos = "55"
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            if (taghome == "4") {
                                                                                                                                                                                                                                                stylepos = "56"
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                if (taghome == "5") {
                                                                                                                                                                                                                                                    stylepos = "57"
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    if (taghome == "6") {
                                                                                                                                                                                                                                                        stylepos = "58"
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        if (taghome == "7") {
                                                                                                                                                                                                                                                            stylepos = "59"
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            if (taghome == "8") {
                                                                                                                                                                                                                                                                stylepos = "60"
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                // '9' is the last mapping, at 61. For every listed
                                                                                                                                                                                                                                                                // character to resolve, the table needs rows for pos
                                                                                                                                                                                                                                                                // '0' through '61', which is 62 rows.
                                                                                                                                                                                                                                                                if (taghome == "9") {
                                                                                                                                                                                                                                                                    stylepos =
                                                                                                                                                                                                                                                                        "61"
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Spaces are copied unchanged with no query, which keeps the word breaks between
            // styled glyphs.
            if (taghome == " ") {
                str_graded_emo = str_graded_emo + taghome
            } else if (taghome == "  ") {
                str_graded_emo = str_graded_emo + taghome
            } else if (str2[i].isLetterOrDigit() && stylepos != "") {
                // pos is compared as a quoted string. For 'b' the statement reads SELECT <str>
                // FROM textstyle WHERE pos='27'. A new cursor is opened per character, so a
                // 20-letter input runs 20 queries.
                val cursor: Cursor = database.rawQuery(
                    "SELECT " + str + " FROM textstyle WHERE pos=" + "'" + stylepos + "'",
                    null
                )
                // On an empty result, moveToFirst leaves the cursor past the end. The loop body
                // then never runs and fontchar stays empty.
                cursor.moveToFirst()
                // If several rows share a pos, each one overwrites fontchar, so the last row
                // returned wins.
                while (!cursor.isAfterLast) {
                    // Column 0 is the only selected column, the one named by str.
                    fontchar = cursor.getString(0)
                    cursor.moveToNext()
                }
                // The cursor is closed before the next character opens a new one.
                cursor.close()
                // The stored value is appended whole. It may be several chars long, so the result
                // can be longer than str2.
                str_graded_emo = str_graded_emo + fontchar
            } else {
                // Punctuation, symbols, other non-letters and non-digits, and unmapped letters and
                // digits are copied unchanged, e.g. "Hé!" keeps its 'é' and '!'.
                str_graded_emo = str_graded_emo + taghome
            }
            // The partial result is logged after every character, so an n-character input writes n
            // log lines, each a longer prefix.
            Log.d("mytag", "setFontPreview: $str_graded_emo")
        }
        // For "Ab 1", the positions looked up are 0, 27 and 53, with the space copied between. The
        // result is glyph(0) + glyph(27) + " " + glyph(53).
        return str_graded_emo
    }
}
