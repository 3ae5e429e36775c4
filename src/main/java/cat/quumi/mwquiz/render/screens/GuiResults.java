/*
 * Shows how many of the quiz questions were answered correctly over a dimmed screen and closes on
 * any left click.
 */
package cat.quumi.mwquiz.render.screens;

import cat.quumi.mwquiz.proxy.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class GuiResults extends GuiScreen {

    private static final ResourceLocation texResult = new ResourceLocation("mwquiz", "textures/gui/result.png");

    private final int totalQuestions;
    private final int correctAnswers;

    public GuiResults(int totalQuestions, int correctAnswers) {
        this.totalQuestions = totalQuestions;
        this.correctAnswers = correctAnswers;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Darkens the world behind with a gradient from alpha 0x7F at the top to 0x01 at the
        // bottom.
        func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, 0x7F000000, 1 << 24);

        this.field_146297_k.func_110434_K().func_110577_a(texResult);
        // The box spans 645 to 1275 in layout x, centred on 960 like the text drawn over it.
        ClientProxy.LAYOUT.drawTexturedRect(645, 426, 630, 228);
        ClientProxy.LAYOUT.drawCenteredText(String.format("Вы правильно ответили на %d вопросов из %d",
                correctAnswers, totalQuestions), 960, 551, -1, 24);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // Any left click anywhere closes the screen, since there is no hit test; other buttons are
        // ignored.
        if (mouseButton == 0) {
            Minecraft.func_71410_x().func_147108_a(null);
        }
    }
}
