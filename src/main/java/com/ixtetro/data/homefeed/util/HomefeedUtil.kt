/*
 * Declares HomefeedUtil as a class with no body or members.
 */
package com.ixtetro.data.homefeed.util

class HomefeedUtil
