/*
 * Defers one of two space actions behind Function0, passing the same four states in constructor
 * order when invoked. Kind 0 calls olderPhotosAction and every other value calls
 * largeVideosAction, so a kind of 1 or 7 both run the large-video path. Unlike in ContentThunk,
 * the caller supplies kind directly.
 */
package com.ixmelia.app.ui;

import R.c0_2;
import kotlin.jvm.functions.Function0;


public final class SpaceActionThunk implements Function0 {
    public final int kind;
    public final c0_2 firstState;
    public final c0_2 secondState;
    public final c0_2 thirdState;
    public final c0_2 fourthState;

    public SpaceActionThunk(c0_2 state1, c0_2 state2, c0_2 state3, c0_2 state4, int kind) {
        this.kind = kind;
        this.firstState = state1;
        this.secondState = state2;
        this.thirdState = state3;
        this.fourthState = state4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SpaceKt$SpaceScreen$3$1$6$1.olderPhotosAction(this.firstState, this.secondState, this.thirdState, this.fourthState);
            default:
                return SpaceKt$SpaceScreen$3$1$6$1.largeVideosAction(this.firstState, this.secondState, this.thirdState, this.fourthState);
        }
    }
}
