/*
 * Binds the item_system_font layout to a holder with its LinearLayout root, exposed again as
 * mainView, plus a name text view and a status image. Both inflate overloads end in bind, which
 * resolves the two children by id and throws a NullPointerException naming the first one not
 * found.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemSystemFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed ImageView, the class that bind requests for this id.
   */
  @NonNull
  public final ImageView tvStatus;

  private ItemSystemFontBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainView,
      @NonNull TextView tvName, @NonNull ImageView tvStatus) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemFontBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before id is first assigned, which Java allows because every break below
      // follows an assignment; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout mainView = (LinearLayout) rootView;
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView and mainView receive the same object.
      return new ItemSystemFontBinding((LinearLayout) rootView, mainView, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
