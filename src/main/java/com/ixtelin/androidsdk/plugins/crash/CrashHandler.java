/*
 * Captures uncaught exceptions for the SDK. start records the process's current default
 * uncaught-exception handler on the main thread and then installs a wrapper through
 * installHandler; stop puts the recorded handler back. When a thread dies, the wrapper first runs
 * reportCrash, then passes the exception on to the recorded handler. reportCrash builds a text
 * report of the throwable plus the stacks of all live threads, marks the session fatal and sends
 * an ApplicationCrash observation at once. The recorded handler in defaultHandler is the shared
 * state: installHandler and stop return false without doing anything while it is null.
 */
package com.ixtelin.androidsdk.plugins.crash;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.Observation;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle the crashes, this class takes cares of
 * taking the stacktrace, prepare the crash Observation and send it immediately.
 */
class CrashHandler {

    private final static String TAG = "a";

    /**
     * Handler that was the process default when start ran; the wrapper forwards every crash to it,
     * and stop reinstalls it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;


    /* package */ CrashHandler() {
    }

    /**
     * Joins the thread description and its frames with newlines, each frame as a tab-indented "at"
     * line, with no newline after the last frame; two frames give "<thread>\n\tat A\n\tat B".
     */
    private String formatThread(Thread thread, StackTraceElement[] car) {
        StringBuilder s = new StringBuilder();
        s.append(thread.toString()).append("\n");
        int n = car.length;
        for (int i=0;i<n;i++) {
            StackTraceElement se = car[i];
            s.append("\tat ").append(se);
            if (i != n-1) s.append("\n");
        }
        return s.toString();
    }

    /**
     * Same layout as formatThread, but headed by the throwable's toString (class and message) and
     * using the throwable's own stack rather than a thread's.
     */
    private String formatThrowable(Throwable throwable) {
        StringBuilder s = new StringBuilder();
        s.append(throwable).append("\n");
        StackTraceElement[] car = throwable.getStackTrace();
        int n = car.length;
        for (int i=0;i<n;i++) {
            StackTraceElement se = car[i];
            s.append("\tat ").append(se);
            if (i != n-1) s.append("\n");
        }
        return s.toString();
    }

    /**
     * Runs on the crashing thread before the previous handler gets the exception, so everything
     * here must finish before the process goes on to its normal crash handling.
     */
    private void reportCrash(Thread thread, Throwable ex) {
        Logger.e(TAG, "Observed Application crash", null);
        SDKController core = SDKController.getInstance();

        // Time and tick are read before the session is marked fatal, so the observation carries
        // the moment of the crash.
        double currentTime = core.getCurrentTime();
        long currentTick = core.getCurrentTick();
        core.markSessionAsFatal(true);

        StringBuilder messageBuilder = new StringBuilder();
        // Report layout: crashed thread name, the throwable's trace, a "---" separator, then every
        // thread's stack from buildStackTraceReport.
        messageBuilder.append("Crashed Thread: ").append(thread.getName()).append("\n")
                .append(formatThrowable(ex)).append("\n\n---\n\n")
                .append(buildStackTraceReport(thread, ex));

        Observation observation = new Observation("ApplicationCrash", currentTick, currentTime);
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a throwable without a
            // message yields no crash_cause field.
            jsonObject.put("crash_cause", ex.getMessage());
            jsonObject.put("crash_data", messageBuilder.toString());
            jsonObject.put("crash_thread", thread.getName());
        } catch (JSONException e) {
            core.logException("g_crash_cause", e);
        }
        observation.setIncidentSpecificDetails(jsonObject);
        // Sent immediately rather than queued, since the process is about to die.
        core.sendEventImmediately(observation, true);
    }

    /**
     * Thread.getAllStackTraces returns a fresh map, so overwriting the crashing thread's entry
     * does not affect the runtime. The exception's trace replaces the thread's live stack, which
     * at this point would show the handler frames.
     */
    private String buildStackTraceReport(Thread thread, Throwable ex) {
        Map<Thread, StackTraceElement[]> threadMap = Thread.getAllStackTraces();
        threadMap.put(thread, ex.getStackTrace());

        StringBuilder stringBuilder = new StringBuilder();

        // n counts the entries still to be written; a separator follows every entry except the
        // last, so three threads give two separators.
        int n = threadMap.size();
        for (Map.Entry<Thread, StackTraceElement[]> entry : threadMap.entrySet()) {
            stringBuilder.append(formatThread(entry.getKey(), entry.getValue()));
            if (n > 1) {
                stringBuilder.append("\n\n---\n\n");
                n--;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Call only if the class was start()ed
     */
    /* package */ boolean installHandler() {

        // Returns false when start has not yet captured a handler, or when the process had no
        // default handler to delegate to.
        if (this.defaultHandler == null)
            return false;

        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                final Thread.UncaughtExceptionHandler uncaughtHandler = new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread thread, Throwable ex) {
                        reportCrash(thread, ex);
                        // Delegating after the report keeps the original crash behaviour in place.
                        defaultHandler.uncaughtException(thread, ex);
                    }
                };

                try {
                    // Under a security manager this call can throw SecurityException; the failure
                    // is logged and the old handler stays.
                    Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
                } catch (SecurityException e) {
                    SDKController.getInstance().logException("p_crash_s_ueh", e);
                }
            }
        }, -1L);


        return true;
    }

    /* package */ boolean start(JSONObject configuration) {
        // A null configuration disables the handler; a missing "enabled" key counts as enabled.
        if(configuration==null) return false;
        // enabled unless the configuration says otherwise
        if(!configuration.optBoolean("enabled", true)) {
            return false;
        }

        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                // Capture must happen before installHandler runs, because installHandler returns
                // false while defaultHandler is null.
                defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                installHandler();
            }
        }, 0L);

        return true;
    }

    /* package */ boolean stop() {
        if (this.defaultHandler == null)
            return false;

        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reinstalls the handler captured in start, so crashes stop being reported.
                    Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
                } catch (SecurityException e) {
                    SDKController.getInstance().logException("p_crash_s_def_ueh", e);
                }
            }
        }, -1L);

        return true;
    }

}
