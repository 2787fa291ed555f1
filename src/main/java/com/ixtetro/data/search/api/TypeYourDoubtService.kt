package com.ixtetro.data.search.api

/**
 * The Retrofit service of the type-your-doubt screen (TypeYourDoubtServices creates it). Its screen,
 * TypeYourDoubtActivity, and the use cases that would call it are not in the first commit, so it
 * declares no call yet.
 */
interface TypeYourDoubtService : AutoSuggestApi
