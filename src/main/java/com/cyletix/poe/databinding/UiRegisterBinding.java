/*
 * Gives typed access to the views of the ui_register layout, with separate fields for its text
 * inputs, checkbox, buttons and image. Callers obtain an instance from inflate, which inflates the
 * layout and then calls bind, or from bind on an existing root. bind resolves each id in turn and
 * stops at the first absent view, reporting it by resource name. The root LinearLayout doubles as
 * mainView.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

/**
 * Binds R.layout.ui_register. The root must be a LinearLayout, and all ten child views are
 * required.
 */
public final class UiRegisterBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind stores in mainView, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final ImageView launcher;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvHello;

  /**
   * Declared as EditText, like tvPwd and tvPwd2, so its text is editable even though its name
   * shares the tv prefix of the plain TextView fields.
   */
  @NonNull
  public final EditText tvInviteNo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final EditText tvPwd2;

  /**
   * Private: reaching it requires passing through bind's lookups.
   */
  private UiRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull CheckBox checkBox1, @NonNull ImageView launcher, @NonNull LinearLayout mainView,
      @NonNull Button okBtn, @NonNull TextView tvDoc, @NonNull TextView tvHello,
      @NonNull EditText tvInviteNo, @NonNull TextView tvMobile, @NonNull EditText tvPwd,
      @NonNull EditText tvPwd2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkBox1 = checkBox1;
    this.launcher = launcher;
    this.mainView = mainView;
    this.okBtn = okBtn;
    this.tvDoc = tvDoc;
    this.tvHello = tvHello;
    this.tvInviteNo = tvInviteNo;
    this.tvMobile = tvMobile;
    this.tvPwd = tvPwd;
    this.tvPwd2 = tvPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only informs layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ui_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRegisterBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow the field order, so if backBtn and tvPwd2 are both missing the error
      // reports backBtn.
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      // The assignment casts to CheckBox, so a view with this id of another type fails with
      // ClassCastException rather than the missing-view error.
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.launcher;
      ImageView launcher = ViewBindings.findChildViewById(rootView, id);
      if (launcher == null) {
        break missingId;
      }

      // The root is cast only after backBtn, checkBox1 and launcher have been found. A missing
      // view among those three is reported before a wrong root type would be.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tvDoc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvInviteNo;
      EditText tvInviteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNo == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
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

      // All ten lookups succeeded, so every argument is non-null.
      return new UiRegisterBinding((LinearLayout) rootView, backBtn, checkBox1, launcher, mainView,
          okBtn, tvDoc, tvHello, tvInviteNo, tvMobile, tvPwd, tvPwd2);
    }
    // id holds the id of the failed lookup, which getResourceName renders as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
