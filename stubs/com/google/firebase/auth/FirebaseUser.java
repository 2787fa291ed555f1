// Stand-in for firebase-auth (com.google.firebase.auth), which no registry serves: a signed-in
// user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
