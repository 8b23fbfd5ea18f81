package com.app.EdugorillaTest1.Fragments;

import android.os.CountDownTimer;

import androidx.activity.result.ActivityResultCallback;

import com.app.EdugorillaTest1.Adapter.QueryDialog;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.bankaccount.CollectBankAccountLauncher;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback;

import jb.e_2;

public final class QueryAndResultRouter implements QueryDialog.QueryListner, e_2, ActivityResultCallback {
    public final int kind;
    public final Object target;
    public QueryAndResultRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onQuerySelected(String obj) {
        FragmentLeadFormOne.handleQuerySelected((FragmentLeadFormOne) target, obj);
    }
    @Override
    public final void onFailure(Exception obj) {
        CommonMethods.onSmsRetrieverFailure((CountDownTimer) target, obj);
    }
    @Override
    public final void onActivityResult(Object obj) {
        // Kinds 2 and 3 are matched explicitly, and 0, 1 and every other value land in the default
        // AddressLauncher branch.
        switch (kind) {
            case 2: GooglePayPaymentMethodLauncher.b((GooglePayPaymentMethodLauncher.ResultCallback) target, (GooglePayPaymentMethodLauncher.Result) obj); break;
            case 3: CollectBankAccountLauncher.Companion.a((wk.l_2) target, (CollectBankAccountResult) obj); break;
            default: AddressLauncher.b((AddressLauncherResultCallback) target, (AddressLauncherResult) obj); break;
        }
    }
}
