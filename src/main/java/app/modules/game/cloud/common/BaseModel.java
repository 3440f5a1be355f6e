package app.modules.game.cloud.common;

import java.util.HashMap;

/** A request or answer model of the image API that writes its fields into a parameter map under a prefix. */
public abstract class BaseModel {

    public abstract void addParams(HashMap<String, String> params, String prefix);

    protected void putParam(HashMap<String, String> params, String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
    }
}
