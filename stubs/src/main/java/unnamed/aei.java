// Stand-in for the game's FlatLayerInfo: one layer of a flat world, its height, block id and meta.
package unnamed;

public class aei {
	private final int height;
	private final int id;
	private final int meta;

	public aei(int height, int id, int meta) {
		this.height = height;
		this.id = id;
		this.meta = meta;
	}

	public int a() {
		return height;
	}

	public int b() {
		return id;
	}

	public int c() {
		return meta;
	}
}
