// Game stand-in.
package net.minecraft.client.renderer.texture;

import host.Host;
import net.minecraft.util.ResourceLocation;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class TextureManager {
    private final Map<String, Integer> textures = new HashMap<>();

    public void func_110577_a(ResourceLocation location) {
        Integer id = textures.get(location.toString());
        if (id == null) {
            BufferedImage img;
            try {
                img = ImageIO.read(getClass().getResource("/assets/" + location.domain + "/" + location.path));
            } catch (IOException e) {
                // Load failure throws here, unlike Minecraft, which falls back to its
                // missing-texture image.
                throw new IllegalStateException(e);
            }
            int w = img.getWidth(), h = img.getHeight();
            textures.put(location.toString(), id = GL11.glGenTextures());
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, img.getRGB(0, 0, w, h, null, 0, w));
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        Host.log("texture: " + location);
    }
}
