package com.renvara.core;

/**
 * Base error of the SDK; the message is meant for the user.
 */
public class ObraroException extends Exception {

    public ObraroException(String message) {
        super(message);
    }
}
