/*
 * Settings holder with fixed defaults: a serial pool created with 26, a serial holder, an int of
 * 1000 and a long of 15000. No constructor argument changes them.
 */
package io.ktor.client.engine.cio;

import serial.SerialHolderF;
import serial.SerialPool;

public final class iilLiILi_2 extends compose.ComposeMenuItems {
    public final SerialPool i1lLLiILI = new SerialPool(26);
    public final SerialHolderF i1iL1ILlll1lL = new SerialHolderF();
    public final int IIILLlIi1IilI = 1000;
    public final long IlLL11iiiIlLL = 15000L;

    public iilLiILi_2() {
    }
}
