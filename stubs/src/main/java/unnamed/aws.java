// Stand-in for the game's GuiTextField: one line of text, edited at a cursor while focused.
package unnamed;

/**
 * Edits only with backspace, delete, the arrows and typed characters, lacking the game's home,
 * end, selection and clipboard keys, and draws no cursor.
 */
public class aws {
	private final awv font;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int cursor;
	private int maxLength = 32;
	private int colour = 0xe0e0e0;
	private boolean focused;
	private int ticks;

	public aws(awv font, int x, int y, int width, int height) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void a(String s) {
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
		cursor = text.length();
	}

	public String b() {
		return text;
	}

	public void f(int maxLength) {
		this.maxLength = maxLength;
		a(text);
	}

	public void g(int colour) {
		this.colour = colour;
	}

	public void b(boolean focused) {
		this.focused = focused;
	}

	public boolean l() {
		return focused;
	}

	public void a(int mx, int my, int button) {
		focused = mx >= x && mx < x + width && my >= y && my < y + height;
	}

	public boolean a(char c, int key) {
		if (!focused) return false;
		if (key == 14) {
			if (cursor > 0) text = text.substring(0, cursor - 1) + text.substring(cursor--);
		} else if (key == 211) {
			if (cursor < text.length()) text = text.substring(0, cursor) + text.substring(cursor + 1);
		} else if (key == 203) {
			cursor = Math.max(0, cursor - 1);
		} else if (key == 205) {
			cursor = Math.min(text.length(), cursor + 1);
		} else if (c >= ' ' && c != 127) {
			if (text.length() < maxLength) text = text.substring(0, cursor) + c + text.substring(cursor++);
		} else {
			return false;
		}
		return true;
	}

	public void f() {
		axr.a(x - 1, y - 1, x + width + 1, y + height + 1, focused ? 0xffffffff : 0xffa0a0a0);
		axr.a(x, y, x + width, y + height, 0xff000000);
		font.b(text, x + 4, y + (height - 8) / 2, colour);
	}

	public void a() {
		ticks++;
	}
}
