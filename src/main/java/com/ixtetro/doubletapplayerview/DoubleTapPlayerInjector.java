package com.ixtetro.doubletapplayerview;

// Empty default bodies of the optional DoubleTapListener callbacks.
public final class DoubleTapPlayerInjector {
  /**
   * Does nothing, so calling it has no effect on the listener.
   */
  public static void injectTapListener(DoubleTapListener instance) {}

  /**
   * Ignores both coordinates and the listener.
   */
  public static void injectSeekListener(DoubleTapListener instance, float x, float y) {}
}
