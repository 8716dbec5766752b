/*
 * Thrown for server codes 402 and 401; the message is also kept as the token payload.
 */
package com.talmerel.novelsdk.network;

public class TokenException extends RuntimeException {

    public String tokenPayload;

    public TokenException(String resultMessage) {
        super(resultMessage);
        tokenPayload = resultMessage;
    }

}
