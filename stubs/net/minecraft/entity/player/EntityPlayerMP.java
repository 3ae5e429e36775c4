// Game stand-in.
package net.minecraft.entity.player;

import host.Host;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class EntityPlayerMP implements ICommandSender {
    private final String name;
    private final boolean operator;

    public EntityPlayerMP(String name, boolean operator) {
        this.name = name;
        this.operator = operator;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    @Override
    public void func_145747_a(ChatComponentText message) {
        Host.log("chat to " + name + ": " + message.text);
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String command) {
        // Ignores level and command, unlike Minecraft, which checks both.
        return operator;
    }
}
