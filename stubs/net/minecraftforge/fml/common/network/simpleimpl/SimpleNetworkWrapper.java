// Stand-in for Forge's SimpleNetworkWrapper in a single-player game.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Class<?>> clientHandlers = new HashMap<>();
    /**
     * Ignores the channel name; no channel is opened.
     */
    public SimpleNetworkWrapper(String channelName) { }
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        // Drops the discriminator and server-side handlers, unlike Forge.
        if (side == Side.CLIENT) clientHandlers.put(message, handler);
    }
    /**
     * The message goes through a netty buffer into a new message for the client's handler.
     */
    @SuppressWarnings("unchecked")
    public void sendTo(IMessage message, EntityPlayerMP player) {
        // The player is ignored, and the client handler runs at once on the caller's thread.
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler<IMessage, ?>) clientHandlers.get(message.getClass()).newInstance()).onMessage(received, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
