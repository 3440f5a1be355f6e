// Stand-in for a plugin-loader SDK's parameter parser (not served): it knows no parameter format, so it reads nothing.
package ads.plugin.loader.params.setup.parse;

import java.util.Collections;
import java.util.Map;

public final class Parser {
    private Parser() {
    }

    public static Map<String, String> parse(String text) {
        return Collections.emptyMap();
    }
}
