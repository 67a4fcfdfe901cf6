// Stand-in for the game's Block: the blocks of the game that the screens need, by id, with name,
// creative tab, kinds by meta, icons by meta and Forge's isBlockNormalCube.
package unnamed;

/**
 * Unlike the game's Block, a stub block builds its own item and silently replaces whatever already
 * holds its id's slot, where the game throws for an occupied slot.
 */
public class apa {
	public static final apa[] r = new apa[4096];
	public static final apa x = new apa(1, "Stone", ve.b, true);
	public static final apa y = new apa(2, "Grass Block", ve.b, true);
	public static final apa z = new apa(3, "Dirt", ve.b, true);
	public static final apa N = new apa(17, "Wood", ve.b, true, "Oak Wood", "Spruce Wood", "Birch Wood", "Jungle Wood");
	public static final apa O = new apa(18, "Leaves", ve.c, false, "Oak Leaves", "Spruce Leaves", "Birch Leaves", "Jungle Leaves");
	public static final apa aE = new amw(60, "Farmland", null);
	public static final apa bg = new apa(88, "Soul Sand", ve.b, true);
	public static final apa bC = new apa(110, "Mycelium", ve.b, true);
	public static final apa cl = new apa(145, "Anvil", ve.c, false, "Anvil", "Slightly Damaged Anvil", "Very Damaged Anvil");

	static {
		new apa(4, "Cobblestone", ve.b, true);
		new apa(5, "Wooden Planks", ve.b, true, "Oak Wood Planks", "Spruce Wood Planks", "Birch Wood Planks", "Jungle Wood Planks");
		new apa(6, "Sapling", ve.c, false, "Oak Sapling", "Spruce Sapling", "Birch Sapling", "Jungle Sapling");
		new apa(7, "Bedrock", ve.b, true);
		new anc(8, "Water", null);
		new anc(9, "Water", null);
		new anc(10, "Lava", null);
		new anc(11, "Lava", null);
		new apa(12, "Sand", ve.b, true);
		new apa(13, "Gravel", ve.b, true);
		new apa(20, "Glass", ve.b, false);
		new apa(24, "Sandstone", ve.b, true, "Sandstone", "Chiseled Sandstone", "Smooth Sandstone");
		new aoi(26, "Bed", null);
		new amx(27, "Powered Rail", ve.e);
		new amx(28, "Detector Rail", ve.e);
		new apa(31, "Tall Grass", ve.c, false, "Shrub", "Grass", "Fern");
		new als(34, "Piston Head", null);
		new apa(35, "Wool", ve.b, true, "White Wool", "Orange Wool", "Magenta Wool", "Light Blue Wool", "Yellow Wool", "Lime Wool", "Pink Wool", "Gray Wool", "Light Gray Wool", "Cyan Wool", "Purple Wool", "Blue Wool", "Brown Wool", "Green Wool", "Red Wool", "Black Wool");
		new apa(37, "Dandelion", ve.c, false);
		new apa(38, "Rose", ve.c, false);
		new apa(39, "Brown Mushroom", ve.c, false);
		new apa(40, "Red Mushroom", ve.c, false);
		new apa(45, "Bricks", ve.b, true);
		new apa(49, "Obsidian", ve.b, true);
		new anz(50, "Torch", ve.c);
		new amn(51, "Fire", null);
		new alk(53, "Oak Wood Stairs", ve.b);
		new amj(55, "Redstone Wire", null);
		new apg(59, "Crops", null);
		new alb(65, "Ladder", ve.c);
		new amx(66, "Rail", ve.e);
		new aoq(69, "Lever", ve.d);
		new amb(70, "Stone Pressure Plate", ve.d);
		new aoy(78, "Snow", ve.c);
		new aqt(115, "Nether Wart", null);
	}

	public final int cz;
	final String name;
	final ve tab;
	final String[] kinds;
	private final boolean normalCube;
	private final Object[] icons = new Object[16];

	apa(int id, String name, ve tab, boolean normalCube, String... kinds) {
		cz = id;
		this.name = name;
		this.tab = tab;
		this.normalCube = normalCube;
		this.kinds = kinds;
		for (int i = 0; i < icons.length; i++) {
			icons[i] = new Object();
		}
		r[id] = this;
		wk.f[id] = new wk(this);
	}

	/**
	 * Returns the fixed flag from construction and ignores the world and coordinates, unlike the
	 * game's, which asks the block's material and shape.
	 */
	public boolean isBlockNormalCube(World world, int x, int y, int z) {
		return normalCube;
	}

	/** The game's name of the kind that a meta gives: anvils count damage by fours. */
	String name(int meta) {
		int kind = cz == 145 ? meta >> 2 : meta < kinds.length ? meta : meta & 3;
		return kinds.length == 0 ? name : kinds[kind < kinds.length ? kind : 0];
	}

	/** The icon of a meta: logs 8-11 share the top, birch leaves share oak's, all anvils one. */
	Object icon(int meta) {
		if (cz == 17) return icons[meta >= 8 && meta < 12 ? 4 : meta & 3];
		if (cz == 18) return icons[(meta & 3) == 2 ? 0 : meta & 3];
		if (cz == 6) return icons[meta & 3];
		return icons[cz != 145 && meta < kinds.length ? meta : 0];
	}
}
