// Stand-in for the game's BlockNetherStalk: nether wart, whose meta matters while the item has no kinds.
package unnamed;

public class aqt extends apa {
	aqt(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
