/*
 * Mod entry point: FML fills proxy with the class named in @SidedProxy for the running side, each
 * lifecycle handler forwards its event to that proxy, and serverStarting registers the quiz
 * command.
 */
package cat.quumi.mwquiz;

import cat.quumi.mwquiz.proxy.CommonProxy;
import cat.quumi.mwquiz.server.QuizCommand;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

@Mod(modid = "mwquiz")
public class MwQuiz {

    @SidedProxy(clientSide = "cat.quumi.mwquiz.proxy.ClientProxy", serverSide = "cat.quumi.mwquiz.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // A new command object is made on each server start, but the quiz it runs lives in
        // QuizCommand's static fields, so that state outlasts the object.
        event.registerServerCommand(new QuizCommand());
    }
}
