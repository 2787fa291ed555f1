/*
 * A closed set of three screen states: empty, loading and success.
 */
package com.ixtetro.bounty.state

sealed class BountyState {
    object Empty : BountyState()
    object Loading : BountyState()
    object Success : BountyState()
}
