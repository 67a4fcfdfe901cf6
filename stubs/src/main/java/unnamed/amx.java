// Stand-in for the game's BlockRailBase: rails, powered and detector rails, whose meta matters while the item has no kinds.
package unnamed;

public class amx extends apa {
	amx(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
