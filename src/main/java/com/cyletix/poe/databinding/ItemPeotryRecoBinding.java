/*
 * Binds the views of the item_peotry_reco layout. inflate builds the tree and passes its root to
 * bind, which finds the line_1, tvAuth, tvContent and tvName children, uses the root itself as
 * mainView, and stores them all in a new instance. A missing child ends in a NullPointerException
 * naming the first id not found, so a returned binding always has every field set.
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

public final class ItemPeotryRecoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  /**
   * Same object as the private rootView; bind assigns the root here rather than looking up a child
   * id.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemPeotryRecoBinding(@NonNull LinearLayout rootView, @NonNull View line1,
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
  public static ItemPeotryRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeotryRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root even when a parent
    // is given; the parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_peotry_reco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeotryRecoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run line_1, tvAuth, tvContent, tvName. If tvAuth and tvName were both absent, the
    // break at tvAuth fires first and tvAuth is the id reported.
    missingId: {
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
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

      return new ItemPeotryRecoBinding((LinearLayout) rootView, line1, mainView, tvAuth, tvContent,
          tvName);
    }
    // Turns the numeric id into a readable name such as "com.cyletix.poe:id/tvAuth".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
