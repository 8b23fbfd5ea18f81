/*
 * Shows a profile card. onCreate binds the views with ButterKnife, then uses a ProfileCardModal
 * passed as the profile_card extra or, when there is none, fetches one with getProfileCard.
 * populateView fills the chip list from getCoi along with the text and image fields, and wires the
 * edit button to open EditProfile for a result. When that returns RESULT_OK under REQUEST_CODE,
 * the card is fetched again and populateView runs once more, which is why recycleSpace guards the
 * spacing decoration.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.ChipsAdapter;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

public class MyProfile extends EduGorillaBaseAppCompatActivity {

    @BindView(R.id.education)
    public TextView education;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.tv_email)
    public TextView tv_email;
    @BindView(R.id.imageView5)
    public CircleImageView image;

    @BindView(R.id.btn_edit_profile)
    public Button edit_profile;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.iv_close)
    public ImageView close;
    @BindView(R.id.title_page) public TextView page_title;
    @BindView(R.id.tv_profile_name)
    public TextView name;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    private Context context;
    /**
     * Shared by startEditProfile and onActivityResult; a result under any other code is ignored.
     */
    private int REQUEST_CODE = 121;

    private void goBack(View view) {
        onBackPressed();
    }

    private void startEditProfile(ProfileCardModal p, View view) {
        // The card travels as a serializable extra, and the outcome comes back through
        // onActivityResult.
        startActivityForResult(new Intent(context, EditProfile.class)
                .putExtra("data", p),
                REQUEST_CODE);
    }

    // The item decoration is added only on the first population
    private boolean recycleSpace = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_my_profile);
        // Binding must happen before any annotated view is used. context is set before
        // populateView can run, because populateView throws when it is null.
        ButterKnife.bind(this,getWindow().getDecorView());
        context = this;


        close.setOnClickListener(this::goBack);
        page_title.setText(getString(R.string.my_profile));

        ProfileCardModal p = (ProfileCardModal) getIntent().getSerializableExtra("profile_card");
        if(p != null){
            populateView(p);
        } else {
            getProfileCard();
        }

    }


    private void populateView(ProfileCardModal p){

            // Guards the builder below, which needs a context; onCreate sets it before either path
            // reaches this point.
            if (context == null) {
                throw new IllegalArgumentException("you have passed null context to builder");
            }

            // Horizontal chips, at most two per row, breaking rows after items 2, 6 and 11
            final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                    .setChildGravity(Gravity.CENTER)
                    .setScrollingEnabled(true)
                    .setMaxViewsInRow(2)
                    .setGravityResolver(position -> Gravity.CENTER)
                    .setRowBreaker(position -> position == 6 || position == 11 || position == 2)
                    .setOrientation(1)
                    .setRowStrategy(1)
                    .withLastRow(true)
                    .build();



            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(100, 20);


            // Hides the bar whichever path led here.
            progressBar.setVisibility(View.INVISIBLE);

            ChipsAdapter adapter = new ChipsAdapter(p.getCoi(),context);
            // Only the first call adds the decoration. Every added decoration applies its spacing
            // again, so repeated calls after an edit would stack it.
            if (recycleSpace) {
                recyclerview.addItemDecoration(spacingItemDecoration);
            }
            recyclerview.setLayoutManager(chipsLayoutManager);
            recyclerview.setAdapter(adapter);
            recycleSpace = false;


            Utils.LoadImage(this, image, p.getProfileImage(), R.drawable.user_profile);
            name.setText(Utils.capitalize(p.getName()));
            address.setText(p.getAddress());
            education.setText(p.getQualification());
            tv_mobile.setText(p.getPhoneNo());
            tv_email.setText(p.getEmail());

            // The listener captures this card, so a later refetch rebinds the button to the newer
            // one.
            edit_profile.setOnClickListener(view -> startEditProfile(p, view));

    }


    public void getProfileCard() {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface call = ApiClient.getInstance().getClient(true).create(ApiInterface.class);
        call.getProfileCard().enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.e("Error profile card: %s", t.getLocalizedMessage());
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response_) {

                Gson gson = new Gson();
                Response response = ApiClient.getResponseModal(response_.body());
                // The bar is hidden before parsing, so it goes away whether or not the card maps.
                progressBar.setVisibility(View.INVISIBLE);
                try {
                    Timber.d("response profile card: %s",response_.body());


                    // Any exception while reading the result or mapping it with Gson is caught
                    // below and reported with the same toast as a network failure.
                    ProfileCardModal p = gson.fromJson(response.getResult().getData(), ProfileCardModal.class);

                    populateView(p);
                } catch (Exception e) {
                    Toast.makeText(context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            // The super call sits inside the try as well, so an exception from it or from the
            // refetch is only printed.
            super.onActivityResult(requestCode, resultCode, data);

            if(requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK ){
                getProfileCard();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
       // Back only finishes, returning to whatever screen started this one.
       finish();
    }

    /*
     * Entry points for the router and listener classes. The two chip rules are the ones the
     * profile's ChipsLayoutManager uses: every chip centred, rows broken at chips 2, 6 and 11.
     */
    public static int defaultChipSize(int position) {
        return Gravity.CENTER;
    }

    public static boolean isSpecialChipType(int position) {
        return position == 6 || position == 11 || position == 2;
    }

    public static void onBackClicked(MyProfile activity, View view) {
        activity.goBack(view);
    }

    public static void onEditClicked(MyProfile activity, ProfileCardModal profile, View view) {
        activity.startEditProfile(profile, view);
    }
}
