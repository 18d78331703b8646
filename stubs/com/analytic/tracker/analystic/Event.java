// Stand-in for the analytics tracker library (not served by any registry here): events are written to the log, nothing is sent.
package com.analytic.tracker.analystic;

import android.os.Bundle;

public class Event {
    final String name;
    final Bundle bundle;

    public Event(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
