/*
 * Provides a client-side screen for editing one layer of a flat-world preset, where the block id,
 * height and meta fields stay in step with a tabbed, searchable block list. The constructor builds
 * the tab lists from the registered blocks and picks the tab of the layer's current block. A_ then
 * creates the buttons and fields, fills them from the layer, and opens that tab through setTab.
 * The key, click and tick handlers route input to the fields and the list, and updateItem
 * recomputes which fields are enabled on every frame. Done writes the fields into the shared
 * layers list through updateInfo before createFlatWorldGui is shown again, and Cancel hands
 * oldInfo back to it.
 */
package ferd.flatLove;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.aei;
import unnamed.alb;
import unnamed.alk;
import unnamed.als;
import unnamed.amb;
import unnamed.amj;
import unnamed.amn;
import unnamed.amw;
import unnamed.amx;
import unnamed.anc;
import unnamed.anz;
import unnamed.aoi;
import unnamed.aoq;
import unnamed.aoy;
import unnamed.apa;
import unnamed.apg;
import unnamed.aqt;
import unnamed.avb;
import unnamed.awg;
import unnamed.awm;
import unnamed.aws;
import unnamed.awv;
import unnamed.axr;
import unnamed.bhj;
import unnamed.bo;
import unnamed.kx;
import unnamed.ve;
import unnamed.wk;
import unnamed.wm;

@SideOnly(Side.CLIENT)
public class GuiFlatEditLayer extends axr {
	// Instance and misc vars
    private final awm createFlatWorldGui;
    /**
     * Replaced by setTab each time a tab opens, so A_ must have run setTab before any handler or
     * draw call uses it.
     */
    private GuiFlatBlockListSlot blockListGui;
    /**
     * This is the same list object the constructor received, so updateInfo changes the caller's
     * layers directly. It is indexed from the end: with 4 layers and selectedLayer 0, the entry is
     * at index 3.
     */
    private final ArrayList layers;
    private int selectedLayer;

    // GUI strings
    private String title;
    private String selection;
    /**
     * Passed back to createFlatWorldGui.a on Cancel. Done leaves it unused.
     */
    private String oldInfo;
    private String blockIDString;
    private String heightString;
    private String metaString;

    // Fields
    private aws blockIDField;
    private aws heightField;
    private aws metaField;
    private aws searchField;

    // Booleans
    private boolean metaEnabled;
    /**
     * Recomputed by updateItem from the typed id. While false, clicks, keys and ticks skip the
     * matching field, and updateInfo stores height 1 or meta 0.
     */
    private boolean heightEnabled;

    // Tabs
    private bhj renderItem;
    /**
     * Holds entries that map a label to an ArrayList of stacks. The search entry is always kept
     * last, and tab button k is the (k + 2)-th control added in A_.
     */
    private ArrayList tabsList;
    /**
     * Index into tabsList of the open tab. Comparing it with tabsList.size() - 1 tells whether the
     * search tab is open.
     */
    private int currentTab;
	/**
	 * Holds stacks whose id has no tab, which searchItems scans along with the category entries.
	 */
	private ArrayList tabless;

	/**
	 * setupTabs must run before getTab, which reads tabsList. The layer is read from the parameter
	 * because this.layers is only assigned afterwards. A block with no tab gives -1, which setTab
	 * later maps to the search tab.
	 */
	public GuiFlatEditLayer(awm createFlatWorld, int selected, List layers, String old, Minecraft mc, bhj renderItem, awv fontRenderer) {
		f = mc;
		this.renderItem = renderItem;
        this.createFlatWorldGui = createFlatWorld;
        this.selectedLayer = selected;
        this.setupTabs();
        this.currentTab = this.getTab(((aei) layers.get(layers.size() - 1 - selected)).b(),false);
        this.layers = (ArrayList) layers;
        this.oldInfo = old;
	}

