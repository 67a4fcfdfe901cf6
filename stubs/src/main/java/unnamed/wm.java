// Stand-in for the game's ItemStack: id, size and damage of a block item, its icon and display name.
package unnamed;

public class wm {
	public int c;
	public int a;
	private int damage;

	public wm(apa block) {
		this(block.cz, 1, 0);
	}

	public wm(wk item) {
		this(item == null ? 0 : item.block.cz, 1, 0);
	}

	public wm(int id, int size, int damage) {
		c = id;
		a = size;
		this.damage = damage;
	}

	public int k() {
		return damage;
	}

	public void b(int damage) {
		this.damage = damage;
	}

	public wm m() {
		return new wm(c, a, damage);
	}

	public boolean h() {
		return b() != null && b().m();
	}

	public wk b() {
		return wk.f[c];
	}

	public Object c() {
		return b().block.icon(damage);
	}

	public String getDisplayName() {
		return b().block.name(damage);
	}
}
