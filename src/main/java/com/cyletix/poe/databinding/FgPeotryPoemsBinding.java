/*
 * Wraps the LinearLayout root of R.layout.fg_peotry_poems and binds no children by id, so the only
 * ways bind can fail are a null view or a root of another type. inflate builds the view first, and
 * bind wraps it.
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
 * A view binding class for the layout {@code com/cyletix/poe/R.layout.fg_peotry_poems}
 */
public final class FgPeotryPoemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FgPeotryPoemsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgPeotryPoemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPeotryPoemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.fg_peotry_poems, parent, false);
    // parent.addView runs only on true; passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) parent.addView(view);
    return FgPeotryPoemsBinding.bind(view);
  }

  @NonNull
  public static FgPeotryPoemsBinding bind(@NonNull View rootView) {
    // Checked before the cast so a null argument fails here with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    return new FgPeotryPoemsBinding((LinearLayout) rootView);
  }
}
