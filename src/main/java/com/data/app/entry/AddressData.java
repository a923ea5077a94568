/*
 * Holds one region's H5 base address and its list of named HTTP endpoints. Plain bean with no
 * checks: unset values stay null, and the list is returned as stored.
 */
package com.data.app.entry;

import java.util.List;

/**
 * 地区信息：H5 地址与各地区接口地址
 */
public class AddressData {
    private String appH5;
    private List<AppEndpoints> appEndpoints;

    public String getAppH5() {
        return appH5;
    }

    public void setAppH5(String appH5) {
        this.appH5 = appH5;
    }

    public List<AppEndpoints> getAppEndpoints() {
        return appEndpoints;
    }

    public void setAppEndpoints(List<AppEndpoints> appEndpoints) {
        this.appEndpoints = appEndpoints;
    }

    /**
     * Pairs a display name, epName, with its HTTP address, httpEp.
     */
    public static class AppEndpoints {
        private String epName;
        private String httpEp;

        public String getEpName() {
            return epName;
        }

        public void setEpName(String epName) {
            this.epName = epName;
        }

        public String getHttpEp() {
            return httpEp;
        }

        public void setHttpEp(String httpEp) {
            this.httpEp = httpEp;
        }
    }
}
