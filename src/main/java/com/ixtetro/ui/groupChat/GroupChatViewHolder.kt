package com.ixtetro.ui.groupChat

/** The chat's rows, as the adapter and its holders name [CommentViewHolder]. */
typealias GroupChatViewHolder<T> = CommentViewHolder<T>
