/*
 * Binds SearchActivity's seven annotated fields to their views: each required id is found under a
 * root view, cast to its declared type and assigned to the matching field. The one-argument
 * constructor uses the activity's window decor view as that root, and unbind nulls every field
 * again.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.CustomDialogs.CustomEditText;
import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Any of the seven ids that is absent, or a view of the wrong type, stops binding with an
   * exception that names the field.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.close = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'close'"), R.id.iv_close, "field 'close'", ImageView.class);
    target.ll_search = Utils.castView(Utils.findRequiredView(source, R.id.ll_search, "field 'll_search'"), R.id.ll_search, "field 'll_search'", RelativeLayout.class);
    target.search = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'search'"), R.id.et_search, "field 'search'", CustomEditText.class);
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'", ListView.class);
    target.mkLoader = Utils.castView(Utils.findRequiredView(source, R.id.MKLoader, "field 'mkLoader'"), R.id.MKLoader, "field 'mkLoader'", MKLoader.class);
    target.clear = Utils.castView(Utils.findRequiredView(source, R.id.iv_clear, "field 'clear'"), R.id.iv_clear, "field 'clear'", ImageButton.class);
    target.no_result = Utils.castView(Utils.findRequiredView(source, R.id.no_result, "field 'no_result'"), R.id.no_result, "field 'no_result'", TextView.class);
  }

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Works only after setContentView has inflated activity_search, since all lookups are
    // required.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes a repeated unbind call throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its handlers must not run again without
    // rebinding.
    target.close = null;
    target.ll_search = null;
    target.search = null;
    target.listView = null;
    target.mkLoader = null;
    target.clear = null;
    target.no_result = null;
  }
}
