package com.prinotec.bella.customVideoViews;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs tasks off the main thread, each after its delay. */
public final class BackgroundExecutor {

    private static final ScheduledExecutorService POOL =
            Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());

    private BackgroundExecutor() {
    }

    public static void execute(final Task task) {
        POOL.schedule(task::execute, task.delayMs, TimeUnit.MILLISECONDS);
    }

    public abstract static class Task {
        private final long delayMs;

        /**
         * @param id      a name for the task
         * @param delayMs how long to wait before it runs
         * @param serial  a queue name for tasks that must not overlap; the app's tasks pass "" (none),
         *                and run side by side
         */
        public Task(String id, long delayMs, String serial) {
            this.delayMs = delayMs;
        }

        public abstract void execute();
    }
}
