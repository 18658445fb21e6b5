/*
 * Checks the helpers that store an id list as one string. Joining puts plain commas between the
 * ids, and splitting trims the spaces around each id, so "12, 345 ,6789" splits back into the
 * three ids.
 */
package app.csv;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CommaStringsTest extends AppTest {
    @Test
    public void joinsAndSplitsIdLists() {
        List<String> ids = Arrays.asList("12", "345", "6789");
        assertEquals("12,345,6789", CommaStringsKt.joinCommaList(ids));
        assertEquals(ids, CommaStringsKt.splitCommaList("12, 345 ,6789"));
        // an empty stored list reads back empty, not as one empty id
        assertEquals(Collections.emptyList(), CommaStringsKt.splitCommaList(""));
    }
}
