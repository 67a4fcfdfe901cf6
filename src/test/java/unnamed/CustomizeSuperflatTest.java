/*
 * Checks awm against the create-world screen: an edited layer shows in the list and reaches the
 * string, and Add Layer then Cancel leaves the string as it was. It also checks that Add Layer
 * over a selected row inserts above it, and that a failing rule draws the row red.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestHost.*;

import org.junit.Test;

public class CustomizeSuperflatTest {
	@Test
	public void editedLayerReachesTheCreateWorldScreen() throws Exception {
		editTopLayer("2;7,2x3,2;1;village", "");
		retype(130, 195, "4");
		retype(240, 195, "5");
		frame(0, 0);
		mc.click(100, 220);
		assertTrue(frame(0, 0).contains("\nCobblestone 126 50 ffffff\n5 303 50"));
		mc.click(100, 220);
		assertEquals("2;7,2x3,5x4;1;village", createWorld.generator);
	}

	@Test
	public void addLayerThenCancelLeavesTheString() throws Exception {
		open("2;7,2x3,2;1;village", "");
		mc.click(100, 195);
		mc.click(300, 220);
		mc.click(100, 220);
		assertEquals("2;7,2x3,2;1;village", createWorld.generator);

		open("2;7,2x3,2;1;village", "");
		// Row 1 at y 79 is the 2x3 layer, so the new layer goes at index 3 - 1 = 2, between 2x3
		// and 2.
		mc.click(150, 79);
		mc.click(100, 195);
		mc.click(100, 220);
		mc.click(100, 220);
		assertEquals("2;7,2x3,1,2;1;village", createWorld.generator);
	}

	@Test
	public void layerThatCannotStandThereIsRed() throws Exception {
		open("2;0,69:5;1;", "");
		assertTrue(frame(0, 0).contains("\nLever 126 50 ff3030\n"));
		open("2;1,69:5;1;", "");
		assertTrue(frame(0, 0).contains("\nLever 126 50 ffffff\n"));
		assertFalse(frame(0, 0).contains("ff3030"));
	}
}
