/*
 * Gives typed access to the views of the fragment_home layout: a Banner, a SmartRefreshLayout,
 * seven text views and a plain view. An instance exists only once all ten of those views have been
 * found under the root, so its fields never hold null. inflate turns the layout resource into
 * views and delegates to bind. bind can also wrap a tree that was inflated some other way.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top-level layout of fragment_home; getRoot hands it back, and bind casts the passed view to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SmartRefreshLayout sRefresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumCon;

  @NonNull
  public final TextView tvTongZhi;

  @NonNull
  public final TextView tvTongZhiTime;

  @NonNull
  public final TextView tvYuJing;

  @NonNull
  public final TextView tvYuJingtime;

  /**
   * Typed as plain View, so bind applies no cast to what it finds for vQr.
   */
  @NonNull
  public final View vQr;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull SmartRefreshLayout sRefresh, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNumCon, @NonNull TextView tvTongZhi, @NonNull TextView tvTongZhiTime,
      @NonNull TextView tvYuJing, @NonNull TextView tvYuJingtime, @NonNull View vQr) {
    this.rootView = rootView;
    this.banner = banner;
    this.sRefresh = sRefresh;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumCon = tvNumCon;
    this.tvTongZhi = tvTongZhi;
    this.tvTongZhiTime = tvTongZhiTime;
    this.tvYuJing = tvYuJing;
    this.tvYuJingtime = tvYuJingtime;
    this.vQr = vQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so a
    // caller that later adds the root to a container may need to set them itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so root is the layout's own top view. When
    // attachToParent is true it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and all its descendants. The cast throws ClassCastException
      // if the view with this ID is not a Banner.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.sRefresh;
      SmartRefreshLayout sRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (sRefresh == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumCon;
      TextView tvNumCon = (TextView) rootView.findViewById(id);
      if (tvNumCon == null) {
        break missingId;
      }

      id = R.id.tvTongZhi;
      TextView tvTongZhi = (TextView) rootView.findViewById(id);
      if (tvTongZhi == null) {
        break missingId;
      }

      id = R.id.tvTongZhiTime;
      TextView tvTongZhiTime = (TextView) rootView.findViewById(id);
      if (tvTongZhiTime == null) {
        break missingId;
      }

      id = R.id.tvYuJing;
      TextView tvYuJing = (TextView) rootView.findViewById(id);
      if (tvYuJing == null) {
        break missingId;
      }

      id = R.id.tvYuJingtime;
      TextView tvYuJingtime = (TextView) rootView.findViewById(id);
      if (tvYuJingtime == null) {
        break missingId;
      }

      id = R.id.vQr;
      View vQr = rootView.findViewById(id);
      if (vQr == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, banner, sRefresh, tvName, tvNum,
          tvNumCon, tvTongZhi, tvTongZhiTime, tvYuJing, tvYuJingtime, vQr);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, the message
    // ends in "<package>:id/tvTongZhi" when tvTongZhi is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
