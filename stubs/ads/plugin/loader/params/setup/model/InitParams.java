// Stand-in for a plugin-loader SDK's content-SDK start parameters (not served): the parameters of one plugin.
package ads.plugin.loader.params.setup.model;

import java.util.Map;

public final class InitParams {
    public final Map<String, String> values;

    public InitParams(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "InitParams" + values;
    }
}
