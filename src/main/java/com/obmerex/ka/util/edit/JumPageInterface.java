/*
 * Declares a single callback, jump, which receives a URL string.
 */
package com.obmerex.ka.util.edit;

public interface JumPageInterface {

    void jump(String url);
}
