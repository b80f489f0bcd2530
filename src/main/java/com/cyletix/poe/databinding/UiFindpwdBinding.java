/*
 * Binds the views of the ui_findpwd layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and passes them all to the private
 * constructor. The root must be a LinearLayout and also serves as mainView, so getRoot and
 * mainView return the same object. A missing child ends bind with an exception naming its id, so a
 * partly filled binding is never returned.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * A view binding class for the view resource layout/ui_findpwd.
 */
public final class UiFindpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final EditText tvPwd2;

  /**
   * Private, so instances come only from bind, and only after every lookup has found its view;
   * each field is final and set once here.
   */
  private UiFindpwdBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull LinearLayout mainView, @NonNull Button okBtn, @NonNull TextView tvEmail,
      @NonNull TextView tvHello, @NonNull EditText tvPwd, @NonNull EditText tvPwd2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mainView = mainView;
    this.okBtn = okBtn;
    this.tvEmail = tvEmail;
    this.tvHello = tvHello;
    this.tvPwd = tvPwd;
    this.tvPwd2 = tvPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFindpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFindpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached until the check below.
    View root = inflater.inflate(R.layout.ui_findpwd, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFindpwdBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Each id is stored before its lookup, so after a break id holds the first missing view. For
    // example, if backBtn is found but okBtn is absent, the message ends with the resource name of
    // R.id.okBtn, in the form package:id/okBtn.
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The root is itself mainView. The cast throws ClassCastException, rather than the
      // missing-view exception, when the root is not a LinearLayout, but only after backBtn was
      // found.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      EditText tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvPwd2;
      EditText tvPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd2 == null) {
        break missingId;
      }

      return new UiFindpwdBinding((LinearLayout) rootView, backBtn, mainView, okBtn, tvEmail,
          tvHello, tvPwd, tvPwd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
