// Stand-in for the game's BlockBed: beds, whose meta matters while the item has no kinds.
package unnamed;

public class aoi extends apa {
	aoi(int id, String name, ve tab) {
		super(id, name, tab, false);
	}
}
