/*
 * Image-picking options; both values are strings, so imageCount must be parsed before it can be
 * used as a number.
 */
package com.data.app.entry;

/**
 * 网页选图参数
 */
public class ChoosePicNum {
    private String type;
    private String imageCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageCount() {
        return imageCount;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }
}
