/*
 * Lifecycle hooks shared by both sides: only preInit does work, calling NetworkManager.register()
 * and then passing an empty task to Invoke.server, while init and postInit are left empty.
 */
package cat.quumi.mwquiz.proxy;

import cat.quumi.mwquiz.network.NetworkManager;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import ru.justagod.cutter.invoke.Invoke;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
        // register network
        NetworkManager.register();

        // noop
        Invoke.server(() -> {});
    }

    public void init(FMLInitializationEvent event) {

    }

    public void postInit(FMLPostInitializationEvent event) {

    }
}
