/*
 * Lets the user toggle world features and set a biome number for the aeh passed in, editing the
 * map from its b() and the value from its a(). Each entry of the static features list gets a
 * toggle button, and entries whose key is in params also get a narrower toggle plus a "Params"
 * button that opens GuiFlatEditFeatureParam on that key's shared FeatureParameter list. Done
 * rebuilds worldFeatures from the toggles and parameter values, stores the parsed biome, and
 * returns to createFlatWorldGui; Cancel returns without touching worldFeatures. features and
 * params must be set before construction, since the buttons array is sized from features.
 */
package ferd.flatLove;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.aav;
import unnamed.aeh;
import unnamed.awg;
import unnamed.awm;
import unnamed.aws;
import unnamed.axr;
import unnamed.bo;

@SideOnly(Side.CLIENT)
public class GuiFlatEditFeatures extends axr {
	
    private final awm createFlatWorldGui;
    private final aeh flatGeneratorInfo;
    private final HashMap worldFeatures;
    private final int biome;
    
    private String title;
    private String biomeString;
    private String biomes;
    
    /**
     * Entries of features are Map.Entry values from feature key to button label; params maps a key
     * to an ArrayList of FeatureParameter. Both are static, so edited values persist across
     * screens.
     */
    public static ArrayList features;
    public static HashMap params;
    //Button bars
    private awg[] buttons = new awg[GuiFlatEditFeatures.features.size() * 2];
    private aws biomeTF;

    public GuiFlatEditFeatures(awm createFlatWorldGui, aeh flatGeneratorInfo, Minecraft mc)
    {
    	this.f = mc;
        this.createFlatWorldGui = createFlatWorldGui;
        this.flatGeneratorInfo = flatGeneratorInfo;
        
        // Each saved value in this map is itself a map of parameter name to string value, as read
        // in setButtons.
        this.worldFeatures = (HashMap)flatGeneratorInfo.b();
        
        this.biome = flatGeneratorInfo.a();
    }

    public void A_ ()
    {
        this.i.clear();
        Keyboard.enableRepeatEvents(true);
        
        title = (String)FlatLoveMod.guiStrings.get("createWorld.customize.features");
        biomeString = (String)FlatLoveMod.guiStrings.get("createWorld.customize.biome");
        
        /*DONE*/this.i.add(new awg(0, g/2 - 155, h - 28, 150, 20, bo.a("gui.done")));
        /*CANCEL*/this.i.add(new awg(1, g/2 + 5, h - 28, 150, 20, bo.a("gui.cancel")));
    	
        // A second init, as after a resize, keeps the unsaved toggles and biome.
        awg[] old = buttons.clone();
        // Null only on the first A_, which picks between loading saved state and restoring the
        // previous buttons.
        String biomeText = this.biomeTF == null ? null : this.biomeTF.b();
        
        //biome textfield
	    this.biomeTF = new aws(this.l, g / 2 + 6, h / 2 - features.size() * 25 / 4 - 19, 30, 18);
        
        // Features fill two 160-pixel-apart columns; the switch index is (int)(n/2 + 0.5), e.g. 3
        // for 5 features, and y is lowered by i * 25 so the second column starts at the top row
        // again.
        int x = g / 2 - 155;
	    int y = h / 2 + 5 - features.size() * 25 / 4;
	    
        for (int i = 0; i < features.size(); i++) {
        	int size = 150;
        	
        	if (i == (int)((features.size() / 2.0) + 0.5)) {
        		x += 160;
        		y -= i * 25;
        	}
        	
        	if (params.containsKey(((Map.Entry)features.get(i)).getKey())) {
        	    // Features with parameters get a 100-wide toggle and a 50-wide Params button
        	    // beside it.
        	    size = 100;
        	    
                // Params ids start at 16 and toggle ids at 2, so a(awg) recovers feature i by
                // subtracting 16 or 2.
                this.i.add(buttons[i * 2 + 1] = new awg(i + 16, x + size, y + i * 25, 150 - size, 20, "Params"));
			}
        	
        	this.i.add(buttons[i * 2] = new awg(i + 2, x, y + i * 25, size, 20, (String)((Map.Entry)features.get(i)).getValue()));
    	}
        
        if (biomeText == null) setButtons();
        else {
        	this.biomeTF.a(biomeText);
        	// Restores each button's g from the clone taken before the array was refilled,
        	// matching by slot index.
        	for (int i = 0; i < buttons.length; i++) if (buttons[i] != null) buttons[i].g = old[i].g;
        }
        addBios();
    }
    
