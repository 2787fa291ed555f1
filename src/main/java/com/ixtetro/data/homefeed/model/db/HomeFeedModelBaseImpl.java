package com.ixtetro.data.homefeed.model.db;

import java.util.Collections;
import java.util.List;

/** The converters HomeFeedModelBase needs, as the database lists them: none. */
public final class HomeFeedModelBaseImpl {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
