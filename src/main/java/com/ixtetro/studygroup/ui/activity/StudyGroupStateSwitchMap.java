/*
 * Holds the same ordinal-to-case mapping as StudyGroupResultSwitchMap, filled once at class load.
 * Constants it does not name stay 0.
 */
package com.ixtetro.studygroup.ui.activity;

import com.ixtetro.base.ResultState;

/** Maps ResultStatus ordinals to switch case indices. */
public final class StudyGroupStateSwitchMap {
  /**
   * Entries are set through ordinal() at runtime, so reordering ResultState keeps lookups correct:
   * SUCCESS still yields 1 and ERROR yields 4.
   */
  public static final int[] $SwitchMap$com$ixtetro$base$ResultStatus = new int[ResultState.values().length];

  static {
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultState.SUCCESS.ordinal()] = 1;
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultState.NONE.ordinal()] = 2;
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultState.LOADING.ordinal()] = 3;
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultState.ERROR.ordinal()] = 4;
  }
}
