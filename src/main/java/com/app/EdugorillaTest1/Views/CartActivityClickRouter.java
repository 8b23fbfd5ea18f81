/*
 * Sends a click on the cart screen to its back-button handler when the id is 0, and to its
 * close-button handler for any other id. Both receive the stored activity and the clicked view.
 */
package com.app.EdugorillaTest1.Views;

public final class CartActivityClickRouter implements android.view.View.OnClickListener {
    public final CartActivity activity;
    public final int id;

    public CartActivityClickRouter(CartActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (id) {
            case 0:
                CartActivity.onBackButtonClick(activity, view);
                break;
            default:
                CartActivity.onCloseButtonClick(activity, view);
                break;
        }
    }
}
