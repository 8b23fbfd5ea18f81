/*
 * Holds the dashboard so a static handler can start ClassroomAssistanceActivity from it; the
 * clicked view is not used.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.view.View;

/**
 * The classroom tests badge of the dashboard: opens the classroom assistance screen.
 */
final class MainDashboard$16 {

    private final MainDashboard dashboard;

    MainDashboard$16(MainDashboard dashboard) {
        this.dashboard = dashboard;
    }

    static void openClassroomAssistant(MainDashboard$16 target, View view) {
        // The dashboard is not finished, so back returns to it.
        target.dashboard.startActivity(new Intent(target.dashboard, ClassroomAssistanceActivity.class));
    }
}
