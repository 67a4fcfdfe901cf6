// Stand-in for the game's BlockFire: fire, whose meta matters while the item has no kinds.
package unnamed;

public class amn extends apa {
	amn(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
