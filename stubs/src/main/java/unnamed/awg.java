// Stand-in for the game's GuiButton: a labelled rectangle that takes clicks while enabled.
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Clicks ignore visibility, which the game's button also checks, and it draws a flat rectangle.
 */
public class awg {
	public int f;
	public int c;
	public int d;
	public String e;
	public boolean g = true;
	private final int width;
	private final int height;

	public awg(int id, int x, int y, String label) {
		this(id, x, y, 200, 20, label);
	}

	public awg(int id, int x, int y, int width, int height, String label) {
		f = id;
		c = x;
		d = y;
		this.width = width;
		this.height = height;
		e = label;
	}

	private boolean over(int mx, int my) {
		return mx >= c && my >= d && mx < c + width && my < d + height;
	}

	public boolean c(Minecraft mc, int mx, int my) {
		return g && over(mx, my);
	}

	public void a(Minecraft mc, int mx, int my) {
		axr.a(c, d, c + width, d + height, g ? 0xff6c6c6c : 0xff2c2c2c);
		int colour = !g ? 0xa0a0a0 : over(mx, my) ? 0xffffa0 : 0xe0e0e0;
		mc.fontRenderer.b(e, c + width / 2 - mc.fontRenderer.a(e) / 2, d + (height - 8) / 2, colour);
	}
}
