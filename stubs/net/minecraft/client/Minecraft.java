// Stand-in for the game, with a start that loads FastPlace and plays ticks.
package net.minecraft.client;

import com.example.fastplace.FastPlace;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;

public class Minecraft {

    private static final Minecraft instance = new Minecraft();

    public Player field_71439_g = new Player();
    private int field_71467_ac;

    public static Minecraft func_71410_x() {
        return instance;
    }

    public static void main(String[] args) throws Exception {
        new FastPlace().init(new FMLInitializationEvent());
        for (String key : args) {
            for (KeyBinding binding : ClientRegistry.keyBindings) {
                if (binding.keyCode == Keyboard.getKeyIndex(key)) {
                    binding.presses++;
                }
            }
            MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            // Acts as if the use key were held every tick: it places when field_71467_ac is zero
            // and resets it to 4, otherwise it counts down by one; the game does this only while
            // use is held.
            boolean placed = instance.field_71467_ac == 0;
            instance.field_71467_ac = placed ? 4 : instance.field_71467_ac - 1;
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            System.out.println("tick " + key + (placed ? ": placed" : ": waits"));
        }
    }

    public static class Player {

        /**
         * Prints the text to standard output, where the game shows it in chat.
         */
        public void func_145747_a(ChatComponentText message) {
            System.out.println(message.text);
        }
    }
}
