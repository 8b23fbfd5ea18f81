/*
 * Funnels thirteen button actions into one OnClickListener class, with the id fixing both the
 * static handler called and the type the stored target is cast to. Ids 0 and 1 take QuizActivity$3
 * and ResultActivity$2 instances. The rest take screens such as the cart, profile and settings
 * activities.
 */
package com.app.EdugorillaTest1.Views;

public final class ToolbarClickRouter implements android.view.View.OnClickListener {
    public final Object target;
    public final int id;

    public ToolbarClickRouter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // To add a handler, use an unused id and pair it with the matching target type. Id 12 and
        // any unlisted value go to the settings change-password handler, so a target of another
        // type there fails on the cast.
        switch (id) {
            case 0:
                QuizActivity$3.onFinishClick3(((QuizActivity$3) target), view);
                break;
            case 1:
                ResultActivity$2.onDismissClick(((ResultActivity$2) target), view);
                break;
            case 2:
                ActivationKeyActivity.handleActivateClick(((ActivationKeyActivity) target), view);
                break;
            case 3:
                Attmpted_test_activty.onBackClick(((Attmpted_test_activty) target), view);
                break;
            case 4:
                CartActivity.onPayUButtonClick(((CartActivity) target), view);
                break;
            case 5:
                EditProfile.onChangePhotoClick(((EditProfile) target), view);
                break;
            case 6:
                IntroActivity.signInWithGoogle(((IntroActivity) target), view);
                break;
            case 7:
                MainDashboard.openRatingDialog(((MainDashboard) target), view);
                break;
            case 8:
                MainQuizEngine.onBackClick(((MainQuizEngine) target), view);
                break;
            case 9:
                MultiplePaymentActivity.onPayuClicked(((MultiplePaymentActivity) target), view);
                break;
            case 10:
                MyProfile.onBackClicked(((MyProfile) target), view);
                break;
            case 11:
                PhoneVerificationActivity.verifyClicked(((PhoneVerificationActivity) target), view);
                break;
            default:
                SettingsActivity.onChangePasswordClick(((SettingsActivity) target), view);
                break;
        }
    }
}
