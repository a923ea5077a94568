/*
 * Binds the activity_qr_hw layout, rooted at a FrameLayout, to four ImageView fields and one
 * nested FrameLayout, each looked up by id. inflate reads the layout and hands its root to bind.
 * bind checks back_img, flush_btn, img_btn, rim and scan_area in that order, stops at the first id
 * it cannot find and throws naming it. Otherwise it returns a binding whose fields are all
 * non-null.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.data.app.R;

public final class ActivityQrHwBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView backImg;
    public final ImageView flushBtn;
    public final ImageView imgBtn;
    /**
     * A FrameLayout child found by the id rim; it is a different view from the root FrameLayout
     * returned by getRoot.
     */
    public final FrameLayout rim;
    public final ImageView scanArea;

    private ActivityQrHwBinding(
            FrameLayout rootView,
            ImageView backImg,
            ImageView flushBtn,
            ImageView imgBtn,
            FrameLayout rim,
            ImageView scanArea) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.flushBtn = flushBtn;
        this.imgBtn = imgBtn;
        this.rim = rim;
        this.scanArea = scanArea;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityQrHwBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQrHwBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so that inflate returns the layout root. The manual addView below
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_qr_hw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityQrHwBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup, so the throw after the block reports the id that
            // failed and not an earlier one.
            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.flush_btn;
            ImageView flushBtn = rootView.findViewById(id);
            if (flushBtn == null) {
                break missingId;
            }

            id = R.id.img_btn;
            ImageView imgBtn = rootView.findViewById(id);
            if (imgBtn == null) {
                break missingId;
            }

            id = R.id.rim;
            FrameLayout rim = rootView.findViewById(id);
            if (rim == null) {
                break missingId;
            }

            id = R.id.scan_area;
            ImageView scanArea = rootView.findViewById(id);
            if (scanArea == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ActivityQrHwBinding(
                    (FrameLayout) rootView,
                    backImg,
                    flushBtn,
                    imgBtn,
                    rim,
                    scanArea);
        }
        // For example, if only img_btn is absent, the first two lookups pass, id is left at
        // img_btn, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
