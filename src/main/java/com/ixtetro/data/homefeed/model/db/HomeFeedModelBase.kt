/*
 * Declares an empty abstract type that has no members, state or behaviour of its own.
 */
package com.ixtetro.data.homefeed.model.db

abstract class HomeFeedModelBase
