package com.huawei.hms.ml.scan;

/** Stand-in for the scanning kit's decoded code. */
public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
