/*
 * Binds the payment screen's progress layout (ll_progress_layout) into the target's progressBar
 * field and clears it on unbind; the one-argument constructor searches the window decor view.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
        this.target = target;
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.ll_progress_layout, "field 'progressBar'"), R.id.ll_progress_layout, "field 'progressBar'", LinearLayout.class);
    }

    public PaymentActivity_ViewBinding(PaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
