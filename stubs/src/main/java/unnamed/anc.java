// Stand-in for the game's BlockFluid: water and lava, whose meta matters while the item has no kinds.
package unnamed;

public class anc extends apa {
	anc(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
