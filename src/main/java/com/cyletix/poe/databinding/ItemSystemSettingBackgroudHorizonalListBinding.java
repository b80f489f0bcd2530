/*
 * Binds the item_system_setting_backgroud_horizonal_list layout, whose root is a RelativeLayout,
 * to a holder. The holder exposes a nested RelativeLayout and two image views, plus the root again
 * as parrentLayout. The inflate overloads create the view, optionally attach it, and hand it to
 * bind. bind resolves the three children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemSystemSettingBackgroudHorizonalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBigBg;

  @NonNull
  public final RelativeLayout parrentLayout;

  private ItemSystemSettingBackgroudHorizonalListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout box, @NonNull ImageView ivBg, @NonNull ImageView ivBigBg,
      @NonNull RelativeLayout parrentLayout) {
    this.rootView = rootView;
    this.box = box;
    this.ivBg = ivBg;
    this.ivBigBg = ivBigBg;
    this.parrentLayout = parrentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemSettingBackgroudHorizonalListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemSettingBackgroudHorizonalListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_setting_backgroud_horizonal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemSettingBackgroudHorizonalListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Lookups go box, ivBg, ivBigBg; a break from any of them skips the constructor and leaves id
    // naming that view for the error.
    missingId: {
      id = R.id.box;
      RelativeLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBigBg;
      ImageView ivBigBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBg == null) {
        break missingId;
      }

      // The root cast comes after all lookups here, so a root of the wrong type fails only once
      // every child has been found, with ClassCastException rather than the missing-view message.
      RelativeLayout parrentLayout = (RelativeLayout) rootView;

      return new ItemSystemSettingBackgroudHorizonalListBinding((RelativeLayout) rootView, box, ivBg,
          ivBigBg, parrentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
