/*
 * Runs the stubbed game on a fixed key sequence with standard output captured, then checks the
 * printed log of one line per tick plus the chat messages.
 */
package com.example.fastplace;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import org.junit.Test;

public class FastPlaceTest {

    @Test
    public void toggleKeyTurnsFastPlacingOnAndOff() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Minecraft.main("- P O P - - - -".split(" "));
        System.setOut(console);
        // Chat messages begin with the GRAY constant's name and then GREEN or RED, so each
        // collapses to on or off before the log is compared.
        String log = out.toString().replaceAll("GRAY\\[FastPlace] GREEN.*", "on").replaceAll("GRAY\\[FastPlace] RED.*", "off");
        assertEquals("tick -: placed\non\ntick P: placed\ntick O: placed\noff\n"
                + "tick P: waits\ntick -: waits\ntick -: waits\ntick -: waits\ntick -: placed\n", log);
    }
}
