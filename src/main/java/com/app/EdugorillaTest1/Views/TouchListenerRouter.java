/*
 * Passes touch events to the static consumeTouch handler of either the quiz or the quiz-answer
 * screen, chosen by id. It returns that handler's boolean, which tells Android whether the event
 * was consumed.
 */
package com.app.EdugorillaTest1.Views;

public final class TouchListenerRouter implements android.view.View.OnTouchListener {
    public final int id;
    /**
     * Two shared instances cover both ids, because the router stores no target.
     */
    public static final TouchListenerRouter quizTouchHandler = new TouchListenerRouter(
            0
    );
    public static final TouchListenerRouter quizAnswerTouchHandler = new TouchListenerRouter(
            1
    );

    public TouchListenerRouter(int id) {
        this.id = id;
    }

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        boolean result = false;
        switch (id) {
            case 0:
                result = QuizActivity.consumeTouch(view, event);
                break;
            default:
                result = QuizAnswerActivity.consumeTouch(view, event);
                break;
        }
        return result;
    }
}
