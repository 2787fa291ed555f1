package com.moengage.pushtype;

import com.moengage.mi.MiMessageType;

/**
 * Only these two message types get a case number; every other type's slot stays 0, so it matches
 * no case.
 */
public final class MessageTypeSwitchMap {

    // Maps each message type's ordinal to the case number used when switching on it.
    public static final int[] $SwitchMap$com$moengage$mi$MiMessageType = new int[MiMessageType.values().length];

    static {
        $SwitchMap$com$moengage$mi$MiMessageType[MiMessageType.NOTIFICATION_CLICK.ordinal()] = 1;
        $SwitchMap$com$moengage$mi$MiMessageType[MiMessageType.PASS_THROUGH_MESSAGE.ordinal()] = 2;
    }
}
