// Stand-in for the game's BlockFarmland: farmland, whose meta matters while the item has no kinds.
package unnamed;

public class amw extends apa {
	amw(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
