// Stand-in for the game's GuiScreen: size, buttons and font of a screen, and the hooks the host
// calls to set it up, feed it input and draw it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class axr {
	protected Minecraft f;
	public int g;
	public int h;
	protected List i = new ArrayList();
	protected awv l;

	public void a(Minecraft mc, int width, int height) {
		f = mc;
		l = mc.fontRenderer;
		g = width;
		h = height;
		A_();
	}

	public void A_() {
	}

	public void b() {
	}

	public void c() {
	}

	public void e() {
		a(0, 0, g, h, 0xff101010);
	}

	/** The host's way in to the protected input hooks. */
	public void mouseClicked(int mx, int my, int button) {
		a(mx, my, button);
	}

	public void keyTyped(char c, int key) {
		a(c, key);
	}

	protected void a(int mx, int my, int button) {
		if (button != 0) return;
		for (int k = 0; k < i.size(); k++) {
			awg b = (awg) i.get(k);
			if (b.c(f, mx, my)) {
				f.B.a("random.click", 1.0F, 1.0F);
				a(b);
			}
		}
	}

	protected void a(char c, int key) {
		if (key == 1) f.a(null);
	}

	protected void a(awg button) {
	}

	public void a(int mx, int my, float partialTicks) {
		for (int k = 0; k < i.size(); k++) {
			((awg) i.get(k)).a(f, mx, my);
		}
	}

	public void a(awv font, String s, int x, int y, int colour) {
		font.b(s, x - font.a(s) / 2, y, colour);
	}

	public void b(awv font, String s, int x, int y, int colour) {
		font.b(s, x, y, colour);
	}

	public static void a(int x1, int y1, int x2, int y2, int colour) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour, (byte) (colour >> 24));
		GL11.glRecti(x1, y1, x2, y2);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
