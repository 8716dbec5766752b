/*
 * Has no fields or methods; only its type carries meaning.
 */
package com.obmerex.ka.event;

public class CallExceptionEvent {

}
