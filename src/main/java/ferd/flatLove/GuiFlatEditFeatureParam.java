/*
 * Edits one feature's FeatureParameter list in a centered panel half as wide and three-quarters as
 * tall as the parent GuiFlatEditFeatures. A() sizes the panel from the parent, lays out one text
 * field per parameter pre-filled from its value, and adds Cancel (id 0) and Done (id 1). Done
 * copies each field's text back into the matching FeatureParameter.value before storing parent in
 * f.s; Cancel, or any click outside the panel, stores parent without copying. Typing is limited to
 * digits, '.', backspace, delete and the arrow keys, and hovering a field shows its hint split on
 * "; ".
 */
package ferd.flatLove;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.awg;
import unnamed.aws;
import unnamed.axr;
import unnamed.bge;
import unnamed.bo;

public class GuiFlatEditFeatureParam extends axr {

	private GuiFlatEditFeatures parent;
	
	private String title;
	
	private ArrayList params;
	/**
	 * Field i edits params entry i; the array is sized in the constructor, before A_ fills it.
	 */
	private aws[] textFields;
	private int id;
	
	//page positions
	private int x;
	private int y;
	
	public GuiFlatEditFeatureParam(GuiFlatEditFeatures gui, int id, String title, ArrayList params, Minecraft mc)
    {
		this.f = mc;
		parent = gui;
		this.id = id;
		this.title = title;
		this.params = params;
		this.textFields = new aws[this.params.size()];
	}
	
	public void A_()
    {
		Keyboard.enableRepeatEvents(true);
        this.i.clear();
        
        // For a 480x320 parent the panel is 240x240 at x = 120, y = 40.
        this.g = parent.g / 2;
        this.h = parent.h * 3 / 4;
        
        this.x = parent.g / 2 - this.g / 2;
        this.y = parent.h / 2 - this.h / 2;
        
        // Cancel is added first, so it sits at index 0, which the outside-click path below relies
        // on.
        this.i.add(new awg(0, x + g/2 + 5, y + h - 25, 70, 20, bo.a("gui.cancel")));
        this.i.add(new awg(1, x + g/2 - 75, y + h - 25, 70, 20, bo.a("gui.done")));
    
        for (int i = 0; i < this.textFields.length; i++) {
        	// Rows are 25 pixels apart and centered vertically: for 3 params, 3 * 25 / 2 = 37, so
        	// field i sits at y + h/2 - 37 + i * 25 - 10.
        	this.textFields[i] = new aws(this.l, x + g/2 + 20, y + h / 2 - (params.size() * 25 / 2) + i * 25 - 10, 40, 18);
        	// Pre-filling from value means reopening the panel shows the last values saved by
        	// Done.
        	this.textFields[i].a( ((FeatureParameter)params.get(i)).value );
        }
    }
	
	protected void a(awg button)
    {
        if (button.f == 0) {
        	// b() switches key repeat back off before leaving.
        	b();
            this.f.s = parent;
            
        } else if (button.f == 1) {
        	b();
        	// Copies text by index, so params and textFields must keep the same order and length.
        	for (int i = 0; i < params.size(); i++) {
        		((FeatureParameter)params.get(i)).value = textFields[i].b();
        	}
			this.f.s = parent;
        }
    }
	
	@Override
	protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // Scales the pointer by parent width over panel width, e.g. doubling it for a 480-wide
        // parent and 240-wide panel, before any hit test.
        mouseX = (int)(mouseX * ((double)parent.g / g));
        mouseY = (int)(mouseY * ((double)parent.h / h));
        
    	// Inside the panel each awg in i gets its own hit test; a click anywhere else acts as
    	// Cancel through index 0.
    	if (mouseX >= this.x && mouseX <= this.x + this.g && mouseY >= this.y && mouseY <= this.y + this.h) {
    		for (int i = 0; i < this.i.size(); i++) {
                awg button = null;
                
                if (this.i.get(i) instanceof awg) button = (awg)this.i.get(i);
                
    			if (button != null && button.c(this.f, mouseX, mouseY)) {
                    this.a(button);
                    this.f.B.a("random.click", 1.0F, 1.0F);
                }
    		}
    		
    	} else {
            this.a((awg)this.i.get(0));
            this.f.B.a("random.click", 1.0F, 1.0F);
    	}
    	
