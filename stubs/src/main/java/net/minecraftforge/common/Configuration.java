// Stand-in for Forge's Configuration: options kept as name=value lines in one file; a missing
// option takes its default, and save writes them all. Categories are not kept apart here.
package net.minecraftforge.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class Configuration {
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists()) return;
		try (Reader reader = new FileReader(file)) {
			values.load(reader);
		} catch (IOException e) {
			throw new RuntimeException("cannot read " + file, e);
		}
	}

	public Property get(String category, String key, boolean def) {
		return get(key, "" + def);
	}

	public Property get(String category, String key, int def) {
		return get(key, "" + def);
	}

	private Property get(String key, String def) {
		if (!values.containsKey(key)) values.setProperty(key, def);
		return new Property(values.getProperty(key).trim());
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			values.store(writer, "Configuration file");
		} catch (IOException e) {
			throw new RuntimeException("cannot write " + file, e);
		}
	}
}
