/*
 * FragmentTabHost subclass that only exposes the layout-inflation constructor and adds no
 * behavior.
 */
package com.data.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * 底部导航
 */
public class CommonFragmentTabHost extends FragmentTabHost {
    public CommonFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
