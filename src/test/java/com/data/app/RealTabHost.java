package com.data.app;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the framework's own TabHost run, as on a device: Robolectric's ShadowTabHost adds the tab
 * indicators to the host itself, outside its TabWidget.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    /** The framework's own TabSpec, for the same reason. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
