/*
 * One button does both steps. ordered starts false, so a tap posts pack_id and coupon_code to the
 * COD endpoint. Only a reply with status true sets it, after which a tap opens MainDashboard in a
 * fresh task. The server's message, or a network failure note, goes to tv_cod_status.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Cash on delivery for a test series ("pack_id", with "coupon_code"): confirming places the order
 * with the server's offline payment mode, and the server's answer is shown.
 */
public class COD extends EduGorillaBaseAppCompatActivity {

    private TextView tv_cod_status;
    private Button btn_cod_confirm;
    /**
     * Set only on success and never reset. While false, each tap sends the order again, so a
     * refused or failed order can be retried.
     */
    private boolean ordered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cod);
        tv_cod_status = findViewById(R.id.tv_cod_status);
        btn_cod_confirm = findViewById(R.id.btn_cod_confirm);
        btn_cod_confirm.setOnClickListener(v -> {
            if (ordered) {
                Intent intent = new Intent(this, MainDashboard.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the task, so back from the
                // dashboard cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                placeOrder();
            }
        });
        findViewById(R.id.iv_cod_close).setOnClickListener(v -> finish());
    }

    private void placeOrder() {
        View pb_cod = findViewById(R.id.pb_cod);
        pb_cod.setVisibility(View.VISIBLE);
        // Disabled while the request is out so a second tap cannot send a second order; both
        // callbacks enable it again.
        btn_cod_confirm.setEnabled(false);
        JSONObject body = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a missing extra leaves that key out of
            // the body.
            body.put("pack_id", getIntent().getSerializableExtra("pack_id"));
            body.put("coupon_code", getIntent().getStringExtra("coupon_code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.COD(RequestBody.create(MediaType.parse("application/json"), body.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                pb_cod.setVisibility(View.GONE);
                btn_cod_confirm.setEnabled(true);
                Response model = ApiClient.getResponseModal(response.body());
                tv_cod_status.setText(model.getMsg());
                // On status false the message shows, but ordered stays false and the button text
                // is unchanged.
                if (model.getStatus()) {
                    ordered = true;
                    btn_cod_confirm.setText(R.string.continue_to_app);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pb_cod.setVisibility(View.GONE);
                btn_cod_confirm.setEnabled(true);
                tv_cod_status.setText(R.string.network_fail_message_one);
            }
        });
    }
}
