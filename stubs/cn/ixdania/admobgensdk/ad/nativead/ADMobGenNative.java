// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): a native ad request, as NativeAdLoader sees it.
package cn.ixdania.admobgensdk.ad.nativead;

public class ADMobGenNative {

    private final int informationOrNativeType;

    public ADMobGenNative(int informationOrNativeType) {
        this.informationOrNativeType = informationOrNativeType;
    }

    public int getInformationOrNativeType() {
        return informationOrNativeType;
    }
}
