// Stand-in for the game's StringTranslate: the English texts of the keys the screens use.
package unnamed;

import java.util.HashMap;

public class bo {
	private static final HashMap texts = new HashMap();

	static {
		texts.put("gui.done", "Done");
		texts.put("gui.cancel", "Cancel");
		texts.put("createWorld.customize.flat.title", "Superflat Customization");
		texts.put("createWorld.customize.flat.addLayer", "Add Layer");
		texts.put("createWorld.customize.flat.editLayer", "Edit Layer");
		texts.put("createWorld.customize.flat.air", "Air");
	}

	public static String a(String key) {
		return texts.containsKey(key) ? (String) texts.get(key) : key;
	}
}
