/*
 * Carries one int refresh type set at construction; no values are defined for it here.
 */
package com.obmerex.ka.event;

public class RefreshChickPlanetEvent {

    private int refreshType;

    public RefreshChickPlanetEvent(int refreshType) {
        this.refreshType = refreshType;
    }

    public int getRefreshType() {
        return refreshType;
    }

}
