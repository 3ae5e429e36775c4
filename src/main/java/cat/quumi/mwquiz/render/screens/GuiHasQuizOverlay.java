/*
 * Draws a notice image near the left edge of the screen while a countdown set by pushTime is still
 * running. Each render call subtracts the time elapsed since the previous call, so it must run
 * once per frame to track real time.
 */
package cat.quumi.mwquiz.render.screens;

import cat.quumi.mwquiz.proxy.ClientProxy;
import cat.quumi.mwquiz.render.RenderUtil;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiHasQuizOverlay extends Gui {

    private long maxMs; // total duration
    private long leftMs; // how long left

    private long lastRender = System.currentTimeMillis();

    private static final int renderX = 15;
    private static final int renderY = 502;

    private static final double size = 1/3D;

    public void render() {
        // lastRender is refreshed even when nothing is drawn, so after pushTime only one frame's
        // gap is charged, not the whole idle time.
        long msSinceLastRender = System.currentTimeMillis() - lastRender;
        lastRender = System.currentTimeMillis();

        if (maxMs <= 0 || leftMs <= 0) return;

        leftMs -= msSinceLastRender;

        GL11.glPushMatrix();

        GL11.glEnable(GL11.GL_BLEND);

        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        // x stays at renderX and only y follows the layout. The next scale cancels the GUI
        // scale factor, then 1/3 shrinks the image.
        GL11.glTranslated(renderX, ClientProxy.LAYOUT.calcPos(0, renderY).b, 0);
        GL11.glScaled(1f / res.func_78325_e(), 1f / res.func_78325_e(), 1f / res.func_78325_e());
        GL11.glScaled(size, size, size);
        mc.func_110434_K().func_110577_a(new ResourceLocation("mwquiz", "textures/gui/has_quiz.png"));

        // Maps the whole 920x243 texture onto a 920 by 242.5 quad, which the one-third scale turns
        // into about 307 by 81 real pixels.
        RenderUtil.drawScaledCustomSizeModalRect(0, 0, 0, 0, 920, 243, 920, 242.5, 920, 243);

        GL11.glPopMatrix();
    }

    public void pushTime(long max, long ms) {
        this.maxMs = max;
        this.leftMs = ms;
    }
}
