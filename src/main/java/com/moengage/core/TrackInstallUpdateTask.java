/*
 * Records app install or update analytics events once per install or per version, driven by the
 * AppStatus given at construction. execute checks the remote app switch, reads the current app
 * version and runs the install or update branch. It then saves that version so the next update
 * check compares against it. Install is guarded by a persisted registered flag, and update by
 * equality with the stored version. Either branch marks the shared taskResult successful only when
 * it actually tracks an event.
 */
package com.moengage.core;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.model.AppStatus;

import java.util.Date;

public class TrackInstallUpdateTask extends SDKTask {

    private AppStatus appStatus;

    public TrackInstallUpdateTask(Context context, AppStatus appStatus) {
        super(context);
        this.appStatus = appStatus;
    }

    @Override
    public TaskResult execute() {
        try {
            Logger.verbose("TrackInstallUpdateTask execute() : executing task.");
            // When the app is disabled remotely the current version is not stored, so a later run
            // still compares against the old stored version.
            if (!RemoteConfig.getConfig().isAppEnabled) {
                return taskResult;
            }

            Logger.verbose("TrackInstallUpdateTask execute() : Tracked App Status: " + appStatus);
            int currentVersion = ConfigurationProvider.getInstance(context).getAppVersion();
            switch (appStatus) {
                case UPDATE:
                    trackUpdateIfRequired(currentVersion);
                    break;
                case INSTALL:
                    trackInstall(currentVersion);
                    break;
            }
            // Runs after either branch and is skipped only if an exception escaped earlier. For
            // example, stored 5 and current 6 tracks UPDATE from 5 to 6 and stores 6, so a second
            // run finds 6 equal to 6 and tracks nothing.
            ConfigurationProvider.getInstance(context).storeAppVersion(currentVersion);
            Logger.verbose("TrackInstallUpdateTask execute() : completed task.");
        } catch (Exception e) {
            Logger.error("TrackInstallUpdateTask execute() : ", e);
        }
        return taskResult;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getTaskName() {
        return "INSTALL_UPDATE_TASK";
    }

    private void trackInstall(int currentVersion) {
        if (ConfigurationProvider.getInstance(context).isInstallRegistered()) {
            Logger.debug("TrackInstallUpdateTask execute() : Install event is already tracked "
                    + "will not track again.");
            return;
        }
        Logger.verbose("TrackInstallUpdateTask execute() : Will track install.");
        PayloadBuilder properties = new PayloadBuilder();
        properties.addAttribute("VERSION", currentVersion)
                .addAttribute("sdk_ver", 10300)
                .addAttribute("INSTALLED_TIME", System.currentTimeMillis())
                .addAttribute("os", "ANDROID");
        MoEHelper.getInstance(context).trackEvent("INSTALL", properties);
        // The flag is set only after trackEvent returns, so an exception during tracking leaves
        // the install unregistered and a later run will try again.
        ConfigurationProvider.getInstance(context).setInstallRegistered();
        taskResult.setIsSuccess(true);
    }

    private void trackUpdateIfRequired(int currentVersion) {
        int lastTrackedVersion = ConfigurationProvider.getInstance(context).getStoredAppVersion();
        if (currentVersion == lastTrackedVersion) {
            Logger.debug("TrackInstallUpdateTask trackUpdateEventIfRequired() : Update is already "
                    + "tracked for this version.");
            return;
        }

        Logger.verbose("TrackInstallUpdateTask trackUpdateEventIfRequired() : Will track update.");
        PayloadBuilder properties = new PayloadBuilder();
        properties.addAttribute("VERSION_FROM", lastTrackedVersion)
                .addAttribute("VERSION_TO", currentVersion)
                .addAttribute("UPDATED_ON", new Date());
        MoEHelper.getInstance(context).trackEvent("UPDATE", properties);
        taskResult.setIsSuccess(true);
    }
}
