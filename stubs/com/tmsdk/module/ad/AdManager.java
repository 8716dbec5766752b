// Stand-in for the Tencent TMSDK ad module (com.tmsdk). Ad services are not rebuilt: there is no ad
// server to tell that an advertised app finished downloading.
package com.tmsdk.module.ad;

public class AdManager {

    public void onAdAppDownloadSucceed(StyleAdEntity entity, String path) {
    }
}
