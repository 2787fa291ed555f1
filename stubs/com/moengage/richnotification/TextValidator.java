// Stand-in for the MoEngage rich-notification module's TextValidator
// (com.moengage.richnotification), which no registry serves: a template needs a title and a
// message to be drawn.
package com.moengage.richnotification;

import com.moengage.core.CoreUtils;
import com.moengage.pushbase.model.NotificationText;

public class TextValidator {
    public boolean hasMinimumText(NotificationText text) {
        return text != null && !CoreUtils.isEmpty(text.title) && !CoreUtils.isEmpty(text.message);
    }
}
