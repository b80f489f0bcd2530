/*
 * Binds the views of the ui_login layout to typed fields. inflate builds the tree and passes the
 * root to bind, which resolves eleven child views by id and hands them, with the root, to the
 * private constructor. The root must be a RelativeLayout and doubles as mainView. Lookups run in a
 * fixed order, and the first child that is not found ends binding with a NullPointerException
 * naming its id, so callers get either a fully populated binding or none.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * A view binding class for the view resource layout/ui_login.
 */
public final class UiLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bbsLoginThirdPartyDesc;

  @NonNull
  public final ImageView launcher;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ImageButton qqLoginBtn;

  @NonNull
  public final TextView tvFindpwd;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final ImageButton weixinLoginBtn;

  /**
   * Only bind calls this, after every lookup has succeeded. No field is null even though none is
   * checked here.
   */
  private UiLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bbsLoginThirdPartyDesc, @NonNull ImageView launcher,
      @NonNull RelativeLayout mainView, @NonNull Button okBtn, @NonNull ImageButton qqLoginBtn,
      @NonNull TextView tvFindpwd, @NonNull TextView tvHello, @NonNull EditText tvName,
      @NonNull EditText tvPwd, @NonNull TextView tvRegister, @NonNull TextView tvWelcome,
      @NonNull ImageButton weixinLoginBtn) {
    this.rootView = rootView;
    this.bbsLoginThirdPartyDesc = bbsLoginThirdPartyDesc;
    this.launcher = launcher;
    this.mainView = mainView;
    this.okBtn = okBtn;
    this.qqLoginBtn = qqLoginBtn;
    this.tvFindpwd = tvFindpwd;
    this.tvHello = tvHello;
    this.tvName = tvName;
    this.tvPwd = tvPwd;
    this.tvRegister = tvRegister;
    this.tvWelcome = tvWelcome;
    this.weixinLoginBtn = weixinLoginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done by hand below, so bind always receives
    // the inflated root and never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.ui_login, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was missing.
    // With bbs_login_third_party_desc present but launcher absent, id ends up as R.id.launcher.
    missingId: {
      id = R.id.bbs_login_third_party_desc;
      TextView bbsLoginThirdPartyDesc = ViewBindings.findChildViewById(rootView, id);
      if (bbsLoginThirdPartyDesc == null) {
        break missingId;
      }

      id = R.id.launcher;
      ImageView launcher = ViewBindings.findChildViewById(rootView, id);
      if (launcher == null) {
        break missingId;
      }

      // The cast comes after two lookups. A missing bbs_login_third_party_desc or launcher is
      // therefore reported before a root of the wrong type is detected.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.qq_login_btn;
      // findChildViewById is generic, so the declared type here is the cast target. A view with
      // this id that is not an ImageButton fails with ClassCastException.
      ImageButton qqLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvFindpwd;
      TextView tvFindpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFindpwd == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      EditText tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.weixin_login_btn;
      ImageButton weixinLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (weixinLoginBtn == null) {
        break missingId;
      }

      return new UiLoginBinding((RelativeLayout) rootView, bbsLoginThirdPartyDesc, launcher,
          mainView, okBtn, qqLoginBtn, tvFindpwd, tvHello, tvName, tvPwd, tvRegister, tvWelcome,
          weixinLoginBtn);
    }
    // getResourceName gives a package:type/entry string, for example one ending in
    // id/qq_login_btn, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
