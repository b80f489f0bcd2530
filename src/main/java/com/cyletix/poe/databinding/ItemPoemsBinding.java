/*
 * Binds the views of the item_poems layout, which uses the same ids and view types as
 * item_peotry_reco. inflate builds the tree, bind finds line_1, tvAuth, tvContent and tvName under
 * the root, and the root itself becomes mainView. A missing id ends in a NullPointerException
 * naming it; otherwise every field is set.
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

public final class ItemPoemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  /**
   * Not a child: bind stores the root here, so this field equals getRoot().
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemPoemsBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull LinearLayout mainView, @NonNull TextView tvAuth, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mainView = mainView;
    this.tvAuth = tvAuth;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout root. When attachToParent is true
    // the root is added by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_poems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemsBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup, in the order line_1, tvAuth, tvContent, tvName, breaks here to the
    // throw with id still set. With tvContent and tvName both absent, tvContent is reported.
    missingId: {
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after line_1 was found.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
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

      return new ItemPoemsBinding((LinearLayout) rootView, line1, mainView, tvAuth, tvContent,
          tvName);
    }
    // Converts the id to a name such as "com.cyletix.poe:id/line_1" for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
