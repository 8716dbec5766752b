// Stand-in for Umeng push (com.umeng.message): the outcome of switching push on or off.
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String code, String message);
}
