package com.ixtetro

/** A row of a suggestions list, which a SuggestionAction carries with its position. */
interface SuggestionListItem
