// Stand-in for Remote Config's ConfigContainer.
package remoteconfig;

import org.json.JSONObject;

public class ConfigContainer extends Y3.h_2 {
    public JSONObject templateVersionChoices = new JSONObject();
    public JSONObject defaultValues = new JSONObject();
}
