// Game stand-in.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent {
    /**
     * Always ALL here, while the game sets it for each element drawn.
     */
    public ElementType type = ElementType.ALL;

    public enum ElementType { ALL }

    public static class Post extends RenderGameOverlayEvent {
    }
}
