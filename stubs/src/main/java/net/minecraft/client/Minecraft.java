// Stand-in for the game's Minecraft client: the screen shown, its textures, sounds and font, and a
// 854x480 LWJGL Display (GUI scale 2, so screens are 427x240). main is the host's part of a start:
// it loads the mod as FML does, shows the Customize Superflat screen and feeds it the input lines.
package net.minecraft.client;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.GuiCreateWorld;
import unnamed.RenderEngine;
import unnamed.SoundManager;
import unnamed.awm;
import unnamed.awv;
import unnamed.axr;
import unnamed.bhj;

public class Minecraft {
	private static final String KEY_NAMES = "enter back delete left right up down esc";
	private static final int[] KEY_CODES = { 28, 14, 211, 203, 205, 200, 208, 1 };
	private static final char[] KEY_CHARS = { '\r', '\b', 0, 0, 0, 0, 0, 27 };

	public final RenderEngine p = new RenderEngine();
	public final SoundManager B = new SoundManager();
	public final awv fontRenderer = new awv();
	public axr s;
	/** Whether the mouse button is down, which lists poll while drawn. */
	public boolean mouseDown;

	public Minecraft() throws Exception {
		if (!Display.isCreated()) {
			Display.setDisplayMode(new DisplayMode(854, 480));
			Display.create();
		}
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, 427, 240, 0, -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
	}

	public void a(axr screen) {
		if (s != null) s.b();
		s = screen;
		if (screen != null) screen.a(this, 427, 240);
	}

	/** One frame of the current screen with the mouse at x, y; what it draws is in awv.drawn and bhj.drawn. */
	public void draw(int x, int y) {
		awv.drawn.clear();
		bhj.drawn.clear();
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		if (s != null) s.a(x, y, 0.0F);
	}

	/** A click as the game gives it: scaled by the screen's own size, a tick, then a frame with the button down. */
	public void click(int x, int y) {
		if (s == null) return;
		s.mouseClicked(x * s.g / 427, y * s.h / 240, 0);
		tick();
		mouseDown = true;
		draw(x, y);
		mouseDown = false;
	}

	public void key(char c, int code) {
		if (s != null) s.keyTyped(c, code);
		tick();
	}

	public void type(String text) {
		for (char c : text.toCharArray()) {
			key(c, 0);
		}
	}

	private void tick() {
		if (s != null) s.c();
	}

	/** Loads a mod as FML does: constructs it, then calls its PreInit and its Init methods. */
	public static Object loadMod(String className, File configDir) throws Exception {
		Class modClass = Class.forName(className);
		Object mod = modClass.newInstance();
		File configFile = new File(configDir, ((Mod) modClass.getAnnotation(Mod.class)).modid() + ".cfg");
		for (Method m : modClass.getMethods()) {
			if (m.isAnnotationPresent(Mod.PreInit.class)) m.invoke(mod, new FMLPreInitializationEvent(configFile));
		}
		for (Method m : modClass.getMethods()) {
			if (m.isAnnotationPresent(Mod.Init.class)) m.invoke(mod, new FMLInitializationEvent());
		}
		return mod;
	}

	public static void main(String[] args) throws Exception {
		loadMod(args[0], new File("config"));
		GuiCreateWorld createWorld = new GuiCreateWorld(args.length > 1 ? args[1] : "2;7,2x3,2;1;village");
		Minecraft mc = new Minecraft();
		mc.a(new awm(createWorld, createWorld.generator));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" ");
			String arg = line.trim().substring(words[0].length()).trim();
			if (words[0].equals("click")) {
				mc.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
			} else if (words[0].equals("key")) {
				int k = Arrays.asList(KEY_NAMES.split(" ")).indexOf(arg);
				mc.key(k >= 0 ? KEY_CHARS[k] : 0, k >= 0 ? KEY_CODES[k] : Integer.parseInt(arg));
			} else if (words[0].equals("type")) {
				mc.type(arg);
			} else if (words[0].equals("wait")) {
				Thread.sleep(Long.parseLong(arg));
			} else if (words[0].equals("draw")) {
				mc.draw(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
				System.out.println("screen " + (mc.s == null ? "none" : mc.s.getClass().getName()));
				for (Object text : awv.drawn) System.out.println("text " + text);
				for (Object item : bhj.drawn) System.out.println("item " + item);
			}
		}
		System.out.println(createWorld.generator);
		Display.destroy();
	}
}
