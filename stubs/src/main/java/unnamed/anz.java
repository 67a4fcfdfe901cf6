// Stand-in for the game's BlockTorch: torches, whose meta matters while the item has no kinds.
package unnamed;

public class anz extends apa {
	anz(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
