// Stand-in for the game's BiomeGenBase: the game's biomes 0-22 by id, with their names.
package unnamed;

public class aav {
	public static final aav[] a = new aav[256];
	private static final String[] names = { "Ocean", "Plains", "Desert", "Extreme Hills", "Forest", "Taiga", "Swampland", "River", "Hell", "Sky", "FrozenOcean", "FrozenRiver", "Ice Plains", "Ice Mountains", "MushroomIsland", "MushroomIslandShore", "Beach", "DesertHills", "ForestHills", "TaigaHills", "Extreme Hills Edge", "Jungle", "JungleHills" };

	static {
		for (int id = 0; id < names.length; id++) {
			a[id] = new aav(id, names[id]);
		}
	}

	/**
	 * Each biome here keeps only its id and name, unlike the game's biomes, which also carry
	 * temperature, rainfall and block settings.
	 */
	public final int N;
	public final String y;

	private aav(int id, String name) {
		N = id;
		y = name;
	}
}
