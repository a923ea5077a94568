package com.yuyh.library.imgsel.config;

/** Stand-in for the image picker's list settings: the look is kept, the count rules the pick. */
public class ISListConfig {
    public boolean multiSelect;
    public int maxNum;

    public static class Builder {
        private final ISListConfig config = new ISListConfig();

        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        /**
         * This setter and the look and camera setters below keep nothing, where the library
         * applies each to its picker screen.
         */
        public Builder rememberSelected(boolean rememberSelected) {
            return this;
        }

        public Builder btnBgColor(int color) {
            return this;
        }

        public Builder btnTextColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder backResId(int resId) {
            return this;
        }

        public Builder title(String title) {
            return this;
        }

        public Builder titleColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxNum(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return config;
        }
    }
}
