/*
 * Network message that carries one yaw angle from the server to a client, where the handler passes
 * it to the proxy to rotate the local player. Amenotejikara.teleport sends it after a teleport.
 */
package net.symenia.rinneganaddon.network;

import io.netty.buffer.ByteBuf;

import net.symenia.rinneganaddon.RinneganAddon;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class C0RotatePlayer implements IMessage {
    public float yaw;

    /**
     * The empty constructor lets the network layer create the message before fromBytes fills it.
     */
    public C0RotatePlayer() {
    }

    public C0RotatePlayer(float yaw) {
        this.yaw = yaw;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Must read in the same order and type that toBytes writes: a single float.
        yaw = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeFloat(yaw);
    }

    public static class Handler implements IMessageHandler<C0RotatePlayer, IMessage> {

        @Override
        public IMessage onMessage(C0RotatePlayer packet, MessageContext ctx) {
            if (ctx.side.isClient()) {
                RinneganAddon.proxy.rotatePlayer(packet.yaw);
            }
            // A null return sends no reply.
            return null;
        }
    }
}
