/*
 * Plain View subclass with only the layout-inflation constructor; it adds no drawing of its own.
 */
package com.data.app.qrcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框
 */
public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
