// Stand-in for the game's BlockLadder: ladders, whose meta matters while the item has no kinds.
package unnamed;

public class alb extends apa {
	alb(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
