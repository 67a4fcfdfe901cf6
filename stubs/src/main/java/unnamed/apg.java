// Stand-in for the game's BlockCrops: crops, whose meta matters while the item has no kinds.
package unnamed;

public class apg extends apa {
	apg(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
