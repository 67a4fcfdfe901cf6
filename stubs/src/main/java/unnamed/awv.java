// Stand-in for the game's FontRenderer: 6 pixels a character; it keeps each string drawn in the
// current frame as "text x y colour" (colour in hex) for the start to print and tests to read.
package unnamed;

import java.util.ArrayList;

public class awv {
	public static final ArrayList drawn = new ArrayList();

	public int a = 9;

	public int a(String s) {
		return s.length() * 6;
	}

	public void b(String s, int x, int y, int colour) {
		drawn.add(s + " " + x + " " + y + " " + String.format("%06x", colour & 0xffffff));
	}
}