    /**
     * Clearing first keeps Done and Cancel at positions 0 and 1, so the tab buttons start at 2;
     * the click handler and setTab depend on that.
     */
    public void A_() {
        this.i.clear();
        Keyboard.enableRepeatEvents(true);
        this.title = bo.a("createWorld.customize.flat.editLayer");

        // Init strings
        this.blockIDString = (String)FlatLoveMod.guiStrings.get("editFlatLayer.blockID");
        this.heightString = (String)FlatLoveMod.guiStrings.get("editFlatLayer.height");
        this.metaString = (String)FlatLoveMod.guiStrings.get("editFlatLayer.meta");

        // Init buttons
        this.i.add(new awg(0, this.g / 2 - 155, this.h - 28, 150, 20, bo.a("gui.done")));
        this.i.add(new awg(1, this.g / 2 + 5, this.h - 28, 150, 20, bo.a("gui.cancel")));

        // Init text fields
        this.blockIDField = new aws(this.l, this.g / 2 - 90, this.h - 50 , 35, 16);
        this.heightField = new aws(this.l, this.g / 2 + 20, this.h - 50, 30, 16);
        this.metaField = new aws(this.l, this.g / 2 + 123, this.h - 50, 30, 16);
        this.blockIDField.f(4);
        this.heightField.f(3);
        this.metaField.f(2);

        // Set selected layer ID to be blockID value
        aei layer = (aei)this.layers.get(this.layers.size() - this.selectedLayer - 1);     
        int id = layer.b();
        this.blockIDField.a(id + "");

        // Set the height to be the height of the layer
        this.heightField.a(layer.a() + "");

        // Set the meta to be the meta of the layer
        this.metaField.a(layer.c() + "");

        // Tab buttons are 35 wide on a 40 step. For 3 tabs and this.g = 400 they start at 105, 145
        // and 185. The search field then starts at 225, just right of the last button's end at
        // 220.
        for(int i = 0; i < tabsList.size(); i++) {
        	this.i.add(new awg(i + 2, this.g / 2 - (tabsList.size() * 20) - 35 + (i * 40), 20, 35, 20, ""));
        }

        // Init search field
        this.searchField = new aws(l, this.g / 2 + (tabsList.size() * 20) - 35, 22, 70, 16);

        // Runs last because setTab reads blockIDField and metaField to preselect the list entry. A
        // currentTab of -1 opens the search tab.
        setTab(currentTab);
    }

    public void b() {
        Keyboard.enableRepeatEvents(false);
    }

	@Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        this.blockIDField.a(mouseX, mouseY, mouseButton);

        // Only forward clicks to the height field if it is enabled
        if(this.heightEnabled)
        	this.heightField.a(mouseX, mouseY, mouseButton);

        // Only forward clicks to the meta field if it is enabled
        if(this.metaEnabled)
        	this.metaField.a(mouseX, mouseY, mouseButton);

        this.searchField.a(mouseX, mouseY, mouseButton);
        
        // Each tab button's hit box is 35 wide and 21 tall, measured from btn.c and btn.d with the
        // bottom edge inclusive. Starting at 2 skips Done and Cancel.
        for(int i = 2; i < tabsList.size() + 2; i++) {
        	awg btn = (awg)this.i.get(i);
        	
        	boolean hover = mouseX >= btn.c && mouseY >= btn.d && mouseX < btn.c + 35 && mouseY <= btn.d + 20;
        	
        	if(hover) {
        		this.setTab(i - 2);
        	}
        }
        
