/*
 * Turns encoded image bytes into a short list of lowercase tags, using an image labeler that is
 * built lazily on first use and then shared by every call. analyze decodes the bytes and waits for
 * the labeler's result. It keeps the twelve most confident labels, normalizes their text, then
 * appends optional video and screenshot tags and drops duplicates.
 */
package com.ixmelia.app.core;

import B3.b_2;

import C3.a_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/** On-device ML Kit labels for an image. */
public final class SmartLabels {
    public static final SmartLabels INSTANCE = new SmartLabels();

    private SmartLabels() {
    }

    private static final Lazy<b_2> labelerDelegate = LazyKt.lazy(SmartLabels::createLabeler);

    public static b_2 createLabeler() {
        return buildLabeler();
    }

    private final b_2 getLabeler() {
        return labelerDelegate.getValue();
    }

    // Builds the on-device image labeler.
    private static final b_2 buildLabeler() {
        a_2 optionsBuilder = new a_2(0);
        optionsBuilder.d(0.6F);
        C3.b_2 options = new C3.b_2(optionsBuilder);
        return new E3.a_2(options);
    }

    public final List<String> analyze(byte[] jpeg, boolean isVideo, boolean isScreenshot) {
        Intrinsics.checkNotNullParameter(jpeg, "jpeg");
        List empty = CollectionsKt.emptyList();
        Bitmap bmp = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // An undecodable image returns at once, so the video and screenshot tags are not added in
        // this case.
        if (bmp == null) return empty;
        Object b = null;
        try {
            b_2 labeler = getLabeler();
            z3.a_2 image = z3.a_2.a(bmp);
            // Tasks.await blocks for up to 10 seconds, and a timeout, a task failure or a call on
            // the main thread throws. The catch turns that into an empty label list, while the
            // extra tags are still appended.
            b = (List) Tasks.await(((E3.a_2) labeler).e(image), 10, TimeUnit.SECONDS);
        } catch (Throwable t) {
            b = ResultKt.createFailure(t);
        }
        List list = (List) (b instanceof Failure ? null : b);
        List source = list;
        if (source == null) source = empty;
        Iterable labels = CollectionsKt.take(CollectionsKt.sortedWith(source, new ByConfidenceDescending()), 12);
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
        for (B3.a_2 l : (Iterable<B3.a_2>) labels) {
            String text = l.a;
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // For example "Hot Dog" becomes "hot_dog", and distinct later keeps only the first
            // copy if a label already reads "video" or "screenshot".
            mapped.add(text.toLowerCase(Locale.ROOT).replace(' ', '_'));
        }
        List out = CollectionsKt.toMutableList(mapped);
        if (isVideo) {
            out.add("video");
        }
        if (isScreenshot) {
            out.add("screenshot");
        }
        return CollectionsKt.toList(CollectionsKt.distinct(out));
    }

    /** Orders labels by confidence (field b), highest first. */
    private static final class ByConfidenceDescending implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            // The arguments are swapped: for labels with b values 0.9 and 0.7, compareValues(0.7,
            // 0.9) is negative, so the 0.9 label sorts first.
            B3.a_2 it = (B3.a_2) t2;
            B3.a_2 it2 = (B3.a_2) t;
            return ComparisonsKt.compareValues(it.b, it2.b);
        }
    }
}
