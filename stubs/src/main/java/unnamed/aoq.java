// Stand-in for the game's BlockLever: levers, whose meta matters while the item has no kinds.
package unnamed;

public class aoq extends apa {
	aoq(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
