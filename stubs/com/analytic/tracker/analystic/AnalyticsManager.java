// Stand-in for the analytics tracker library (not served by any registry here): events are written to the log, nothing is sent.
package com.analytic.tracker.analystic;

import android.util.Log;

public class AnalyticsManager {
    private static final String TAG = "AnalyticsManager";
    private static AnalyticsManager instance;

    private AnalyticsManager() {
    }

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void trackEvent(Event event) {
        Log.d(TAG, event.name + " " + event.bundle);
    }
}
