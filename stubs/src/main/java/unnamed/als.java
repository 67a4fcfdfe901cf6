// Stand-in for the game's BlockPistonExtension: piston heads, whose meta matters while the item has no kinds.
package unnamed;

public class als extends apa {
	als(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
