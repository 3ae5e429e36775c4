/*
 * Carries a quiz score as two ints, total questions then correct answers, from server to client,
 * where the handler swaps the open screen for the results screen. QuizCommand.finish sends it at
 * most once per player per quiz.
 */
package cat.quumi.mwquiz.network.packets;

import cat.quumi.mwquiz.render.screens.GuiResults;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class S2CResultsPacket implements IMessage {

    private int totalQuestions;
    private int correctAnswers;

    public S2CResultsPacket() {
    }

    public S2CResultsPacket(int totalQuestions, int correctAnswers) {
        this.totalQuestions = totalQuestions;
        this.correctAnswers = correctAnswers;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Read in the order toBytes writes; swapping the two reads would show 3 of 2 instead of 2
        // of 3.
        totalQuestions = buf.readInt();
        correctAnswers = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(totalQuestions);
        buf.writeInt(correctAnswers);
    }

    public static class Handler implements IMessageHandler<S2CResultsPacket, IMessage> {
        @Override
        public IMessage onMessage(S2CResultsPacket message, MessageContext ctx) {
            Minecraft.func_71410_x().func_147108_a(new GuiResults(message.totalQuestions, message.correctAnswers));
            return null;
        }
    }
}
