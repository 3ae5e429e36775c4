/*
 * Opens the mod's one network channel and binds every packet class to its handler, a discriminator
 * and the side that handles it: client-to-server packets run on the server, server-to-client ones
 * on the client. register must run before any packet is sent, and both ends must assign the same
 * numbers, because the discriminator tells the receiver which class to decode.
 */
package cat.quumi.mwquiz.network;

import cat.quumi.mwquiz.network.packets.C2SFinishQuizPacket;
import cat.quumi.mwquiz.network.packets.C2SSubmitAnswer;
import cat.quumi.mwquiz.network.packets.S2CQuizPacket;
import cat.quumi.mwquiz.network.packets.S2CQuizTimePacket;
import cat.quumi.mwquiz.network.packets.S2CResultsPacket;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class NetworkManager {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("mwquiz");

    public static void register() {
        INSTANCE.registerMessage(C2SSubmitAnswer.Handler.class, C2SSubmitAnswer.class, 0, Side.SERVER);
        INSTANCE.registerMessage(C2SFinishQuizPacket.Handler.class, C2SFinishQuizPacket.class, 1, Side.SERVER);
        INSTANCE.registerMessage(S2CQuizTimePacket.Handler.class, S2CQuizTimePacket.class, 2, Side.CLIENT);
        INSTANCE.registerMessage(S2CQuizPacket.Handler.class, S2CQuizPacket.class, 3, Side.CLIENT);
        INSTANCE.registerMessage(S2CResultsPacket.Handler.class, S2CResultsPacket.class, 4, Side.CLIENT);
    }
}
