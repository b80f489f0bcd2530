/*
 * Binds the item_peotry_reco_top layout, whose root must be a LinearLayout holding a child with id
 * ivLogo. inflate builds the tree and hands its root to bind. bind either returns a binding with
 * both views set or throws a NullPointerException naming ivLogo.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemPeotryRecoTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout mainView;

  private ItemPeotryRecoTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeotryRecoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeotryRecoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // to parent by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_peotry_reco_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeotryRecoTopBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report is ivLogo.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root doubles as mainView, so mainView and getRoot() are one object; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout mainView = (LinearLayout) rootView;

      return new ItemPeotryRecoTopBinding((LinearLayout) rootView, ivLogo, mainView);
    }
    // Turns the failed id, which here can only be ivLogo, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
