/*
 * Drives the features editor with clicks at fixed points and checks the string written on Done:
 * toggling features, changing the biome and editing parameters. It also checks that Cancel, or a
 * biome of 1.5, leaves the string as it was.
 */
package ferd.flatLove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestHost.*;

import org.junit.Test;

public class FeaturesEditorTest {
	private static final String GENERATOR = "2;7,2x3,2;1;village";

	@Test
	public void switchFeaturesAndSetBiome() throws Exception {
		// (300, 195) hits awm's Features button, and (100, 220) is Done on either screen, so two
		// clicks there leave the editor and then write the string.
		open(GENERATOR, "");
		mc.click(300, 195);
		mc.click(80, 155);
		mc.click(80, 80);
		retype(225, 58, "6");
		mc.click(100, 220);
		mc.click(100, 220);
		assertEquals("2;7,2x3,2;6;mineshaft(chance=0.01)", createWorld.generator);

		open(GENERATOR, "");
		mc.click(300, 195);
		mc.click(80, 155);
		mc.click(300, 220);
		mc.click(100, 220);
		assertEquals(GENERATOR, createWorld.generator);

		open("2;7;3;dungeon", "");
		mc.click(300, 195);
		retype(225, 58, "1.5");
		mc.click(100, 220);
		mc.click(100, 220);
		assertEquals("2;7;3;dungeon", createWorld.generator);
	}

	@Test
	public void parameterPanelDoneAndClickOutside() throws Exception {
		open(GENERATOR, "");
		mc.click(300, 195);
		mc.click(180, 85);
		retype(240, 90, "x2.5");
		mc.click(170, 195);
		mc.click(100, 220);
		mc.click(100, 220);
		// x2.5 is typed after the old 0 is deleted, yet size=2.5 is written, so the x is not kept.
		assertEquals("2;7,2x3,2;1;village(size=2.5 distance=32)", createWorld.generator);

		open(GENERATOR, "");
		mc.click(300, 195);
		mc.click(180, 85);
		mc.click(240, 90);
		mc.type("7");
		mc.click(20, 20);
		assertTrue(mc.s instanceof GuiFlatEditFeatures);
		mc.click(100, 220);
		mc.click(100, 220);
		assertEquals("2;7,2x3,2;1;village(size=0 distance=32)", createWorld.generator);

		open("2;7;1;village(size=1)", "");
		mc.click(300, 195);
		mc.click(80, 155);
		retype(225, 58, "6");
		mc.click(180, 85);
		retype(240, 90, "3");
		mc.click(170, 195);
		mc.s.a(mc, 427, 240);
		mc.click(100, 220);
		mc.click(100, 220);
		assertEquals("2;7;6;village(size=3 distance=32),mineshaft(chance=0.01)", createWorld.generator);
	}
}
