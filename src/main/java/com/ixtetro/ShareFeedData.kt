package com.ixtetro

/**
 * The answer to a referral shared on the feed; the app only needs to know that it succeeded.
 */
class ShareFeedData
