/*
 * Type token tying ResponseType to EventLogger of CallbackResult; the constructor ignores its
 * argument.
 */
package net.jalvovia.request;

import app.common.json.reflect.ResponseType;
import app.sdk.core.net.http.EventLogger;
import app.sdk.core.net.request.model.CallbackResult;

public class RequestCallback extends ResponseType<EventLogger<CallbackResult>> {
    public RequestCallback(RequestTemplate params) {}
}
