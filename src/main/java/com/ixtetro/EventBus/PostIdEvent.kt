/*
 * Event that carries a single post identifier as a non-null String.
 */
package com.ixtetro.EventBus

class PostIdEvent constructor(val postId: String)
