/*
 * An empty client-to-server signal that the player is done; its handler asks QuizCommand.finish to
 * send that player's results.
 */
package cat.quumi.mwquiz.network.packets;

import cat.quumi.mwquiz.server.QuizCommand;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class C2SFinishQuizPacket implements IMessage {

    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    public static class Handler implements IMessageHandler<C2SFinishQuizPacket, IMessage> {
        @Override
        public IMessage onMessage(C2SFinishQuizPacket message, MessageContext ctx) {
            // field_147369_b is the sending player; finish ignores players who never took the
            // quiz, and ignores repeats once results went out.
            QuizCommand.finish(ctx.getServerHandler().field_147369_b);
            return null;
        }
    }
}
