/*
 * Turns plain text into a styled version by swapping each ASCII letter and digit for a glyph
 * string read from the textstyle table of a SQLite database passed in by the caller. For each
 * character, a fixed chain of comparisons first gives a row key (A-Z to 0-25, a-z to 26-51, 0-9 to
 * 52-61). A mapped character then gets one query, which fetches its glyph from the chosen style
 * column, and every other character is copied through. Nothing is kept between calls, the database
 * is only read and is left open, and each step of progress goes to the debug log.
 */
package com.ElteTra.bigfontchangefontsize.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

/**
 * Has no fields, so a call's result depends only on its arguments and on what the textstyle table
 * holds.
 */
class DBMethod {
    // Replaces each A-Z, a-z and 0-9 of text with its glyph from the textstyle column named column.
    fun setTextStyleFont(database: SQLiteDatabase, column: String, text: String): String {
        // The result is built one character at a time, in input order. An empty text returns ""
        // without touching the database. column is joined straight into the SQL as the column name,
        // so it must name an existing textstyle column or the query fails.
        var styledText = ""
        // This walks UTF-16 chars, so a character outside the BMP, such as an emoji, arrives as
        // two surrogate halves. Neither half has a stylepos, so both are copied back
        // unchanged and the pair survives intact.
        for (i in text.indices) {
            // Reset for each character so a glyph fetched for the previous character cannot carry
            // over. If the query for this character finds no row, it stays empty, and the
            // character is dropped from the result rather than copied.
            var fontchar = ""
            // The single char becomes a one-character String, so every test below is String
            // equality and is case-sensitive: 'a' and 'A' go to different rows.
            val character = "" + text[i]
            // Any character outside A-Z, a-z and 0-9, such as '!', 'é' or an Arabic-Indic digit,
            // keeps this empty default and is copied unchanged below.
            var stylepos = ""
            // The chain is tested top to bottom and stops at the first match. Each test is against
            // a different single character, so at most one branch fires. Capitals come first and
            // take keys 0 through 25 in alphabet order, so a capital's key is its offset from 'A'.
            if (character == "A") {
                // 'A' is the first capital, so it takes the lowest key, 0, and its glyph comes
                // from the row where pos is '0'.
                stylepos = "0"
            } else {
                if (character == "B") {
                    // 'B' is one past 'A', giving 1.
                    stylepos = "1"
                } else {
                    if (character == "C") {
                        // 'C' is two past 'A', giving 2; for "CAB" the three lookups run on pos
                        // '2', '0' and '1' in that order.
                        stylepos = "2"
                    } else {
                        if (character == "D") {
                            // 'D', three past 'A', gives 3. A lowercase 'd' does not match here
                            // because the test is case-sensitive; it reaches key 29 further down.
                            stylepos = "3"
                        } else {
                            if (character == "E") {
                                // 'E' gives 4. The key is kept as a String, not an Int, so it is
                                // spliced into the quoted SQL literal as '4'.
                                stylepos = "4"
                            } else {
                                if (character == "F") {
                                    // 'F' is five past 'A', giving 5.
                                    stylepos = "5"
                                } else {
                                    if (character == "G") {
                                        // 'G' gives 6, the seventh row of the capital block 0 to
                                        // 25.
                                        stylepos = "6"
                                    } else {
                                        if (character == "H") {
                                            // 'H' gives 7; for "Hi" the queries run on pos '7' and
                                            // then on pos '34'.
                                            stylepos = "7"
                                        } else {
                                            if (character == "I") {
                                                // 'I' gives 8. An accented capital such as 'Í'
                                                // matches none of these tests and is copied
                                                // unchanged.
                                                stylepos = "8"
                                            } else {
                                                if (character == "J") {
                                                    // 'J' gives 9, the last single-digit key; from 'K'
                                                    // on, the keys are two characters long.
                                                    stylepos = "9"
                                                } else {
                                                    if (character == "K") {
                                                        // 'K' is ten past 'A', giving 10.
                                                        stylepos = "10"
                                                    } else {
                                                        if (character == "L") {
                                                            // 'L' is eleven past 'A', giving 11.
                                                            stylepos = "11"
                                                        } else {
                                                            if (character == "M") {
                                                                // 'M' gives 12, near the middle of the capital
                                                                // block.
                                                                stylepos = "12"
                                                            } else {
                                                                if (character == "N") {
                                                                    // 'N' gives 13; for "NO" the keys are 13 and then
                                                                    // 14.
                                                                    stylepos = "13"
                                                                } else {
                                                                    if (character == "O") {
                                                                        // 'O' gives 14. The digit '0' is a different
                                                                        // character and maps to 52 further down, so 'O' and
                                                                        // '0' read different rows.
                                                                        stylepos = "14"
                                                                    } else {
                                                                        if (character == "P") {
                                                                            // 'P' is fifteen past 'A', giving 15.
                                                                            stylepos = "15"
                                                                        } else {
                                                                            if (character == "Q") {
                                                                                // 'Q' gives 16.
                                                                                stylepos = "16"
                                                                            } else {
                                                                                if (character == "R") {
                                                                                    // 'R' gives 17.
                                                                                    stylepos = "17"
                                                                                } else {
                                                                                    if (character == "S") {
                                                                                        // 'S' gives 18.
                                                                                        stylepos = "18"
                                                                                    } else {
                                                                                        if (character == "T") {
                                                                                            // 'T' gives 19.
                                                                                            stylepos = "19"
                                                                                        } else {
                                                                                            if (character == "U") {
                                                                                                // 'U' is twenty past 'A', giving 20.
                                                                                                stylepos = "20"
                                                                                            } else {
                                                                                                if (character == "V") {
                                                                                                    // 'V' gives 21.
                                                                                                    stylepos = "21"
                                                                                                } else {
                                                                                                    if (character == "W") {
                                                                                                        // 'W' gives 22.
                                                                                                        stylepos = "22"
                                                                                                    } else {
                                                                                                        if (character == "X") {
                                                                                                            // 'X' gives 23.
                                                                                                            stylepos = "23"
                                                                                                        } else {
                                                                                                            if (character == "Y") {
                                                                                                                // 'Y' gives 24.
                                                                                                                stylepos = "24"
                                                                                                            } else {
                                                                                                                if (character == "Z") {
                                                                                                                    // 'Z' is 25 past 'A', the highest capital key; the
                                                                                                                    // next key, 26, starts the lowercase block.
                                                                                                                    stylepos = "25"
                                                                                                                } else {
                                                                                                                    // Lowercase letters are reached only after all 26
                                                                                                                    // capital tests fail. They take 26 through 51, so a
                                                                                                                    // lowercase key is 26 plus the letter's offset from
                                                                                                                    // 'a', exactly 26 above the matching capital.
                                                                                                                    if (character == "a") {
                                                                                                                        // 'a' gives 26 + 0 = 26.
                                                                                                                        stylepos = "26"
                                                                                                                    } else {
                                                                                                                        if (character == "b") {
                                                                                                                            // 'b' gives 26 + 1 = 27.
                                                                                                                            stylepos = "27"
                                                                                                                        } else {
                                                                                                                            if (character == "c") {
                                                                                                                                // 'c' gives 26 + 2 = 28, while 'C' gave 2.
                                                                                                                                stylepos = "28"
                                                                                                                            } else {
                                                                                                                                if (character == "d") {
                                                                                                                                    // 'd' gives 26 + 3 = 29.
                                                                                                                                    stylepos = "29"
                                                                                                                                } else {
                                                                                                                                    if (character == "e") {
                                                                                                                                        // 'e' gives 26 + 4 = 30. In "Hello" the keys run 7,
                                                                                                                                        // 30, 37, 37, 40, and the two 'l's each get their
                                                                                                                                        // own query.
                                                                                                                                        stylepos = "30"
                                                                                                                                    } else {
                                                                                                                                        if (character == "f") {
                                                                                                                                            // 'f' gives 26 + 5 = 31.
                                                                                                                                            stylepos = "31"
                                                                                                                                        } else {
                                                                                                                                            if (character == "g") {
                                                                                                                                                // 'g' gives 26 + 6 = 32.
                                                                                                                                                stylepos = "32"
                                                                                                                                            } else {
                                                                                                                                                if (character == "h") {
                                                                                                                                                    // 'h' gives 26 + 7 = 33.
                                                                                                                                                    stylepos = "33"
                                                                                                                                                } else {
                                                                                                                                                    if (character == "i") {
                                                                                                                                                        // 'i' gives 26 + 8 = 34.
                                                                                                                                                        stylepos = "34"
                                                                                                                                                    } else {
                                                                                                                                                        if (character == "j") {
                                                                                                                                                            // 'j' gives 26 + 9 = 35.
                                                                                                                                                            stylepos = "35"
                                                                                                                                                        } else {
                                                                                                                                                            if (character == "k") {
                                                                                                                                                                // 'k' gives 26 + 10 = 36.
                                                                                                                                                                stylepos = "36"
                                                                                                                                                            } else {
                                                                                                                                                                if (character == "l") {
                                                                                                                                                                    // 'l' gives 26 + 11 = 37.
                                                                                                                                                                    stylepos = "37"
                                                                                                                                                                } else {
                                                                                                                                                                    if (character == "m") {
                                                                                                                                                                        // 'm' gives 26 + 12 = 38.
                                                                                                                                                                        stylepos = "38"
                                                                                                                                                                    } else {
                                                                                                                                                                        if (character == "n") {
                                                                                                                                                                            // 'n' gives 26 + 13 = 39.
                                                                                                                                                                            stylepos = "39"
                                                                                                                                                                        } else {
                                                                                                                                                                            if (character == "o") {
                                                                                                                                                                                // 'o' gives 26 + 14 = 40.
                                                                                                                                                                                stylepos = "40"
                                                                                                                                                                            } else {
                                                                                                                                                                                if (character == "p") {
                                                                                                                                                                                    // 'p' gives 26 + 15 = 41.
                                                                                                                                                                                    stylepos = "41"
                                                                                                                                                                                } else {
                                                                                                                                                                                    if (character == "q") {
                                                                                                                                                                                        // 'q' gives 26 + 16 = 42.
                                                                                                                                                                                        stylepos = "42"
                                                                                                                                                                                    } else {
                                                                                                                                                                                        if (character == "r") {
                                                                                                                                                                                            // 'r' gives 26 + 17 = 43.
                                                                                                                                                                                            stylepos = "43"
                                                                                                                                                                                        } else {
                                                                                                                                                                                            if (character == "s") {
                                                                                                                                                                                                // 's' gives 26 + 18 = 44.
                                                                                                                                                                                                stylepos = "44"
                                                                                                                                                                                            } else {
                                                                                                                                                                                                if (character == "t") {
                                                                                                                                                                                                    // 't' gives 26 + 19 = 45.
                                                                                                                                                                                                    stylepos = "45"
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    if (character == "u") {
                                                                                                                                                                                                        // 'u' gives 26 + 20 = 46.
                                                                                                                                                                                                        stylepos = "46"
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        if (character == "v") {
                                                                                                                                                                                                            // 'v' gives 26 + 21 = 47.
                                                                                                                                                                                                            stylepos = "47"
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            if (character == "w") {
                                                                                                                                                                                                                // 'w' gives 26 + 22 = 48.
                                                                                                                                                                                                                stylepos = "48"
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                if (character == "x") {
                                                                                                                                                                                                                    // 'x' gives 26 + 23 = 49.
                                                                                                                                                                                                                    stylepos = "49"
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    if (character == "y") {
                                                                                                                                                                                                                        // 'y' gives 26 + 24 = 50.
                                                                                                                                                                                                                        stylepos = "50"
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        if (character == "z") {
                                                                                                                                                                                                                            // 'z' gives 26 + 25 = 51, the last letter key.
                                                                                                                                                                                                                            stylepos = "51"
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            // ASCII digits are tested after all letters and take
                                                                                                                                                                                                                            // 52 through 61, so a digit's key is 52 plus its
                                                                                                                                                                                                                            // numeric value.
                                                                                                                                                                                                                            if (character == "0") {
                                                                                                                                                                                                                                // '0' gives 52 + 0 = 52.
                                                                                                                                                                                                                                stylepos = "52"
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                if (character == "1") {
                                                                                                                                                                                                                                    // '1' gives 52 + 1 = 53.
                                                                                                                                                                                                                                    stylepos = "53"
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    if (character == "2") {
                                                                                                                                                                                                                                        // '2' gives 52 + 2 = 54.
                                                                                                                                                                                                                                        stylepos = "54"
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        if (character == "3") {
                                                                                                                                                                                                                                            // '3' gives 52 + 3 = 55.
                                                                                                                                                                                                                                            stylepos = "55"
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            if (character == "4") {
                                                                                                                                                                                                                                                // '4' gives 52 + 4 = 56.
                                                                                                                                                                                                                                                stylepos = "56"
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                if (character == "5") {
                                                                                                                                                                                                                                                    // '5' gives 52 + 5 = 57.
                                                                                                                                                                                                                                                    stylepos = "57"
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    if (character == "6") {
                                                                                                                                                                                                                                                        // '6' gives 52 + 6 = 58.
                                                                                                                                                                                                                                                        stylepos = "58"
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        if (character == "7") {
                                                                                                                                                                                                                                                            // '7' gives 52 + 7 = 59.
                                                                                                                                                                                                                                                            stylepos = "59"
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            if (character == "8") {
                                                                                                                                                                                                                                                                // '8' gives 52 + 8 = 60.
                                                                                                                                                                                                                                                                stylepos = "60"
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                if (character == "9") {
                                                                                                                                                                                                                                                                    // '9' gives 52 + 9 = 61, the highest key. For every
                                                                                                                                                                                                                                                                    // mapped character to find a glyph, the table needs
                                                                                                                                                                                                                                                                    // rows for pos 0 through 61, 62 in all. A character
                                                                                                                                                                                                                                                                    // that fails this last test leaves stylepos empty.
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
            // A space is appended without a query. It has no key, so the final else would copy it
            // the same way, and tabs and newlines do take that final path.
            if (character == " ") {
                styledText = styledText + character
            } else if (character == "  ") {
                styledText = styledText + character
            } else if (stylepos != "") {
                // pos is compared as a quoted string. For 'b' the statement reads SELECT <column>
                // FROM textstyle WHERE pos='27'. A new cursor is opened per character, so a
                // 20-letter input runs 20 queries.
                val cursor: Cursor = database.rawQuery(
                    "SELECT " + column + " FROM textstyle WHERE pos=" + "'" + stylepos + "'",
                    null
                )
                // On an empty result, moveToFirst finds no row and isAfterLast is already true.
                // The loop body is then skipped and fontchar stays empty.
                cursor.moveToFirst()
                // Every returned row overwrites fontchar, so if several rows share a pos, the last
                // row the cursor returns wins.
                while (!cursor.isAfterLast) {
                    // Column 0 is the only selected column, the one named by column.
                    fontchar = cursor.getString(0)
                    // Stepping past the final row makes isAfterLast true and ends the loop.
                    cursor.moveToNext()
                }
                // Each character's cursor is closed before the next character is handled, so this
                // method holds at most one open cursor at a time.
                cursor.close()
                // The stored value is appended whole. It may be several chars long, so the result
                // can be longer than text.
                styledText = styledText + fontchar
            } else {
                // Every character without a stylepos is copied unchanged, e.g. "Hé!" keeps its 'é'
                // and '!'.
                styledText = styledText + character
            }
            // Runs once per input character, after that character's output is appended, so a
            // 5-character input writes 5 lines. Each line shows the result so far, and the last
            // equals the return value.
            Log.d("mytag", "setFontPreview: $styledText")
        }
        // Reached only after every character is handled. An exception from rawQuery or getString
        // is not caught in this method, so it leaves the call and the partly built text is
        // discarded.
        return styledText
    }
}
