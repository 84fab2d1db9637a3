/*
 * Sets a graphics layer's horizontal and vertical scale from one shared state value each time the
 * layer block runs.
 */
package com.ixmelia.app.ui;

import R.W0_2;

import k0.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared one-argument callback over one state; kind selects the lambda body to run.
public final class ScaleLayerByState implements Function1 {
    /**
     * Fixed at construction and only read by the switch in invoke.
     */
    public final int kind;
    public final W0_2 state;

    public ScaleLayerByState(W0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object layerScope) {
        // The argument is cast before the switch, so an argument that is not a GraphicsLayerScope
        // (z_2) fails for every kind.
        z_2 layer = (z_2) layerScope;
        // Every branch reads state.getValue() twice and casts it to Float, so both scales always
        // match, and a state holding anything other than a Float fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                layer.setScaleX((Float) state.getValue()); layer.setScaleY((Float) state.getValue()); return Unit.INSTANCE;
            default:
                layer.setScaleX((Float) state.getValue()); layer.setScaleY((Float) state.getValue()); return Unit.INSTANCE;
        }
    }
}
