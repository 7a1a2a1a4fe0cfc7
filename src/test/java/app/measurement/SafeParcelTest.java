/*
 * Round-trips parcelable measurement records through an Android Parcel under Robolectric and
 * checks that nothing is lost or over-read. roundTrip writes an object, appends a sentinel int,
 * and reads the object back through the given CREATOR. It then hands the original and the copy to
 * same, which compares them recursively by reflection. The property and built helpers make
 * ConditionalUserProperty instances whose values are either all distinct or deliberately empty, so
 * a field written or read in the wrong slot fails the comparison.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    // Writes the object, reads it back with its CREATOR and checks the whole parcel was read.
    private static Object roundTrip(Parcelable in, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // The sentinel sits right after the object's bytes, so if createFromParcel reads too few
        // or too many bytes, the readInt below sees a value other than 77.
        parcel.writeInt(77);
        // Rewinds so the creator starts at the first byte writeToParcel wrote.
        parcel.setDataPosition(0);
        Object out = creator.createFromParcel(parcel);
        assertEquals(77, parcel.readInt());
        parcel.recycle();
        same("", in, out);
        return out;
    }

    // Field by field, into nested parcelables and bundles.
    private static void same(String path, Object a, Object b) {
        // Nulls, strings, boxed numbers, booleans and lists are leaves compared with equals; this
        // also fails when a null comes back non-null, or the reverse.
        if (a == null || b == null || a instanceof String || a instanceof Number || a instanceof Boolean
                || a instanceof List) {
            assertEquals(path, a, b);
        } else if (a instanceof Bundle) {
            // Key sets are compared first, so a missing or extra key fails before any per-key
            // value is walked.
            assertEquals(path, ((Bundle) a).keySet(), ((Bundle) b).keySet());
            for (String key : ((Bundle) a).keySet()) {
                same(path + "." + key, ((Bundle) a).get(key), ((Bundle) b).get(key));
            }
        } else {
            // Any other object must come back as the same class; then each non-static field
            // declared on that class is compared, but inherited fields are not, since
            // getDeclaredFields lists only the class's own.
            assertEquals(path, a.getClass(), b.getClass());
            for (Field f : a.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    try {
                        // The field name is appended to the path used as the failure message, e.g.
                        // the top-level path "" plus the field origin gives ".origin".
                        same(path + "." + f.getName(), f.get(a), f.get(b));
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }

    // Every string field differs, so a field read under another id shows.
    private static ConditionalUserProperty property(String s, Boolean flag, ArrayList<String> series) {
        // Index 0 is never used; with s = "v", t[1] is "v1" through t[13] "v13", and with s null
        // every string argument is null.
        String[] t = new String[14];
        for (int i = 0; i < t.length; i++) {
            t[i] = s == null ? null : s + i;
        }
        // Besides the strings, only flag and series vary between callers; null for both, together
        // with null strings, covers the absent values.
        return new ConditionalUserProperty("name", t[1], t[2], t[3], 1L, 2L, t[4], true, false, 3L, t[5], 4L, 5L, 6,
                true, false, t[6], flag, 7L, series, t[7], t[8], t[9], t[10], true, 8L, 9, t[11], 10, 11L, t[12], t[13]);
    }

    private static ConditionalUserProperty built(String name, String origin) {
        // A different 30-argument constructor; callers vary only name and origin, the two values
        // the test checks it validates.
        return new ConditionalUserProperty(name, origin, null, 1L, null, 2L, 3L, null, true, true, null, 4L, 5, true,
                true, null, null, 6L, null, null, null, null, true, 7L, 8, null, 9, 10L, null, null);
    }

    @Test
    public void conditionalUserPropertySurvivesAParcelWithAndWithoutOptionalFields() {
        // Three cases: flag true with a two-item list, flag false with an empty list, and every
        // string, the flag and the list null.
        roundTrip(property("v", true, new ArrayList<>(List.of("a", "b"))), ConditionalUserProperty.CREATOR);
        roundTrip(property("v", false, new ArrayList<>()), ConditionalUserProperty.CREATOR);
        roundTrip(property(null, null, null), ConditionalUserProperty.CREATOR);

        // A new property needs a name; an empty origin is kept as none.
        assertNull(built("n", "").origin);
        try {
            built("", "o");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void conditionalUserProperty2AndBundleParcelSurviveAParcel() {
        Bundle params = new Bundle();
        params.putString("k", "v");
        params.putLong("n", 3L);
        // The same event fills two slots below; each is compared separately against its own
        // read-back copy.
        EventRecord event = new EventRecord("_e", new EventParams(params), "app", 12L);
        roundTrip(new ConditionalUserPropertyParcel("p", "app", new TypedValue(5L, "val", "p", "app"), 6L, true, "t",
                event, 7L, new EventRecord("_x", new EventParams(null), null, 0L), 8L, event),
                ConditionalUserPropertyParcel.CREATOR);
        // Every reference slot is null and every number zero, covering the absent path of each
        // field.
        roundTrip(new ConditionalUserPropertyParcel(null, null, null, 0L, false, null, null, 0L, null, 0L, null),
                ConditionalUserPropertyParcel.CREATOR);

        // params holds a string and a long, so the bundle branch of same checks that both types
        // survive.
        roundTrip(new BundleParcel(params), BundleParcel.CREATOR);
        // A null bundle must come back null.
        roundTrip(new BundleParcel(null), BundleParcel.CREATOR);
    }
}
