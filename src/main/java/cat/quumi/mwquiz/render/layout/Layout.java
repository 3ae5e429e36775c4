package cat.quumi.mwquiz.render.layout;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

/**
 * Maps coordinates in a fixed 1920x1080 layout onto the current scaled screen, letterboxed to keep
 * the 16:9 aspect ratio.
 */
@SideOnly(Side.CLIENT)
public class Layout {

    private static final double MAIN_SCREEN_WIDTH = 1920D;
    private static final double MAIN_SCREEN_HEIGHT = 1080D;

    private final Minecraft mc = Minecraft.func_71410_x();

    private double currentWidth = 0D;
    private double currentHeight = 0D;
    private double xOffset = 0D;
    private double yOffset = 0D;

    public void refreshScreenSize() {
        // Uses ScaledResolution units, the same units GUI drawing uses, not raw window pixels.
        ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        int width = res.func_78326_a();
        int height = res.func_78328_b();

        // fit them into each others

        if (MAIN_SCREEN_WIDTH * height > width * MAIN_SCREEN_HEIGHT) {
            // The screen is relatively taller than 16:9, so width limits; e.g. 400x300 gives a
            // 400x225 area with 37.5 bars above and below.
            currentHeight = width * MAIN_SCREEN_HEIGHT / MAIN_SCREEN_WIDTH;
            currentWidth = width;
        } else {
            // Height limits here, and the bars go left and right.
            currentHeight = height;
            currentWidth = height * MAIN_SCREEN_WIDTH / MAIN_SCREEN_HEIGHT;
        }

        // These centre the area. One of them is always zero, because one dimension fills the
        // screen.
        xOffset = (width - currentWidth) / 2D;
        yOffset = (height - currentHeight) / 2D;
    }

    /**
     * Scales a size without the offset. Use it for widths and heights, and calcPos for positions.
     */
    public Calc calc(double a, double b) {
        refreshScreenSize(); // keep track of real screen size to keep up with window resizes

        // Both scales come out equal, because the area keeps the layout aspect ratio.
        double aScale = currentWidth / MAIN_SCREEN_WIDTH;
        double bScale = currentHeight / MAIN_SCREEN_HEIGHT;

        return new Calc(a * aScale, b * bScale);
    }

    /**
     * Scales a position and shifts it into the centred area; e.g. with scale 0.5 and xOffset 10,
     * x=960 maps to 490.
     */
    public Calc calcPos(double a, double b) {
        refreshScreenSize(); // keep track of real screen size to keep up with window resizes

        // layout we work with is 1920x1080.
        // screen may be 800x600 scale (etc) and may have invalid aspect ratio
        // scale x and y separately to keep up with screen size while keeping aspect ratio
        double aScale = currentWidth / MAIN_SCREEN_WIDTH;
        double bScale = currentHeight / MAIN_SCREEN_HEIGHT;

        return new Calc(a * aScale + xOffset, b * bScale + yOffset);
    }

    public void drawTexturedRect(double x, double y, double width, double height) {
        refreshScreenSize(); // keep track of real screen size to keep up with window resizes

        Calc pos = calcPos(x, y);
        Calc size = calc(width, height);

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78371_b(GL11.GL_QUADS);
        // Texture coordinates span the whole bound texture. Blend is on so texture alpha shows
        // through.
        tessellator.func_78374_a(pos.a, pos.b + size.b, 0, 0, 1);
        tessellator.func_78374_a(pos.a + size.a, pos.b + size.b, 0, 1, 1);
        tessellator.func_78374_a(pos.a + size.a, pos.b, 0, 1, 0);
        tessellator.func_78374_a(pos.a, pos.b, 0, 0, 0);
        tessellator.func_78381_a();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public void drawText(String str, double x, double y, int color, double fontSize) {
        Calc pos = calcPos(x, y);

        GL11.glPushMatrix();

        // Translate comes before scale, so the string drawn at 0,0 lands with its top-left on pos
        // at the scaled size.
        double scale = calculateScaleForFontSize(fontSize);
        GL11.glTranslated(pos.a, pos.b, 0);
        GL11.glScaled(scale, scale, scale);

        Minecraft.func_71410_x().field_71466_p.func_78276_b(str, 0, 0, color);

        GL11.glPopMatrix();
    }

    public void drawCenteredText(String str, double centerX, double centerY, int color, double fontSize) {
        Calc pos = calcPos(centerX, centerY);

        GL11.glPushMatrix();

        double scale = calculateScaleForFontSize(fontSize);
        // Only x is centred; y is the top edge of the text. The string width is in unscaled font
        // units, so it is multiplied by scale.
        GL11.glTranslated(pos.a - Minecraft.func_71410_x().field_71466_p.func_78256_a(str) * scale / 2d, pos.b, 0);
        GL11.glScaled(scale, scale, scale);

        Minecraft.func_71410_x().field_71466_p.func_78276_b(str, 0, 0, color);

        GL11.glPopMatrix();
    }

    // scale to change in-game font size to a given font size in layout
    private double calculateScaleForFontSize(double newFontSize) {
        // Layout size in screen units divided by the font's field_78288_b gives the GL scale; e.g.
        // a 270-high area turns 24 into 6 units.
        double inGameSize = calc(0, newFontSize).b;

        return inGameSize / mc.field_71466_p.field_78288_b;
    }

    /**
     * Horizontally-centered text wrapping inside a given bounding box
     * Always draws text downwards
     */
    public void drawCenteredTextWithMaxWidth(String str, double centerX, double startCenterY, int color, int fontSize, int maxWidth, int lineDistance) {
        List<String> lines = new ArrayList<>();
        List<String> thisLine = new ArrayList<>();

        double fontScale = calculateScaleForFontSize(fontSize);

        // spacing between lines, in pure pixels (not layout)
        double lineMod = Minecraft.func_71410_x().field_71466_p.field_78288_b * fontScale + lineDistance;

        // convert this to in-game width
        double inGameMaxWidth = calc(maxWidth, 0).a;

        // Splits on single spaces only. Repeated spaces give empty words, and blank results are
        // trimmed and filtered below.
        for (String word : str.split(Pattern.quote(" "))) {
            double wordWidth = widthWithFontSize(word, fontSize);

            // The space before the new word is not counted in this width.
            double currentLineWidth = widthWithFontSize(joinSpace(thisLine), fontSize);

            // A word wider than the limit still gets a line of its own. If the very first word
            // overflows, an empty line is added here and dropped by the filter.
            if (currentLineWidth + wordWidth > inGameMaxWidth) {
                lines.add(joinSpace(thisLine));
                thisLine = new ArrayList<>(Collections.singletonList(word));
            } else {
                thisLine.add(word);
            }
        }

        if (!thisLine.isEmpty())
            lines.add(joinSpace(thisLine));

        thisLine.clear();

        lines = lines.stream().map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());

        for (int i = 0; i < lines.size(); i++) {
            double addY = lineMod * i;

            // draw centered in x direction
            drawCenteredText(lines.get(i), centerX, startCenterY + addY, color, fontSize);
        }
    }

    private String joinSpace(Collection<String> c) {
        return String.join(" ", c);
    }

    private double widthWithFontSize(String str, int fontSize) {
        double scale = calculateScaleForFontSize(fontSize);

        return Minecraft.func_71410_x().field_71466_p.func_78256_a(str) * scale;
    }

}
