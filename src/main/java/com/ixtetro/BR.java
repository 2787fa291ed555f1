package com.ixtetro;

/**
 * Data-binding property ids. The binding classes name only {@code _all} here; the ids of their
 * variables are written as numbers in their setters and {@code notifyPropertyChanged} calls.
 */
public class BR {
  public static final int _all = 0;
}
