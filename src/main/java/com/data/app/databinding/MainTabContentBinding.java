/*
 * Gives typed access to the image and text view of the main_tab_content layout, whose root is a
 * LinearLayout. Both inflate overloads lead into bind. bind looks up the two children in order and
 * builds the binding only when both exist, so every public field is non-null once an instance is
 * returned.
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
import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class MainTabContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabContentImage;

  @NonNull
  public final TextView tabContentText;

  private MainTabContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabContentImage, @NonNull TextView tabContentText) {
    this.rootView = rootView;
    this.tabContentImage = tabContentImage;
    this.tabContentText = tabContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so passing
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.main_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabContentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a lookup returned null. id still holds that child's ID, and
    // getResourceName turns it into the readable name used in the message.
    missingId: {
      id = R.id.tab_content_image;
      ImageView tabContentImage = rootView.findViewById(id);
      if (tabContentImage == null) {
        break missingId;
      }

      id = R.id.tab_content_text;
      TextView tabContentText = rootView.findViewById(id);
      if (tabContentText == null) {
        break missingId;
      }

      return new MainTabContentBinding((LinearLayout) rootView, tabContentImage, tabContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
