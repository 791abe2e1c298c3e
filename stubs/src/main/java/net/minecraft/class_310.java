// Stand-in for Minecraft's client.
package net.minecraft;

import java.util.*;

public class class_310 {
    private static final class_310 instance = new class_310();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public class_437 screen;

    public static class_310 method_1551() { return instance; }

    public void method_18858(Runnable task) { tasks.add(task); }

    public void method_1507(class_437 screen) { this.screen = screen; }

    /**
     * Queued tasks run only on explicit runTasks calls.
     */
    public void runTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