        super.a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void a(char typedChar, int keyCode) {
        // Up and down move the list selection in the else branch, and every other key is handled
        // here.
        if(keyCode != Keyboard.KEY_UP && keyCode != Keyboard.KEY_DOWN) { // Up/down arrows
        	if(keyCode == Keyboard.KEY_RETURN) { // Enter
        		// Enter while searchField.l() holds calls b(false) on the search field and copies
        		// the first list entry into the id and meta fields. The next branch does the same
        		// when the list has no selection (-1).
        		if(searchField.l()) {
        			searchField.b(false);
        			this.blockListGui.selectedSlot = 0;

        			int id = this.blockListGui.getSelectedBlockID();
        			int meta = this.blockListGui.getSelectedBlockMeta();
        			this.blockListGui.setSelectedBlock(id, meta);
                	this.setID(id, true);
                	this.setMeta(meta);
        		} else if(this.blockListGui.selectedSlot == -1) {
        			this.blockListGui.selectedSlot = 0;

        			int id = this.blockListGui.getSelectedBlockID();
        			int meta = this.blockListGui.getSelectedBlockMeta();
        			this.blockListGui.setSelectedBlock(id, meta);
                	this.setID(id, true);
                	this.setMeta(meta);
        		} else if(this.blockIDField.l() || this.heightField.l() || this.metaField.l()){
        			this.updateInfo();
        			this.blockIDField.b(false);
        			this.heightField.b(false);
        			this.metaField.b(false);
        		} else {
	        		// Otherwise Enter goes through a(awg) with a new awg whose first argument is
	        		// 0, as for the Done button.
	        		this.a(new awg(0, 0, 0, ""));
        		}
        	} else if(searchField.a(typedChar, keyCode)) {
        		searchItems(searchField.b());
        		setTab(tabsList.size() - 1);
        	} else if("\b0123456789".contains(typedChar + "") || keyCode == Keyboard.KEY_DELETE || keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_RIGHT) {
                if(this.blockIDField.a(typedChar, keyCode) || this.metaEnabled && this.metaField.a(typedChar, keyCode)) {
                    // The typed id switches to its tab when it has one, then selects its list
                    // entry. An id with no tab (-1) leaves the open tab unchanged.
                    int id = kx.a(this.blockIDField.b(), 0, 0);
                    
                    int tab = getTab(id, false);
                    
                    if(tab != -1 && this.currentTab != tab) {
                    	setTab(tab);
                    }

                    this.blockListGui.setSelectedBlock(id);
                } else if(this.heightEnabled && this.heightField.a(typedChar, keyCode)) {
                	// Height field consumed the key, nothing else to update
                }
            }
        } else {
        	// Moves the list selection by one, then the new entry overwrites the id and meta
        	// fields.
        	this.blockListGui.selectedSlot += keyCode == Keyboard.KEY_UP ? -1 : 1;
        	
        	int id = this.blockListGui.getSelectedBlockID();
        	int meta = this.blockListGui.getSelectedBlockMeta();
        	
        	this.blockListGui.setSelectedBlock(id, meta);
        	this.setID(id, true);
        	this.setMeta(meta);
        	
        	this.searchField.b(false);
        }
        
        super.a(typedChar, keyCode);
    }

