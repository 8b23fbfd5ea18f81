/*
 * Binds the forget_password_dialog_design layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up eight required children by id in a fixed order, casts the
 * root to CardView and hands them to the private constructor. Any id without a view makes bind
 * throw a NullPointerException naming it, so a built binding never holds a null view.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;
import androidx.viewbinding.ViewBindings;

public final class ForgetPasswordDialogDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MKLoader MKLoader;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both this container and llForgetPasswordNumber are required by bind, so the layout must keep
   * both in its tree. A view hidden by visibility is still found by id lookup; a view that is
   * removed is not.
   */
  @NonNull
  public final LinearLayout llForgetPasswordEmail;

  @NonNull
  public final LinearLayout llForgetPasswordNumber;

  @NonNull
  public final TextView tag;

  /**
   * The constructor is private, so all instances come from bind after each view has been checked.
   */
  private ForgetPasswordDialogDesignBinding(@NonNull CardView rootView,
      @NonNull MKLoader MKLoader, @NonNull Button btnSubmit, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull ImageView ivClose,
      @NonNull LinearLayout llForgetPasswordEmail, @NonNull LinearLayout llForgetPasswordNumber,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.MKLoader = MKLoader;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.llForgetPasswordEmail = llForgetPasswordEmail;
    this.llForgetPasswordNumber = llForgetPasswordNumber;
    this.tag = tag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordDialogDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and the layout's layout_ attributes on the
    // root get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordDialogDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog root rather than the parent. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.forget_password_dialog_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordDialogDesignBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.MKLoader;
      MKLoader MKLoader = ViewBindings.findChildViewById(rootView, id);
      if (MKLoader == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_forget_password_email;
      LinearLayout llForgetPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPasswordEmail == null) {
        break missingId;
      }

      id = R.id.ll_forget_password_number;
      LinearLayout llForgetPasswordNumber = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPasswordNumber == null) {
        break missingId;
      }

      // The same id name also serves other bindings only by name; the lookup is limited to the
      // tree under rootView.
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast fails with ClassCastException.
      return new ForgetPasswordDialogDesignBinding((CardView) rootView, MKLoader, btnSubmit,
          etEmail, etPhone, ivClose, llForgetPasswordEmail, llForgetPasswordNumber, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
