// Stand-in for firebase-perf's FirebasePerfUrlConnection (com.google.firebase.perf.network): the
// only served firebase-perf pulls a dependency tree far newer than this app's, for one method.
// Performance monitoring is a reporting service that is not rebuilt: the connection is handed back
// unchanged, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
