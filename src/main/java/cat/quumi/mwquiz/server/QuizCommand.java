/*
 * Runs the quiz on the server: an operator's /quiz start loads the questions and sets a deadline,
 * and a player's bare /quiz sends them the questions once. The two client packets feed answers and
 * the finish request back through answer and finish. All state is static: questions, endsAt as a
 * wall-clock deadline in milliseconds, and takers keyed by player name. Before the first start
 * endsAt is 0, so take refuses, and answer and finish find nobody.
 */
package cat.quumi.mwquiz.server;

import cat.quumi.mwquiz.data.Question;
import cat.quumi.mwquiz.network.NetworkManager;
import cat.quumi.mwquiz.network.packets.S2CQuizPacket;
import cat.quumi.mwquiz.network.packets.S2CQuizTimePacket;
import cat.quumi.mwquiz.network.packets.S2CResultsPacket;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * The /quiz command and the quiz it runs.
 */
public class QuizCommand extends CommandBase {

    private static final File CONFIG = new File("config/mwquiz.json");
    /**
     * Cleared only by start, so finished takers stay recorded and are refused until the next quiz.
     */
    private static final Map<String, Taker> takers = new HashMap<>();

    private static Question[] questions;
    private static long endsAt;

    /**
     * nextQuestion is the index the next answer is scored against; resultsSent blocks a second
     * results packet.
     */
    private static class Taker {
        int nextQuestion;
        int correctAnswers;
        boolean resultsSent;
    }

    @Override
    public String func_71517_b() {
        return "quiz";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/quiz или /quiz start <секунды>";
    }

    // any player may take the quiz
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Checked in order: no arguments takes the quiz, then start needs permission level 2 and
        // exactly one argument matching [1-9]\d{0,8}, which allows 1 to 999999999 seconds with no
        // leading zero. The multiply by 1000L is done in long, so 999999999 s gives 999999999000
        // ms with no int overflow.
        String reply = null;
        if (args.length == 0) reply = take((EntityPlayerMP) sender);
        else if (!args[0].equals("start")) reply = func_71518_a(sender);
        else if (!sender.func_70003_b(2, func_71517_b())) reply = "У вас нет прав запускать викторину.";
        else if (args.length != 2 || !args[1].matches("[1-9]\\d{0,8}")) reply = func_71518_a(sender);
        else start(Integer.parseInt(args[1]) * 1000L);

        if (reply != null) sender.func_145747_a(new ChatComponentText(reply));
    }

    // Reads config/mwquiz.json, else the jar's questions, and shows every player the banner.
    private static void start(long ms) {
        try (Reader reader = new InputStreamReader(CONFIG.exists() ? new FileInputStream(CONFIG)
                : QuizCommand.class.getResourceAsStream("/assets/mwquiz/questions.json"), "UTF-8")) {
            questions = new Gson().fromJson(reader, Question[].class);
        } catch (IOException e) {
            // endsAt and takers are set only after the read, so any failure here leaves the
            // running quiz as it was.
            throw new UncheckedIOException(e);
        }
        endsAt = System.currentTimeMillis() + ms;
        takers.clear();
        NetworkManager.INSTANCE.sendToAll(new S2CQuizTimePacket(ms, ms));
    }

    // Returns the chat line for a player who can't take the quiz.
    private static String take(EntityPlayerMP player) {
        // Computed on each call: taking the quiz 12 s into a 30 s quiz gives msLeft 18000.
        long msLeft = endsAt - System.currentTimeMillis();
        if (msLeft <= 0) return "Сейчас нет викторины.";
        // putIfAbsent checks and registers in one step, and the Taker exists before any packet
        // goes out, so the player's answers will find it.
        if (takers.putIfAbsent(player.func_70005_c_(), new Taker()) != null) return "Вы уже проходили эту викторину.";

        NetworkManager.INSTANCE.sendTo(new S2CQuizPacket(questions, msLeft), player);
        NetworkManager.INSTANCE.sendTo(new S2CQuizTimePacket(0, 0), player);
        return null;
    }

    /**
     * Answers are scored in arrival order, one per question: with correct indexes 2, 3, 0,
     * submissions 2, 0, 0 give 2 correct. Answers past the last question are dropped, and endsAt
     * is not consulted.
     */
    public static void answer(EntityPlayerMP player, int answer) {
        Taker taker = takers.get(player.func_70005_c_());
        if (taker == null || taker.nextQuestion >= questions.length) return;

        if (questions[taker.nextQuestion++].correctAnswer == answer) taker.correctAnswers++;
    }

    /**
     * The total is questions.length, so unanswered questions count as wrong: one right answer
     * followed by finish gives 1 of 3.
     */
    public static void finish(EntityPlayerMP player) {
        Taker taker = takers.get(player.func_70005_c_());
        if (taker == null || taker.resultsSent) return;

        taker.resultsSent = true;
        NetworkManager.INSTANCE.sendTo(new S2CResultsPacket(questions.length, taker.correctAnswers), player);
    }
}
