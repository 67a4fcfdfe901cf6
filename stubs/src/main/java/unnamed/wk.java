// Stand-in for the game's Item: here the block items alone, one for every registered block id.
package unnamed;

public class wk {
	public static final wk[] f = new wk[32000];

	final apa block;

	wk(apa block) {
		this.block = block;
	}

	public boolean m() {
		return block.kinds.length > 0;
	}

	public ve x() {
		return block.tab;
	}
}
