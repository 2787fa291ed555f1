/*
 * Declares that this DAO needs no type converters, by returning an empty list.
 */
package com.ixtetro.db.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConverterDaoImpl implements DaoMarker {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
