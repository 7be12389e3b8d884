/*
 * Registers a key binding and subscribes to the Forge event bus. Each press flips an on/off flag
 * and, when field_71439_g of the Minecraft instance is set, posts a colored status line through
 * it. While the flag is on, the start of every client tick writes zero into a Minecraft field
 * found by reflection in init, so init must run first.
 */
package com.example.fastplace;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;

@Mod(modid = "fastplace", name = "Fast Place Mod", version = "1.1", acceptedMinecraftVersions = "[1.8.9]")
public class FastPlace {

    private KeyBinding toggleKey;
    /**
     * Starts off, so ticks change nothing until the first press; the key handler writes it and the
     * tick handler reads it.
     */
    private boolean enabled = false;
    private Field delayField;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Регистрация событий
        MinecraftForge.EVENT_BUS.register(this);

        // Регистрация бинда (По умолчанию Keyboard.KEY_P)
        toggleKey = new KeyBinding("Toggle Fast Place", Keyboard.KEY_P, "Fast Place Mod");
        ClientRegistry.registerKeyBinding(toggleKey);

        // Получение доступа к полю задержки правого клика через рефлексию
        try {
            // Для версии 1.8.9 (Srg name): field_71467_ac
            // Looked up by this exact name on Minecraft itself; if it is absent, the exception is
            // caught, delayField stays null and ticks change nothing.
            delayField = Minecraft.class.getDeclaredField("field_71467_ac");
            delayField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Each event flips the flag at most once, no matter how many presses func_151468_f
        // reports.
        if (toggleKey.func_151468_f()) {
            enabled = !enabled;

            // Уведомление в чат, чтобы игрок видел включилось или выключилось
            String status = enabled
                    ? EnumChatFormatting.GREEN + "\u0420\u2019\u0420\u0454\u0420\u00bb\u0421\u040b\u0421\u2021\u0420\u00b5\u0420\u0405"
                    : EnumChatFormatting.RED + "\u0420\u2019\u0421\u2039\u0420\u0454\u0420\u00bb\u0421\u040b\u0421\u2021\u0420\u00b5\u0420\u0405";
            // If this is null, the chat line is skipped but the flag has already flipped.
            if (Minecraft.func_71410_x().field_71439_g != null) {
                Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.GRAY + "[FastPlace] " + status));
            }
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the START phase passes, so the field is written once per tick rather than twice.
        if (enabled && event.phase == TickEvent.Phase.START) {
            if (Minecraft.func_71410_x().field_71439_g != null) {
                try {
                    if (delayField != null) {
                        // Zero is rewritten on every enabled tick, and turning the flag off
                        // restores nothing.
                        delayField.setInt(Minecraft.func_71410_x(), 0);
                    }
                } catch (Exception e) {
                    // Failures are printed, and the next tick tries the write again.
                    e.printStackTrace();
                }
            }
        }
    }
}
