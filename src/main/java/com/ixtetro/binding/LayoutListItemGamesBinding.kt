package com.ixtetro.binding

/** The data binding of layout_list_item_games, the base of the GamesItemBinding that the module mapper builds for it. */
typealias LayoutListItemGamesBinding = GamesDataBinding
