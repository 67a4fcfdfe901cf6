// Stand-in for the game's RenderEngine: one GL texture name a path, bound on request; no image is loaded.
package unnamed;

import java.util.HashMap;

import org.lwjgl.opengl.GL11;

public class RenderEngine {
	private final HashMap textures = new HashMap();

	public int f(String path) {
		if (!textures.containsKey(path)) textures.put(path, GL11.glGenTextures());
		return (Integer) textures.get(path);
	}

	public void b(String path) {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, f(path));
	}
}
