package com.ixtetro.domain.mockTestLibrary.entities

import androidx.annotation.Keep

/**
 * The "bottom_widget" object of a quiz card in the feed, carried through to the card's row.
 */
@Keep
class BottomWidgetEntity
