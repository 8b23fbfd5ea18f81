/*
 * Binds LanguageActivity's language list, continue button and loader, and nulls them in unbind,
 * which may run only once. The one-argument form searches the window's decor view, so the content
 * view must be set first.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Copies the 3 required views of the activity layout into its public fields; a missing id or
 * wrong view type throws at bind time.
 */
public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    // recyclerView reads the id recycler_view_languages2, whose name does not match the field.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_languages2, "field 'recyclerView'"), R.id.recycler_view_languages2, "field 'recyclerView'", RecyclerView.class);
    target.continuee = Utils.castView(Utils.findRequiredView(source, R.id.continuee, "field 'continuee'"), R.id.continuee, "field 'continuee'", Button.class);
    target.language_loader = Utils.castView(Utils.findRequiredView(source, R.id.language_loader, "field 'language_loader'"), R.id.language_loader, "field 'language_loader'", MKLoader.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are, so a second unbind throws.
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that reads these fields after unbind sees null.
    target.recyclerView = null;
    target.continuee = null;
    target.language_loader = null;
  }
}
