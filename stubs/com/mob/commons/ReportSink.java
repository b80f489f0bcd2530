// Stand-in for the com.mob SDK's report server, which can't be had. ScheduledReportTask.upload
// delivers here, and the reports stay in memory where tests read them.
package com.mob.commons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The reports delivered so far, oldest first.
 */
public class ReportSink {

    /**
     * One delivered report: the task that sent it, its type and its data.
     */
    public static class Report {
        public final String task;
        public final String type;
        public final HashMap<String, Object> data;

        Report(String task, String type, HashMap<String, Object> data) {
            this.task = task;
            this.type = type;
            this.data = data;
        }
    }

    private static final ArrayList<Report> reports = new ArrayList<Report>();

    public static synchronized void deliver(String task, String type, HashMap<String, Object> data) {
        reports.add(new Report(task, type, data));
    }

    /**
     * A copy of the reports delivered so far.
     */
    public static synchronized List<Report> getReports() {
        return new ArrayList<Report>(reports);
    }

    public static synchronized void clear() {
        reports.clear();
    }
}
