/*
 * A fragment, despite its name, that shows one offer's image. onCreate takes the
 * Offer_Pack_Details stored under "data" in the arguments, and onCreateView has Glide load that
 * offer's image into the view's blur_back2 ImageView.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Offer_Pack_Details;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;

public class PagerOfferAdapter extends Fragment {
    private ImageView iv_back;
    private Offer_Pack_Details offer_pack_details;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required; a missing bundle throws here, and a missing "data" key leaves
        // the field null, so onCreateView then fails on it.
        offer_pack_details = (Offer_Pack_Details) getArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.slide2, container, false);
        iv_back = view.findViewById(R.id.blur_back2);
        Glide.with(getContext())
                .load(CommonMethods.getBaseUrl() + offer_pack_details.getImage_url())
                .into(iv_back);
        return view;
    }
}
