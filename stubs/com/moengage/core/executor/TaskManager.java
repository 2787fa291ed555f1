// Stand-in for the MoEngage SDK's TaskManager (com.moengage.core.executor), which no registry
// serves: runs the SDK's tasks one after another on a background thread.
package com.moengage.core.executor;

import com.moengage.core.Logger;
import com.moengage.core.task.BaseTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void startTask(SdkTask task) {
        executor.execute(() -> run(task::execute, task.getClass().getSimpleName()));
    }

    public void addTask(BaseTask task) {
        executor.execute(() -> run(task::execute, task.getTaskTag()));
    }

    public void addTask(SDKTask task) {
        if (task.isEnabled()) {
            executor.execute(() -> run(task::execute, task.getTaskName()));
        }
    }

    private static void run(Runnable work, String name) {
        try {
            work.run();
        } catch (Exception e) {
            Logger.e("TaskManager run() : task " + name + " failed", e);
        }
    }
}
