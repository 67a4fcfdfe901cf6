/*
 * Shows a scrolling list of the wm entries in blocks, with rows stepped in 24-pixel units, and
 * keeps it in sync with the owning GuiFlatEditLayer. Each row draws an 18-pixel slot frame, the
 * entry through renderItem, and a name colored from FlatLoveMod.unstableBlocks. A click stores
 * selectedSlot and pushes the entry's c value (and its k() unless setMeta is set) to the layer;
 * setSelectedBlock works the other way, locating a row by id and scrolling to it. With setMeta
 * set, the layer's meta is written into every drawn entry. Resting on one row for over a second
 * draws its sub-item list as a grid of up to 8 columns.
 */
package ferd.flatLove;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.avb;
import unnamed.awg;
import unnamed.awv;
import unnamed.axt;
import unnamed.bge;
import unnamed.bhj;
import unnamed.wm;

@SideOnly(Side.CLIENT)
public class GuiFlatBlockListSlot extends axt {
	/**
	 * -1 means nothing is selected; the two getters clamp it into range and write the clamped
	 * index back.
	 */
	public int selectedSlot;
	private ArrayList blocks;
	private final GuiFlatEditLayer editLayerGui;
	private ArrayList stackList;
	/**
	 * Row under the pointer, or -1 while the pointer is outside the list; lastMove is when it last
	 * changed, in milliseconds.
	 */
	private int hovered;
	private long lastMove;
	private Minecraft mc;
	private bhj renderItem ;
	private awv fontRenderer;
	/**
	 * True when the layer owns the meta value: rows take it from getMeta(), and clicks don't send
	 * their own k().
	 */
	private boolean setMeta;

	public GuiFlatBlockListSlot(GuiFlatEditLayer editLayer, Minecraft minecraft, bhj renderItem, awv fontRenderer, ArrayList blocks, boolean setMeta) {
		// The final 24 matches the 24-pixel row steps that setSelectedBlock passes to b.
		super(minecraft, 0, 0, 0, 0, 24);


		this.mc = minecraft;
		this.renderItem = renderItem;
		this.fontRenderer = fontRenderer;

		this.editLayerGui = editLayer;
		this.selectedSlot = -1;
		this.blocks = blocks;
		this.setMeta = setMeta;
	}

	/**
	 * Gets the size of the current slot list.
	 */
	protected int a() {
		if (blocks == null) return 0;
		return blocks.size();
	}

	/**
	 * the element in the slot that was clicked, boolean for wether it was double clicked or not
	 */
	protected void a(int id, boolean doubleClick) {
		if (blocks == null) return;
		
		// A double click also forwards an awg with id 0 to the layer's a(awg), before the
		// selection is stored.
		if (doubleClick) editLayerGui.a(new awg(0, 0, 0, ""));
		
		this.selectedSlot = id;
		// A null entry sends id 0; the c value is read from the same list index that becomes
		// selectedSlot.
		editLayerGui.setID( blocks.get(id) == null ? 0 : ((wm)blocks.get(id)).c, true);
		if (!setMeta) editLayerGui.setMeta( blocks.get(id) == null ? 0 : ((wm)blocks.get(id)).k() );
	}

	/**
	 * returns true if the elementIndex of the currently selected index is the same as the index
	 */
	protected boolean a(int id) {
		return id == selectedSlot;
	}

	/**
	 * position near the right edge of the screen
	 */
	protected int c() {
		return this.editLayerGui.g - 5;
	}

	protected void b() {
	}

	protected void a(int index, int x, int y, int height, bge tessellator) {
		if (blocks == null) return;

		wm block = (wm)blocks.get(index);
		if (block != null && setMeta) {
			// The entry object in blocks is changed in place, so every row shows the layer's
			// current meta.
			block.b(editLayerGui.getMeta());
		}
		
		// Any k() outside 0..15 is reset to 0 before drawing, e.g. 16 or -1 becomes 0.
		if (block != null && (block.k() < 0 || block.k() > 15)) block.b(0);
		
		String str = editLayerGui.getItemName(block);

		//draws Item Slot
		drawItemStackAndFrame(x, y, block, false);

		// White by default; any key listed in unstableBlocks turns amber 0xffd030, overridden to
		// red for CRASH or orange for LAG.
		int col = 0xffffff;
		if(block != null && FlatLoveMod.unstableBlocks.containsKey(block.c)) {
			col = 0xffd030;
			BlockRestrictions restr = (BlockRestrictions)FlatLoveMod.unstableBlocks.get(block.c);
			if(restr == BlockRestrictions.CRASH) col = 0xff3030;
			else if(restr == BlockRestrictions.LAG) col = 0xe08018;
		}
		// The name starts 23 pixels right of x: the 18-pixel frame plus a 5-pixel gap.
		fontRenderer.b(str, x + 18 + 5, y + 3, col);
	}

	private void drawItemStackAndFrame(int x, int y, wm stack, boolean drawStackSize) {
		// The frame sits 1 pixel in and the item 2 pixels in, so the item lands inside the frame.
		this.drawFrame(x + 1, y + 1);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		if (stack != null) {
			avb.c();
			if(stack.k() < 0 || stack.k() > 15) stack.b(0);
			renderItem.a(fontRenderer, mc.p, stack, x + 2, y + 2);

			if(drawStackSize) {
				// The k() text is right-aligned to x + 19 and its baseline is raised by the font
				// height from y + 20.
				int textX = x + 19 - fontRenderer.a(stack.k() + "");
				int textY = y + 20 - fontRenderer.a;
				
	            editLayerGui.b(fontRenderer, stack.k() + "", textX, textY, 0xffffff);
			}

			avb.a();
		}

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	}

