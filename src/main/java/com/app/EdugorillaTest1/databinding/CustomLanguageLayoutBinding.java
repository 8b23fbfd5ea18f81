/*
 * Wraps the one text view of custom_language_layout, language_symbol, together with its
 * LinearLayout root, so callers reach it through a final field instead of a lookup.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;
import androidx.viewbinding.ViewBindings;

public final class CustomLanguageLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageSymbol;

  private CustomLanguageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageSymbol) {
    this.rootView = rootView;
    this.languageSymbol = languageSymbol;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params; the caller
    // adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.custom_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLanguageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only possible missing-view message names language_symbol.
    missingId: {
      id = R.id.language_symbol;
      TextView languageSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageSymbol == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when
      // language_symbol is found.
      return new CustomLanguageLayoutBinding((LinearLayout) rootView, languageSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