    protected void a(awg button) {
        // Done stores the fields into the shared layers list before createFlatWorldGui is shown
        // again.
        if(button.f == 0) {
        	
        	this.updateInfo();
            this.f.a(this.createFlatWorldGui);
            
        } else if(button.f == 1) {
        	
        	// Restore previously saved string
        	if(this.oldInfo != "")
        		this.createFlatWorldGui.a(this.oldInfo);
        	this.f.a(this.createFlatWorldGui);
        	
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        this.e();
        // Drawn first so the labels, fields and tab icons drawn later appear on top of it.
        this.blockListGui.a(mouseX, mouseY, partialTicks);

        this.a(this.l, this.title, this.g / 2, 8, 16777215);

        // Draw field labels
        this.b(this.l, this.blockIDString, this.g / 2 - 154, this.h - 46, 16777215);

        // Draw text fields
        this.blockIDField.f();

        // Set height color
        int c = this.heightEnabled ? 16777215 : 10526880;

        // Draw height string
        this.b(this.l, this.heightString, this.g / 2 - 49, this.h - 46, c);
        this.heightField.g(c);

        // Set meta color
        c = this.metaEnabled ? 16777215 : 10526880;

        // Draw meta string
        this.b(this.l, this.metaString, this.g / 2 + 55, this.h - 46, c);
        this.metaField.g(c);

        // Draw the fields
        this.heightField.f();
        this.metaField.f();

        this.searchField.f();

        // Runs every frame so heightEnabled and metaEnabled follow whatever id is currently typed.
        this.updateItem();

        super.a(mouseX, mouseY, partialTicks);
        
        int i = 0;
        int y = 20;
        
        // Each icon's x is its tab button's x plus 7. i advances only for drawn tabs, so an entry
        // whose label matches no ve takes no slot, and neither does the search entry. The search
        // icon then goes in slot i.
        for(Map.Entry e : (ArrayList<Map.Entry>)this.tabsList) {
        	ve tab = getTabByLabel((String) e.getKey());
        	
        	if(tab == null || tab.b().equals("search")) continue;
        	
        	int x = this.g / 2 - (this.tabsList.size() * 20) - 35 + (i++ * 40) + 7;
        	
        	this.drawItemStack(x, y, tab.getIconItemStack());
        }
        
        // Draw the search tab icon last
        this.drawItemStack(this.g / 2 - (this.tabsList.size() * 20) - 35 + (i * 40) + 7, y, ve.g.getIconItemStack());
        
        i = 0;
        
        // Uses the same slot arithmetic as the icons, without the +7, over a 33 by 18 hover area.
        for(Map.Entry e : (ArrayList<Map.Entry>)this.tabsList) {
        	ve tab = getTabByLabel((String) e.getKey());
        	
        	if(tab == null || tab.b().equals("search")) continue;
        	
        	int x = this.g / 2 - (this.tabsList.size() * 20) - 35 + (i++ * 40);
        	
        	this.drawToolTip(new String[]{ tab.c() }, x, y, 33, 18, mouseX, mouseY, -1);
        }
        
        // Draw the search tab tooltip
        this.drawToolTip(new String[]{ ve.g.c() }, this.g / 2 - (this.tabsList.size() * 20) - 35 + (i * 40), y, 33, 18, mouseX, mouseY, -1);
    }

	/**
	 * Scans ve.a linearly, comparing b() with the label. It returns null when nothing matches, and
	 * the drawing loops skip that case.
	 */
	private ve getTabByLabel(String tabLabel) {
		for(ve tab : ve.a) {
			if(tab.b().equals(tabLabel)) {
				return tab;
			}
		}
		
		return null;
	}

	/**
	 * Draws only while the mouse is inside the box, whose edges are widened by one. tX starts 5
	 * right of the mouse and is pulled left against this.g: with this.g = 400, mX = 380 and
	 * this.l.a giving 60, tX = min(385, 340) = 340. Line k goes at mY + 10 + 10k, last line first.
	 */
	private void drawToolTip(String[] toolTip, int x, int y, int w, int h, int mX, int mY, int color) {
        if(mX >= x && mX <= x + w + 1 && mY >= y && mY <= y + h + 1) {
        	int tX = mX + 5;
        	int i = 0;
        	
        	for(i = 0; i < toolTip.length; i++)
        		tX = Math.min(tX, this.g - this.l.a(toolTip[i]));
            while(--i >= 0)
            	this.b(l, toolTip[i], tX, mY + 10 + i * 10, color);
        }
    }

	/**
	 * Per-tick calls reach the height and meta fields only while they are enabled.
	 */
	@Override
    public void c() {
        this.blockIDField.a();
        if(this.heightEnabled)
        	this.heightField.a();
        if(this.metaEnabled)
        	this.metaField.a();
        this.searchField.a();
        
        super.c();
    }

    private void updateInfo() {
    	// Update selected block if they don't match any longer
    	if(!this.blockListGui.isInList(kx.a(this.blockIDField.b(), 0), kx.a(this.metaField.b(), 0))) {
    		this.setID(this.blockListGui.getSelectedBlockID(), true);
    		this.setMeta(this.blockListGui.getSelectedBlockMeta());
    	}
    	
    	// Get id value
        int id = kx.a(this.blockIDField.b(), 0, 0);

        // Get height as number if it is enabled, otherwise set it to 1
        int height;
        // A disabled height always stores 1 and a disabled meta always stores 0, whatever their
        // fields hold.
        if(this.heightEnabled)
        	height = kx.a(this.heightField.b(), 1, 1);
        else
        	height = 1;

        // Get meta as number if it is enabled, otherwise set it to 0
        int meta;
        if(this.metaEnabled)
        	meta = kx.a(this.metaField.b(), 0, 0);
        else
        	meta = 0;

        this.layers.set(this.layers.size() - this.selectedLayer - 1, new aei(height, id, meta));
    }

    /**
     * The meta field gets b(false) unless the search tab is open. The height and id fields get it
     * only when unFocus is true. updateItem then refreshes the enabled flags for the new id.
     */
    public void setID(int id, boolean unFocus) {
        this.blockIDField.a(id + "");
        if(currentTab != tabsList.size() - 1)
        	this.metaField.b(false);
        if(unFocus)
        	this.heightField.b(false);
        if(unFocus)
        	this.blockIDField.b(false);
        this.updateItem();
    }

    /**
     * The flags change only for ids below 256 that have a block in apa.r. For id 0, for larger ids
     * and for empty slots both flags keep their last values. Height stays enabled unless
     * CRASH_SAFE_DISABLE_HEIGHT_FIELD is set and the id's unstableBlocks entry reports maxOne.
     * Meta is enabled by stack.b().m(), by ALWAYS_META, or by the block being one of the listed
     * classes.
     */
    public void updateItem() {
        int id = kx.a(this.blockIDField.b(), 0, 0);

        int meta = 0;

        if(id < 256 && apa.r[id] != null) {
            wm stack = id == 0 ? null : new wm(id, 1, meta);

            if(stack == null) return;

            this.heightEnabled = !FlatLoveMod.CRASH_SAFE_DISABLE_HEIGHT_FIELD || !FlatLoveMod.unstableBlocks.containsKey(id) || !((BlockRestrictions)FlatLoveMod.unstableBlocks.get(id)).maxOne();

            this.metaEnabled =
                    stack.b().m() ||
                    FlatLoveMod.ALWAYS_META ||
                    apa.r[id] instanceof aoq ||
                    apa.r[id] instanceof amx ||
                    apa.r[id] instanceof anz ||
                    apa.r[id] instanceof apg ||
                    apa.r[id] instanceof aqt ||
                    apa.r[id] instanceof amb ||
                    apa.r[id] instanceof aoy ||
                    apa.r[id] instanceof aoi ||
                    apa.r[id] instanceof als ||
                    apa.r[id] instanceof amj ||
                    apa.r[id] instanceof amn ||
                    apa.r[id] instanceof amw ||
                    apa.r[id] instanceof anc ||
                    apa.r[id] instanceof alb ||
                    apa.r[id] instanceof alk;

            if(this.metaEnabled)
                meta = kx.a(this.metaField.b(), 0, 0);
        }
    }

	/**
	 * Sets g to false on every tab button and to true on the chosen one; -1 means the search
	 * entry, which is last. If kx.a reports true for the key, the method returns and currentTab
	 * stays unchanged. Otherwise a new list is built over the tab's stacks, with the last argument
	 * false only for search, preselected from the fields, and setID copies the selection back
	 * without releasing focus.
	 */
	private void setTab(int id) {
       	for(int i = 2; i < tabsList.size() + 2; i++) {
        	((awg)this.i.get(i)).g = false;
        }
		
		if(id == -1)
			id = tabsList.size() - 1;
		
       	((awg)this.i.get(id + 2)).g = true;
       	
       	String name = (String) ((Map.Entry) tabsList.get(id)).getKey();
		if(kx.a(name)) return;
		
       	this.blockListGui = new GuiFlatBlockListSlot(this, this.f, this.renderItem, this.l, this.getBlocksInTab(id), id != tabsList.size() - 1);
       	this.blockListGui.a(this.g, this.h, 43, this.h - 60);
       	this.blockListGui.setSelectedBlock(kx.a(this.blockIDField.b(), 0, 0), kx.a(this.metaField.b(), 0, 0));
       	this.setID(this.blockListGui.getSelectedBlockID(), false);
       	
		currentTab = id;
	}

	/**
	 * Starts with only the search entry. getTab(id, true) inserts each new category at size - 1,
	 * so [search] becomes [A, search], then [A, B, search]. Blocks that are null or have cz 0 are
	 * skipped. When CRASH_SAFE_REMOVE_BLOCKS is 1, only unstable blocks marked CRASH are dropped;
	 * above 1, every unstable block is dropped. Finally a null goes to the front of the last list
	 * and of the first list.
	 */
	@SuppressWarnings("unchecked")
	private void setupTabs() {
		this.tabless = new ArrayList();
		this.tabsList = new ArrayList();
		this.tabsList.add(new AbstractMap.SimpleEntry("search", new ArrayList()));

		ArrayList blocks = new ArrayList();
		
		// Add every allowed block to the array
    	for(int i = 0; i < apa.r.length; i++) {
    		apa block = apa.r[i];
    		if(block != null && block.cz != 0) {
        		if(FlatLoveMod.CRASH_SAFE_REMOVE_BLOCKS > 0 && FlatLoveMod.unstableBlocks.containsKey(block.cz) && (FlatLoveMod.unstableBlocks.get(block.cz) == BlockRestrictions.CRASH || FlatLoveMod.CRASH_SAFE_REMOVE_BLOCKS > 1)) continue;
        		
    			blocks.add(new wm(block));
    		}
    	}

    	// getTab with add true also files the stack under its category. The last entry gets the
    	// stack itself when it has no tab, and otherwise the variants from getSubItemList, or the
    	// stack when there are none.
    	for(wm is : (ArrayList<wm>)blocks) {
    		if(is == null) continue;
    		
    		int tab = this.getTab(is.c, true);
    		
    		if(tab == -1) {
    			this.tabless.add(is);
    			((ArrayList) ((Map.Entry) this.tabsList.get(this.tabsList.size() - 1)).getValue()).add(is);
    			continue;
    		}
    		
    		// If item contains subitems, add them to list
    		ArrayList subs = this.getSubItemList(is);
    		
    		if(subs != null) {
    			for(wm sub : (ArrayList<wm>)subs) {
    				((ArrayList) ((Map.Entry) this.tabsList.get(this.tabsList.size() - 1)).getValue()).add(sub);
    			}
    		} else {
    			((ArrayList) ((Map.Entry) this.tabsList.get(this.tabsList.size() - 1)).getValue()).add(is);
    		}
    	}

    	((ArrayList) ((Map.Entry) this.tabsList.get(this.tabsList.size() - 1)).getValue()).add(0, null);
    	((ArrayList) ((Map.Entry) this.tabsList.get(0)).getValue()).add(0, null);
	}

	private ArrayList getBlocksInTab(int tab) {
		// Builds the tabs on first use. An index outside the list gives null.
		if(tabsList == null) {
			this.setupTabs();
		}
		
		if(tab >= 0 && tab < tabsList.size())
			return (ArrayList) ((Map.Entry) this.tabsList.get(tab)).getValue();
		
		return null;
	}

	// Get damage variants
	@SuppressWarnings("unchecked")
	public ArrayList getSubItemList(wm itemStack)
    {
		// A null input, a null m() result or a false h() all give null, which callers read as no
		// variants and use the stack itself.
		if(itemStack == null) return null;
		
		wm block = itemStack.m();
		
		if(block == null) return null;
		
		block.b(0);
		
		ArrayList list = null;
		
        if (block.h())
        {
            list = new ArrayList();
            list.add(block);
            wm stack = block.m();
            // Each step builds a stack whose third constructor argument is the previous k() + 1
            // and stops once k() reaches 15. A stack whose c() matches one already listed is
            // skipped.
            while(stack.k() < 15) {
            	stack = new wm(block.c, stack.a + 1, stack.k() + 1);
            	boolean add = true;
            	for(wm is : (ArrayList<wm>)list) {
            		if(stack.c() == is.c()) {
            			add = false;
            			break;
            		}
            	}
            	if(add)
            		list.add(stack);
            }
            // Three blocks get fixed adjustments: apa.N drops the last variant, apa.O gains a
            // stack with 2 inserted at position 2, and apa.cl gains stacks with 4 and 8 appended.
            if (block.c == apa.N.cz) {
            	list.remove(list.size() - 1);
            } else if(block.c == apa.O.cz) {
            	list.add(2, new wm(block.c, 1, 2));
            } else if(block.c == apa.cl.cz) {
            	list.add(new wm(block.c, 1, 4));
            	list.add(new wm(block.c, 1, 8));
            }
        }
        
        return list;
    }

	private void drawItemStack(int x, int y, wm stack)
    {
		// avb.c and avb.a bracket the render call, and GL_RESCALE_NORMAL is enabled only around
		// it. The stack is drawn 2 right of and 2 below x, y.
		if(stack == null) return;
		
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        avb.c();
        this.renderItem.a(this.l, this.f.p, stack, x + 2, y + 2);
        avb.a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    }

	public int getMeta() {
		return kx.a(this.metaField.b(), 0, 0);
	}
	
	/**
	 * Only non-negative values pass the digit pattern: -1 becomes '-1', which fails, and the field
	 * keeps its text.
	 */
	public void setMeta(int m) {
		String text = m + "";
		if(text.matches("[0123456789]*")) {
			this.metaField.a(text);
		}
	}

	/**
	 * Rebuilds the last entry from scratch, first from every category entry's stacks and then from
	 * tabless, expanding each through getSubItemList. A stack or variant is kept when its name
	 * contains s ignoring case, or else when the id's digits contain s; variants are matched
	 * against the parent's id. For s = '12', ids 12, 112 and 120 all match.
	 */
	@SuppressWarnings("unchecked")
	public void searchItems(String s) {
    	ArrayList list = new ArrayList();
    	for(Map.Entry e : (ArrayList<Map.Entry>)tabsList) {
    		if(e.getKey() == "search") continue;
    		
    		for(wm is : (ArrayList<wm>)e.getValue()) {
    			ArrayList subs = this.getSubItemList(is);
        		
        		// Add to search tab
        		if(subs != null) {
        			for(wm sub : (ArrayList<wm>)subs) {
        				String n = createFlatWorldGui.getItemName(sub);
        				if(n.toLowerCase().contains(s.toLowerCase())) {
        					list.add(sub);
        					continue;
        				}
        				if((is.c + "").contains(s)) {
        					list.add(sub);
        				}
        			}
        		} else {
        			String name = createFlatWorldGui.getItemName(is);
                    if(name.toLowerCase().contains(s.toLowerCase())) {
                        list.add(is);
                        continue;
                    }
                    int id = is == null ? 0 : is.c;
                    if((id + "").contains(s)) {
                        list.add(is);
                    }
        		}
    		}
    	}
    	
    	for(wm is : (ArrayList<wm>)this.tabless) {
    		ArrayList subs = this.getSubItemList(is);
    		
    		// Add to search tab
    		if(subs != null) {
    			for(wm sub : (ArrayList<wm>)subs) {
    				String n = createFlatWorldGui.getItemName(sub);
    				if(n.toLowerCase().contains(s.toLowerCase())) {
    					list.add(sub);
    					continue;
    				}
    				if((is.c + "").contains(s)) {
    					list.add(sub);
    				}
    			}
    		} else {
    			String name = createFlatWorldGui.getItemName(is);
                if(name.toLowerCase().contains(s.toLowerCase())) {
                    list.add(is);
                    continue;
                }
                int id = is == null ? 0 : is.c;
                if((id + "").contains(s)) {
                    list.add(is);
                }
    		}
    	}
    	
    	((Map.Entry)this.tabsList.get(this.tabsList.size() - 1)).setValue(list);
	}

    /**
     * Returns the index of the id's tab in tabsList, or -1 when the id is outside wk.f or has no
     * tab. The label comes from is.b().x().b() when that chain is non-null, or else from the first
     * FlatLoveMod.tabs entry whose id list contains the id. With add true, a new label gets an
     * entry just before the last one, and the stack is appended unless already present.
     */
    private int getTab(int id, boolean add) {
    	if(id < 0 || id >= wk.f.length) {
    		return -1;
    	}
    	
    	String tab = null;
    	
    	wm is = wk.f[id] == null ? null : new wm(wk.f[id]);
    	
    	if(is != null && is.b() != null && is.b().x() != null)
        	tab = is.b().x().b();
    	
    	if(tab == null) {
        	for(Object o : FlatLoveMod.tabs.entrySet()) {
        		Map.Entry e = (Map.Entry) o;
        		ArrayList<Integer> items = (ArrayList)e.getValue();
        		
        		if(items.contains(id)) {
        			tab = (String)e.getKey();
        			break;
        		}
        	}
    	}
    	
    	if(tab == null) {
    		return -1;
    	}
    	
    	if(add) {
    		boolean contains = false;
    		
    		for(Map.Entry e : (ArrayList<Map.Entry>)tabsList) {
    			if(e.getKey().equals(tab)) {
    				contains = true;
    				break;
    			}
			}
    		
    		if(!contains) {
    			tabsList.add(tabsList.size() - 1, new AbstractMap.SimpleEntry(tab, new ArrayList()));
    		}
    		
    		for(Map.Entry e : (ArrayList<Map.Entry>)tabsList) {
    			if(e.getKey().equals(tab)) {
        			if(!((ArrayList)e.getValue()).contains(is)) {
        				((ArrayList)e.getValue()).add(is);
        			}
        			break;
    			}
    		}
    	}
    	
    	for(int i = 0; i < this.tabsList.size(); i++) {
    		if(((Map.Entry)this.tabsList.get(i)).getKey().equals(tab)) {
    			return i;
    		}
    	}
    	
    	return -1;
    }

	public String getItemName(wm is) {
    	return createFlatWorldGui.getItemName(is);
	}
}
