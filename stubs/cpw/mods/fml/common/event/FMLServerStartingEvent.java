// Game stand-in.
package cpw.mods.fml.common.event;

import host.Host;
import net.minecraft.command.CommandBase;

public class FMLServerStartingEvent {
    public void registerServerCommand(CommandBase command) {
        // Registers into the host's map by name, not into a server command handler.
        Host.COMMANDS.put(command.func_71517_b(), command);
    }
}
