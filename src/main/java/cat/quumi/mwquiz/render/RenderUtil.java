package cat.quumi.mwquiz.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderUtil {

    /**
     * WARNING: Before calling activate the texture you want to render!!
     * @param tileWidth width of the png texture
     * @param tileHeight height of the png texture
     */
    public static void drawScaledCustomSizeModalRect(double x, double y, double u, double v, double uWidth, double vHeight, double width, double height, double tileWidth, double tileHeight) {
        // UVs are normalised to 0..1 by multiplying pixel coordinates by these factors; e.g. u=460
        // on a 920-wide texture gives 0.5.
        double onePixelWV = 1d / tileWidth;
        double onePixelHV = 1d / tileHeight;

        Tessellator tessellator = Tessellator.field_78398_a;
        // Corners go bottom-left, bottom-right, top-right, top-left, each paired with the matching
        // texture corner. The texture must already be bound.
        tessellator.func_78371_b(GL11.GL_QUADS);
        tessellator.func_78374_a(x, y + height, 0, u * onePixelWV, v * onePixelHV + vHeight * onePixelHV);
        tessellator.func_78374_a(x + width, y + height, 0, u * onePixelWV + uWidth * onePixelWV, v * onePixelHV + vHeight * onePixelHV);
        tessellator.func_78374_a(x + width, y, 0, u * onePixelWV + uWidth * onePixelWV, v * onePixelHV);
        tessellator.func_78374_a(x, y, 0, u * onePixelWV, v * onePixelHV);
        tessellator.func_78381_a();
    }

}
