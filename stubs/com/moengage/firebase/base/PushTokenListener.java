// Stand-in for the MoEngage Firebase module's PushTokenListener (com.moengage.firebase.base),
// which no registry serves: an app's listener for new push tokens.
package com.moengage.firebase.base;

public interface PushTokenListener {
}
