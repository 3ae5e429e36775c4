/*
 * Carries one chosen answer index, as a single int, from client to server, where the handler
 * passes it with the sender to QuizCommand.answer.
 */
package cat.quumi.mwquiz.network.packets;

import cat.quumi.mwquiz.server.QuizCommand;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class C2SSubmitAnswer implements IMessage {

    private int answer;

    /**
     * Needed by the receiving side, which builds an empty message and then fills answer in
     * fromBytes.
     */
    public C2SSubmitAnswer() {
    }

    public C2SSubmitAnswer(int answer) {
        this.answer = answer;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        answer = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(answer);
    }

    public static class Handler implements IMessageHandler<C2SSubmitAnswer, IMessage> {
        @Override
        public IMessage onMessage(C2SSubmitAnswer message, MessageContext ctx) {
            // There is no range check: an index that matches no correctAnswer scores as wrong, yet
            // it still moves the player on to the next question.
            QuizCommand.answer(ctx.getServerHandler().field_147369_b, message.answer);
            return null;
        }
    }
}
