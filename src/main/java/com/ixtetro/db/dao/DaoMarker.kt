/*
 * An interface with no members, so implementing it requires nothing.
 */
package com.ixtetro.db.dao

interface DaoMarker
