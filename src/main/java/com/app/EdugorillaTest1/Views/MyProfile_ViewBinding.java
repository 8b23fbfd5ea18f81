/*
 * Binds the views of a MyProfile screen. The constructor looks up each required view by resource
 * id, casts it to its expected widget class and stores it in the matching target field. unbind
 * sets those same fields back to null and may run only once. The one-argument constructor searches
 * the activity's window decor view, and the two-argument one searches any given root.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import de.hdodenhof.circleimageview.CircleImageView;
import butterknife.internal.Utils;

public class MyProfile_ViewBinding implements Unbinder {
    /**
     * Holds the bound screen until unbind runs; it is null afterwards, which is how a second
     * unbind is detected.
     */
    private MyProfile target;

    /**
     * Fields are filled in the order below. If an id is missing or its view has another class,
     * Utils throws an error naming that field, so the fields before it stay set and the rest stay
     * untouched.
     */
    public MyProfile_ViewBinding(MyProfile target, View source) {
        this.target = target;
        // The error text names the field, not the id, so a failure points to the Java member that
        // could not be bound.
        target.address = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
        target.page_title = Utils.castView(Utils.findRequiredView(source, R.id.title_page, "field 'page_title'"), R.id.title_page, "field 'page_title'", TextView.class);
        target.close = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'close'"), R.id.iv_close, "field 'close'", ImageView.class);
        target.edit_profile = Utils.castView(Utils.findRequiredView(source, R.id.btn_edit_profile, "field 'edit_profile'"), R.id.btn_edit_profile, "field 'edit_profile'", Button.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.name = Utils.castView(Utils.findRequiredView(source, R.id.tv_profile_name, "field 'name'"), R.id.tv_profile_name, "field 'name'", TextView.class);
        target.education = Utils.castView(Utils.findRequiredView(source, R.id.education, "field 'education'"), R.id.education, "field 'education'", TextView.class);
        target.tv_email = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tv_email'"), R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_mobile = Utils.castView(Utils.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile'"), R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        // The layout's imageView5 must be a CircleImageView; a plain ImageView there fails the
        // cast.
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.imageView5, "field 'image'"), R.id.imageView5, "field 'image'", CircleImageView.class);
        target.recyclerview = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    public MyProfile_ViewBinding(MyProfile target) {
        // The search starts at the decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyProfile target = this.target;
        // A second call finds the target already null and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same eleven fields the constructor set, so the screen keeps no references to
        // the detached views.
        target.address = null;
        target.page_title = null;
        target.close = null;
        target.edit_profile = null;
        target.progressBar = null;
        target.name = null;
        target.education = null;
        target.tv_email = null;
        target.tv_mobile = null;
        target.image = null;
        target.recyclerview = null;
    }
}
