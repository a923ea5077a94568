/*
 * Binds the area_item layout, a RelativeLayout root holding a TextView, an ImageView and a plain
 * View found by id, and also exposes the root itself as rlAll. inflate reads the layout and hands
 * the root to bind. bind looks up address_text, choice_img and imageView7 in order and throws
 * naming the first missing id.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class AreaItemBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView addressText;
    public final ImageView choiceImg;
    /**
     * Typed as View, so any view class under imageView7 is accepted without a cast failure.
     */
    public final View imageView7;
    /**
     * The same object that getRoot returns; bind fills it from the root rather than by a lookup.
     */
    public final RelativeLayout rlAll;

    private AreaItemBinding(
            RelativeLayout rootView,
            TextView addressText,
            ImageView choiceImg,
            View imageView7,
            RelativeLayout rlAll) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.choiceImg = choiceImg;
        this.imageView7 = imageView7;
        this.rlAll = rlAll;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AreaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AreaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so that the layout root is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.area_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AreaItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.address_text;
            TextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.choice_img;
            ImageView choiceImg = rootView.findViewById(id);
            if (choiceImg == null) {
                break missingId;
            }

            id = R.id.imageView7;
            View imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            // rlAll is taken as the root itself, so unlike the three lookups above it cannot
            // trigger the missing-id break. A root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlAll = (RelativeLayout) rootView;

            return new AreaItemBinding(
                    (RelativeLayout) rootView,
                    addressText,
                    choiceImg,
                    imageView7,
                    rlAll);
        }
        // id can only hold one of the three looked-up ids, never rlAll, because rlAll is not
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
