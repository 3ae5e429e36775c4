/*
 * Client proxy: holds one Layout and one has-quiz overlay shared by the whole client, and in
 * preInit subscribes itself to the Forge bus so the overlay draws over the in-game HUD.
 */
package cat.quumi.mwquiz.proxy;

import cat.quumi.mwquiz.render.layout.Layout;
import cat.quumi.mwquiz.render.screens.GuiHasQuizOverlay;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {

    public static final Layout LAYOUT = new Layout();
    public static final GuiHasQuizOverlay HAS_QUIZ_OVERLAY = new GuiHasQuizOverlay();

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);

        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // ALL is posted once per frame after the whole HUD, so the overlay draws once and on top,
        // not once per HUD element.
        if (event.type == RenderGameOverlayEvent.ElementType.ALL) HAS_QUIZ_OVERLAY.render();
    }
}
