// Stand-in for the measurement utils under the name the background tasks use: event parameter values.
package app.measurement;

import android.os.Bundle;

public class MeasurementUtils extends measurement.MeasurementUtils {
    // Whole numbers become long, fractions double, text stays; anything else is dropped (null).
    public Object normalizeParamValue(String name, Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float || value instanceof Double) return ((Number) value).doubleValue();
        return value instanceof String ? value : null;
    }

    public void putParam(Bundle bundle, String name, Object value) {
        if (value instanceof Long) bundle.putLong(name, (Long) value);
        else if (value instanceof Double) bundle.putDouble(name, (Double) value);
        else if (value != null) bundle.putString(name, value.toString());
    }
}
