/*
 * Type token tying ResponseType to EventLogger of SpecResult; the constructor ignores its
 * argument.
 */
package net.jalvovia.request;

import app.common.json.reflect.ResponseType;
import app.sdk.core.net.http.EventLogger;
import app.sdk.core.net.request.model.SpecResult;

public class RequestSpec extends ResponseType<EventLogger<SpecResult>> {
    public RequestSpec(RequestTemplate params) {}
}
