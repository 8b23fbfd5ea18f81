/*
 * Routes clicks from seven screens through one listener. The id picks the static handler, and the
 * target is cast to that handler's parameter type before the view is passed along. Id 0 expects a
 * QuizActivity$3, and the rest expect activity instances.
 */
package com.app.EdugorillaTest1.Views;

public final class SmallClickRouter implements android.view.View.OnClickListener {
    public final Object target;
    public final int id;

    public SmallClickRouter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (id) {
            case 0:
                QuizActivity$3.onFinishClick1(((QuizActivity$3) target), view);
                break;
            case 1:
                CurrentaffairActivity.onCloseClicked(((CurrentaffairActivity) target), view);
                break;
            case 2:
                LanguageActivity.onContinueClick(((LanguageActivity) target), view);
                break;
            case 3:
                LoginActivity.dismissForgetPasswordDialog(((LoginActivity) target), view);
                break;
            case 4:
                MyPackageActivity.onShowPlansClicked(((MyPackageActivity) target), view);
                break;
            case 5:
                PhoneVerificationActivity.dismissDialogAndFinish(((PhoneVerificationActivity) target), view);
                break;
            // Any id outside 0 to 5 reaches the recursive-screen back handler.
            default:
                RecursiveActivity.onBackClick(((RecursiveActivity) target), view);
                break;
        }
    }
}
