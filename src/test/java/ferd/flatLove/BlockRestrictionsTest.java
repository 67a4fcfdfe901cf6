/*
 * Calls canPlace straight on layer lists parsed from generator strings, with the index counted
 * from the bottom, to fix each restriction's rule: what must lie below or above, which metas pass,
 * how high a layer may be, and what an out-of-range index gives.
 */
package ferd.flatLove;

import static ferd.flatLove.BlockRestrictions.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import unnamed.aeh;

public class BlockRestrictionsTest {
	/** The layers, bottom first, of a generator string's layer part. */
	private static ArrayList layers(String layers) {
		// '1,2x55' gives two layers: 1 with height 1, then 55 with height 2. The biome 1 only
		// completes the string.
		return aeh.a("2;" + layers + ";1;").c();
	}

	@Test
	public void metaRulesOfLeversAndRails() {
		// A lever of meta 5 needs 1 below, not 0. Meta 3 fails even on 1, and meta 0 passes with 1
		// above instead.
		assertTrue(LEVER.canPlace(1, layers("1,69:5")));
		assertFalse(LEVER.canPlace(1, layers("0,69:5")));
		assertFalse(LEVER.canPlace(1, layers("1,69:3")));
		assertTrue(LEVER.canPlace(1, layers("0,69,1")));
		assertFalse(LEVER.canPlace(1, layers("1,69")));
		assertTrue(RAILS.canPlace(1, layers("1,66:1")));
		assertFalse(RAILS.canPlace(1, layers("1,66:2")));
		assertTrue(RAILS.canPlace(1, layers("1,66:10")));
		assertFalse(POWEREDRAILS.canPlace(1, layers("1,27:10")));
		assertTrue(POWEREDRAILS.canPlace(1, layers("1,27:9")));
	}

	@Test
	public void layerRules() {
		assertFalse(MAX_ONE_AND_SOLID_BELOW.canPlace(1, layers("1,2x55")));
		assertFalse(MAX_ONE_AND_SOLID_BELOW.canPlace(1, layers("1,55,55")));
		assertFalse(MAX_ONE_AND_SOLID_BELOW.canPlace(2, layers("1,55,55")));
		assertTrue(NEED_SOLID_BELOW.canPlace(1, layers("1,50")));
		assertFalse(NEED_SOLID_BELOW.canPlace(1, layers("20,50")));
		assertFalse(NEED_SOLID_BELOW.canPlace(0, layers("50")));
		assertTrue(SHROOMS.canPlace(1, layers("3,39,1")));
		assertFalse(SHROOMS.canPlace(1, layers("3,39,20")));
		assertFalse(SHROOMS.canPlace(1, layers("3,39")));
		assertTrue(PLANTS.canPlace(1, layers("2,6")));
		assertFalse(PLANTS.canPlace(1, layers("1,6")));
		assertTrue(CROPS.canPlace(1, layers("60,59")));
		assertTrue(WARTS.canPlace(1, layers("88,115")));
		assertFalse(WARTS.canPlace(1, layers("3,115")));
		// LAG passes at index 0 but fails at -1 and at 1, which is past the only layer.
		assertTrue(LAG.canPlace(0, layers("12")));
		assertFalse(CRASH.canPlace(0, layers("26")));
		assertFalse(LAG.canPlace(-1, layers("12")));
		assertFalse(LAG.canPlace(1, layers("12")));
	}
}
