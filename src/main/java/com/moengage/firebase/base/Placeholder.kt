/*
 * Declares an empty class that holds no state and no behaviour.
 */
package com.moengage.firebase.base

class Placeholder
