package com.prinotec.bella.crashhandlers;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes each uncaught exception to crash_reports/crash_<time>.txt in the app's files dir, then
 * hands it on to the handler that was in place before (which ends the process as usual).
 */
public class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    private final File reportDir;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashReportHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.reportDir = new File(context.getFilesDir(), "crash_reports");
        this.previous = previous;
    }

    public static void attach(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof CrashReportHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(context.getApplicationContext(), current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        reportDir.mkdirs();
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(reportDir, "crash_" + System.currentTimeMillis() + ".txt")))) {
            out.println("Thread: " + thread.getName());
            out.println("Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            throwable.printStackTrace(out);
        } catch (Exception ignored) {
            // the report is lost, the crash still goes on below
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
