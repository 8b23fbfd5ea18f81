/*
 * Implements a dialog button listener whose id selects between the instruction and quiz dismiss
 * handlers. Both handlers receive the dialog and the pressed button's which value.
 */
package com.app.EdugorillaTest1.Views;

public final class DialogClickRouter implements android.content.DialogInterface.OnClickListener {
    public final int id;
    /**
     * The id is the only field and it is final, so these shared instances can be reused across
     * dialogs.
     */
    public static final DialogClickRouter instructionHandler = new DialogClickRouter(
            0
    );
    public static final DialogClickRouter quizHandler = new DialogClickRouter(
            1
    );

    public DialogClickRouter(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (id) {
            case 0:
                InstructionActivity.dismissDialog(dialog, which);
                break;
            default:
                QuizActivity.dismissExitDialog(dialog, which);
                break;
        }
    }
}
