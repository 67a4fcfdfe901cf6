// Stand-in for the game's FlatGeneratorInfo: biome, layers bottom first and features with their
// params, read from and written as a generator string such as 2;7,2x3,2;1;village(size=1 distance=20).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class aeh {
	private int biome = 1;
	private final HashMap features = new HashMap();
	private final ArrayList layers = new ArrayList();

	public int a() {
		return biome;
	}

	public void a(int biome) {
		this.biome = biome;
	}

	public HashMap b() {
		return features;
	}

	public ArrayList c() {
		return layers;
	}

	/**
	 * The game's parser reads the leading version and returns the default generator when that
	 * version is out of range or the layers do not parse. Unlike it, this stub ignores the first
	 * part and may return an empty layer list.
	 */
	public static aeh a(String generator) {
		aeh info = new aeh();
		String[] parts = generator.split(";", -1);
		if (parts.length > 1) {
			for (String layer : parts[1].split(",")) {
				if (layer.isEmpty()) continue;
				String[] heightAndBlock = layer.split("x", 2);
				String[] idAndMeta = heightAndBlock[heightAndBlock.length - 1].split(":", 2);
				int height = heightAndBlock.length > 1 ? kx.a(heightAndBlock[0], 1) : 1;
				info.layers.add(new aei(height, kx.a(idAndMeta[0], 0), idAndMeta.length > 1 ? kx.a(idAndMeta[1], 0) : 0));
			}
		}
		if (parts.length > 2) info.biome = kx.a(parts[2], 1);
		if (parts.length > 3) {
			for (String feature : parts[3].split(",")) {
				if (feature.isEmpty()) continue;
				HashMap params = new HashMap();
				int open = feature.indexOf('(');
				if (open >= 0) {
					for (String param : feature.substring(open + 1).replace(")", "").split(" ")) {
						String[] keyAndValue = param.split("=", 2);
						if (keyAndValue.length == 2) params.put(keyAndValue[0], keyAndValue[1]);
					}
					feature = feature.substring(0, open);
				}
				info.features.put(feature, params);
			}
		}
		return info;
	}

	public String toString() {
		StringBuilder s = new StringBuilder("2;");
		for (int i = 0; i < layers.size(); i++) {
			aei layer = (aei) layers.get(i);
			s.append(i > 0 ? "," : "").append(layer.a() > 1 ? layer.a() + "x" : "").append(layer.b()).append(layer.c() > 0 ? ":" + layer.c() : "");
		}
		s.append(';').append(biome).append(';');
		String separator = "";
		for (Object o : features.entrySet()) {
			Map.Entry feature = (Map.Entry) o;
			s.append(separator).append(feature.getKey());
			separator = ",";
			String params = "";
			for (Object param : ((Map) feature.getValue()).entrySet()) {
				params += (params.isEmpty() ? "" : " ") + param;
			}
			if (!params.isEmpty()) s.append('(').append(params).append(')');
		}
		return s.toString();
	}
}
