package com.applovin.impl;

/** Runs one of two actions on {@code owner} with a string; {@code kind} selects the action. */
public final class StringActionTask implements Runnable {
    public final y1 owner;
    public final String text;
    public final int kind;

    public StringActionTask(y1 owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                y1.iLIIL1IiL1i(owner, text);
                break;
            // Every kind except 0 runs this action; an unknown kind picks it instead of failing.
            default:
                y1.IIILLlIi1IilI(owner, text);
                break;
        }
    }
}
