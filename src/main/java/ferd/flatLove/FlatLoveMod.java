/*
 * preInit and then init run once as the mod loads: preInit reads six options from the suggested
 * config file into static fields, and init fills the static tables other classes read, from
 * display strings and a block id to BlockRestrictions map to tab id lists and GuiFlatEditFeatures'
 * features and parameters. Those tables stay empty, and the feature list null, until init has run.
 */
package ferd.flatLove;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.minecraftforge.common.Configuration;

/**
 * The class Forge loads: reads the options, then fills the texts, the unstable blocks, the tabs of
 * blocks that the game gives none, and the features with their parameters.
 */
@Mod(modid = "FlatLove", name = "FlatLove", version = "1.0")
@SideOnly(Side.CLIENT)
public class FlatLoveMod {
	public static boolean DRAW_TOOLTIP_SUBTYPES;
	public static boolean DRAW_TOOLTIP_PARAM;
	public static boolean DRAW_TOOLTIP_BIOME;
	public static boolean CRASH_SAFE_DISABLE_HEIGHT_FIELD;
	public static boolean ALWAYS_META;
	// 0 keeps every block, 1 drops CRASH blocks, 2 and up drops every unstable block
	public static int CRASH_SAFE_REMOVE_BLOCKS;

	/**
	 * Keys in the game's translation-key style map to English labels, and readers cast each value
	 * to String, as awm does for its Features button.
	 */
	public static HashMap guiStrings = new HashMap();
	// block id -> BlockRestrictions
	public static HashMap unstableBlocks = new HashMap();
	// creative tab label -> ArrayList of the ids of blocks without a tab
	public static HashMap tabs = new HashMap();

	/**
	 * config.get adds a missing key with its default, so the save after the last get writes a file
	 * that lists every option, ready to edit.
	 */
	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event) {
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		DRAW_TOOLTIP_SUBTYPES = config.get(Configuration.CATEGORY_GENERAL, "DRAW_TOOLTIP_SUBTYPES", true).getBoolean(true);
		DRAW_TOOLTIP_PARAM = config.get(Configuration.CATEGORY_GENERAL, "DRAW_TOOLTIP_PARAM", true).getBoolean(true);
		DRAW_TOOLTIP_BIOME = config.get(Configuration.CATEGORY_GENERAL, "DRAW_TOOLTIP_BIOME", true).getBoolean(true);
		CRASH_SAFE_DISABLE_HEIGHT_FIELD = config.get(Configuration.CATEGORY_GENERAL, "CRASH_SAFE_DISABLE_HEIGHT_FIELD", true).getBoolean(true);
		ALWAYS_META = config.get(Configuration.CATEGORY_GENERAL, "ALWAYS_META", false).getBoolean(false);
		CRASH_SAFE_REMOVE_BLOCKS = config.get(Configuration.CATEGORY_GENERAL, "CRASH_SAFE_REMOVE_BLOCKS", 1).getInt(1);
		config.save();
	}

	@Mod.Init
	public void init(FMLInitializationEvent event) {
		guiStrings.put("editFlatLayer.blockID", "Block ID");
		guiStrings.put("editFlatLayer.height", "Height");
		guiStrings.put("editFlatLayer.meta", "Meta");
		guiStrings.put("createWorld.customize.features", "Features");
		guiStrings.put("createWorld.customize.biome", "Biome");

		// Every id here is listed once. If an id were listed under two restrictions, the later
		// call would win, since put replaces.
		unstable(BlockRestrictions.CRASH, 26, 34);
		unstable(BlockRestrictions.LAG, 8, 9, 10, 11, 12, 13, 51);
		unstable(BlockRestrictions.NEED_SOLID_BELOW, 50);
		unstable(BlockRestrictions.MAX_ONE_AND_SOLID_BELOW, 55, 70, 78);
		unstable(BlockRestrictions.LEVER, 69);
		unstable(BlockRestrictions.RAILS, 66);
		unstable(BlockRestrictions.POWEREDRAILS, 27, 28);
		unstable(BlockRestrictions.WARTS, 115);
		unstable(BlockRestrictions.CROPS, 59);
		unstable(BlockRestrictions.PLANTS, 6, 31, 37, 38);
		unstable(BlockRestrictions.SHROOMS, 39, 40);

		// Arrays.asList alone gives a fixed-size list, and the copy into an ArrayList allows
		// adding and removing. Every id in these lists except 60 is also in unstableBlocks.
		tabs.put("misc", new ArrayList(Arrays.asList(8, 9, 10, 11, 51)));
		tabs.put("decorations", new ArrayList(Arrays.asList(26, 59, 60, 115)));
		tabs.put("redstone", new ArrayList(Arrays.asList(34, 55)));

		// features keeps the order of the calls below, while params is looked up by the same key
		// as each entry.
		GuiFlatEditFeatures.features = new ArrayList();
		GuiFlatEditFeatures.params = new HashMap();
		// The key is the name written into the generator string, and the third argument is the
		// default value. With these defaults an enabled village becomes village(size=0
		// distance=32), as FeaturesEditorTest expects.
		feature("village", "Villages", new FeatureParameter("size", "Size", "0", "Village size; 0 is the normal size"), new FeatureParameter("distance", "Distance", "32", "Most chunks between villages; at least 9"));
		feature("biome_1", "Temples", new FeatureParameter("distance", "Distance", "32", "Most chunks between temples; at least 9"));
		feature("stronghold", "Strongholds", new FeatureParameter("distance", "Distance", "32", "Distance of the rings; at least 1"), new FeatureParameter("count", "Count", "3", "Number of strongholds; at least 1"), new FeatureParameter("spread", "Spread", "3", "Strongholds in the first ring; at least 1"));
		feature("mineshaft", "Mineshafts", new FeatureParameter("chance", "Chance", "0.01", "Chance a chunk; 0 to 1"));
		// A feature with no parameters gets no params entry, so looking up dungeon gives null, not
		// an empty list.
		feature("dungeon", "Dungeons");
		feature("decoration", "Decoration");
		feature("lake", "Lakes");
		feature("lava_lake", "Lava Lakes");
	}

	private static void unstable(BlockRestrictions restriction, int... ids) {
		for (int id : ids) {
			unstableBlocks.put(id, restriction);
		}
	}

	/**
	 * init must create features and params first, because the add here throws while features is
	 * null.
	 */
	private static void feature(String key, String label, FeatureParameter... params) {
		GuiFlatEditFeatures.features.add(new AbstractMap.SimpleEntry(key, label));
		if (params.length > 0) GuiFlatEditFeatures.params.put(key, new ArrayList(Arrays.asList(params)));
	}
}
