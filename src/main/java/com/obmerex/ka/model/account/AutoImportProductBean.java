package com.obmerex.ka.model.account;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class AutoImportProductBean implements Serializable {

    public static class CheckProduct implements Serializable {

        public static class stepBean implements Serializable {
            private String header;
            private String paramInfo;
            private String url;

            public String getHeader() {
                return header;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public String getParamInfo() {
                return paramInfo;
            }

            public void setParamInfo(String paramInfo) {
                this.paramInfo = paramInfo;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
