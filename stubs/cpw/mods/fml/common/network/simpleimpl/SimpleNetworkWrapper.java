// Game stand-in.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import host.Host;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;

/** The host's one connection; the host delivers QUEUE at each tick. */
public class SimpleNetworkWrapper {
    public static final Queue<Callable<?>> QUEUE = new ArrayDeque<>();

    private final Map<Class<?>, Class<?>> handlers = new HashMap<>();

    /**
     * The discriminator and side are ignored; FML uses them to tag and route each message.
     */
    public void registerMessage(Class<?> handler, Class<?> message, int discriminator, Side side) {
        handlers.put(message, handler);
    }

    public void sendToServer(IMessage message) {
        send(message, new MessageContext(new NetHandlerPlayServer(Host.PLAYER)));
    }

    /**
     * Messages for any player but Host.PLAYER are dropped.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (player == Host.PLAYER) send(message, new MessageContext(null));
    }

    public void sendToAll(IMessage message) {
        sendTo(message, Host.PLAYER);
    }

    // encodes the message now; the other side's handler gets a fresh copy
    @SuppressWarnings("unchecked")
    private void send(IMessage message, MessageContext ctx) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        // Queued for the host's next drain rather than sent over a connection; a handler's reply
        // is dropped, whereas FML sends a non-null reply back.
        QUEUE.add(() -> {
            IMessage copy = message.getClass().newInstance();
            copy.fromBytes(buf);
            return ((IMessageHandler<IMessage, ?>) handlers.get(message.getClass()).newInstance()).onMessage(copy, ctx);
        });
    }
}
