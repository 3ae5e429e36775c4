/*
 * Runs a timed quiz one question at a time, drawing everything in the 1920x1080 layout space of
 * ClientProxy.LAYOUT. A left click on one of four answer boxes sends C2SSubmitAnswer with that
 * box's index and moves on without waiting for the server. The screen closes itself once every
 * question is answered or quizDuration has passed since it was built, and closing it by any route
 * sends C2SFinishQuizPacket.
 */
package cat.quumi.mwquiz.render.screens;

import cat.quumi.mwquiz.data.Question;
import cat.quumi.mwquiz.network.NetworkManager;
import cat.quumi.mwquiz.network.packets.C2SFinishQuizPacket;
import cat.quumi.mwquiz.network.packets.C2SSubmitAnswer;
import cat.quumi.mwquiz.proxy.ClientProxy;
import cat.quumi.mwquiz.render.layout.Calc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class GuiQuizRunning extends GuiScreen {

    private static final ResourceLocation texQuizRunning = new ResourceLocation("mwquiz", "textures/gui/running_quiz.png");

    private final List<Question> questions;
    private final long quizDuration;
    private final long createdAt = System.currentTimeMillis();

    private int questionIdx = 0;

    public GuiQuizRunning(List<Question> questions, long quizDuration) {
        this.questions = questions;
        this.quizDuration = quizDuration;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, 0x7F000000, 1 << 24);

        // questionIdx passes the end right after the last click; closing with null makes the game
        // call func_146281_b, which sends the finish packet.
        if (questionIdx >= questions.size()) {
            // all questions answered
            field_146297_k.func_147108_a(null);
            return;
        }

        // The clock starts at construction, not at first draw; e.g. createdAt 10000 and
        // quizDuration 60000 closes the screen once the time passes 70000.
        if (createdAt + quizDuration < System.currentTimeMillis()) {
            field_146297_k.func_147108_a(null);
            return;
        }

        Question question = questions.get(questionIdx);
        long msLeft = createdAt + quizDuration - System.currentTimeMillis();

        {
            field_146297_k.func_110434_K().func_110577_a(texQuizRunning);
            ClientProxy.LAYOUT.drawTexturedRect(524, 195, 751, 676);
        }

        ClientProxy.LAYOUT.drawCenteredText(String.format("Вопрос %d/%d", questionIdx + 1, questions.size()), 960, 808, -1, 24);

        // minutes:seconds column
        {
            // Integer division truncates, e.g. msLeft 125400 gives 125 seconds, shown as 02:05.
            long totalSecondsLeft = msLeft / 1000L;
            long displaySecondsLeft = totalSecondsLeft % 60L;
            long displayMinutesLeft = totalSecondsLeft / 60L;

            ClientProxy.LAYOUT.drawCenteredText(formatTime(displayMinutesLeft, displaySecondsLeft), 584.5, 289, -1, 24);
        }

        // answer options
        ClientProxy.LAYOUT.drawText(question.answers[0], 757, 440.5, -1, 24);
        ClientProxy.LAYOUT.drawText(question.answers[1], 757, 532.5, -1, 24);
        ClientProxy.LAYOUT.drawText(question.answers[2], 757, 624.5, -1, 24);
        ClientProxy.LAYOUT.drawText(question.answers[3], 757, 716.5, -1, 24);

        // draw the question text - in the middle

        ClientProxy.LAYOUT.drawCenteredTextWithMaxWidth(question.questionText, 960, 316, -1, 24, 550, 15);
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();

        NetworkManager.INSTANCE.sendToServer(new C2SFinishQuizPacket());
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    /**
     * Pads each part to two digits; larger values keep all digits, e.g. 125 minutes and 7 seconds
     * gives 125:07.
     */
    private String formatTime(long min, long sec) {
        String minStr = min + "";
        if (minStr.length() == 1) minStr = "0" + minStr;

        String secStr = sec + "";
        if (secStr.length() == 1) secStr = "0" + secStr;

        return String.format("%s:%s", minStr, secStr);
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int mouseButton) {
        // Only the left button answers; the boxes below are 92 layout units apart and 72 high, so
        // one click hits at most one of them.
        if (mouseButton != 0) return;

        // checks which button is clicked if any
        // 0 1  2  3
        // A B C D

        if (button(685, 414, 550, 72, mouseX, mouseY)) clickAnswer(0);
        if (button(685, 506, 550, 72, mouseX, mouseY)) clickAnswer(1);
        if (button(685, 598, 550, 72, mouseX, mouseY)) clickAnswer(2);
        if (button(685, 690, 550, 72, mouseX, mouseY)) clickAnswer(3);
    }

    /**
     * Converts the layout box to screen coordinates on every call, so hit areas follow window
     * resizes; all four edges count as inside.
     */
    private boolean button(int x, int y, int w, int h, int mouseX, int mouseY) {
        Calc boxPos = ClientProxy.LAYOUT.calcPos(x, y);
        Calc boxDim = ClientProxy.LAYOUT.calc(w, h);

        if (mouseX < boxPos.a) return false;
        if (mouseY < boxPos.b) return false;
        if (mouseX > boxPos.a + boxDim.a) return false;
        if (mouseY > boxPos.b + boxDim.b) return false;
        return true;
    }

    private void clickAnswer(int i) {
        NetworkManager.INSTANCE.sendToServer(new C2SSubmitAnswer(i));
        questionIdx++;
    }
}
