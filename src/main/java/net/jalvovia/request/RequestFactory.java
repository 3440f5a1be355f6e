/*
 * Type token tying ResponseType to EventLogger of AppRemovePopupScenes; the constructor ignores
 * its argument.
 */
package net.jalvovia.request;

import app.common.json.reflect.ResponseType;
import app.sdk.core.net.http.EventLogger;
import app.sdk.core.net.request.model.AppRemovePopupScenes;

public class RequestFactory extends ResponseType<EventLogger<AppRemovePopupScenes>> {

    public RequestFactory(RequestTemplate params) {
    }
}