    private void setButtons() {
    	// Clears every toggle, sets the biome field from the aeh, then turns on saved features and
    	// copies their saved values into the shared FeatureParameter objects.
    	for (int i = 0; i < buttons.length; i += 2) {
    		buttons[i].g = false;
    		if (buttons[i + 1] != null) buttons[i + 1].g = false;
    	}
    	this.biomeTF.a(biome + "");
    	
    	for (int i = 0; i < features.size(); i++) {
    		if (worldFeatures.containsKey(((Map.Entry)features.get(i)).getKey())) {
    			buttons[i * 2].g = true;
    			
    			if (params.containsKey(((Map.Entry)features.get(i)).getKey())) {
    				buttons[i * 2 + 1].g = true;
    				HashMap savedParams = (HashMap)worldFeatures.get(((Map.Entry)features.get(i)).getKey());
    				for (Object o : (ArrayList)params.get( ((Map.Entry)features.get(i)).getKey() )) {
    					FeatureParameter fp = (FeatureParameter)o;
    					if (savedParams.containsKey(fp.param)) {
    						fp.value = (String)savedParams.get(fp.param);
    					}
					}
    			}
    		}
    	}
    }
    
    /**
     * Builds "N: y, " pairs from aav.a until the first null, closing a "; "-separated line each
     * time its width passes 100 pixels.
     */
    private void addBios() {
    	biomes = "";
    	String newLine = "";
		for (aav b : aav.a) {
			if (b == null) { break; }
			newLine += b.N + ": " + b.y + ", ";

			//line wrapping
			if (l.a(newLine) > 100) {
				biomes += newLine + "; ";
				newLine = "";
			}
		}
		if (newLine.length() > 0) biomes += newLine;
	}

	public void b ()
    {
        Keyboard.enableRepeatEvents(false);
    }

	@Override
	protected void a(int x, int y, int mouseButton)
    {
		// The biome field sees every click first.
		this.biomeTF.a(x, y, mouseButton);
		boolean wasOnButton = false;
		
		// Skips Done and Cancel at indices 0 and 1, hit-testing toggles by hand with width 100 or
		// 150 so the Params area never flips a toggle.
		for (int i = 2; i < this.i.size(); i++) {
            awg button = (awg)this.i.get(i);
            
			if (button.f >= 2 && button.f < 2 + features.size()) {
				int size = params.containsKey(((Map.Entry)features.get(button.f - 2)).getKey()) ? 100 : 150;
				boolean over = x >= button.c && y >= button.d && x < button.c + size && y < button.d + 20;
				
				if (over) {
					// Flipping g also sets the feature's Params button to the same state;
					// unhandled clicks fall through to super.
					button.g = !button.g;
					this.f.B.a("random.click", 1.0F, 1.0F);
					wasOnButton = true;
					if (buttons[(button.f - 2) * 2 + 1] != null) {
						buttons[(button.f - 2) * 2 + 1].g = button.g;
					}
					break;
				}
			}
		}
		if (!wasOnButton) super.a(x, y, mouseButton);
    }
    
    protected void a(awg button)
    {
        if (button.f == 0) {
        	// Only Done writes state back before returning.
        	updateInfo();
            this.f.a(this.createFlatWorldGui);
            
        }else if (button.f == 1) {
            this.f.a(this.createFlatWorldGui);
            
        } else if (button.f >= 2 && button.f < 2 + features.size()) {
        	if (buttons[(button.f - 2) * 2 + 1] != null) {
        		buttons[(button.f - 2) * 2 + 1].g = button.g;
			}
            
        } else if (params.containsKey(((Map.Entry)features.get(button.f - 16)).getKey())) {
            this.f.a(new GuiFlatEditFeatureParam(this, button.f - 16, buttons[(button.f - 16) * 2].e, (ArrayList)params.get(((Map.Entry)features.get(button.f - 16)).getKey()), this.f));
        }
    }
    
    /**
     * An enabled feature is stored with a fresh map of its current parameter values, or an empty
     * map when it has none; a disabled one is removed.
     */
    private void updateInfo() {
    	for (int i = 0; i < buttons.length; i += 2) {
    		if (buttons[i].g) {
    			HashMap m = new HashMap();
    			if (params.containsKey(((Map.Entry)features.get(i / 2)).getKey())) {
        			for (Object o : (ArrayList)params.get( ((Map.Entry)features.get(i / 2)).getKey() )) {
        				FeatureParameter fp = (FeatureParameter)o;
        				m.put(fp.param, fp.value);
        			}
    			}

    			this.worldFeatures.put(((Map.Entry)features.get(i / 2)).getKey(), m);

	    	} else {
	    		this.worldFeatures.remove(((Map.Entry)features.get(i / 2)).getKey());
	    	}
    	}
    	int newBiome = biome;
    	// Text that doesn't parse as an int, such as "" or "1.5", keeps the original biome.
    	try {
    		newBiome = Integer.parseInt(biomeTF.b());
    	} catch (Throwable t) {
    	}
    	this.flatGeneratorInfo.a(newBiome);
    }
    
