/*
 * An IllegalArgumentException whose constructor rejects a null message with NullPointerException.
 */
package com.belmeno.cleardeck.engine.bridge;

public final class ClashException extends IllegalArgumentException {
    public ClashException(String message) {
        super(message);
        message.getClass();
    }

}
