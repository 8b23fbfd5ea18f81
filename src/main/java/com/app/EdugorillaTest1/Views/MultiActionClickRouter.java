/*
 * Sends a view click to one of eleven static handlers, selected by the id fixed at construction.
 * The stored target is cast to the handler's expected type and passed along with the view. Id 0
 * expects an InstructionActivity$2 rather than one of the named activity screens.
 */
package com.app.EdugorillaTest1.Views;

public final class MultiActionClickRouter implements android.view.View.OnClickListener {
    public final Object target;
    public final int id;

    public MultiActionClickRouter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Cases 0 to 9 are explicit. Ids of 10 and above, and negative ids, all reach the video
        // subsection back handler, so a target of any other type there throws ClassCastException.
        switch (id) {
            case 0:
                InstructionActivity$2.onCloseClick(((InstructionActivity$2) target), view);
                break;
            case 1:
                ActivationKeyActivity.handleCouponCloseClick(((ActivationKeyActivity) target), view);
                break;
            case 2:
                ActivityAnswers.onNextClick(((ActivityAnswers) target), view);
                break;
            case 3:
                CartActivity.onCodButtonClick(((CartActivity) target), view);
                break;
            case 4:
                ClassroomAssistanceActivity.onBackClick(((ClassroomAssistanceActivity) target), view);
                break;
            case 5:
                L3Activity.onCloseClick(((L3Activity) target), view);
                break;
            case 6:
                MainDashboard.openEditProfile(((MainDashboard) target), view);
                break;
            case 7:
                MainTestEngine.onCloseClick(((MainTestEngine) target), view);
                break;
            case 8:
                QuizAnswerActivity.handleNextClick(((QuizAnswerActivity) target), view);
                break;
            case 9:
                TestListActivity.forwardL1Click(((TestListActivity) target), view);
                break;
            default:
                VideoSubsection.onBackClick(((VideoSubsection) target), view);
                break;
        }
    }
}
