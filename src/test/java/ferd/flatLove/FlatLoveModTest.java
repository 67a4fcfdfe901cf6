/*
 * Loads the mod with a config that sets two options, then checks that preInit read them while the
 * others took their defaults, that init filled its tables, and which blocks the tabs keep.
 */
package ferd.flatLove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestHost.*;

import org.junit.Test;

public class FlatLoveModTest {
	@Test
	public void loadedModHoldsItsOptionsAndTables() throws Exception {
		// Level 2 drops every unstable block, so the list opened by the click at (170, 30) holds
		// only blocks absent from unstableBlocks, such as Farmland (60).
		editTopLayer("2;7,2x3,2;1;village", "CRASH_SAFE_REMOVE_BLOCKS=2\nALWAYS_META=true\n");
		assertEquals(2, FlatLoveMod.CRASH_SAFE_REMOVE_BLOCKS);
		assertTrue(FlatLoveMod.ALWAYS_META && FlatLoveMod.DRAW_TOOLTIP_SUBTYPES && FlatLoveMod.CRASH_SAFE_DISABLE_HEIGHT_FIELD);
		assertEquals("Block ID", FlatLoveMod.guiStrings.get("editFlatLayer.blockID"));
		assertEquals(BlockRestrictions.CRASH, FlatLoveMod.unstableBlocks.get(26));
		assertEquals(BlockRestrictions.SHROOMS, FlatLoveMod.unstableBlocks.get(40));
		// Eight features match the eight feature calls in init, and the third stronghold parameter
		// is spread, with default 3.
		assertEquals(8, GuiFlatEditFeatures.features.size());
		assertEquals("3", ((FeatureParameter) ((java.util.List) GuiFlatEditFeatures.params.get("stronghold")).get(2)).value);

		// Only the tabs that keep a block: building blocks, decorations and search.
		String frame = frame(0, 0);
		assertTrue(frame.contains("\nBricks 45:0 127 22\nRose 38:0 167 22\nGlass 20:0 207 22\n"));
		mc.click(170, 30);
		assertTrue(frame(0, 0).endsWith("\nOak Leaves 18:0 105 49\nFarmland 60:0 105 73\nLadder 65:0 105 97\nAnvil 145:0 105 121\nBricks 45:0 127 22\nRose 38:0 167 22\nGlass 20:0 207 22\n"));
	}
}
