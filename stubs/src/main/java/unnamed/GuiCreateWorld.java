// Stand-in for the game's GuiCreateWorld: the create-world screen, here only the generator string it keeps.
package unnamed;

public class GuiCreateWorld extends axr {
	public String generator;

	public GuiCreateWorld(String generator) {
		this.generator = generator;
	}
}
