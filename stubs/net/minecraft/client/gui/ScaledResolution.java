// Game stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int width;
    private final int height;
    private int factor = 1;

    /**
     * Always scales automatically; Minecraft caps the factor by the GUI scale setting.
     */
    public ScaledResolution(Minecraft mc, int width, int height) {
        this.width = width;
        this.height = height;
        while (width / (factor + 1) >= 320 && height / (factor + 1) >= 240) factor++;
    }

    public int func_78326_a() {
        return (width + factor - 1) / factor;
    }

    public int func_78328_b() {
        return (height + factor - 1) / factor;
    }

    public int func_78325_e() {
        return factor;
    }
}
