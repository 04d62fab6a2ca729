/*
 * Wraps a cause and reuses its message; the cause must not be null.
 */
package com.brarefen.common.entitys;

public class APIException extends Exception {
    public APIException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
