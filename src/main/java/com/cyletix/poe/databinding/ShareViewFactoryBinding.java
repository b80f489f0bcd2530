/*
 * Wraps the share_view_factory layout, whose root is a FrameLayout. bind looks up two image views
 * and four text views by ID, takes mainView directly from the root, and builds a holder only when
 * every lookup succeeds. On the first missing ID it throws with that ID's resource name. All
 * fields are final and assigned once in the private constructor.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ShareViewFactoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Always the same object as rootView and getRoot(), because bind assigns it from the root
   * instead of looking it up, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * Only bind calls this, after confirming each child view exists.
   */
  private ShareViewFactoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivLogo, @NonNull FrameLayout mainView, @NonNull TextView tvAuthorName,
      @NonNull TextView tvContext, @NonNull TextView tvTitle, @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.mainView = mainView;
    this.tvAuthorName = tvAuthorName;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the layout's own root; the parent only
    // determines its layout params.
    View root = inflater.inflate(R.layout.share_view_factory, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewFactoryBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; if tvContext is absent, the two images and tvAuthorName are
    // found first and the exception names tvContext.
    int id;
    missingId: {
      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root view itself is the main view.
      FrameLayout mainView = (FrameLayout) rootView;

      // mainView needs no check, so the lookups continue straight after ivLogo.
      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // The root is cast again to FrameLayout for the rootView field, so the same object fills
      // both rootView and mainView.
      return new ShareViewFactoryBinding((FrameLayout) rootView, ivCode, ivLogo, mainView,
          tvAuthorName, tvContext, tvTitle, tvTitleTag);
    }
    // Converts the ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
