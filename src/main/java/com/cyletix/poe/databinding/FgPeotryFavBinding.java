/*
 * Holds only the LinearLayout root of R.layout.fg_peotry_fav; no child views are looked up, so
 * bind cannot fail for a missing id. inflate creates the view and passes it to bind.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyletix.poe.R;

import java.util.Objects;

/**
 * A view binding class for the layout {@code com/cyletix/poe/R.layout.fg_peotry_fav}
 */
public final class FgPeotryFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FgPeotryFavBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgPeotryFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: root layout parameters from the layout file are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPeotryFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.fg_peotry_fav, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) parent.addView(view);
    return FgPeotryFavBinding.bind(view);
  }

  @NonNull
  public static FgPeotryFavBinding bind(@NonNull View rootView) {
    // Null throws NullPointerException with message rootView; a root that is not a LinearLayout
    // throws ClassCastException next.
    Objects.requireNonNull(rootView, "rootView");
    return new FgPeotryFavBinding((LinearLayout) rootView);
  }
}
