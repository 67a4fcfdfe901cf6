/*
 * Opens the layer editor on the top layer of one generator and works it with clicks, keys and
 * frames, checking the string written or the lines drawn. It covers picking from a list, typing
 * id, height and meta, arrow keys, search, row colours, tooltip sub-kinds and the greyed height
 * field.
 */
package ferd.flatLove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestHost.*;

import org.junit.Test;

import unnamed.awm;

public class LayerEditorTest {
	private static final String GENERATOR = "2;7,2x3,2;1;village";

	@Test
	public void tabRowHeightAndMetaThenDone() throws Exception {
		editTopLayer(GENERATOR, "");
		mc.click(110, 30);
		// After (110, 30), the second row at y 76 is Oak Leaves, id 18, so height 3 and meta 2
		// make the top layer 3x18:2.
		mc.click(150, 76);
		retype(240, 195, "3");
		retype(345, 195, "2");
		frame(0, 0);
		mc.click(100, 220);
		mc.click(100, 220);
		assertEquals("2;7,2x3,3x18:2;1;village", createWorld.generator);

		// A double click on a row is the row, then Done.
		editTopLayer(GENERATOR, "");
		mc.click(110, 30);
		mc.click(150, 76);
		// The second click on that row is a double click. It picks the block and returns to awm at
		// once, keeping the old height 1 and meta 0.
		mc.click(150, 76);
		assertTrue(mc.s instanceof awm);
		mc.click(100, 220);
		assertEquals("2;7,2x3,18;1;village", createWorld.generator);
	}

	@Test
	public void typedIdArrowsAndEnterInAField() throws Exception {
		editTopLayer(GENERATOR, "");
		retype(130, 195, "69");
		assertTrue(frame(0, 0).startsWith("\nRedstone Wire 126 50 ffd030\nLever 126 74 ffd030\n"));
		// Key 208 moves the id to the next listed block, 70, and key 200 moves it back to 69.
		mc.key((char) 0, 208);
		assertTrue(frame(0, 0).contains("\n70 127 194 "));
		mc.key((char) 0, 200);
		assertTrue(frame(0, 0).contains("\n69 127 194 "));
		retype(345, 195, "5");
		frame(0, 0);
		mc.key('\r', 28);
		// Cancel of an edited layer keeps what Enter applied.
		mc.click(300, 220);
		mc.click(100, 220);
		assertEquals("2;7,2x3,69:5;1;village", createWorld.generator);
	}

	@Test
	public void searchByNameIgnoringCaseAndById() throws Exception {
		editTopLayer(GENERATOR, "");
		mc.click(310, 28);
		mc.type("wOOl");
		assertTrue(frame(0, 0).startsWith("\nWhite Wool 126 50 ffffff\nOrange Wool 126 74 ffffff\n"));
		for (int i = 0; i < 4; i++) mc.key('\b', 14);
		mc.type("145");
		assertTrue(frame(0, 0).startsWith("\nAnvil 126 50 ffffff\nSlightly Damaged Anvil 126 74 ffffff\nVery Damaged Anvil 126 98 ffffff\nEdit Layer "));
		// Empty, it lists everything, scrolled to the block in the id field.
		for (int i = 0; i < 3; i++) mc.key('\b', 14);
		assertTrue(frame(0, 0).startsWith("\nSnow 126 50 ffd030\nNether Wart 126 74 ffd030\nAnvil 126 98 ffffff\n"));
	}

	@Test
	public void listColoursSubKindsAndMaxOneHeight() throws Exception {
		// At level 0 the CRASH block Bed (26) stays and is drawn ff3030. LAG blocks such as Water
		// are e08018, and other restricted blocks are ffd030.
		editTopLayer(GENERATOR, "CRASH_SAFE_REMOVE_BLOCKS=0\n");
		mc.click(110, 30);
		assertTrue(frame(0, 0).startsWith("\nOak Sapling 126 50 ffd030\nOak Leaves 126 74 ffffff\nBed 126 98 ff3030\n"));
		mc.click(150, 30);
		assertTrue(frame(0, 0).startsWith("\nWater 126 50 e08018\n"));

		assertEquals(16, subKinds("35", 100));
		assertEquals(4, subKinds("17", 100));
		assertEquals(4, subKinds("18", 76));
		assertEquals(3, subKinds("145", 160));

		subKinds("70", 0);
		assertTrue(frame(0, 0).contains("\nHeight 164 194 a0a0a0\n"));
		FlatLoveMod.CRASH_SAFE_DISABLE_HEIGHT_FIELD = false;
		frame(0, 0);
		assertTrue(frame(0, 0).contains("\nHeight 164 194 ffffff\n"));
	}

	/** Types a block id, then counts the items of that id in the tooltip of the row at y after 1 s. */
	private static int subKinds(String id, int y) throws Exception {
		mc.click(130, 195);
		for (int i = 0; i < 3; i++) mc.key('\b', 14);
		mc.type(id);
		// n matches split into n + 1 parts, and one match is already there before the wait, so
		// parts - 2 counts what the tooltip adds: 18 parts for wool give 16.
		assertEquals(2, frame(150, y).split(" " + id + ":").length);
		Thread.sleep(1100);
		return frame(150, y).split(" " + id + ":").length - 2;
	}
}
