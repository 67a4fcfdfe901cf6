// Stand-in for Forge's Property: one option's value, read as a boolean or an int.
package net.minecraftforge.common;

import unnamed.kx;

public class Property {
	private final String value;

	Property(String value) {
		this.value = value;
	}

	public boolean getBoolean(boolean def) {
		return value.equals("true") || (!value.equals("false") && def);
	}

	public int getInt(int def) {
		return kx.a(value, def);
	}
}
