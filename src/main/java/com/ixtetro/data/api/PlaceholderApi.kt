/*
 * Declares a Retrofit-package interface with no members, so it defines no requests and serves only
 * as a type.
 */
package com.ixtetro.data.api

interface PlaceholderApi
