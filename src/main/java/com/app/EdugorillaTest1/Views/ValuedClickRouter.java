/*
 * Pairs an activity with one extra value and forwards both, plus the clicked view, to one of five
 * static handlers picked by id. The value's type changes with the id: a Dialog for id 0, a String
 * for ids 1, 2 and 4, and a CustomAlertDialog for id 3.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class ValuedClickRouter implements android.view.View.OnClickListener {
    public final Object owner;
    public final Object value;
    public final int id;

    public ValuedClickRouter(AppCompatActivity owner, Object value, int id) {
        this.id = id;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (id) {
            case 0:
                CartActivity.onPaymentSuccessDismiss(((CartActivity) owner), ((Dialog) value), view);
                break;
            case 1:
                LoginActivity.onFacebookLoginClick(((LoginActivity) owner), ((String) value), view);
                break;
            case 2:
                MainDashboard.shareApp(((MainDashboard) owner), ((String) value), view);
                break;
            case 3:
                QuizActivity.submitAndDismissClick(((QuizActivity) owner), ((CustomAlertDialog) value), view);
                break;
            // Any id outside 0 to 3 uses the sign-up Facebook login handler and expects a String
            // value.
            default:
                SignUpActivity.onFacebookLoginClick(((SignUpActivity) owner), ((String) value), view);
                break;
        }
    }
}
