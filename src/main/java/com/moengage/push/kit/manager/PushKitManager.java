/*
 * Lazily creates one shared manager that, while being constructed, tries to load a push kit
 * handler implementation by reflection and keeps it only if loading succeeds. isAvailable reports
 * whether that optional handler loaded, and notifyAppOpen forwards app-open events to it. Without
 * a handler, notifyAppOpen simply returns.
 */
package com.moengage.push.kit.manager;

import android.content.Context;

import com.moengage.core.Logger2;

public class PushKitManager
{
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed manager.
     */
    private static volatile PushKitManager instance = null;
    PushKitHandler handler;

    private PushKitManager()
    {
        initHandler();
    }

    public static PushKitManager getInstance()
    {
        if (instance == null)
        {
            synchronized (PushKitManager.class)
            {
                if (instance == null)
                {
                    instance = new PushKitManager();
                }
            }
        }
        return instance;
    }

    private void initHandler()
    {
        try
        {
            // Any failure here leaves handler null: the class is absent, it cannot be
            // instantiated, or the cast on the next line fails.
            Object moduleInstance = Class.forName("com.moengage.hms.pushkit.PushKitHandlerImpl").newInstance();
            handler = (PushKitHandler) moduleInstance;
        }
        catch (Exception e)
        {
            Logger2.info("PushKitManager PushKit module not present.");
        }
    }

    public boolean isAvailable()
    {
        return handler != null;
    }

    public void notifyAppOpen(final Context context)
    {
        if (context == null)
            return;
        if (handler != null)
        {
            handler.onAppOpen(context);
        }
    }
}
