/*
 * Gives typed access to the views of the fragment_my layout: a CircleImageView, six LinearLayouts,
 * a SmartRefreshLayout and five text views, all under a RelativeLayout root. Both inflate
 * overloads build the tree and then call bind, which is also the entry point for an already
 * inflated view. bind checks the thirteen IDs one after another and throws on the first missing
 * one. A constructed instance therefore has every final field set.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;
import com.data.app.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom image view from com.data.app.view. Its lookup cast fails with ClassCastException if the
   * layout uses another class for civImg.
   */
  @NonNull
  public final CircleImageView civImg;

  /**
   * llBtn1 to llBtn6 are LinearLayout containers; bind requires all six and looks them up in
   * numeric order.
   */
  @NonNull
  public final LinearLayout llBtn1;

  @NonNull
  public final LinearLayout llBtn2;

  @NonNull
  public final LinearLayout llBtn3;

  @NonNull
  public final LinearLayout llBtn4;

  @NonNull
  public final LinearLayout llBtn5;

  @NonNull
  public final LinearLayout llBtn6;

  @NonNull
  public final SmartRefreshLayout sRefresh;

  @NonNull
  public final TextView tvDName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvZhiwu;

  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civImg,
      @NonNull LinearLayout llBtn1, @NonNull LinearLayout llBtn2, @NonNull LinearLayout llBtn3,
      @NonNull LinearLayout llBtn4, @NonNull LinearLayout llBtn5, @NonNull LinearLayout llBtn6,
      @NonNull SmartRefreshLayout sRefresh, @NonNull TextView tvDName, @NonNull TextView tvName,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvZhiwu) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.llBtn3 = llBtn3;
    this.llBtn4 = llBtn4;
    this.llBtn5 = llBtn5;
    this.llBtn6 = llBtn6;
    this.sRefresh = sRefresh;
    this.tvDName = tvDName;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvZhiwu = tvZhiwu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available, so the root's layout_ attributes cannot be turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException. The
    // view is added after inflation, not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. After a break it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.civImg;
      // The first failing lookup ends the search, so later IDs are not checked. If both civImg and
      // tvZhiwu are absent, only civImg is reported.
      CircleImageView civImg = (CircleImageView) rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.llBtn1;
      LinearLayout llBtn1 = (LinearLayout) rootView.findViewById(id);
      if (llBtn1 == null) {
        break missingId;
      }

      id = R.id.llBtn2;
      LinearLayout llBtn2 = (LinearLayout) rootView.findViewById(id);
      if (llBtn2 == null) {
        break missingId;
      }

      id = R.id.llBtn3;
      LinearLayout llBtn3 = (LinearLayout) rootView.findViewById(id);
      if (llBtn3 == null) {
        break missingId;
      }

      id = R.id.llBtn4;
      LinearLayout llBtn4 = (LinearLayout) rootView.findViewById(id);
      if (llBtn4 == null) {
        break missingId;
      }

      id = R.id.llBtn5;
      LinearLayout llBtn5 = (LinearLayout) rootView.findViewById(id);
      if (llBtn5 == null) {
        break missingId;
      }

      id = R.id.llBtn6;
      LinearLayout llBtn6 = (LinearLayout) rootView.findViewById(id);
      if (llBtn6 == null) {
        break missingId;
      }

      id = R.id.sRefresh;
      SmartRefreshLayout sRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (sRefresh == null) {
        break missingId;
      }

      id = R.id.tvDName;
      TextView tvDName = (TextView) rootView.findViewById(id);
      if (tvDName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = (TextView) rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      TextView tvNum2 = (TextView) rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvZhiwu;
      TextView tvZhiwu = (TextView) rootView.findViewById(id);
      if (tvZhiwu == null) {
        break missingId;
      }

      // The root cast assumes the passed view is a RelativeLayout. bind does not check this, so
      // any other root class throws ClassCastException here.
      return new FragmentMyBinding((RelativeLayout) rootView, civImg, llBtn1, llBtn2, llBtn3,
          llBtn4, llBtn5, llBtn6, sRefresh, tvDName, tvName, tvNum1, tvNum2, tvZhiwu);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID is not known to this
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
