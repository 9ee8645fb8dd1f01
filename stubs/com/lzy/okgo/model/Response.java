// Stand-in for OkGo's Response (com.lzy.okgo.model.Response), not served.
package com.lzy.okgo.model;

/** The converted body of an answer, or the error that stopped it. */
public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
