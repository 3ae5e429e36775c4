package cat.quumi.mwquiz;

import cat.quumi.mwquiz.network.NetworkManager;
import cat.quumi.mwquiz.network.packets.C2SFinishQuizPacket;
import cat.quumi.mwquiz.network.packets.C2SSubmitAnswer;
import cat.quumi.mwquiz.proxy.ClientProxy;

import host.Host;

import java.io.BufferedReader;
import java.io.StringReader;

import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MwQuizTest {

    @BeforeClass
    public static void load() throws Exception {
        // Host.load always installs the client proxy, so client and server code run in this one
        // process.
        Host.load(MwQuiz.class);
        assertTrue(MwQuiz.proxy instanceof ClientProxy);
    }

    /**
     * Each script line also delivers queued packets and draws a frame, so the returned log covers
     * both sides.
     */
    private static String play(String... lines) throws Exception {
        Host.LOG.clear();
        Host.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return Host.LOG.toString();
    }

    @Test
    public void startShowsBannerOnlyForOperatorWithSeconds() throws Exception {
        assertTrue(play("/quiz start 30").contains("has_quiz.png"));
        assertTrue(play("/quiz start ten").contains("Player: /quiz или"));
        Host.command(new EntityPlayerMP("Guest", false), "/quiz start 30");
        assertTrue(Host.LOG.contains("chat to Guest: У вас нет прав запускать викторину."));
    }

    @Test
    public void takeOpensQuestionsOnceWhileRunning() throws Exception {
        // The 1 s quiz has ended after 1100 ms, so take refuses.
        assertTrue(play("/quiz start 1", "wait 1100", "/quiz").contains("Сейчас нет"));
        assertTrue(play("/quiz start 30", "/quiz").contains("text: Вопрос 1/3"));
        assertTrue(!play("wait 0").contains("has_quiz.png"));
        // This /quiz is the player's second take of the quiz started above, so it is refused
        // before the clicks run.
        assertTrue(play("/quiz", "click 200 140", "click 200 140", "click 200 140").contains("Вы уже проходили"));
    }

    @Test
    public void answersAreScoredAndResultsSentOnce() throws Exception {
        // the right answers are the 3rd, the 4th, then the 1st
        play("/quiz start 30", "/quiz", "click 200 140", "click 200 100");
        // Packets sent directly queue behind the GUI's own and run, in send order, at the next
        // script line.
        NetworkManager.INSTANCE.sendToServer(new C2SSubmitAnswer(0));
        NetworkManager.INSTANCE.sendToServer(new C2SSubmitAnswer(0));
        assertTrue(play("click 200 100", "wait 0").contains("на 2 вопросов из 3 @ 142.4,122.4"));
        NetworkManager.INSTANCE.sendToServer(new C2SFinishQuizPacket());
        // The log must end with no screen for both lines, so the late finish opened no second
        // results screen.
        assertTrue(play("click 0 0", "wait 0").endsWith("screen: none, screen: none]"));
    }

    @Test
    public void layoutLetterboxesAndWraps() throws Exception {
        play("size 800 600");
        assertEquals(37.5, ClientProxy.LAYOUT.calcPos(0, 0).b, 1e-9);
        play("size 1000 400");
        assertEquals(144.44, ClientProxy.LAYOUT.calcPos(0, 0).a, 0.01);
        play("size 854 480");

        Host.LOG.clear();
        // The over-long word gets a line of its own instead of being split; the regex strips the
        // log prefix and positions.
        ClientProxy.LAYOUT.drawCenteredTextWithMaxWidth("a wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww b", 960, 316, -1, 24, 550, 15);
        assertEquals("[a, wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, b]", Host.LOG.toString().replaceAll("text: | @ [\\d.,]+\\d", ""));
    }
}
