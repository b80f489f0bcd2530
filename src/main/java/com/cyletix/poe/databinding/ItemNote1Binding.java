/*
 * Binds the item_note1 layout. inflate produces the view tree and bind finds eight children under
 * its root in a fixed order, keeping them in final fields together with the root, which serves as
 * both rootView and mainView. A child that is missing stops the binding with a
 * NullPointerException naming the first absent id, so a returned binding has every field set.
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

public final class ItemNote1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Bound from the id line_1 and typed as plain View, so any view class with that id is accepted.
   */
  @NonNull
  public final View line1;

  /**
   * The root view itself, not a looked-up child, and the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTypeTip;

  @NonNull
  public final TextView tvViewCount;

  private ItemNote1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull View line1, @NonNull LinearLayout mainView, @NonNull TextView tvAuthName,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTypeTip, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.line1 = line1;
    this.mainView = mainView;
    this.tvAuthName = tvAuthName;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTypeTip = tvTypeTip;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNote1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root to parent only when attachToParent is true;
   * that path requires a non-null parent.
   */
  @NonNull
  public static ItemNote1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNote1Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it set to the first id that was not found.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Runs after the ivLogo and line_1 lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when both were found.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tvAuthName;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTypeTip;
      TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainView.
      return new ItemNote1Binding((LinearLayout) rootView, ivLogo, line1, mainView, tvAuthName,
          tvCommentCount, tvContent, tvName, tvTypeTip, tvViewCount);
    }
    // Only reached through a break; the missing view's id becomes a resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
