// Stand-in for the game's BlockRedstoneWire: redstone wire, whose meta matters while the item has no kinds.
package unnamed;

public class amj extends apa {
	amj(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
