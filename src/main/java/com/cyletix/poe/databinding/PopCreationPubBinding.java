/*
 * Wraps the pop_creation_pub layout with a RelativeLayout root. inflate builds the views, and bind
 * looks up the close ImageButton and the createNote and createPoeteam text views in that order.
 * bind returns a full holder or throws naming the first ID not found. The fields are final and set
 * once.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class PopCreationPubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView createNote;

  @NonNull
  public final TextView createPoeteam;

  /**
   * Private; bind is its only caller and has already rejected null views.
   */
  private PopCreationPubBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull TextView createNote, @NonNull TextView createPoeteam) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.createNote = createNote;
    this.createPoeteam = createPoeteam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCreationPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCreationPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so LayoutInflater returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.pop_creation_pub, parent, false);
    // When attaching, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCreationPubBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID; for example, if createPoeteam is missing after the other two
    // are found, the exception names createPoeteam.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.createNote;
      TextView createNote = ViewBindings.findChildViewById(rootView, id);
      if (createNote == null) {
        break missingId;
      }

      id = R.id.createPoeteam;
      TextView createPoeteam = ViewBindings.findChildViewById(rootView, id);
      if (createPoeteam == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new PopCreationPubBinding((RelativeLayout) rootView, closeBtn, createNote,
          createPoeteam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
