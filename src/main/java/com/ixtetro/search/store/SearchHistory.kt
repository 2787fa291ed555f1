package com.ixtetro.search.store

/**
 * The recent searches of the search screen: a text searched again moves to the front, and only the
 * latest [MAX_RECENT] are kept.
 */
class SearchHistory(private val store: YoutubeSearchStore) {

    fun add(text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return
        store.texts.removeAll { it.equals(trimmed, ignoreCase = true) }
        store.texts.add(0, trimmed)
        while (store.texts.size > MAX_RECENT) store.texts.removeAt(store.texts.size - 1)
    }

    fun recent(): List<String> = store.texts.toList()

    companion object {
        const val MAX_RECENT = 5
    }
}
