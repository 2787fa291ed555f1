/*
 * Counts user-perceived characters by stepping a BreakIterator across the text. Null counts as
 * empty, giving 0, and "e" plus a combining accent counts as 1 although its length is 2.
 */
package com.ixtetro.utils

import java.text.BreakIterator

object CharacterCounter {

    fun countCharacters(s: String?): Int {
        val characterIterator = BreakIterator.getCharacterInstance()
        characterIterator.setText(s ?: "")

        var count = 0
        while (characterIterator.next() != BreakIterator.DONE) {
            count++
        }
        return count
    }
}