	private void drawFrame(int x, int y) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.mc.p.b("/gui/slot.png");
		bge tessellator = bge.a;
		tessellator.b();
		// 0.0078125 is 1/128, so the quad samples the 18x18 top-left corner of the texture, e.g.
		// 18 * 0.0078125 = 0.140625.
		tessellator.a(x, y + 18, 0.0D, 0 * 0.0078125F, 18 * 0.0078125F);
		tessellator.a(x + 18, y + 18, 0.0D, 18 * 0.0078125F, 18 * 0.0078125F);
		tessellator.a(x + 18, y, 0.0D, 18 * 0.0078125F, 0 * 0.0078125F);
		tessellator.a(x, y, 0.0D, 0 * 0.0078125F, 0 * 0.0078125F);
		tessellator.a();
	}

	//on mouse over: show tooltip with subitems
	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		super.a(mouseX, mouseY, partialTicks);
		
		// The sub-item tooltip is skipped entirely unless DRAW_TOOLTIP_SUBTYPES is on.
		if (!FlatLoveMod.DRAW_TOOLTIP_SUBTYPES) return;
		
		// Outside the vertical range c..d the hover state is cleared, so re-entering always
		// restarts the one-second delay.
		if (mouseY < this.c || mouseY > this.d)
		{
			hovered = -1;
			stackList = null;
			return;
		}
		
		int ele = c(mouseX, mouseY);
		
		// Moving to a new row loads that row's sub-items and restarts the timer; the grid only
		// appears on later frames with the same row.
		if (ele != hovered) {
			hovered = ele;
			if (ele < 0 || ele >= blocks.size()) return;
			stackList = editLayerGui.getSubItemList((wm)blocks.get(ele));
			lastMove = System.currentTimeMillis();
			
		} else if (lastMove > 0 && System.currentTimeMillis() - lastMove > 1000 && hovered >= 0 && stackList != null && stackList.size() > 0) {
			// Clamps the grid so it fits: for 10 items, 8 columns take 144 pixels, so x is at most
			// g - 150; one extra row (9 / 8 = 1) limits y to d - 37.
			int x = Math.min(mouseX + 5, this.editLayerGui.g - 6 - (Math.min(8, stackList.size()) * 18));
			int y = Math.min(mouseY + 5, this.d - 19 - ((stackList.size() - 1) / 8) * 18);
			
			for (int i = 0; i < stackList.size(); i++) {
				// Item i goes to column i % 8 and row i / 8, 18 pixels apart, with its k() drawn
				// as a count.
				drawItemStackAndFrame(x + i % 8 * 18, y + (i / 8 * 18), (wm)stackList.get(i), true);
			}
		}
	}

	/**
	 * set the selected slot. if set to air, set to first slot to not break anything
	 */
	public void setSelectedBlock(int id) {
		// Meta -1 matches any k() in the search below.
		setSelectedBlock(id, -1);
	}
	
	public void setSelectedBlock(int id, int meta) {
		if (blocks == null) return;
		
		// Passes minus 24 per row to b before searching; on a match b then gets (i - 2) * 24, e.g.
		// 120 for row 7.
		b(blocks.size() * -24);
		// An id of 0 or less selects the first row; otherwise, with no match, selectedSlot keeps
		// its old value.
		if (id <= 0) this.selectedSlot = 0;
		
		for (int i = 0; i < blocks.size(); i++) {
			// A row matches on equal c, and on k() only when meta is not -1 and setMeta is false.
			if (blocks.get(i) != null && ((wm)blocks.get(i)).c == id && (meta == -1 || setMeta || ((wm)blocks.get(i)).k() == meta)) {
				this.selectedSlot = i;
				b((i - 2) * 24);
				break;
			}
		}
		
		// Any meta other than 0, including the -1 from the one-argument overload, is pushed to the
		// layer when setMeta is set.
		if (setMeta && meta != 0) {
			editLayerGui.setMeta(meta);
		}
	}
	
	public int getSelectedBlockID() {
		if (blocks == null || blocks.size() == 0) return 0;
		if (selectedSlot < 0) selectedSlot = 0;
		if (selectedSlot >= blocks.size()) selectedSlot = blocks.size() - 1;
		return blocks.get(selectedSlot) == null ? 0 : ((wm)blocks.get(selectedSlot)).c;
	}
	
	public int getSelectedBlockMeta() {
		if (blocks == null || blocks.size() ==0 ) return 0;
		if (selectedSlot < 0) selectedSlot = 0;
		if (selectedSlot >= blocks.size()) selectedSlot = blocks.size() - 1;
		return blocks.get(selectedSlot) == null ? 0 : ((wm)blocks.get(selectedSlot)).k();
	}

	/**
	 * Requires both c and k() to match exactly, whatever setMeta says; negative ids are never
	 * found.
	 */
	public boolean isInList(int id, int meta) {
		if (id < 0) return false;
		boolean ret = false;
		for (wm st : (ArrayList<wm>)blocks) {
			if (st != null && st.c == id && st.k() == meta) { ret = true; break; }
		}
		return ret;
	}
}
