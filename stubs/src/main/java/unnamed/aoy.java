// Stand-in for the game's BlockSnow: snow layers, whose meta matters while the item has no kinds.
package unnamed;

public class aoy extends apa {
	aoy(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
