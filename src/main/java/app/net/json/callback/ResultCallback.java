package app.net.json.callback;

import app.common.json.reflect.ResponseType;

/** The answer type that a request's result handler names, captured for Gson (see {@link ResponseType}). */
public abstract class ResultCallback<T> extends ResponseType<T> {
}
