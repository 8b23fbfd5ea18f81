/*
 * Sends a typed key, with any package already picked, to the coupon endpoint and reports the
 * server's message in a dialog. A refused reply may carry a JSON array of packages, which
 * showPackages lists so one can be picked before the next try. The static methods act on the
 * instance passed in. selected_package is the only state carried between activations.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.ActionClickListener;
import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.BuyPackageParentAdapter;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.BuyPackageParentModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Redeems a promo / activation key: the key is sent to the server, which unlocks the package it
 * belongs to (a key for a choice of packages lists them, and the one picked goes with the key);
 * after that the user can open the bought packages.
 */
public class ActivationKeyActivity extends EduGorillaBaseAppCompatActivity {

    private EditText et_activation_key;
    private Button btn_activate;
    private ProgressBar pb_activation;
    /** The package picked from the packages a key offers, if any; sent with the key. */
    private BuyPackageParentModal selected_package;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_key);
        et_activation_key = findViewById(R.id.et_activation_key);
        btn_activate = findViewById(R.id.btn_activate);
        pb_activation = findViewById(R.id.pb_activation);
        // "show" opens the screen with the key field ready; without it only the header shows.
        findViewById(R.id.ll_activation_key).setVisibility(getIntent().getBooleanExtra("show", false) ? View.VISIBLE : View.GONE);
        btn_activate.setOnClickListener(new ToolbarClickRouter(this, 2));
        findViewById(R.id.iv_activation_close).setOnClickListener(new MultiActionClickRouter(this, 1));
    }

    /**
     * An empty or all-blank key only puts an error on the field and sends nothing. Otherwise the
     * trimmed text goes to activate, so "  AB12 " is sent as "AB12".
     */
    public static void handleActivateClick(ActivationKeyActivity activity, View view) {
        String key = activity.et_activation_key.getText().toString().trim();
        if (key.isEmpty()) {
            activity.et_activation_key.setError(activity.getString(R.string.enter_coupon_code));
            return;
        }
        activity.activate(key);
    }

    public static void handleCouponCloseClick(ActivationKeyActivity activity, View view) {
        activity.finish();
    }

    public static void handleConfirmCancelClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** After a successful activation: opens the bought packages. */
    public static void handleShowPackagesClick(ActivationKeyActivity activity, CustomAlertDialog dialog, View view) {
        // Dismissing before finish keeps the dialog's window from outliving this activity. finish
        // also removes this screen, so back from MyPackageActivity does not return to it.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MyPackageActivity.class));
        activity.finish();
    }

    /**
     * Keeps the last package given. Nothing in this class clears it, so it goes with every later
     * activation until another one replaces it.
     */
    public static void selectPackageFromModal(ActivationKeyActivity activity, BuyPackageParentModal selectedPackage) {
        activity.selected_package = selectedPackage;
    }

    /**
     * A key for a choice of packages is answered with the packages ([{id, name}]): they are listed
     * and the one tapped goes with the key on the next activation.
     */
    private void showPackages(String data) {
        // Only a JSON array is listed. For null data, or data such as "{}" or a plain message, the
        // screen stays as it is.
        if (data == null || !data.trim().startsWith("[")) {
            return;
        }
        ArrayList<BuyPackageParentModal> packages = new Gson().fromJson(data, new TypeToken<ArrayList<BuyPackageParentModal>>() {
        }.getType());
        RecyclerView rv_activation_packages = findViewById(R.id.rv_activation_packages);
        // A new layout manager and adapter are set on every call, so a later refused reply
        // replaces the earlier list.
        rv_activation_packages.setLayoutManager(new LinearLayoutManager(this));
        rv_activation_packages.setAdapter(new BuyPackageParentAdapter(packages, this, new ActivityCallbackHandler(this)));
        rv_activation_packages.setVisibility(View.VISIBLE);
    }

    private void activate(String key) {
        // The button is hidden while the request is out so it cannot be tapped twice. INVISIBLE
        // keeps its space, so the layout does not shift.
        pb_activation.setVisibility(View.VISIBLE);
        btn_activate.setVisibility(View.INVISIBLE);
        JSONObject body = new JSONObject();
        try {
            body.put("coupon", key);
            // package_id goes in only once a package was picked; until then the body is just
            // {"coupon": key}.
            if (selected_package != null) {
                body.put("package_id", selected_package.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        // Both callbacks first put the button back and hide the progress bar, so the screen is
        // usable again whatever the outcome.
        apiInterface.ApplyPackageCouponCode(RequestBody.create(MediaType.parse("application/json"), body.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_activation.setVisibility(View.GONE);
                btn_activate.setVisibility(View.VISIBLE);
                Response model = ApiClient.getResponseModal(response.body());
                CustomAlertDialog dialog = new CustomAlertDialog(ActivationKeyActivity.this);
                dialog.setBody(model.getMsg());
                // With status true, the dialog's button leads on through the ActionClickListener
                // built with it. Otherwise any package array in the result is listed behind the
                // dialog, ready for a pick and a second try.
                if (model.getStatus()) {
                    dialog.setButton3(getString(R.string.MyPackage), new ActionClickListener(ActivationKeyActivity.this, dialog, 1));
                } else {
                    dialog.setButton3(getString(R.string.okay), new AlertDialogClickRouter(dialog, 1));
                    showPackages(model.getResult() != null ? model.getResult().getData() : null);
                }
                dialog.show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_activation.setVisibility(View.GONE);
                btn_activate.setVisibility(View.VISIBLE);
                // On a network failure the key text and any picked package stay as they were, so
                // tapping again retries with both.
                Toast.makeText(ActivationKeyActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
