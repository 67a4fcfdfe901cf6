/*
 * Parses a generator string into settings and lists their layers top first, while the stored list
 * runs bottom first, so row r stands for index size - 1 - r. Its buttons pass the layer list to
 * GuiFlatEditLayer or the settings to GuiFlatEditFeatures. Done writes the settings back as a
 * string into the create-world screen, and Cancel returns without writing. selected is shared with
 * the inner list and is cleared when it no longer names a layer.
 */
package unnamed;

import ferd.flatLove.BlockRestrictions;
import ferd.flatLove.FlatLoveMod;
import ferd.flatLove.GuiFlatEditFeatures;
import ferd.flatLove.GuiFlatEditLayer;

import java.util.ArrayList;

/**
 * The game's Customize Superflat screen as the mod edits it: the layers, top layer first, and the
 * buttons that open the layer and features editors.
 */
public class awm extends axr {
	private final GuiCreateWorld createWorldGui;
	/**
	 * One renderer serves for the screen's life: it draws the row icons and is handed to each
	 * GuiFlatEditLayer.
	 */
	private final bhj renderItem = new bhj();
	private aeh settings;
	private axt layerList;
	private awg editButton;
	// row of the selected layer, counted from the top; -1 when none
	private int selected = -1;

	public awm(GuiCreateWorld createWorld, String generator) {
		this.createWorldGui = createWorld;
		this.a(generator);
	}

	public void a(String generator) {
		this.settings = aeh.a(generator);
	}

	public String getItemName(wm stack) {
		return stack == null ? bo.a("createWorld.customize.flat.air") : stack.getDisplayName();
	}

	public void A_() {
		this.i.clear();
		// With 3 layers, a selected row of 3 points past the top and is cleared to -1.
		if (this.selected >= this.settings.c().size()) this.selected = -1;
		this.layerList = new LayerList();
		this.i.add(new awg(2, this.g / 2 - 155, this.h - 52, 100, 20, bo.a("createWorld.customize.flat.addLayer")));
		this.i.add(this.editButton = new awg(3, this.g / 2 - 50, this.h - 52, 100, 20, bo.a("createWorld.customize.flat.editLayer")));
		this.i.add(new awg(4, this.g / 2 + 55, this.h - 52, 100, 20, (String) FlatLoveMod.guiStrings.get("createWorld.customize.features")));
		this.i.add(new awg(0, this.g / 2 - 155, this.h - 28, 150, 20, bo.a("gui.done")));
		this.i.add(new awg(1, this.g / 2 + 5, this.h - 28, 150, 20, bo.a("gui.cancel")));
		this.editButton.g = this.selected >= 0;
	}

	protected void a(awg button) {
		ArrayList layers = this.settings.c();
		if (button.f == 2) {
			// A 1-high stone layer above the selected one, or on top; the editor's Cancel takes it
			// out again by restoring the old string.
			String old = this.settings.toString();
			// Row r sits at index size - 1 - r, so the slot above it is size - r. With 3 layers
			// and row 0 selected, index 3 puts the new layer on top, as it also does with no
			// selection.
			int index = this.selected < 0 ? layers.size() : layers.size() - this.selected;
			layers.add(index, new aei(1, apa.x.cz, 0));
			// This turns the index back into a row: after the add, size is 4, so index 3 is row 0,
			// the new layer the editor opens on.
			this.selected = layers.size() - 1 - index;
			this.f.a(new GuiFlatEditLayer(this, this.selected, layers, old, this.f, this.renderItem, this.l));
		} else if (button.f == 3) {
			// old is empty here, and LayerEditorTest finds that Cancel then keeps what Enter
			// applied.
			this.f.a(new GuiFlatEditLayer(this, this.selected, layers, "", this.f, this.renderItem, this.l));
		} else if (button.f == 4) {
			this.f.a(new GuiFlatEditFeatures(this, this.settings, this.f));
		} else {
			// Only Done (id 0) writes the string, and Cancel (id 1) just returns.
			if (button.f == 0) this.createWorldGui.generator = this.settings.toString();
			this.f.a(this.createWorldGui);
		}
	}

	public void a(int mouseX, int mouseY, float partialTicks) {
		this.e();
		this.layerList.a(mouseX, mouseY, partialTicks);
		this.a(this.l, bo.a("createWorld.customize.flat.title"), this.g / 2, 8, 0xffffff);
		super.a(mouseX, mouseY, partialTicks);
	}

	private class LayerList extends axt {
		LayerList() {
			super(awm.this.f, awm.this.g, awm.this.h, 43, awm.this.h - 60, 24);
		}

		protected int a() {
			return settings.c().size();
		}

		protected void a(int row, boolean doubleClick) {
			selected = row;
			editButton.g = true;
		}

		protected boolean a(int row) {
			return row == selected;
		}

		protected void b() {
		}

		protected void a(int row, int x, int y, int height, bge tessellator) {
			ArrayList layers = settings.c();
			int index = layers.size() - 1 - row;
			aei layer = (aei) layers.get(index);
			// Red, as in GuiFlatBlockListSlot, where the block's placement rule fails here.
			BlockRestrictions restriction = (BlockRestrictions) FlatLoveMod.unstableBlocks.get(layer.b());
			// canPlace takes the list index, not the row, together with the whole list. A block
			// with no restriction is never red.
			int colour = restriction != null && !restriction.canPlace(index, layers) ? 0xff3030 : 0xffffff;
			wm stack = wk.f[layer.b()] == null ? null : new wm(layer.b(), 1, layer.c());
			if (stack != null) renderItem.a(l, f.p, stack, x + 2, y + 2);
			awm.this.b(l, getItemName(stack), x + 23, y + 3, colour);
			awm.this.b(l, layer.a() + "", x + 200, y + 3, colour);
		}
	}
}
