// Game stand-in: the example host, loading a mod as FML does and playing the game.
package host;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class Host {
    public static final EntityPlayerMP PLAYER = new EntityPlayerMP("Player", true);
    public static final Map<String, CommandBase> COMMANDS = new HashMap<>();
    public static final List<String> LOG = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]));
        run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
    }

    public static void run(BufferedReader in) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" +");
            int[] n = Arrays.stream(w).skip(1).filter(s -> s.matches("\\d+")).mapToInt(Integer::parseInt).toArray();
            if (line.startsWith("/")) command(PLAYER, line);
            else if (w[0].equals("click") && mc.field_71462_r != null) mc.field_71462_r.click(n[0], n[1], n.length > 2 ? n[2] : 0);
            else if (w[0].equals("wait")) Thread.sleep(n[0]);
            else if (w[0].equals("size")) mc.resize(n[0], n[1]);
            while (!SimpleNetworkWrapper.QUEUE.isEmpty()) SimpleNetworkWrapper.QUEUE.poll().call();
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post());
            if (mc.field_71462_r != null) mc.field_71462_r.func_73863_a(0, 0, 0);
            if (w[0].equals("shot")) mc.shot(w[1]);
            log("screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
        }
    }

    public static void load(Class<?> mod) throws ReflectiveOperationException {
        Object instance = mod.newInstance();
        // Always instantiates the clientSide class, whereas FML picks the class for the running
        // side.
        for (Field f : mod.getFields())
            if (f.isAnnotationPresent(SidedProxy.class)) f.set(instance, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        // Runs all four phases back to back, with ServerStarting straight after
        // PostInitialization.
        for (String event : new String[]{"PreInitialization", "Initialization", "PostInitialization", "ServerStarting"})
            for (Method m : mod.getMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].getSimpleName().equals("FML" + event + "Event"))
                    m.invoke(instance, m.getParameterTypes()[0].newInstance());
    }

    public static void command(EntityPlayerMP sender, String line) {
        String[] words = line.substring(1).split(" +");
        CommandBase command = COMMANDS.get(words[0]);
        // Unknown and forbidden commands both get the same reply here; Minecraft answers each with
        // its own message.
        if (command == null || !command.func_71519_b(sender)) sender.func_145747_a(new ChatComponentText("No such command."));
        else command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
    }

    public static void log(String line) {
        System.out.println(line);
        LOG.add(line);
    }
}
