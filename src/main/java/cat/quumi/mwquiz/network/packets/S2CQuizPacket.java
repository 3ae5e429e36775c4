/*
 * Sends the questions and the time left from server to client, which opens the running-quiz screen
 * with them. On the wire come msLeft as a long, the question count as an int, then each question's
 * text and exactly four answer strings; correctAnswer is never written, so client copies keep the
 * default 0.
 */
package cat.quumi.mwquiz.network.packets;

import cat.quumi.mwquiz.data.Question;
import cat.quumi.mwquiz.render.screens.GuiQuizRunning;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

public class S2CQuizPacket implements IMessage {

    private Question[] questions;
    private long msLeft;

    public S2CQuizPacket() {
    }

    public S2CQuizPacket(Question[] questions, long msLeft) {
        this.questions = questions;
        this.msLeft = msLeft;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        msLeft = buf.readLong();
        questions = new Question[buf.readInt()];
        for (int i = 0; i < questions.length; i++) {
            Question question = questions[i] = new Question();
            question.questionText = ByteBufUtils.readUTF8String(buf);
            // Fixed at four to mirror toBytes, which writes answers 0 to 3 only: answers past the
            // fourth are never sent, and a question with fewer throws there on the server.
            question.answers = new String[4];
            for (int j = 0; j < 4; j++) question.answers[j] = ByteBufUtils.readUTF8String(buf);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(msLeft);
        buf.writeInt(questions.length);
        for (Question question : questions) {
            ByteBufUtils.writeUTF8String(buf, question.questionText);
            for (int j = 0; j < 4; j++) ByteBufUtils.writeUTF8String(buf, question.answers[j]);
        }
    }

    public static class Handler implements IMessageHandler<S2CQuizPacket, IMessage> {
        @Override
        public IMessage onMessage(S2CQuizPacket message, MessageContext ctx) {
            // Replaces any open screen with the quiz screen; msLeft is the time left when the
            // server built the packet, not when it arrived.
            Minecraft.func_71410_x().func_147108_a(new GuiQuizRunning(Arrays.asList(message.questions), message.msLeft));
            return null;
        }
    }
}
