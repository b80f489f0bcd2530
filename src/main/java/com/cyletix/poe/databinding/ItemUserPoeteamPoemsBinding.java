/*
 * Binds the item_user_poeteam_poems layout: a LinearLayout root used as mainView plus three
 * TextViews. inflate creates the tree and bind fills the fields. bind throws as soon as one text
 * view cannot be found. Fields are final and are set once in the private constructor.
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

public final class ItemUserPoeteamPoemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvViewCount;

  private ItemUserPoeteamPoemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainView, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPoeteamPoemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPoeteamPoemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_poeteam_poems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPoeteamPoemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a wrong root type throws ClassCastException.
      // Every break below happens after id is set, so the message always has an id.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tvCommentCount;
      // Checked in the order tvCommentCount, tvContent, tvViewCount; the first absent one ends the
      // block with its id.
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new ItemUserPoeteamPoemsBinding((LinearLayout) rootView, mainView, tvCommentCount,
          tvContent, tvViewCount);
    }
    // Maps the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
