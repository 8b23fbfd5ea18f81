/*
 * Payment result screen. onCreate inflates the layout, binds the progress layout and reads a
 * serialized PaymentRequestModal from the "data" extra. Two private builders show a non-cancelable
 * failure or success dialog; the failure button dismisses and finishes. The success button's
 * clicks go to an EbookPaymentClickDispatcher built with this activity, the dialog and code 5. The
 * static onSuccessDialogButtonClick lets outside callers run the private navigation to
 * MainDashboard.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.EbookPaymentClickDispatcher;
import com.app.EdugorillaTest1.Modals.PaymentRequestModal;
import com.app.EdugorillaTest1.R;

import dialogs.DialogUtils;

public class PaymentActivity extends EdugorillaAppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment);
    // Binding must follow setContentView so ll_progress_layout exists; progressBar is null until
    // this line.
    ButterKnife.bind(this, this.getWindow().getDecorView());
    context = this;

    // The cast result is null when the intent carries no "data" extra.
    paymentRequestModal = (PaymentRequestModal) getIntent().getSerializableExtra("data");
    // The progress layout starts hidden.
    progressBar.setVisibility(View.GONE);
  }

  @BindView(R.id.ll_progress_layout)
  public LinearLayout progressBar;

  private Context context;
  private PaymentRequestModal paymentRequestModal;

  /**
   * Non-cancelable, so back or outside taps cannot close it; only the button does, and it also
   * finishes this activity.
   */
  private void paymemntFailedDialog() {
    final Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_payment_failed);
    // A transparent window background lets the layout's own shape show.
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    DialogUtils.applyWindowParams(dialog, params);
    // Width and height are assigned after DialogUtils.applyWindowParams, so these values are what
    // setAttributes applies. The failure dialog wraps its content, while the success one below
    // spans the screen width.
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setAttributes(params);

    Button btn_go_to_home = (Button) dialog.findViewById(R.id.btn_action);
    btn_go_to_home.setOnClickListener((View v) -> {
        dialog.dismiss();
        finish();
    });
    dialog.show();
  }

  private void paymentSuccessDialog() {
    final Dialog dialog = new Dialog(context);

    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_payment_success);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    DialogUtils.applyWindowParams(dialog, params);
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setAttributes(params);

    Button go_to_home = (Button) dialog.findViewById(R.id.btn_action);
    // The click handling is delegated; code 5 is passed along with this activity and the dialog.
    go_to_home.setOnClickListener(new EbookPaymentClickDispatcher(this, dialog, 5));

    dialog.show();
  }

  private void navigateToDashboard(Dialog dialog, View view) {
    Intent intent = new Intent(context, MainDashboard.class);
    intent.putExtra("show_bought_packages", true);
    // NEW_TASK together with CLEAR_TASK makes the dashboard the only activity in a fresh task. The
    // "show_bought_packages" extra asks it to show purchased packages.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    dialog.dismiss();
    startActivity(intent);
    finish();
  }

  /**
   * Static bridge so code outside this class can trigger the private navigateToDashboard.
   */
  public static void onSuccessDialogButtonClick(PaymentActivity paramActivity, Dialog paramDialog, View paramView) {
    paramActivity.navigateToDashboard(paramDialog, paramView);
  }
}
