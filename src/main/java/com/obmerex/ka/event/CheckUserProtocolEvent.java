package com.obmerex.ka.event;

/**
 * Asks the main screen to check whether the user protocol was accepted.
 */
public class CheckUserProtocolEvent {
}
