package com.ixtetro.search.store

/** The texts the student searched for, the latest first. */
class YoutubeSearchStore {

    val texts = ArrayList<String>()
}
