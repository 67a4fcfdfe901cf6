package unnamed;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

/**
 * Test helper: the mod loaded as the host loads it, the Customize Superflat screen shown over a
 * create-world screen, and frames read back as text.
 */
public class TestHost {
	public static Minecraft mc;
	public static GuiCreateWorld createWorld;

	/** Loads the mod with the given config file text and shows the screen on a generator string. */
	public static void open(String generator, String config) throws Exception {
		File dir = Files.createTempDirectory("config").toFile();
		Files.write(new File(dir, "FlatLove.cfg").toPath(), config.getBytes());
		Minecraft.loadMod("ferd.flatLove.FlatLoveMod", dir);
		if (mc == null) mc = new Minecraft();
		createWorld = new GuiCreateWorld(generator);
		mc.a(new awm(createWorld, generator));
	}

	/** As open, then selects the top layer and presses Edit Layer. */
	public static void editTopLayer(String generator, String config) throws Exception {
		open(generator, config);
		mc.click(150, 55);
		mc.click(200, 195);
	}

	/** Clicks a text field, takes its last character out and types text. */
	public static void retype(int x, int y, String text) {
		mc.click(x, y);
		mc.key('\b', 14);
		mc.type(text);
	}

	/** One frame with the mouse at x, y: each string drawn, then each item drawn, a line each. */
	public static String frame(int x, int y) {
		mc.draw(x, y);
		String frame = "\n";
		for (Object line : awv.drawn) frame += line + "\n";
		for (Object line : bhj.drawn) frame += line + "\n";
		return frame;
	}
}
