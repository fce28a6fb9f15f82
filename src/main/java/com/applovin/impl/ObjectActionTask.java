package com.applovin.impl;

/** Runs one of two actions on {@code target}; {@code kind} selects the action. */
public final class ObjectActionTask implements Runnable {
    public final o4 target;
    public final int kind;

    public ObjectActionTask(o4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                o4.i1lLLiILI(target);
                break;
            // Every kind except 0, including negative values, falls through to this action.
            default:
                o4.i1iL1ILlll1lL(target);
                break;
        }
    }
}
