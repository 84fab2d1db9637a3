package com.ixmelia.app.core;

import A.g0_2;

import A3.c_2;

import B3.b_2;

import C3.a_2;

import H3.e_2;
import H3.Failure;

import I2.ResultKt;
import I2.S_2;
import I2.r5;

import I3.m_2;
import I3.v_2;

import L2.C7;
import L2.F7;
import L2.l5;
import L2.n5;

import V3.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import b3.o_2;

import c2.i;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import u3.f_2;
import u3.k_2;

import w2.s_2;

/** On-device ML Kit labels for an image. */
public final class SmartLabels {
    public static final SmartLabels INSTANCE = new SmartLabels();

    private SmartLabels() {
    }

    private static final e_2 labelerDelegate = S_2.b(new i(0));

    /**
     * Builds a new labeler on every call; getLabeler instead reuses the one held by
     * labelerDelegate.
     */
    public static b_2 createLabeler() {
        return labeler_delegate$lambda$0();
    }

    private final b_2 getLabeler() {
        return (b_2) labelerDelegate.getValue();
    }

    // Builds the on-device image labeler.
    private static final b_2 labeler_delegate$lambda$0() {
        // Labeler setup runs here; the same code serves createLabeler and the delegate.
        a_2 optionsBuilder = new a_2(0);
        optionsBuilder.d(0.6F);
        C3.b_2 options = new C3.b_2(optionsBuilder);
        c_2 registry;
        // The registry lookup runs while holding the c_2 class lock.
        synchronized (c_2.class) {
            registry = (c_2) f_2.c().a(c_2.class);
        }
        p3.a_2 provider = (p3.a_2) registry.a.get(C3.b_2.class);
        s_2.e(provider);
        D3.a_2 factory = (D3.a_2) provider.get();
        o_2 eventBuilder = new o_2(4);
        eventBuilder.i_2 = l5.TYPE_THICK;
        g0_2 eventSource = new g0_2(eventBuilder, 1);
        n5 eventType = n5.ON_DEVICE_IMAGE_LABEL_CREATE;
        F7 logger = factory.c;
        String loggerKey = logger.b();
        // The creation event is posted to k_2.INSTANCE rather than logged on the calling thread.
        k_2.INSTANCE.execute(new C7(logger, eventSource, eventType, loggerKey, 0));
        D3.c_2 labelTask = (D3.c_2) factory.a.c(options);
        Executor executor = (Executor) factory.b.a.get();
        return new E3.a_2(labelTask, executor);
    }

    public final List<String> analyze(byte[] jpeg, boolean isVideo, boolean isScreenshot) {
        Intrinsics.e(jpeg, "jpeg");
        List empty = v_2.f;
        // Bytes that do not decode to a bitmap return the empty list without touching the labeler.
        Bitmap bmp = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bmp == null) return empty;
        Object b = null;
        // Any throwable from labeling, including a timeout, becomes a Failure and is then treated
        // as no labels.
        try {
            b_2 labeler = getLabeler();
            z3.a_2 image = z3.a_2.a(bmp);
            b = (List) r5.a(((E3.a_2) labeler).e(image), TimeUnit.SECONDS);
        } catch (Throwable t) {
            b = ResultKt.a(t);
        }
        List list = (List) (b instanceof Failure ? null : b);
        List source = list;
        if (source == null) source = empty;
        // The labels are sorted by confidence field b from highest to lowest before the result is
        // capped at 12.
        Iterable labels = m_2.y(12, m_2.x(source, new SmartLabels$analyze$$inlined$sortedByDescending$1<>()));
        ArrayList mapped = new ArrayList<>(I3.o_2.j(labels));
        for (B3.a_2 l : (Iterable<B3.a_2>) labels) {
            String text = l.a;
            Intrinsics.d(text, "getText(...)");
            // Lowercases with Locale.ROOT and turns spaces into underscores, e.g. "Pet food"
            // becomes "pet_food".
            mapped.add(text.toLowerCase(Locale.ROOT).replace(' ', '_'));
        }
        List out = m_2.C(mapped);
        // Media tags are added after the ML labels, so they fall outside the cap of 12.
        if (isVideo) {
            out.add("video");
        }
        if (isScreenshot) {
            out.add("screenshot");
        }
        return m_2.B(m_2.D(out));
    }
}
