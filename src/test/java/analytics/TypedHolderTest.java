/*
 * Pins down how TypedHolder parses and prints stored consent and storage values. A consent string
 * is a leading 1 followed by one source character per consent type, and a storage value decodes
 * only when it is a single character. The last test checks that then, on a holder wrapping a
 * callable, returns the callable's result.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import java.util.EnumMap;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.StorageState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    private static String consent(String stored) {
        return TypedHolder.parseConsentString(stored).toString();
    }

    private static Object storage(String stored) {
        return TypedHolder.parseStorageValue(stored).value;
    }

    @Test
    public void consentStringReadsOneSourceCodePerTypeAfterTheLeadingOne() {
        assertEquals("1atmi", consent("1atmi"));
        assertEquals(ConsentSource.TCF, ((EnumMap) TypedHolder.parseConsentString("1atmi").value)
                .get(ConsentType.ANALYTICS_STORAGE));
        // The unknown characters x and ? become - while the known ones in other positions survive.
        assertEquals("1a-m-", consent("1axm?"));
        // Characters past one per type are ignored. A string one short of that, or one not
        // starting with 1, prints as all dashes.
        assertEquals("1atmi", consent("1atmi-extra"));
        assertEquals("1----", consent("1atm"));
        assertEquals("1----", consent("0atmi"));

        TypedHolder holder = new TypedHolder();
        int[] codes = {-30, -20, -10, 0};
        // Codes -30, -20, -10 and 0 set on the first four types print as t, a, m and a.
        for (int i = 0; i < codes.length; i++) {
            holder.setConsentFromCode(ConsentType.values()[i], codes[i]);
        }
        assertEquals("1tama", holder.toString());
        // These two calls change exactly two positions: code 30 prints as i and code 5 as -.
        holder.setConsentFromCode(ConsentType.AD_STORAGE, 30);
        holder.setConsentFromCode(ConsentType.AD_USER_DATA, 5);
        assertEquals("1ia-a", holder.toString());
    }

    @Test
    public void storageStateDecodesOnlyASingleCharacter() {
        assertEquals(StorageState.GRANTED, storage("1"));
        assertEquals(StorageState.DENIED, storage("0"));
        // Null and a two-character string both fall back to UNINITIALIZED.
        assertEquals(StorageState.UNINITIALIZED, storage(null));
        assertEquals(StorageState.UNINITIALIZED, storage("10"));
    }

    @Test
    public void thenCallsItsCallable() throws Exception {
        assertEquals("v", new TypedHolder(0, (java.util.concurrent.Callable<Object>) () -> "v").then(new p2.n_2()));
    }
}
