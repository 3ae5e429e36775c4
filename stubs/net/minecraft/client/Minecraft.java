// Game stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class Minecraft {
    private static Minecraft instance;

    private final long window;

    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    public GuiScreen field_71462_r;

    /**
     * Opens a hidden GLFW window for off-screen rendering instead of the game's visible one.
     */
    private Minecraft() {
        GLFW.glfwInit();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        window = GLFW.glfwCreateWindow(field_71443_c, field_71440_d, "", 0, 0);
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        layout();
    }

    public static Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /**
     * A null screen stays null here; Minecraft puts in the main menu when no world is loaded.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        layout();
    }

    // host only, as shot
    public void resize(int width, int height) {
        field_71443_c = width;
        field_71440_d = height;
        GLFW.glfwSetWindowSize(window, width, height);
        GLFW.glfwSwapBuffers(window);
        layout();
    }

    // GUI units for GL and the open screen
    private void layout() {
        ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
        GL11.glViewport(0, 0, field_71443_c, field_71440_d);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // The depth range here is -1 to 1; Minecraft's overlay projection uses 1000 to 3000 with a
        // -2000 z shift.
        GL11.glOrtho(0, res.func_78326_a(), res.func_78328_b(), 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        if (field_71462_r != null) field_71462_r.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
    }

    public void shot(String file) throws IOException {
        int w = field_71443_c, h = field_71440_d;
        int[] pixels = new int[w * h];
        GL11.glReadPixels(0, 0, w, h, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) img.setRGB(0, h - 1 - y, w, 1, pixels, y * w, w);
        ImageIO.write(img, "png", new File(file));
    }
}
