/*
 * Binds the header_sj layout to typed view references. An inflate call builds the view tree and
 * passes its root to bind, which looks up one image, two text views and one editable text field
 * under that root and keeps them in final fields. If any lookup finds nothing, bind throws instead
 * of returning, so a returned binding has all four views set.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;

public final class HeaderSjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogoTip;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final EditText tvPoeteamName;

  private HeaderSjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvLogoTip, @NonNull TextView tvNickName,
      @NonNull EditText tvPoeteamName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvLogoTip = tvLogoTip;
    this.tvNickName = tvNickName;
    this.tvPoeteamName = tvPoeteamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to turn them into
   * layout parameters.
   */
  @NonNull
  public static HeaderSjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false; when parent is not null it only
   * supplies layout parameters, and the root is added by hand afterwards. Passing attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static HeaderSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_sj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSjBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing view's
    // id for the error message below the block.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvLogoTip;
      TextView tvLogoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoTip == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPoeteamName;
      EditText tvPoeteamName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoeteamName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a root of that type.
      return new HeaderSjBinding((LinearLayout) rootView, ivLogo, tvLogoTip, tvNickName,
          tvPoeteamName);
    }
    // Reached only through a break; the id becomes a resource name in package:type/entry form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
