/*
 * Static helper that stores a PlaylistAnalytics instance directly into an ActivityHost's
 * playlistAnalytics field.
 */
package com.ixtetro.ui.injection;

import com.ixtetro.ui.playlist.PlaylistAnalytics;

public final class FragmentMembersInjector {
  public static void injectDependency(ActivityHost instance, PlaylistAnalytics playlistAnalytics) {
    instance.playlistAnalytics = playlistAnalytics;
  }
}
