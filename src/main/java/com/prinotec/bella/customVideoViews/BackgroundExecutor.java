package com.prinotec.bella.customVideoViews;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs tasks off the main thread, after their delay; tasks of one non-empty serial run one at a time, in order. */
public final class BackgroundExecutor {

    private static final ScheduledExecutorService POOL =
            Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
    private static final Map<String, Executor> SERIALS = new HashMap<>();

    private BackgroundExecutor() {
    }

    public static synchronized void execute(final Task task) {
        Executor serial = null;
        if (!task.serial.isEmpty()) {
            serial = SERIALS.get(task.serial);
            if (serial == null) {
                serial = Executors.newSingleThreadExecutor();
                SERIALS.put(task.serial, serial);
            }
        }
        final Executor target = serial;
        Runnable run = new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        };
        if (target == null) {
            POOL.schedule(run, task.delayMs, TimeUnit.MILLISECONDS);
        } else {
            POOL.schedule(() -> target.execute(run), task.delayMs, TimeUnit.MILLISECONDS);
        }
    }

    public abstract static class Task {
        private final long delayMs;
        private final String serial;

        /**
         * @param id      a name for the task
         * @param delayMs how long to wait before it runs
         * @param serial  tasks sharing a non-empty serial run one after another; "" for none
         */
        public Task(String id, long delayMs, String serial) {
            this.delayMs = delayMs;
            this.serial = serial;
        }

        public abstract void execute();
    }
}
