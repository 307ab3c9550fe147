/*
 * Unchecked exception carrying an error message and an optional integer code; the one-argument
 * constructor leaves code at 0.
 */
package com.melvaren.rdfybk.data.source.net;

public class ApiException extends RuntimeException {

    private int code;

    public ApiException(String resultMsg) {
        super(resultMsg);

    }

    public ApiException(String resultMsg, int code) {
        super(resultMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
