// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), a crash-report service of an
// outside server. The served 18.x package needs a configured FirebaseApp and a larger Firebase tree
// (sessions, installations, transport) than the pom holds, and would report to a server that is not here.
// This keeps what the app hands it in memory and sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static final int MAX_LOGS = 64;

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    private String userId = "";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Keeps the last log lines, as the real library keeps them for the next report. */
    public synchronized void log(String message) {
        if (logs.size() == MAX_LOGS) {
            logs.remove(0);
        }
        logs.add(message);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            exceptions.add(throwable);
        }
    }
}
