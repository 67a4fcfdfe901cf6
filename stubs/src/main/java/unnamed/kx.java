// Stand-in for the game's MathHelper: the int parsing with a default that the screens use.
package unnamed;

public class kx {
	public static int a(String s, int def) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static int a(String s, int def, int min) {
		return Math.max(min, a(s, def));
	}

	public static boolean a(String s) {
		return s == null || s.length() == 0;
	}
}
