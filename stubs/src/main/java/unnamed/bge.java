// Stand-in for the game's Tessellator: quads sent to GL as they come.
package unnamed;

import org.lwjgl.opengl.GL11;

public class bge {
	public static final bge a = new bge();

	public void b() {
		GL11.glBegin(GL11.GL_QUADS);
	}

	public void d(int colour) {
		GL11.glColor3ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour);
	}

	public void a(double x, double y, double z, double u, double v) {
		GL11.glTexCoord2d(u, v);
		GL11.glVertex3d(x, y, z);
	}

	public void a() {
		GL11.glEnd();
	}
}
