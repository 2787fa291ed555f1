package com.ixtetro.videoPage.model

/** A tab under an answer as the page shows it: its key and its title. */
data class TabData(val key: String?, val value: String?)
