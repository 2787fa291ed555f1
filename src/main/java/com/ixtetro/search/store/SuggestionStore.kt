package com.ixtetro.search.store

/**
 * The store that TypeYourDoubtViewModelFactory hands to the type-your-doubt view model. Nothing in
 * the first commit reads or writes it beyond its provider, so it holds nothing.
 */
class SuggestionStore
