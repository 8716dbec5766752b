/*
 * Carries one int face value, fixed at construction and read through getFacevalue.
 */
package com.obmerex.ka.event;

public class SelectFaceValueEvent {
    private int facevalue;

    public SelectFaceValueEvent(int facevalue) {
        this.facevalue = facevalue;
    }

    public int getFacevalue() {
        return facevalue;
    }
}
