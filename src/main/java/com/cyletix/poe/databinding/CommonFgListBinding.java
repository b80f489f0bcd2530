/*
 * Binds R.layout.common_fg_list, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to two non-null fields. bind finds recyclerView first and refreshLayout
 * second. It throws a NullPointerException naming the first id that is absent, so a constructed
 * binding always has both.
 */
package com.cyletix.poe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyletix.poe.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code com/cyletix/poe/R.layout.common_fg_list}
 */
public final class CommonFgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CommonFgListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; addView below attaches when asked, and requires
    // parent to be non-null.
    final View view = inflater.inflate(R.layout.common_fg_list, parent, false);
    if (attachToParent) parent.addView(view);
    return CommonFgListBinding.bind(view);
  }

  /**
   * The root itself is cast to LinearLayout only when constructing, so a different root type
   * throws ClassCastException after both children were found.
   */
  @NonNull
  public static CommonFgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new CommonFgListBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are missing, the message names recyclerView, since its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