    	// Every text field receives the click with the scaled coordinates, whether or not a button
    	// was hit.
    	for (int i = 0; i < this.textFields.length; i++) {
    		this.textFields[i].a(mouseX, mouseY, mouseButton);
    	}
    }
	
	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
    {
		this.drawBackground();
        a(this.l, this.title, this.x + this.g/2, this.y + 5, 0xf0f0f0);

        for (int i = 0; i < params.size(); i++) {
		    // Labels are drawn 75 pixels left of center, level with their fields 20 pixels right
		    // of center.
		    b(this.l, ((FeatureParameter)params.get(i)).name + ":", this.x + this.g/2 - 75, this.y + h / 2 - (params.size() * 25 / 2) + i * 25 - 5, 0xf0f0f0);
		    
	        textFields[i].f();
        }
        
        //draw tooltips, if the mouse is over the textboxes
        for (int i = 0; i < this.textFields.length; i++) {
        	// The hover box is the field's 40x18 area shifted out by 1 pixel; hints are split on
        	// "; " into separate lines.
        	this.drawToolTip(((FeatureParameter)params.get(i)).hint.split("; "), this.x + g/2 + 20 - 1, this.y + h / 2 - (params.size() * 25 / 2) + i * 25 - 10 - 1, 40, 18, mouseX, mouseY, 0xf0f0f0);
        }
    	
        for (int i = 0; i < this.i.size(); i++) {
            awg button = null;
            
            if (this.i.get(i) instanceof awg) button = (awg)this.i.get(i);
            if (button != null) button.a(this.f, mouseX, mouseY);
        }
    }
	
	@Override
	public void c() {
		for (int i = 0; i < this.textFields.length; i++) {
			this.textFields[i].a();
		}
		super.c();
	}
	
	@Override
	protected void a(char typedChar, int keyCode)
    {
        // Only these characters and keys reach the fields; everything still goes to super below.
        if ("\b0123456789.".contains(typedChar + "") || keyCode == Keyboard.KEY_DELETE || keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_RIGHT) //delete, 0-9, ., backspace, right, left
        {
        	for (int i = 0; i < this.textFields.length; i++) {
        		// The key goes to the first field that returns true for it.
        		if (this.textFields[i].a(typedChar, keyCode)) {
        			break;
        		}
        	}
        }

        super.a(typedChar, keyCode);
     }
	
	private void drawToolTip(String[] list, int x, int y, int sx, int sy, int mx, int my, int color) {
		if (mx >= x && mx <= x + sx + 1 && my >= y && my <= y + sy + 1)
        {
            for (int line = 0; line < list.length; line++) {
            	// Lines are 10 pixels apart and centered; the block starts 45 + 5 per line above
            	// the panel's bottom edge.
            	int ypos = this.y + this.h - 45 - (list.length * 5) + line * 10;
            	a(this.l, list[line], this.x + this.g/2, ypos, color);
            }
        }
    }
	
	public void drawBackground()
    {
        a(x - 1, y - 1, x + g + 1, y + h + 1, -8355712);
        
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        bge tessellator = bge.a;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.f.p.f("/gui/background.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The background texture repeats every 32 pixels, e.g. a 240-wide panel spans u from 0 to
        // 7.5.
        float texScale = 32.0F;
        tessellator.b();
        tessellator.d(4210752);
        tessellator.a(x, y + h, 0.0D, 0 / texScale, h / texScale);
        tessellator.a(x + g, y + h, 0.0D, g / texScale, h / texScale);
        tessellator.a(x + g, y, 0.0D, g / texScale, 0);
        tessellator.a(x, y, 0.0D, 0 / texScale, 0);
        tessellator.a();
    }
	
	public void b() {
		Keyboard.enableRepeatEvents(false);
	}
}
