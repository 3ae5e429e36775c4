// Game stand-in.
package net.minecraft.client.gui;

import host.Host;

import org.lwjgl.opengl.GL11;

/** Draws no glyphs: logs each string with its on-screen position, 6 units a character. */
public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        double[] m = new double[16];
        GL11.glGetDoublev(GL11.GL_MODELVIEW_MATRIX, m);
        Host.log(String.format("text: %s @ %.1f,%.1f", text, m[0] * x + m[4] * y + m[12], m[1] * x + m[5] * y + m[13]));
        return x + func_78256_a(text);
    }
}
