/*
 * Checks under Robolectric that onCreateView rejects a null inflater with a NullPointerException
 * whose message ends by naming that parameter.
 */
package top.draverex.mirror.fragment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    @Test
    public void aMissingInflaterIsRefusedByName() {
        try {
            new GalleryFragment().onCreateView(null, null);
            // Its AssertionError escapes the NullPointerException catch, so returning normally
            // fails the test.
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("parameter inflater"));
        }
    }
}
