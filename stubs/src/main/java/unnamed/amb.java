// Stand-in for the game's BlockPressurePlate: pressure plates, whose meta matters while the item has no kinds.
package unnamed;

public class amb extends apa {
	amb(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
