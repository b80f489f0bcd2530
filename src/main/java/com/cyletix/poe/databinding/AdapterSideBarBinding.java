/*
 * Binds the adapter_side_bar layout: a LinearLayout root and three TextViews found by the ids
 * txt_letter_category, txt_mobile and txt_name. inflate builds the views and calls bind. bind
 * returns a binding only when all three are found, and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * Every public field is non-null, since bind returns no binding while any lookup fails.
 */
public final class AdapterSideBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLetterCategory;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  /**
   * Private; only bind builds instances.
   */
  private AdapterSideBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLetterCategory, @NonNull TextView txtMobile, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtLetterCategory = txtLetterCategory;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_side_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSideBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order txt_letter_category, txt_mobile, txt_name, so if the first two
      // are both missing the message names txt_letter_category.
      id = R.id.txt_letter_category;
      TextView txtLetterCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtLetterCategory == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of another type then
      // throws ClassCastException.
      return new AdapterSideBarBinding((LinearLayout) rootView, txtLetterCategory, txtMobile,
          txtName);
    }
    // After a break, id still holds the id that failed, and getResourceName turns it into a name
    // such as "com.cyletix.poe:id/txt_name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