    @Override
    protected void a(char typedChar, int keyCode)
    {
        if ("\b0123456789.".contains(typedChar + "") || keyCode == Keyboard.KEY_DELETE || keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_RIGHT) //delete, 0-9, ., backspace, right, left
        {
        	// Same key filter as the parameter panel, feeding only the biome field.
        	this.biomeTF.a(typedChar, keyCode);
        }
        
        super.a(typedChar, keyCode);
     }

    @Override
    public void a(int x, int y, float partialTicks)
    {
    	e();
        a(this.l, this.title, this.g / 2, 8, 0xffffff);
        
        b(this.l, this.biomeString, this.g / 2 - 5 - this.l.a(this.biomeString), this.h / 2 - features.size() * 25 / 4 - 14, 10526880);
        biomeTF.f();
        
        super.a(x, y, partialTicks);
        // Redraws the label of each hovered toggle in 0xffffa0, centered over its 100- or
        // 150-pixel width.
        for (int i = 2; i < this.i.size(); i++) {
            awg button = (awg)this.i.get(i);
            if (button.f >= 2 && button.f < 2 + features.size()) {
				int size = params.containsKey(((Map.Entry)features.get(button.f - 2)).getKey()) ? 100 : 150;
				if (x >= button.c && x < button.c + size && y >= button.d && y < button.d + 20) {
					a(this.l, button.e, button.c + size / 2, button.d + 10 - this.l.a / 2, 0xffffa0);
           		}
            }
		}
        
        // For each params key, finds its label, builds "param=value; " text, and shows it over the
        // Params button of an enabled toggle with that label, if that button is also on.
        if (FlatLoveMod.DRAW_TOOLTIP_PARAM) {
        	for (Object entr : GuiFlatEditFeatures.params.entrySet()) {
        		Map.Entry entry = (Map.Entry)entr;
        		
        		String label = "";
        		for (Object feature : GuiFlatEditFeatures.features) {
        			if (((Map.Entry)feature).getKey().equals(entry.getKey())) {
        				label = (String)((Map.Entry)feature).getValue();
        				break;
        			}
        		}
        		
        		String text = "";
        		for (Object element : (ArrayList)entry.getValue()) {
        			text += ((FeatureParameter)element).param + "=" +
        					((FeatureParameter)element).value + "; ";
        		}
        		for (int i = 0; i < buttons.length; i++) {
        			if (buttons[i] == null || !buttons[i].g) continue;
        			if (buttons[i].e.equals(label)) {
        				awg b = buttons[i + 1];
        				if (b != null && b.g) {
                            drawToolTip(text.split("; "), b.c, b.d, 48, 18, x, y, 0xf0f0f0);
        				}
        			}
        		}
	        }
        }
        
        if (FlatLoveMod.DRAW_TOOLTIP_BIOME) {
        	// Hovering the biome field lists the lines that addBios built.
        	drawToolTip(biomes.split("; "), g / 2 + 5, h / 2 - features.size() * 25 / 4 - 20, 30, 18, x, y, 0xf0f0f0);
   		}
    }
    
    @Override
    public void c() {
    	biomeTF.a();
    	super.c();
    }
    
    private void drawToolTip(String[] toolTip, int x, int y, int sx, int sy, int mx, int my, int color) {
		if (mx >= x && mx <= x + sx + 1 && my >= y && my <= y + sy + 1) {
			// Starts 5 pixels right of the pointer but moves left so the widest line fits: with g
			// = 400, mx = 350 and a 120-pixel line, x becomes min(355, 280) = 280.
			int maxWidth = mx + 5;
			int line = 0;
			
			for (line = 0; line < toolTip.length; line++) {
				maxWidth = Math.min(maxWidth, this.g - this.l.a(toolTip[line]));
			}
			// The loop leaves line one past the end; stepping back draws the last line first, each
			// 10 pixels apart from 10 below the pointer.
			line --;
            for (; line >= 0; line--) {
                b(this.l, toolTip[line], maxWidth, my + 10 +  line * 10, color);
            }
        }
    }
}
