/*
 * Packs the arguments of one of two deferred actions into a single Function0, so they can run
 * later through invoke. The constructor used fixes kind: 0 for a Category with its list and four
 * states, and 1 for an AssetInfo with its extras, Context, list and two states. invoke casts the
 * stored fields back and forwards them to categoryAction or assetAction.
 */
package com.ixmelia.app.ui;

import R.c0_2;

import android.content.Context;

import com.ixmelia.app.core.AssetInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ContentThunk implements Function0 {
    public final int kind;
    public final Object subject;
    public final Object extras;
    public final Object third;
    public final Object fourth;
    public final c0_2 firstState;
    public final c0_2 secondState;

    public ContentThunk(Category category, ArrayList list, c0_2 state1, c0_2 state2, c0_2 state3, c0_2 state4) {
        this.kind = 0;
        this.subject = category;
        this.extras = list;
        this.firstState = state1;
        this.secondState = state2;
        this.third = state3;
        this.fourth = state4;
    }

    public ContentThunk(AssetInfo assetInfo, b0.r_2 extras, Context context, List list, c0_2 state1, c0_2 state2) {
        this.kind = 1;
        this.subject = assetInfo;
        this.extras = extras;
        this.third = context;
        this.fourth = list;
        this.firstState = state1;
        this.secondState = state2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In this form third and fourth hold states, while the asset form stores the
                // Context and the list there. The casts rely on kind matching the constructor that
                // was used.
                return SpaceKt$SpaceScreen$3$1$6$1.categoryAction((Category) this.subject, (ArrayList) this.extras, this.firstState, this.secondState, (c0_2) this.third, (c0_2) this.fourth);
            default:
                return ViewerKt$MediaViewer$1.assetAction((AssetInfo) this.subject, (b0.r_2) this.extras, (Context) this.third, (List) this.fourth, this.firstState, this.secondState);
        }
    }
}
