/*
 * Binds a quiz screen to one of its dialogs so that any of four static handlers dismisses that
 * dialog and then finishes the screen. The four handlers all run finishQuiz and differ only in
 * name; the view argument is ignored.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * The dialogs that end the quiz screen when a quiz cannot be taken (its button closes the dialog
 * and the screen); the four handlers serve the four such dialogs.
 */
final class QuizActivity$3 {

    private final QuizActivity activity;
    private final CustomAlertDialog dialog;

    QuizActivity$3(QuizActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The dialog is dismissed first, so it is not left showing over a finishing screen.
     */
    private static void finishQuiz(QuizActivity$3 target) {
        target.dialog.dismiss();
        target.activity.finish();
    }

    static void onFinishClick0(QuizActivity$3 target, View view) {
        finishQuiz(target);
    }

    static void onFinishClick1(QuizActivity$3 target, View view) {
        finishQuiz(target);
    }

    static void onFinishClick2(QuizActivity$3 target, View view) {
        finishQuiz(target);
    }

    static void onFinishClick3(QuizActivity$3 target, View view) {
        finishQuiz(target);
    }
}
