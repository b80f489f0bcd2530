/*
 * Binds R.layout.fg_extension, a LinearLayout root, to a TextView, a ProgressBar and a FrameLayout
 * found by id. bind resolves logView1, progressBar1 and webView1 in that order and builds the
 * instance only when all three exist. Otherwise it throws a NullPointerException whose message
 * carries the missing id's resource name.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * A view binding class for the layout {@code com/cyletix/poe/R.layout.fg_extension}
 */
public final class FgExtensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logView1;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Declared as FrameLayout, so assigning the lookup result in bind throws ClassCastException
   * unless the view with id webView1 is a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout webView1;

  private FgExtensionBinding(@NonNull LinearLayout rootView, @NonNull TextView logView1,
      @NonNull ProgressBar progressBar1, @NonNull FrameLayout webView1) {
    this.rootView = rootView;
    this.logView1 = logView1;
    this.progressBar1 = progressBar1;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root, not parent; parent still
    // supplies layout parameters.
    final View view = inflater.inflate(R.layout.fg_extension, parent, false);
    if (attachToParent) parent.addView(view);
    return FgExtensionBinding.bind(view);
  }

  @NonNull
  public static FgExtensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logView1;
      TextView logView1 = ViewBindings.findChildViewById(rootView, id);
      if (logView1 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.webView1;
      FrameLayout webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      return new FgExtensionBinding((LinearLayout) rootView, logView1, progressBar1, webView1);
    }
    // For example, when only progressBar1 is absent, logView1 passes, the break leaves id at
    // R.id.progressBar1, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
