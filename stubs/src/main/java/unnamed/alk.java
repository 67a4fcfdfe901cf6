// Stand-in for the game's BlockStairs: stairs, whose meta matters while the item has no kinds.
package unnamed;

public class alk extends apa {
	alk(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
