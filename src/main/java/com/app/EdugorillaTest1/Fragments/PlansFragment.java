/*
 * A fragment that lists the purchasable plans for one plan group and sends the chosen plan to the
 * cart. newInstance packs all plans and a PlanMeta into the arguments, and onCreateView keeps the
 * plans whose meta_url equals the PlanMeta title, sorts them by days and wires the list, the
 * detail dialog and the payment button. Choosing a plan in the adapter stores its URL and shows
 * the payment bar. The payment button parses a test-series id from that URL, writes it to the
 * local cart table, asking first when a different series is already there, and opens CartActivity.
 */
package com.app.EdugorillaTest1.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.ExamNameListAdapter;
import com.app.EdugorillaTest1.Adapter.PlansAdapter;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.ExamNameListModal;
import com.app.EdugorillaTest1.Modals.PlanMeta;
import com.app.EdugorillaTest1.Modals.TestModals.PlansModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.CartActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

import util.DialogUtils;
import com.pixplicity.easyprefs.library.Prefs;

public class PlansFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.test_name)
    public TextView test_name;
    @BindView(R.id.proceed_to_pay)
    public RelativeLayout proceed_to_pay;
    @BindView(R.id.total_amount_to_pay)
    public TextView total_amount_to_pay;
    @BindView(R.id.view_exam)
    public Button view_exam;
    @BindView(R.id.read_more)
    public TextView read_more;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.msg)
    public TextView msg;
    @BindView(R.id.btn_proceed_to_payment)
    public Button btn_proceed_to_payment;

    /**
     * All plans from the arguments; onCreateView filters them down to the ones for planMeta.
     */
    private ArrayList<PlansModal> plansModalArrayList;
    private PlanMeta planMeta;
    private Context context;
    /**
     * URL of the chosen plan, null until the adapter reports a selection.
     */
    private String url;

    /**
     * Both objects go into the arguments as Serializable, so they are restored when Android
     * recreates the fragment.
     */
    public static PlansFragment newInstance(ArrayList<PlansModal> plansModalArrayList, PlanMeta planMeta) {
        PlansFragment fragment = new PlansFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, plansModalArrayList);
        args.putSerializable(ARG_PARAM2, planMeta);
        fragment.setArguments(args);
        return fragment;
    }

    public PlansFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Without arguments both fields stay null and onCreateView fails on planMeta.
        if (getArguments() != null) {
            plansModalArrayList = (ArrayList<PlansModal>) getArguments().getSerializable(ARG_PARAM1);
            planMeta = (PlanMeta) getArguments().getSerializable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plans, container, false);
        ButterKnife.bind(this, view);

        msg.setText(planMeta.getDesc());

        // Only plans whose meta_url equals the PlanMeta title are shown.
        ArrayList<PlansModal> plansModals = new ArrayList<>();
        for (int i = 0; i < plansModalArrayList.size(); i++) {
            if (plansModalArrayList.get(i).getMeta_url().equals(planMeta.getTitle()))
                plansModals.add(plansModalArrayList.get(i));
        }

        // Sorts longest plan first: days 30, 365 and 90 become 365, 90, 30.
        Collections.sort(plansModals, new Comparator<PlansModal>() {
            @Override
            public int compare(PlansModal plan1, PlansModal plan2) {
                return plan2.getDays() - plan1.getDays();
            }
        });
        // The longest plan gets the popular ribbon; an empty filtered list throws
        // IndexOutOfBoundsException here.
        plansModals.get(0).setShow_popular_ribbon(true);

        // Joins the exam names, each followed by a comma: "SSC" and "Bank" give "SSC,Bank,".
        String plan_test = "";
        for (int i = 0; i < planMeta.getDescriptionModal().getList().size(); i++) {
            plan_test += ((ExamNameListModal) planMeta.getDescriptionModal().getList().get(i)).getText() + ",";
        }
        Spannable wordToSpan = new SpannableString(plan_test);
        // Colours the last four characters blue ("ank," for "SSC,Bank,", from index 5 to 9); a
        // string shorter than four characters gives a negative start, and setSpan throws.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.BLUE), plan_test.length() - 4, plan_test.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        test_name.setText(wordToSpan);

        read_more.setOnClickListener(v -> {
            showPackageDetailDialog();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Called by the adapter when a plan is picked: shows the payment bar with that plan's
        // total and remembers its URL for the payment button.
        PlansAdapter plansAdapter = new PlansAdapter(context, plansModals, plansModal -> {
            proceed_to_pay.setVisibility(View.VISIBLE);
            // Label, then the saved currency symbol (empty if unset), then the plan's normal
            // price.
            total_amount_to_pay.setText(context.getString(R.string.totalamounttopay) + Prefs.getString("currency_symbol", "") + plansModal.getPrice_normal());
            url = plansModal.getUrl();
        });
        recyclerView.setAdapter(plansAdapter);

        btn_proceed_to_payment.setOnClickListener(view1 -> {
            // Clicks before any plan is chosen do nothing.
            if (url != null) {
                // Takes the fourth "/"-separated segment: "/ts/pack/123/name" splits into "",
                // "ts", "pack", "123", "name", giving "123". A URL with fewer segments throws
                // here, and a non-numeric segment throws at parseInt.
                String id = String.valueOf(url.split("/")[3]);
                Intent intent = new Intent(context, CartActivity.class);
                EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(context);
                // Boxed so Objects.equals can compare it with the cart's stored id.
                Integer test_series_id = Integer.parseInt(id);
                //check if record exists already
                if (db.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                    //ask before replacing a different test series in the cart
                    final CustomAlertDialog loadingDialog = new CustomAlertDialog(context);
                    loadingDialog.setCancelableTouchOutside(false);
                    loadingDialog.setCancelable(false);
                    // The dialog appears only when the cart holds a non-null series id that
                    // differs from this one; the same id or no id goes straight to the update
                    // below.
                    if (!Objects.equals(db.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0)), test_series_id) && db.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0)) != null) {
                        loadingDialog.setBody(getString(R.string.plan_fragment_cart));
                        // Continue overwrites the cart's series and then opens the cart.
                        loadingDialog.setButton3(context.getString(R.string.continue_to_app), view11 -> {
                            db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "test_series", Integer.parseInt(id));
                            loadingDialog.dismiss();
                            intent.putExtra("ts_pack_id", id);
                            startActivity(intent);
                        });
                        loadingDialog.show();
                        // Stops the shared putExtra and startActivity below, so the cart opens
                        // only from the dialog's button.
                        return;
                    } else {
                        db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "test_series", Integer.parseInt(id));
                    }
                } else {
                    //create new record
                    CommonMethods.addCartTableRoomDb(Prefs.getInt("user_id", 0), Integer.parseInt(id), "ts_pack", db);
                }
                // Reached after updating an existing record or adding a new one.
                intent.putExtra("ts_pack_id", id);
                startActivity(intent);
            }
        });

        view_exam.setOnClickListener(v -> {
            showPackageDetailDialog();
        });

        return view;
    }

    /**
     * Builds a full-width, content-height dialog with a transparent background that lists the exam
     * names from planMeta.
     */
    private void showPackageDetailDialog() {
        Dialog mainDialog = new Dialog(context);
        mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mainDialog.setContentView(R.layout.package_detail_dialog);
        mainDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final ImageView close = mainDialog.findViewById(R.id.close_btn);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current window attributes are copied first, so only width and height are overridden
        // when they are set back.
        DialogUtils.copyWindowAttributes(mainDialog, lp);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mainDialog.getWindow().setAttributes(lp);

        RecyclerView recyclerView = mainDialog.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new ExamNameListAdapter(planMeta.getDescriptionModal().getList(), context, linearLayoutManager));
        // The close listener is attached after showing; it still works because clicks arrive later
        // on the same thread.
        Dialogs.showDialogWithExceptionHandling(mainDialog);
        close.setOnClickListener(v -> mainDialog.dismiss());
    }

    /*
     * Entry points for the click dispatcher classes. They do what the fragment's own listeners
     * for the same views do.
     */

    /** The close button of the package detail dialog. */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** "Continue" in the replace-cart dialog: puts test series {@code id} in the cart and opens it. */
    public static void continueToApp(PlansFragment fragment, EduGorillaDatabase db, String id, CustomAlertDialog dialog, Intent intent, View view) {
        // Same steps as the Continue button in onCreateView; fragment.startActivity needs the
        // fragment to be attached to an activity.
        db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "test_series", Integer.parseInt(id));
        dialog.dismiss();
        intent.putExtra("ts_pack_id", id);
        fragment.startActivity(intent);
    }

    /** The proceed-to-payment button: runs the button's own listener, which needs a chosen plan. */
    public static void onPlanButtonClick(PlansFragment fragment, View view) {
        // callOnClick runs the listener set in onCreateView, so the fragment's view must exist;
        // with no plan chosen it does nothing.
        fragment.btn_proceed_to_payment.callOnClick();
    }

    /** The view-exam button. */
    public static void onViewClicked(PlansFragment fragment, View view) {
        // Opens the same dialog as the view-exam button's own listener.
        fragment.showPackageDetailDialog();
    }

    /** The read-more link. */
    public static void showReadMoreDetails(PlansFragment fragment, View view) {
        // Opens the same dialog as the read-more link's own listener.
        fragment.showPackageDetailDialog();
    }
}
