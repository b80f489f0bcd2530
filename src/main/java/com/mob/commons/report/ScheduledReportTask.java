package com.mob.commons.report;

import android.os.Handler;
import android.os.Looper;

import com.mob.commons.ReportSink;

import java.util.HashMap;

/**
 * 定时上报任务的基类。A task schedules itself when it is made: the first run comes after its delay,
 * on the main thread, and with a period it runs again every period seconds. Each run calls
 * execute, which gathers the report and hands it to upload.
 */
public abstract class ScheduledReportTask {
    /**
     * The task's name; its reports go out under it.
     */
    private final String name;
    /**
     * Fixed period in seconds of a task made without a config key; null runs the task once.
     */
    private final Long period;
    /**
     * Config key whose value is the period in seconds, or null for a fixed period.
     */
    private final String periodKey;
    /**
     * Config values known to the task, by key: the defaults handed to the constructor.
     */
    private final HashMap<String, Long> config = new HashMap<String, Long>();
    /**
     * The main looper, so execute runs on the main thread and long work there delays the UI.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A task that runs right away, then every period seconds; once when period is null.
     */
    public ScheduledReportTask(String name, Long period) {
        this.name = name;
        this.period = period;
        this.periodKey = null;
        // Posting even a zero delay runs execute later from the main loop, never inside this
        // constructor.
        schedule(0L);
    }

    /**
     * A task that runs after delay seconds, then every period seconds, the period being the config
     * value under periodKey, defaultPeriod until the config says otherwise.
     */
    public ScheduledReportTask(String name, long delay, String periodKey, long defaultPeriod) {
        this.name = name;
        this.period = null;
        this.periodKey = periodKey;
        config.put(periodKey, defaultPeriod);
        schedule(delay);
    }

    private void schedule(long delaySeconds) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                execute();
                // The period is read again after each run, so a changed config applies from the
                // next one.
                Long next = periodKey == null ? period : getConfigValue(periodKey, null);
                // A null or non-positive period ends the repeats after this run, e.g. a period of
                // 0.
                if (next != null && next > 0) {
                    schedule(next);
                }
            }
        }, delaySeconds * 1000L);
    }

    /**
     * One run: gathers the task's values and uploads them when due.
     */
    protected abstract void execute();

    /**
     * Sends a report of the given type to {@link ReportSink} under the task's name.
     */
    protected void upload(String type, HashMap<String, Object> data) {
        ReportSink.deliver(name, type, data);
    }

    /**
     * The config value under key, or defValue when the task knows none.
     */
    protected Long getConfigValue(String key, Long defValue) {
        // A missing key gives defValue. schedule passes null, so a missing period key stops
        // repeating.
        Long value = config.get(key);
        return value == null ? defValue : value;
    }
}
