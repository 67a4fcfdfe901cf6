// Stand-in for the game's GuiSlot: a scrolling list of rows; while drawn it takes a click when the
// host's mouse button is down, and the same row again within 250 ms is a double click.
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Unlike the game's list, it draws no background and scrolls only through b, not by dragging.
 */
public abstract class axt {
	private final Minecraft mc;
	private final int rowHeight;
	private int width;
	public int c;
	public int d;
	private int scrolled;
	private int clicked = -1;
	private long clickTime;

	public axt(Minecraft mc, int width, int height, int top, int bottom, int rowHeight) {
		this.mc = mc;
		this.rowHeight = rowHeight;
		a(width, height, top, bottom);
	}

	protected abstract int a();

	protected abstract void a(int index, boolean doubleClick);

	protected abstract boolean a(int index);

	protected abstract void b();

	protected abstract void a(int index, int x, int y, int height, bge tessellator);

	protected int c() {
		return width / 2 + 124;
	}

	public void a(int width, int height, int top, int bottom) {
		this.width = width;
		c = top;
		d = bottom;
	}

	protected int c(int mx, int my) {
		int offset = my - c - 4 + scrolled;
		boolean inside = mx >= width / 2 - 110 && mx <= width / 2 + 110 && my >= c && my <= d && offset >= 0;
		return inside && offset / rowHeight < a() ? offset / rowHeight : -1;
	}

	protected void b(int pixels) {
		scrolled = Math.max(0, Math.min(scrolled + pixels, a() * rowHeight - (d - c - 4)));
	}

	public void a(int mx, int my, float partialTicks) {
		b();
		int row = c(mx, my);
		// A held button fires again every frame, turning its second frame into a double click.
		if (mc.mouseDown && row >= 0) {
			long now = System.currentTimeMillis();
			a(row, row == clicked && now - clickTime < 250);
			clicked = row;
			clickTime = now;
		}
		int content = a() * rowHeight;
		if (content > d - c) axr.a(c(), c + scrolled * (d - c) / content, c() + 6, c + (scrolled + d - c) * (d - c) / content, 0xff808080);
		for (int i = 0; i < a(); i++) {
			int y = c + 4 - scrolled + i * rowHeight;
			if (y < c || y + rowHeight - 4 > d) continue;
			if (a(i)) axr.a(width / 2 - 110, y - 2, width / 2 + 110, y + rowHeight - 2, 0xff808080);
			a(i, width / 2 - 110, y, rowHeight - 4, bge.a);
		}
	}
}
