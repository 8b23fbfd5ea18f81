/*
 * Routes a view click to one of two MainDashboard handlers, picked by the mode fixed at
 * construction, passing the dashboard and the clicked view.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

public final class CartOrCoiClickListener implements View.OnClickListener {

    public final int mode;
    public final MainDashboard dashboard;

    public CartOrCoiClickListener(MainDashboard dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to openCoi; every other value, including negatives, goes to openCart.
        switch (mode) {
            case 0:
                MainDashboard.openCoi(dashboard, view);
                break;
            default:
                MainDashboard.openCart(dashboard, view);
                break;
        }
    }
}
