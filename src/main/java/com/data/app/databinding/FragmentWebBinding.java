/*
 * Gives typed access to the views of the fragment_web layout: a RelativeLayout found by the ID
 * root and a text view found by title_texttt. bind requires both, in that order, and throws a
 * NullPointerException naming the first one absent. Both inflate overloads end in bind.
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

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by ID, separately from rootView. findViewById also tests the top view itself, so
   * this is the same object as rootView when the top layout carries the root ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleTexttt;

  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView titleTexttt) {
    this.rootView = rootView;
    this.root = root;
    this.titleTexttt = titleTexttt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root;
      RelativeLayout root = (RelativeLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title_texttt;
      TextView titleTexttt = (TextView) rootView.findViewById(id);
      if (titleTexttt == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the top view is not a RelativeLayout.
      return new FragmentWebBinding((RelativeLayout) rootView, root, titleTexttt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
