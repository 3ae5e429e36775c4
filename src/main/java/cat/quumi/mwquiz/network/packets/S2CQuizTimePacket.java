/*
 * Tells the client the quiz's full length and the time left, in milliseconds as two longs read in
 * write order; the handler passes both to the shared has-quiz overlay.
 */
package cat.quumi.mwquiz.network.packets;

import cat.quumi.mwquiz.proxy.ClientProxy;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class S2CQuizTimePacket implements IMessage {

    private long maxMs;
    private long msLeft;

    public S2CQuizTimePacket() {
    }

    public S2CQuizTimePacket(long maxMs, long msLeft) {
        this.maxMs = maxMs;
        this.msLeft = msLeft;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        maxMs = buf.readLong();
        msLeft = buf.readLong();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(maxMs);
        buf.writeLong(msLeft);
    }

    public static class Handler implements IMessageHandler<S2CQuizTimePacket, IMessage> {
        @Override
        public IMessage onMessage(S2CQuizTimePacket message, MessageContext ctx) {
            // QuizCommand sends (ms, ms) to everyone when a quiz starts and (0, 0) to a player who
            // opens it, after which the test sees no banner.
            ClientProxy.HAS_QUIZ_OVERLAY.pushTime(message.maxMs, message.msLeft);
            return null;
        }
    }
}
