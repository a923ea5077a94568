/*
 * Wraps the login_popwindow layout so callers reach its recycler view, close image and two text
 * views through typed fields. Both inflate overloads end in bind, and bind can also be called on
 * an existing tree. bind checks each required child and either returns an instance with all fields
 * set or throws.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class LoginPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView areaRecyclerview;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titileText;

  private LoginPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView areaRecyclerview, @NonNull ImageView closeImage,
      @NonNull TextView okText, @NonNull TextView titileText) {
    this.rootView = rootView;
    this.areaRecyclerview = areaRecyclerview;
    this.closeImage = closeImage;
    this.okText = okText;
    this.titileText = titileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.login_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopwindowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out reports the first missing
    // child. For example, if close_image is absent, the message names close_image and ok_text is
    // never looked up.
    missingId: {
      id = R.id.area_recyclerview;
      RecyclerView areaRecyclerview = rootView.findViewById(id);
      if (areaRecyclerview == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.titile_text;
      TextView titileText = rootView.findViewById(id);
      if (titileText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new LoginPopwindowBinding((LinearLayout) rootView, areaRecyclerview, closeImage,
          okText, titileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
