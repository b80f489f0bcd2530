/*
 * Binds the item_horizonal_list layout, whose root RelativeLayout holds one required text view.
 * bind looks that view up and throws if it is absent; otherwise it returns a binding that holds
 * the text view and the root, which is exposed as both getRoot and parrentLayout.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class ItemHorizonalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ItemText;

  /**
   * The root itself, taken by a cast and not by a lookup.
   */
  @NonNull
  public final RelativeLayout parrentLayout;

  private ItemHorizonalListBinding(@NonNull RelativeLayout rootView, @NonNull TextView ItemText,
      @NonNull RelativeLayout parrentLayout) {
    this.rootView = rootView;
    this.ItemText = ItemText;
    this.parrentLayout = parrentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizonalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, in which
   * case parent must not be null.
   */
  @NonNull
  public static ItemHorizonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizonal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizonalListBinding bind(@NonNull View rootView) {
    // With a single lookup there is no id variable or labeled block; the id is passed straight to
    // the error path.
    TextView ItemText = ViewBindings.findChildViewById(rootView, R.id.ItemText);
    if (ItemText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ItemText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout; this happens only
    // after ItemText was found.
    RelativeLayout parrentLayout = (RelativeLayout) rootView;

    return new ItemHorizonalListBinding((RelativeLayout) rootView, ItemText, parrentLayout);
  }
}
