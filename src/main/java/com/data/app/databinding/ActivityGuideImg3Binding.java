/*
 * Binds the activity_guide_img3 layout: a ConstraintLayout root with a bottom image, a top image,
 * a LinearLayout and the images ziBlack and ziBlue. inflate produces the view tree and forwards it
 * to bind. bind looks up the five children in order and, on the first one missing, throws a
 * NullPointerException that names its resource id, so a returned binding has all fields set.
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

public final class ActivityGuideImg3Binding implements ViewBinding {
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

  private ActivityGuideImg3Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityGuideImg3Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so a true attachToParent needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_guide_img3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideImg3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break exits here with id set to the last id tried, which is the one that was not found.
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

      // Casts the root to ConstraintLayout, so another root type throws ClassCastException.
      return new ActivityGuideImg3Binding((ConstraintLayout) rootView, bottom1Img, guideTop, linear,
          ziBlack, ziBlue);
    }
    // Converts the failing numeric id into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
