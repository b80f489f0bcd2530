/*
 * Wraps a layout whose root is a ConstraintLayout and binds no child views by id, so the binding
 * holds only the root. inflate creates the view from R.layout.content_load, and bind wraps it
 * after a null check.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyletix.poe.R;

import java.util.Objects;

/**
 * A view binding class for the layout {@code com/cyletix/poe/R.layout.content_load}
 */
public final class ContentLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentLoadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.content_load, parent, false);
    // With attachToParent true the caller must pass a non-null parent.
    if (attachToParent) parent.addView(view);
    return ContentLoadBinding.bind(view);
  }

  @NonNull
  public static ContentLoadBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with message rootView; a root that is not a
    // ConstraintLayout throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    return new ContentLoadBinding((ConstraintLayout) rootView);
  }
}
