/*
 * Routes three unrelated callbacks to static handlers: a back key before the IME, an L2 item click
 * and a received OTP. The one stored object is cast to the type each handler needs.
 */
package com.app.EdugorillaTest1.Views;

import com.app.EdugorillaTest1.Adapter.L2Adapter;
import com.app.EdugorillaTest1.CustomDialogs.CustomEditText;
import com.app.EdugorillaTest1.Helpers.Common;

public final class KeyPreImeListener implements CustomEditText.OnKeyPreImeListener, L2Adapter.OnL2ItemClicked, Common.OTPListener {

    /**
     * Must be a SearchActivity, TestListActivity$3 or PhoneVerificationActivity to match the
     * interface the instance is registered as, or that callback throws ClassCastException.
     */
    public final Object activity;

    public KeyPreImeListener(Object obj) {
        this.activity = obj;
    }

    @Override
    public void onBackPressed(){
        SearchActivity.onKeyPreImeBack((SearchActivity)this.activity);
    }

    @Override
    public void onItemClicked(String source, int index){
        TestListActivity$3.forwardL3ItemClick((TestListActivity$3)this.activity, source, index);
    }

    @Override
    public void onOTPReceived(String text){
        PhoneVerificationActivity.onOtpReceived((PhoneVerificationActivity)this.activity, text);
    }
}
