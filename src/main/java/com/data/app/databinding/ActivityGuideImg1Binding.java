/*
 * Binds the activity_guide_img1 layout: a ConstraintLayout root holding a bottom image, a top
 * image, a LinearLayout and the two images ziBlack and ziBlue. inflate builds the tree and hands
 * it to bind. bind checks each child in turn and throws a NullPointerException naming the first
 * missing id, so every public field of a returned binding is non-null.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class ActivityGuideImg1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom1Img;

  @NonNull
  public final ImageView guideTop;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView ziBlack;

  @NonNull
  public final ImageView ziBlue;

  private ActivityGuideImg1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottom1Img, @NonNull ImageView guideTop, @NonNull LinearLayout linear,
      @NonNull ImageView ziBlack, @NonNull ImageView ziBlue) {
    this.rootView = rootView;
    this.bottom1Img = bottom1Img;
    this.guideTop = guideTop;
    this.linear = linear;
    this.ziBlack = ziBlack;
    this.ziBlue = ziBlue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideImg1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true flag
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_guide_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideImg1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in field order, and each break leaves id set to the view that was missing.
    missingId: {
      id = R.id.bottom1_img;
      ImageView bottom1Img = rootView.findViewById(id);
      if (bottom1Img == null) {
        break missingId;
      }

      id = R.id.guide_top;
      ImageView guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.zi_black;
      ImageView ziBlack = rootView.findViewById(id);
      if (ziBlack == null) {
        break missingId;
      }

      id = R.id.zi_blue;
      ImageView ziBlue = rootView.findViewById(id);
      if (ziBlue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException.
      return new ActivityGuideImg1Binding((ConstraintLayout) rootView, bottom1Img, guideTop, linear,
          ziBlack, ziBlue);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
