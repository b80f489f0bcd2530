/*
 * Binds the item_sj layout: a LinearLayout root holding a follow button, two logo images, a share
 * image and two text views, all required. Callers either inflate through one of the overloads or
 * pass an already inflated root to bind. Every path ends in bind, which resolves each child by id
 * in a fixed order. It then builds a holder of public final view references, or throws at the
 * first id that is absent.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemSjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton followBtn;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the same object as the root, not a separate child, so getRoot and mainView give back
   * one view.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvPoeTitle;

  @NonNull
  public final ImageView userLogo;

  private ItemSjBinding(@NonNull LinearLayout rootView, @NonNull ImageButton followBtn,
      @NonNull ImageView ivLogo, @NonNull LinearLayout mainView, @NonNull ImageView shareBtn,
      @NonNull TextView tvAuthName, @NonNull TextView tvPoeTitle, @NonNull ImageView userLogo) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivLogo = ivLogo;
    this.mainView = mainView;
    this.shareBtn = shareBtn;
    this.tvAuthName = tvAuthName;
    this.tvPoeTitle = tvPoeTitle;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSjBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. Because id
    // is set before every lookup, the throw below names, for example, R.id.shareBtn when that is
    // the first view not found, even if later views are also absent.
    missingId: {
      id = R.id.followBtn;
      ImageButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.ivLogo; a root of the wrong type surfaces
      // as ClassCastException rather than the missing-view message.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tvAuthName;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tvPoeTitle;
      TextView tvPoeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoeTitle == null) {
        break missingId;
      }

      id = R.id.userLogo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      return new ItemSjBinding((LinearLayout) rootView, followBtn, ivLogo, mainView, shareBtn,
          tvAuthName, tvPoeTitle, userLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
