package com.yuyh.library.imgsel.config;

/** Stand-in for the image picker's camera settings (none are used). */
public class ISCameraConfig {
    public static class Builder {
        public ISCameraConfig build() {
            return new ISCameraConfig();
        }
    }
}
