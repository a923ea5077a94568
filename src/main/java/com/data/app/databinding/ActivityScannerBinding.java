/*
 * Binds the activity_scanner layout: a LinearLayout root holding a SurfaceView and a
 * ViewfinderView from this app's qrcode package. Both inflate overloads funnel into bind. bind
 * requires both ids, scanner_view then viewfinder_content, and throws a NullPointerException
 * naming whichever one is missing first.
 */
package com.data.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.data.app.R;
import com.data.app.qrcode.ViewfinderView;

public final class ActivityScannerBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Typed as the base SurfaceView, so any SurfaceView subclass under scanner_view is accepted.
     */
    public final SurfaceView scannerView;
    public final ViewfinderView viewfinderContent;

    private ActivityScannerBinding(
            LinearLayout rootView,
            SurfaceView scannerView,
            ViewfinderView viewfinderContent) {
        this.rootView = rootView;
        this.scannerView = scannerView;
        this.viewfinderContent = viewfinderContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so that the layout root is returned. When attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScannerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.scanner_view;
            SurfaceView scannerView = rootView.findViewById(id);
            if (scannerView == null) {
                break missingId;
            }

            id = R.id.viewfinder_content;
            // Assigning to ViewfinderView casts the found view, so a view of another class under
            // this id raises ClassCastException here instead of reaching the missing-id throw.
            ViewfinderView viewfinderContent = rootView.findViewById(id);
            if (viewfinderContent == null) {
                break missingId;
            }

            return new ActivityScannerBinding(
                    (LinearLayout) rootView,
                    scannerView,
                    viewfinderContent);
        }
        // If scanner_view is present and viewfinder_content is absent, id equals
        // viewfinder_content here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
