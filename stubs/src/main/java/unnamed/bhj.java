// Stand-in for the game's RenderItem: it keeps each item drawn in the current frame as
// "name id:meta x y" for the start to print and tests to read.
package unnamed;

import java.util.ArrayList;

public class bhj {
	public static final ArrayList drawn = new ArrayList();

	public void a(awv font, RenderEngine textures, wm stack, int x, int y) {
		textures.b("/gui/items.png");
		drawn.add(stack.getDisplayName() + " " + stack.c + ":" + stack.k() + " " + x + " " + y);
	}
}
