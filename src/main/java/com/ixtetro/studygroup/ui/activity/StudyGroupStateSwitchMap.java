package com.ixtetro.studygroup.ui.activity;

import com.ixtetro.base.ResultStatus;

/** Maps ResultStatus ordinals to switch case indices. */
public final class StudyGroupStateSwitchMap {
  /**
   * Same table as StudyGroupResultSwitchMap; the two must stay in step if the enum gains
   * constants.
   */
  public static final int[] $SwitchMap$com$ixtetro$base$ResultStatus = new int[ResultStatus.values().length];

  static {
    // Case number by status: SUCCESS 1, NONE 2, LOADING 3, ERROR 4.
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultStatus.NONE.ordinal()] = 2;
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultStatus.LOADING.ordinal()] = 3;
    $SwitchMap$com$ixtetro$base$ResultStatus[ResultStatus.ERROR.ordinal()] = 4;
  }
}
