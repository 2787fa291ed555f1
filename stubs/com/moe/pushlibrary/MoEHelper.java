// Stand-in for the MoEngage SDK's MoEHelper (com.moe.pushlibrary), a marketing and push service
// that no registry serves. It sends nothing: it keeps the user's identity and attributes and the
// events tracked for them; the app's install or update is tracked by the SDK's own
// TrackInstallUpdateTask. The single-letter methods are the minified names that the app calls.
package com.moe.pushlibrary;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.moe.pushlibrary.models.Event;
import com.moengage.core.PropertiesBuilder;
import com.moengage.core.TrackInstallUpdateTask;
import com.moengage.core.executor.TaskManager;
import com.moengage.core.model.AppStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MoEHelper {
    private static final String USER_ATTRIBUTE_UNIQUE_ID = "USER_ATTRIBUTE_UNIQUE_ID";
    private static final String USER_ATTRIBUTE_USER_NAME = "USER_ATTRIBUTE_USER_NAME";
    private static final String USER_ATTRIBUTE_USER_MOBILE = "USER_ATTRIBUTE_USER_MOBILE";

    private static MoEHelper instance;

    private final Map<String, Object> userAttributes = new LinkedHashMap<>();
    private final List<Event> trackedEvents = new ArrayList<>();
    private final Set<String> appContext = new HashSet<>();
    private AppStatus appStatus;

    private final Context context;

    private MoEHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper(context);
        }
        return instance;
    }

    public static MoEHelper f(Context context) {
        return getInstance(context);
    }

    /** True while no activity of the app is started. */
    public static boolean isAppInBackground() {
        return !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public synchronized void trackEvent(String eventName, PayloadBuilder properties) {
        trackedEvents.add(new Event(eventName, properties.build()));
    }

    public synchronized void trackEvent(String eventName, PropertiesBuilder properties) {
        trackedEvents.add(new Event(eventName, properties.build()));
    }

    public void J(String eventName, b_2 properties) {
        trackEvent(eventName, properties);
    }

    public synchronized void setUserAttribute(String name, Object value) {
        userAttributes.put(name, value);
    }

    public void setNumericUserAttribute(String name, double value) {
        setUserAttribute(name, value);
    }

    /** Sets the user's unique id. */
    public void x(String uniqueId) {
        setUserAttribute(USER_ATTRIBUTE_UNIQUE_ID, uniqueId);
    }

    /** Sets the user's name. */
    public void u(String name) {
        setUserAttribute(USER_ATTRIBUTE_USER_NAME, name);
    }

    /** Sets the user's mobile number. */
    public void w(String number) {
        setUserAttribute(USER_ATTRIBUTE_USER_MOBILE, number);
    }

    public void E(String name, String value) {
        setUserAttribute(name, value);
    }

    public void G(String name, boolean value) {
        setUserAttribute(name, value);
    }

    public void A(String name, int value) {
        setUserAttribute(name, value);
    }

    public void B(String name, long value) {
        setUserAttribute(name, value);
    }

    public void z(String name, float value) {
        setUserAttribute(name, value);
    }

    public void y(String name, double value) {
        setUserAttribute(name, value);
    }

    public void F(String name, Date value) {
        setUserAttribute(name, value);
    }

    /** Sets each attribute of the map. */
    public synchronized void H(Map<String, ?> attributes) {
        userAttributes.putAll(attributes);
    }

    /** Records whether this start is a fresh install or an update, and tracks it as the SDK does. */
    public synchronized void r(AppStatus status) {
        appStatus = status;
        TaskManager.getInstance().addTask(new TrackInstallUpdateTask(context, status));
    }

    /** Logs the user out: their identity and attributes are forgotten. */
    public synchronized void k() {
        userAttributes.clear();
    }

    /** The events tracked so far, oldest first. */
    public synchronized List<Event> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    public Set<String> getAppContext() {
        return appContext;
    }
}
