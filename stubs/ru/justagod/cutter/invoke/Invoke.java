// Game stand-in.
package ru.justagod.cutter.invoke;

public class Invoke {
    public static void server(Runnable block) {
        block.run();
    }
}
