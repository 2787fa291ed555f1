/*
 * The static initializer fills the table once, when the class loads. ResultState constants it does
 * not name stay at 0, the array's default value.
 */
package com.ixtetro.studygroup.ui.activity;

import com.ixtetro.base.ResultState;

/** Maps ResultStatus ordinals to switch case indices. */
public final class StudyGroupResultSwitchMap {
  /**
   * Sized by values().length, so every ordinal is in range. For example, reading the entry at
   * LOADING.ordinal() gives 3.
   */
  public static final int[] $SwitchMap$com$ixtetro$base$ResultStatus = new int[ResultState.values().length];

  static {
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultState.SUCCESS.ordinal()] = 1;
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultState.NONE.ordinal()] = 2;
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultState.LOADING.ordinal()] = 3;
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultState.ERROR.ordinal()] = 4;
  }
}
