/*
 * Holds the mutable state of one run over a list of MediaItem values; it has no logic beyond
 * construction and plain accessors. The constructor copies the items into a queue, fixes total at
 * the list size, and stamps touchedAt. Callers move the run forward by reading and setting fields.
 * Some fields are volatile and verified is a ConcurrentHashMap, so writes to those are visible to
 * readers on other threads; the other fields have no such guarantee.
 */
package com.ixmelia.app.ui;

import android.os.SystemClock;

import com.ixmelia.app.core.MediaItem;

import e4.X_2;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class DeleteRun {

    /**
     * Concurrent map from a String key to a Pair, so several threads may add entries at once; it
     * starts empty.
     */
    private final ConcurrentHashMap<String, Pair> verified;
    /**
     * Null until setAwaiting is called; the same holds for ready and job.
     */
    private List<MediaItem> awaiting;
    private int batchNo;
    private long bytes;
    /**
     * Volatile gives visibility only: an increment done as getChecked then setChecked is two
     * separate steps, and can lose counts if two threads race. The same applies to skipped.
     */
    private volatile int checked;

    private int failed;
    private boolean finished;
    private X_2 job;
    private volatile String phase;
    private volatile String problem;
    private List<MediaItem> ready;
    private int removed;
    private volatile int skipped;
    private volatile boolean stopped;
    /**
     * Size of the list at construction; it does not change as the queue is drained.
     */
    private final int total;
    /**
     * Starts at SystemClock.elapsedRealtime(), a clock that counts from boot and includes deep
     * sleep; values passed to setTouchedAt should come from the same clock so they can be
     * compared.
     */
    private volatile long touchedAt;
    private volatile boolean unreachable;
    /**
     * An ArrayDeque is not thread-safe, and getQueue hands out this same object, so callers on
     * different threads must coordinate access to it.
     */
    private final ArrayDeque<MediaItem> queue;

    public DeleteRun(List<MediaItem> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        // ArrayDeque copies the elements, so changes to the caller's list after construction do
        // not reach the queue; a null element in items would throw here.
        this.queue = new ArrayDeque<>(items);
        this.total = items.size();
        this.touchedAt = SystemClock.elapsedRealtime();
        this.verified = new ConcurrentHashMap<>();
    }

    public final List<MediaItem> getAwaiting() {
        return this.awaiting;
    }

    public final int getBatchNo() {
        return this.batchNo;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final int getChecked() {
        return this.checked;
    }

    public final int getFailed() {
        return this.failed;
    }

    public final boolean getFinished() {
        return this.finished;
    }

    public final X_2 getJob() {
        return this.job;
    }

    public final String getPhase() {
        return this.phase;
    }

    public final String getProblem() {
        return this.problem;
    }

    public final ArrayDeque<MediaItem> getQueue() {
        return this.queue;
    }

    public final List<MediaItem> getReady() {
        return this.ready;
    }

    public final int getRemoved() {
        return this.removed;
    }

    public final int getSkipped() {
        return this.skipped;
    }

    public final boolean getStopped() {
        return this.stopped;
    }

    public final int getTotal() {
        return this.total;
    }

    public final long getTouchedAt() {
        return this.touchedAt;
    }

    public final boolean getUnreachable() {
        return this.unreachable;
    }

    public final ConcurrentHashMap<String, Pair> getVerified() {
        return this.verified;
    }

    public final void setAwaiting(List<MediaItem> awaiting) {
        this.awaiting = awaiting;
    }

    public final void setBatchNo(int batchNo) {
        this.batchNo = batchNo;
    }

    public final void setBytes(long bytes) {
        this.bytes = bytes;
    }

    public final void setChecked(int checked) {
        this.checked = checked;
    }

    public final void setFailed(int failed) {
        this.failed = failed;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void setJob(X_2 job) {
        this.job = job;
    }

    public final void setPhase(String phase) {
        this.phase = phase;
    }

    public final void setProblem(String problem) {
        this.problem = problem;
    }

    public final void setReady(List<MediaItem> ready) {
        this.ready = ready;
    }

    public final void setRemoved(int removed) {
        this.removed = removed;
    }

    public final void setSkipped(int skipped) {
        this.skipped = skipped;
    }

    public final void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public final void setTouchedAt(long touchedAt) {
        this.touchedAt = touchedAt;
    }

    public final void setUnreachable(boolean unreachable) {
        this.unreachable = unreachable;
    }
}
