// Game stand-in.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class ByteBufUtils {
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // The length prefix here is a 4-byte int; FML writes a VarInt and rejects over-long
        // strings.
        to.writeInt(bytes.length).writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        return from.readBytes(from.readInt()).toString(StandardCharsets.UTF_8);
    }
}
