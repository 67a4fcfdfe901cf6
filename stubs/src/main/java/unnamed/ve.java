// Stand-in for the game's CreativeTabs: the tabs that hold blocks, and search. The game's icons of
// redstone, misc and search are items; blocks of this stand-in take their place.
package unnamed;

public class ve {
	public static final ve[] a = new ve[6];
	public static final ve b = new ve(0, "buildingBlocks", "Building Blocks", 45);
	public static final ve c = new ve(1, "decorations", "Decoration Blocks", 38);
	public static final ve d = new ve(2, "redstone", "Redstone", 69);
	public static final ve e = new ve(3, "transportation", "Transportation", 27);
	public static final ve f = new ve(4, "misc", "Miscellaneous", 10);
	public static final ve g = new ve(5, "search", "Search Items", 20);

	private final String label;
	private final String name;
	private final int iconId;

	private ve(int index, String label, String name, int iconId) {
		this.label = label;
		this.name = name;
		this.iconId = iconId;
		a[index] = this;
	}

	public String b() {
		return label;
	}

	public String c() {
		return name;
	}

	public wm getIconItemStack() {
		return new wm(apa.r[iconId]);
	}
}
