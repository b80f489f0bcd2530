/*
 * Wraps the item_user_poeteam layout, whose root is a RelativeLayout, with typed references to two
 * images, two texts and a LinearLayout. inflate builds the tree from the layout resource and
 * delegates to bind. bind resolves the five children in order and fails on the first one absent.
 * mainView and rootView are the same object, taken from the root.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemUserPoeteamBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout here, so getRoot returns a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout normalView;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvContent;

  private ItemUserPoeteamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPen, @NonNull RelativeLayout mainView,
      @NonNull LinearLayout normalView, @NonNull TextView tvAuthorName,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPen = ivPen;
    this.mainView = mainView;
    this.normalView = normalView;
    this.tvAuthorName = tvAuthorName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPoeteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPoeteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins it through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_poeteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPoeteamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookup order is ivLogo, ivPen, normalView, tvAuthorName, tvContent. A break leaves id at the
    // failing entry, so with only tvContent absent the message reports tvContent.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after ivLogo and ivPen
      // were found.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.normalView;
      LinearLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemUserPoeteamBinding((RelativeLayout) rootView, ivLogo, ivPen, mainView,
          normalView, tvAuthorName, tvContent);
    }
    // Resolves the failing id to its resource name, which the exception then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
