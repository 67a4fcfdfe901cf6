// Stand-in for the game's RenderHelper: item lighting on and off.
package unnamed;

import org.lwjgl.opengl.GL11;

public class avb {
	public static void c() {
		GL11.glEnable(GL11.GL_LIGHTING);
	}

	public static void a() {
		GL11.glDisable(GL11.GL_LIGHTING);
	}
}
