/*
 * Gives typed access to the item_usercenter layout: the root LinearLayout, exposed as addMore,
 * plus one RelativeLayout and one TextView. inflate creates the tree and passes it to bind, which
 * looks up the two children by id. bind throws if either child is absent.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemUsercenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLianxikefu;

  /**
   * Not a child view: bind fills it with the cast root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout addMore;

  @NonNull
  public final TextView tvName;

  private ItemUsercenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutLianxikefu, @NonNull LinearLayout addMore,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.aboutLianxikefu = aboutLianxikefu;
    this.addMore = addMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the manual addView below runs just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_usercenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsercenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // about_lianxikefu is checked first; if it is absent, id still holds it at the break, and
      // tvName is never looked up.
      id = R.id.about_lianxikefu;
      RelativeLayout aboutLianxikefu = ViewBindings.findChildViewById(rootView, id);
      if (aboutLianxikefu == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types throw ClassCastException here, after
      // about_lianxikefu was found.
      LinearLayout addMore = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUsercenterBinding((LinearLayout) rootView, aboutLianxikefu, addMore, tvName);
    }
    // Reports the absent view by resource name rather than by integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
